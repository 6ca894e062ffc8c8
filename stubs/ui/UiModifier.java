// Stand-in for Jetpack Compose's Modifier under the name ui.UiModifier (Kotlin callers): a link of the
// modifier interface chain (see R.Modifier).
package ui;

public interface UiModifier extends R.Modifier {
}
