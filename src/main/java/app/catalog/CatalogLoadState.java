/*
 * Holds the saved state of a suspended catalog file fetch. On each resume it stores the incoming
 * result, flags the label and calls fetchFile again, with null arguments and this object as its
 * continuation.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.catalog.CatalogStore;

import java.io.File;

public final class CatalogLoadState extends ContinuationImpl {
    public final CatalogStore catalog;
    public File file;
    public int label;
    public Object result;

    public CatalogLoadState(CatalogStore catalogStore, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalogStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.catalog.fetchFile(null, null, this);
    }
}
