/*
 * Places an element tied to a Kdf loader under the exception-handler context key. handleException
 * reads nothing from the throwable and returns normally after touching the loader.
 */
package app.image;

import coroutinecontext.ContextElement;
import kotlin.coroutines.CoroutineContext;

import handlers.ExceptionHandler;
import handlers.ExceptionHandlerKey;

public final class LoaderExceptionHandler extends ContextElement implements ExceptionHandler {

    public final Kdf loader;

    public LoaderExceptionHandler(Kdf kdf) {
        super(ExceptionHandlerKey.INSTANCE);
        this.loader = kdf;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        this.loader.getClass();
    }
}
