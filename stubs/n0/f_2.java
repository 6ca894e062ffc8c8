// Stand-in for Jetpack Compose's ContentScale type under its obfuscated name n0.f_2 (the values are n0.g).
package n0;

public interface f_2 {
}
