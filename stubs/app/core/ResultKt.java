// Stands in for kotlin.ResultKt under the name app.core.ResultKt: throwOnFailure; reportError = createFailure (the
// failure value of runCatching, dropped by its callers).
package app.core;

public final class ResultKt {
    private ResultKt() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object reportError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
