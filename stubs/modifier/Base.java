// Stands in for Compose's Modifier.Node (the base class of modifier nodes) under the name modifier.Base, as the
// in-tree reactive.StateHolder extends it (Compose is not on the class path); it has no members here.
package modifier;

public abstract class Base {
}
