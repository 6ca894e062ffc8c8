// Stands in for kotlin.Lazy under the name base.LazyValue.
package base;

public interface LazyValue extends v2.n_2 {
}
