// Stands in for the marker interface kotlin.Function under the name base.Function (as kotlin.Function<Object>, the
// form SuspendLambda and FunctionReference implement, so a class may have both as supertypes).
package base;

public interface Function extends kotlin.Function<Object> {
}
