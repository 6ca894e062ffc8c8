// Stands in for kotlin.Lazy under the (misleading) name base.Clock; base.Lazies.of makes one.
package base;

public interface Clock extends LazyValue {
}
