/*
 * Suspend lambda that builds a CatalogResult without suspending, preferring the cached catalog
 * file over the fallback text. The store supplies the cache directory, the base URL for resolving
 * relative links, the saved fetch time and the fallback provider, and CatalogParser turns text
 * into apps.
 */
package app.catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import pm.zappy.shared.catalog.CatalogStore;

import java.io.File;
import java.util.List;

// Reads the cached catalog, else parses the fallback catalog.
public final class LoadCatalogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogStore catalog;

    public LoadCatalogCoroutine(CatalogStore catalogStore, Continuation continuation) {
        super(2, continuation);
        this.catalog = catalogStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCatalogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCatalogCoroutine(this.catalog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CatalogStore catalog = this.catalog;
        // The cached 'apps.json' is read only when it exists; otherwise the empty list stands in.
        boolean exists = new File(catalog.cacheDir(), "apps.json").exists();
        List apps = EmptyList.INSTANCE;
        String baseUrl = catalog.baseUrl;
        List cached;
        if (exists) {
            cached = CatalogParser.parseCatalog(G2.a_2.l0(new File(catalog.cacheDir(), "apps.json")), baseUrl);
        } else {
            cached = apps;
        }
        CatalogResult result;
        // A cache that parses to no apps, whether from corrupt JSON or only invalid entries,
        // counts as missing, because parseCatalog returns an empty list in both cases.
        if (!cached.isEmpty()) {
            // The fetch time comes from the store's saved load state, not from the file.
            result = new CatalogResult(cached, CatalogSource.Cache, catalog.loadState().fetchedAt);
        } else {
            String fallbackJson = (String) catalog.fallbackJson.invoke();
            // A null fallback text leaves a Fallback result with an empty list and no fetch time.
            if (fallbackJson != null) {
                apps = CatalogParser.parseCatalog(fallbackJson, baseUrl);
            }
            result = new CatalogResult(apps, CatalogSource.Fallback, null);
        }
        return result;
    }
}
