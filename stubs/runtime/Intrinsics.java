// Stands in for kotlin.jvm.internal.Intrinsics under the name runtime.Intrinsics (members renamed:
// checkParam = checkNotNullParameter, equal = areEqual); each member forwards to the real one.
package runtime;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
