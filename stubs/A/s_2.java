// Stand-in for Jetpack Compose foundation's text SelectionAdjustment under its obfuscated name A.s_2.
package A;

public interface s_2 {
}
