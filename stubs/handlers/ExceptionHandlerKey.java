// Stands in for kotlinx.coroutines.CoroutineExceptionHandler.Key under the name handlers.ExceptionHandlerKey:
// INSTANCE = the real key.
package handlers;

public final class ExceptionHandlerKey {
    private ExceptionHandlerKey() {}

    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key INSTANCE = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
