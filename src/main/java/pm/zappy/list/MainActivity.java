/*
 * Hosts the app's single screen and turns incoming intents into app actions. onCreate mounts the
 * composed UI inside the window's content view and gets or creates a coroutine scope tied to the
 * lifecycle. It then starts the session start-up task and routes the launch intent; onNewIntent
 * routes later intents through the same handleIntent. handleIntent checks three cases in order and
 * stops at the first match: a join link, an OAuth callback URI, or a "path" extra that becomes a
 * navigation route. Every case relies on Globals.app having been set during application start-up.
 */
package pm.zappy.list;

import J2.k_2;

import R2.p_2;

import U2.F_2;
import kotlinx.coroutines.CompletableJob;
import U2.w_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.O_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.r_2;

import kotlinx.coroutines.CoroutineDispatcher;

import c.o_2;

import d.f_2;

import global.Globals;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import main.ActivityStartTask;
import main.MainActivityCompanion;
import app.ui.ComposeContentHost;

import app.ui2.HomeRoute;
import app.ui2.ListPage;
import app.persistent.BackStack;
import app.ui2.Route;
import app.ui2.Settings2;
import app.ui2.ShopId;

import q0.g0_2;

import app.sync.AccountSession;
import state.JoinListTask;
import state.OAuthCallbackTask;

import u3.l_2;

import w2.n_2;

public final class MainActivity extends o_2 {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();

