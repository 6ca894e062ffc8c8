// Stand-in for Jetpack Compose's MeasureResult under its obfuscated name n0.w_2 (the stand-in measures nothing).
package n0;

public interface w_2 {
}
