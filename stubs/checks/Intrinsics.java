// Stands in for kotlin.jvm.internal.Intrinsics under the name checks.Intrinsics (members renamed:
// checkParameterNotNull = checkNotNullParameter, checkExpressionNotNull = checkNotNullExpressionValue).
package checks;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }
}