    public static void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data != null) {
            String path = data.getPath();
            // Once the transformed path equals "/join", this branch always returns. A join link
            // without a fragment is therefore ignored rather than checked against the OAuth or
            // path cases.
            if (k_2.a(path != null ? p_2.e1(path, '/') : null, "/join")) {
                String encodedFragment = data.getEncodedFragment();
                if (encodedFragment != null) {
                    AccountSession app = Globals.app;
                    if (app == null) {
                        k_2.j("app");
                        throw null;
                    }
                    // The still-encoded fragment is stored as the join code before the join task
                    // starts, and it is not decoded.
                    app.joinCode.setValue(encodedFragment);
                    JoinListTask joinTask = new JoinListTask(app, encodedFragment, null);
                    w_2.u(app.scope, null, null, joinTask, 3);
                }
                return;
            }
        }
        // The URI's scheme plus a colon is compared against the fixed callback text, and the whole
        // URI is handed to the callback task.
        if (data != null && R2.w_2.w0("pm.zappy.list:/oauth/callback", data.getScheme() + ":", false)) {
            AccountSession app = Globals.app;
            if (app == null) {
                k_2.j("app");
                throw null;
            }
            OAuthCallbackTask callbackTask = new OAuthCallbackTask(app, data, null);
            w_2.u(app.scope, null, null, callbackTask, 3);
            return;
        }
        String stringExtra = intent.getStringExtra("path");
        if (stringExtra != null) {
            // This runs on the main back stack for any path extra before parsing, even when the
            // result is the home route.
            BackStack.main.m();
            // Trim leading and trailing slashes
            char[] cs = {'/'};
            // Skips '/' characters from the front and then from the back, so "/list/abc/" gives
            // start 1 and end 8, which selects "list/abc". An all-slash string ends with start
            // past end and an empty substring.
            int end = stringExtra.length() - 1;
            int start = 0;
            int startFound = 0;
            while (start <= end) {
                char charAt = stringExtra.charAt(startFound == 0 ? start : end);
                int index = 0;
                while (true) {
                    if (index >= 1) {
                        index = -1;
                        break;
                    }
                    if (charAt == cs[index]) {
                        break;
                    }
                    index++;
                }
                int matches;
                if (index >= 0) {
                    matches = 1;
                } else {
                    matches = 0;
                }
                if (startFound == 0) {
                    if (matches == 0) {
                        startFound = 1;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (matches == 0) {
                    break;
                }
                end--;
            }
            Iterable segments = (Iterable) p_2.V0(stringExtra.subSequence(start, end + 1).toString(), new char[]{'/'});
            ArrayList list = new ArrayList<>();
            for (Object segment : segments) {
                // Empty segments are dropped, so no empty name can reach the route checks below.
                if (((String) segment).length() > 0) {
                    list.add(segment);
                }
            }
            int capacity = n_2.O(list, 10);
            ArrayList decoded = new ArrayList<>(capacity);
            for (String s : (ArrayList<String>) list) {
                // Each segment is percent-decoded, so "list/My%20List" becomes ["list", "My List"]
                // and opens ListPage("My List").
                decoded.add(Uri.decode(s));
            }
            int size = decoded.size();
            HomeRoute home = HomeRoute.INSTANCE;
            Route route;
            // Only three patterns are recognised: list/<id>, list/<id>/shop, and settings.
            // Anything else, including extra segments, falls back to home.
            if (size == 2 && k_2.a(decoded.get(0), "list")) {
                Object o = decoded.get(1);
                k_2.d(o, "get(...)");
                String s = (String) o;
                route = new ListPage(s);
            } else if (decoded.size() == 3 && k_2.a(decoded.get(0), "list") && k_2.a(decoded.get(2), "shop")) {
                Object o = decoded.get(1);
                k_2.d(o, "get(...)");
                String s = (String) o;
                route = new ShopId(s);
            } else if (decoded.equals(k2.a_2.t("settings"))) {
                route = new Settings2();
            } else {
                route = home;
            }
            // The home route is never pushed, so an unrecognised path leaves the back stack in the
            // state set by the call on the main back stack above.
            if (!route.equals(home)) {
                app.nav.NavigationKt.navigateTo(BackStack.main, route);
            }
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int defaultFlag = 0;
        super.onCreate(bundle);
        AccountSession app = Globals.app;
        if (app == null) {
            k_2.j("app");
            throw null;
        }
        ComposeContentHost screen = new ComposeContentHost(app, 0, this);
        N.a_2 content = new N.a_2(1941728589, screen, true);
        ViewGroup.LayoutParams layoutParams = f_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        g0_2 existingView;
        // An existing view of this type in the content view is reused and only gets new content.
        // The window setup below runs only when a new view is created.
        if (childAt instanceof g0_2) {
            existingView = (g0_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            g0_2 composeView = new g0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only when it is missing, so owners already
            // registered are kept.
            if (O_2.d(decorView) == null) {
                O_2.g(decorView, this);
            }
            if (O_2.e(decorView) == null) {
                decorView.setTag(2131230820, this);
            }
            if (l_2.C(decorView) == null) {
                decorView.setTag(2131230819, this);
            }
            setContentView(composeView, f_2.a);
        }
        androidx.lifecycle.p_2 lifecycle = this.d_3;
        k_2.e(lifecycle, "<this>");
        r_2 scope;
        // Gets the scope from the lifecycle's atomic reference, or creates one. If another thread
        // stores a scope first, compareAndSet fails, the inner loop ends once the reference is
        // non-null, and the outer loop re-reads and uses that scope. Only the thread whose
        // compareAndSet succeeds launches q_2.
        loop: while (true) {
            AtomicReference scopeRef = (AtomicReference) lifecycle.a;
            scope = (r_2) scopeRef.get();
            if (scope != null) {
                break;
            }
            CompletableJob job = w_2.c();
            CoroutineDispatcher defaultDispatcher = F_2.a;
            kotlin.coroutines.CoroutineContext context = a.a_2.Z(job, Z2.n_2.a.i);
            scope = new r_2(lifecycle, context);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    CoroutineDispatcher dispatcher = F_2.a;
                    w_2.u(scope, Z2.n_2.a.i, null, new q_2(scope, null), 2);
                    break loop;
                }
            } while (scopeRef.get() == null);
        }
        // Launched on every onCreate, including recreations, because it is tied to this
        // lifecycle's scope.
        w_2.u(scope, null, null, new ActivityStartTask(app, null), 3);
        // 0x100000: launched from recent apps history
        int launchedFromHistory = (getIntent().getFlags() & 0x100000) != 0 ? 1 : defaultFlag;
        // Intent data is acted on only for a fresh launch. A restored activity (non-null bundle)
        // or a relaunch from recents would otherwise repeat a join, a callback or a navigation.
        if (bundle == null && launchedFromHistory == 0) {
            handleIntent(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        k_2.e(intent, "intent");
        super.onNewIntent(intent);
        // Every new intent is routed, with no history or saved-state check, because the activity
        // stays alive.
        handleIntent(intent);
    }
}
