// Stand-in for Jetpack Compose's ContentScale type under its obfuscated name n0.h_2 (the values are n0.g).
package n0;

public interface h_2 {
}
