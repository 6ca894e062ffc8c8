// Stands in for kotlin.Unit under its obfuscated name v2.y_2: field a is the real kotlin.Unit.INSTANCE. Lines that
// declare a local of this type use kotlin.Unit instead (a stub can't be a subtype of the final kotlin.Unit).
package v2;

public final class y_2 {
    private y_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
