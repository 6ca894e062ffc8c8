// Stands in for kotlin.Unit under the name v2.Unit: a and INSTANCE are the real kotlin.Unit.INSTANCE. Files that
// use Unit as a type import kotlin.Unit instead.
package v2;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
