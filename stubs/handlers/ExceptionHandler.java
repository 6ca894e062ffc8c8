// Stands in for kotlinx.coroutines.CoroutineExceptionHandler under the name handlers.ExceptionHandler.
package handlers;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
}
