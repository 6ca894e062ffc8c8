// Stands in for kotlin.Lazy under its obfuscated name v2.n_2: a kotlin.Lazy (v2.a_2.d wraps the real lazy in one).
package v2;

public interface n_2 extends kotlin.Lazy {
}
