// Stands in for kotlin.Lazy under the (misleading) name core.Clock; core.ResultKt.lazy makes one.
package core;

public interface Clock extends v2.n_2 {
}
