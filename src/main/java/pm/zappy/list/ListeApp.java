/*
 * Sets up process-wide state when the application starts and configures image loading for the app.
 * onCreate runs in a fixed order: it opens the list database, loads every language's translations,
 * applies the saved language, and then builds the account session and the backend updater. After
 * that it starts the watch sync and its background tasks in one coroutine scope and stores each
 * object in Globals. Later steps read earlier Globals fields, so reordering them triggers the null
 * checks that throw. a() returns the image-loading setup built from the shared HTTP client, the
 * cache factories and adjusted defaults.
 */
package pm.zappy.list;

import I1.b_2;
import I1.f_2;
import I1.g;
import I1.l_2;

import J2.k_2;

import S1.c_2;

import T1.d_2;

import kotlinx.coroutines.CoroutineDispatcher;

import V1.i_2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.G_2;

import global.Globals;

import app.core.Language;
import app.core.Localizer;

import j3.n_2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import app.ui.AppIconObserver;
import app.ui.ImageCacheFactory;

import net.Http;

import pm.zappy.list.core.Settings;
import pm.zappy.list.watch.WatchSync;

import app.protocol.WearDataRepository;
import poll.PollerTask;

import polling.WatchSyncTask;
import polling.WatchUpdatesTask;

import app.sync.AccountSession;
import state.Backend;

import app.store.ListDatabase;
import app.store.DatabaseOpener;

