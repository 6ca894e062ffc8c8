// Stands in for kotlin.Unit under the name app.core.Unit: INSTANCE is the real kotlin.Unit.INSTANCE.
package app.core;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
