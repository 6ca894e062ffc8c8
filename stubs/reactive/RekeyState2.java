// Stands in for the value type that reactive.StateHolder holds and reactive.StateSink receives, under the name
// reactive.RekeyState2 (that pair has the shape of Compose's FocusChangedNode / FocusEventModifierNode, so this is most
// likely Compose's FocusState); no caller uses a member, so it has none.
package reactive;

public class RekeyState2 {
}
