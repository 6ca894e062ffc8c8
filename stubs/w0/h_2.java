// Stand-in for Jetpack Compose's SemanticsPropertyReceiver under its obfuscated name w0.h_2.
package w0;

public interface h_2 {
}
