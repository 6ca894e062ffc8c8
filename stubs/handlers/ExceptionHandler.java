// Stands in for kotlinx.coroutines.CoroutineExceptionHandler under the name handlers.ExceptionHandler, whose
// handleException takes (exception, context) (R8 swapped them): the real (context, exception) forwards to it.
package handlers;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(Throwable exception, kotlin.coroutines.CoroutineContext context);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        handleException(exception, context);
    }
}
