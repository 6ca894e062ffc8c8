/*
 * Holds image defaults: a zero size, a default T1.e transition, and rememberImageLoader. That
 * method returns a loader the caller supplies unchanged. When none is supplied, it builds a loader
 * from the Android context once and keeps it in the composer's slot table, reusing it on later
 * calls.
 */
package app.image.compose;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ImageLoaderDefaults {
    /**
     * Built by h0.c_2.J from four zero arguments.
     */
    public static final long ZeroSize = h0.c_2.J(0, 0, 0, 0);
    public static final T1.e DefaultTransition;
    
    static {
        final var undefined = T1.g.c;
        DefaultTransition = new T1.e();
    }
    
    public static final S1.i_2 rememberImageLoader(final S1.i_2 imageLoader, F.o_2 composer) {
        // Each W group opened in this method is closed by a q(false) before it returns: one close
        // on the early path, and two on the building path.
        composer.W(1087186730);
        if (imageLoader != null) {
            composer.q(false);
            return imageLoader;
        } else {
            final var context = (Context)
                    composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-1245195153);
            // Both inputs are checked with composer.f, so a new context makes the cached loader
            // stale.
            boolean changed = composer.f(context) | composer.f(imageLoader);
            Object nextSlot = composer.L();
            // The loader is rebuilt only when an input changed or the slot still holds F.k_2.a.
            // Otherwise the loader stored in that slot is returned.
            if (changed || nextSlot == F.k_2.a) {
                final var builder = new S1.h_2(context);
                // Here imageLoader is always null, because this branch runs only when none was
                // supplied.
                builder.c = imageLoader;
                nextSlot = builder.a();
                composer.e0(nextSlot);
            }
            final var loader = (S1.i_2) nextSlot;
            composer.q(false);
            composer.q(false);
            return loader;
        }
    }
}