public final class ListeApp extends Application implements g {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    /**
     * Builds the configuration from a fresh builder on this application. The HTTP client is handed
     * over through an already-computed lazy, so no client is created here. Only the decoder list
     * gets an entry, K1.t_2; the other four lists stay empty, and each list is passed through
     * E1.f_2.r0 before being packed into b_2. The two ImageCacheFactory instances differ only in
     * their 0 or 1 argument.
     */
    public final l_2 a() {
        f_2 builder = new f_2(this);
        OkHttpClient httpClient = (OkHttpClient) Http.INSTANCE.client;
        builder.e = kotlin.LazyKt.lazyOf(httpClient);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        decoders.add(new K1.t_2());
        List interceptorList = E1.f_2.r0(interceptors);
        List mapperList = E1.f_2.r0(mappers);
        List keyerList = E1.f_2.r0(keyers);
        List fetcherList = E1.f_2.r0(fetchers);
        List decoderList = E1.f_2.r0(decoders);
        builder.f = new b_2(interceptorList, mapperList, keyerList, fetcherList, decoderList);
        builder.c = v2.a_2.d(new ImageCacheFactory(this, 0));
        builder.d = v2.a_2.d(new ImageCacheFactory(this, 1));
        // Copy the loader options with the third flag turned off
        i_2 options = (i_2) builder.g;
        boolean addLastModified = options.a;
        int maxParallelism = options.d;
        K1.l_2 exifPolicy = options.e;
        boolean networkObserverEnabled = options.b;
        // Fields a, b, d and e keep their existing values, and the third constructor argument is
        // fixed to false.
        builder.g = new i_2(addLastModified, networkObserverEnabled, false, maxParallelism, exifPolicy);
        // Copy the default request options with the transition replaced
        U1.b_2 transitionFactory = U1.b_2.a;
        c_2 defaults = (c_2) builder.b;
        CoroutineDispatcher interceptorDispatcher = defaults.a;
        S1.b_2 diskCachePolicy = defaults.n;
        S1.b_2 networkCachePolicy = defaults.o;
        CoroutineDispatcher fetcherDispatcher = defaults.b;
        CoroutineDispatcher decoderDispatcher = defaults.c;
        CoroutineDispatcher transformationDispatcher = defaults.d;
        d_2 precision = defaults.f;
        Bitmap.Config bitmapConfig = defaults.g;
        boolean allowHardware = defaults.h;
        boolean allowRgb565 = defaults.i;
        Drawable placeholder = defaults.j;
        Drawable error = defaults.k;
        Drawable fallback = defaults.l_3;
        S1.b_2 memoryCachePolicy = defaults.m;
        // The fifteen values are passed back in constructor order with U1.b_2.a in the fifth
        // position. The whole object is rebuilt instead of one field being assigned.
        builder.b = new c_2(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        return builder.a();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // The database must exist first, because the settings read and the AccountSession
            // below both use Globals.db.
            Globals.db = new ListDatabase(this);
            // Load the translations of every language from the assets
            kotlin.enums.EnumEntries entries = Language.getEntries();
            J2.b_2 iterator = new J2.b_2(5, entries);
            while (iterator.hasNext()) {
                Language language = (Language) iterator.next();
                HashMap translations = Localizer.translations;
                // Each Language entry needs a matching i18n/<code>.json asset; a missing file
                // throws from open and aborts startup through the catch at the end.
                InputStream stream = getAssets().open("i18n/" + language.code + ".json");
                String json;
                try {
                    // The stream is closed on both paths: with the error when reading fails, and
                    // with null after a successful read.
                    k_2.b(stream);
                    byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
                    Charset charset = R2.a_2.a;
                    json = new String(bytes, charset);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        a.a_2.E(stream, error);
                    }
                }
                a.a_2.E(stream, null);
                HashMap map = new HashMap<>();
                // The parsed JSON is flattened into one map starting from an empty prefix, and
                // that map replaces any earlier entry for the same language.
                Localizer.flatten(map, n_2.h(app.core.LazyHolder.lazyValue.e(json)), "");
                Localizer.translations.put(language, map);
            }
            HashMap translations = Localizer.translations;
            ListDatabase db = Globals.db;
            if (db == null) {
                k_2.j("db");
                throw null;
            }
            Settings settings = (Settings) db.get("settings", Settings.Companion.serializer());
            // Translations must be loaded before this call. With no stored settings, the language
            // comes from a default Settings object.
            Localizer.setLanguage((settings == null ? new Settings() : settings).language);
            DatabaseOpener store = new DatabaseOpener(this);
            ListDatabase db2 = Globals.db;
            if (db2 == null) {
                k_2.j("db");
                throw null;
            }
            // The session needs the database and a DatabaseOpener, and it must be stored before
            // WatchSync is built, which reads Globals.app.
            Globals.app = new AccountSession(this, db2, store);
            Http http = Http.INSTANCE;
            Globals.updater = new Backend(this, http);
            AccountSession app = Globals.app;
            if (app == null) {
                k_2.j("app");
                throw null;
            }
            WatchSync watcher = new WatchSync(this, app);
            WearDataRepository poller = watcher.sender;
            kotlinx.coroutines.CoroutineScope scope = watcher.repository;
            k_2.e(scope, "scope");
            // The initialized flag means the PollerTask starts at most once for this
            // WearDataRepository, even if this code runs again.
            if (!poller.initialized) {
                poller.initialized = true;
                U2.w_2.u(scope, null, null, new PollerTask(poller, scope, null), 3);
            }
            try {
                // Cancels entry 4201; any Throwable is passed to v2.a_2.b, so a failure here does
                // not stop the watch tasks that follow.
                new Q0.h_2(this).b.cancel(null, 4201);
            } catch (Throwable error) {
                v2.a_2.b(error);
            }
            // The update task and the sync task run concurrently in the same scope as the poller,
            // so cancelling that scope stops all three.
            U2.w_2.u(scope, null, null, new WatchUpdatesTask(watcher, null), 3);
            U2.w_2.u(scope, null, null, new WatchSyncTask(watcher, null), 3);
            Globals.watch = watcher;
            G_2.l.i.a(new AppIconObserver(this));
        } catch (Throwable thrown) {
            // onCreate cannot declare checked exceptions such as the IOException from opening an
            // asset, so every Throwable is rethrown unchecked and startup fails with the original
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
