/*
 * Keeps the launcher icon in step with the account's accent colour, and starts session work when
 * the app moves between foreground and background. onStop clears Foreground.enabled. When the
 * session's accentIcon setting is on and its list name parses as a hex colour, it picks the
 * launcher alias whose colour is nearest; otherwise it uses the alias named "Brand". It then
 * enables that alias and disables each other enabled alias, and skips the switch when the chosen
 * alias is already the only enabled one. onStart sets Foreground.enabled and hands reload,
 * reconnect and icon-refresh continuations to the session scope, and both methods end in throw
 * null when SharedHelpers.app is null.
 */
package app.ui;

import android.content.pm.PackageManager;

import androidx.lifecycle.LifecycleOwner;

import app.core.AccentColors;
import app.device.LauncherAliasBase;
import app.ui.Foreground;
import app.support.SharedHelpers;
import app.sync.AccountSession;
import app.sync.DefaultSelection;
import app.sync.ReconnectContinuation;
import app.sync.ReloadContinuation2;

import J2.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import pm.zappy.list.ListeApp;

import kotlin.Pair;

/**
 * Receives onStart and onStop only while registered as an observer on a lifecycle; the app passed
 * in supplies the package manager and the context for launcher component names.
 */
public final class AppIconObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final ListeApp app;

    public AppIconObserver(ListeApp listeApp) {
        this.app = listeApp;
    }

    /**
     * Runs each time the observed lifecycle stops; SharedHelpers.app is read twice, and both reads
     * must find a session or the method ends in throw null.
     */
    @Override // onStop: the app goes to the background
    public final void onStop(LifecycleOwner owner) {
        // onStop clears Foreground.enabled and onStart sets it again.
        Foreground.enabled = false;
        LauncherAliasBase launcherAliases = DefaultSelection.INSTANCE;
        ListeApp context = this.app;
        AccountSession session = SharedHelpers.app;
        if (session != null) {
            boolean iconsEnabled = session.settings().accentIcon;
            AccountSession currentSession = SharedHelpers.app;
            if (currentSession != null) {
                // The session's list name is what gets tested and converted as the accent hex
                // colour below.
                String accentHex = currentSession.getListName();
                Intrinsics.e(context, "context");
                Intrinsics.e(accentHex, "accentHex");
                PackageManager packageManager = context.getPackageManager();
                // Fallback alias, kept when accent icons are off or the list name is not a valid
                // hex colour.
                String brand = "Brand";
                if (iconsEnabled) {
                    AccentColors accentColors = launcherAliases.accent;
                    accentColors.getClass();
                    if (AccentColors.isHexColor(accentHex)) {
                        int accent = AccentColors.hexToInt(accentHex);
                        Object accents = accentColors.accents;
                        Iterator iterator = ((Iterable) accents).iterator();
                        // With an empty accent table there is no first entry, so
                        // NoSuchElementException is thrown.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Pick the alias whose colour is closest to the accent colour
                        Object closest = iterator.next();
                        // Linear nearest-colour scan: each pair holds an alias name first and its
                        // hex colour second. The strict comparison keeps the earlier entry on
                        // ties, so distances 5, 3, 3 select the second entry, and a single-entry
                        // table skips the loop and uses that entry.
                        if (iterator.hasNext()) {
                            String closestHex = (String) ((Pair) closest).getSecond();
                            double closestDistance = AccentColors.colorDistance(accent, AccentColors.hexToInt(closestHex));
                            do {
                                Object candidate = iterator.next();
                                String candidateHex = (String) ((Pair) candidate).getSecond();
                                double distance = AccentColors.colorDistance(accent, AccentColors.hexToInt(candidateHex));
                                if (Double.compare(closestDistance, distance) > 0) {
                                    closest = candidate;
                                    closestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                        // The first element of the winning pair, normalised, becomes the alias to
                        // enable.
                        brand = LauncherAliasBase.normalizeBrand((String) ((Pair) closest).getFirst());
                    }
                }
                // When the chosen alias is already enabled, an empty brand list returns at once.
                // Otherwise the method returns unless some other alias is also enabled, and only
                // such a second enabled alias lets control fall through to the switch below.
                if (LauncherAliasBase.isLauncherEnabled(packageManager, context, brand)) {
                    ArrayList brandNames = launcherAliases.getBrandNames();
                    if (brandNames.isEmpty()) {
                        return;
                    }
                    // Nothing to do unless another alias is still enabled
                    Iterator others = brandNames.iterator();
                    String other;
                    do {
                        if (!others.hasNext()) {
                            return;
                        }
                        other = (String) others.next();
                    } while (Intrinsics.areEqual(other, brand) || !LauncherAliasBase.isLauncherEnabled(packageManager, context, other));
                }
                // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP; the
                // chosen alias is enabled before any other alias is switched off.
                packageManager.setComponentEnabledSetting(LauncherAliasBase.launcherComponent(context, brand), 1, 1);
                Iterator aliases = launcherAliases.getBrandNames().iterator();
                while (aliases.hasNext()) {
                    String alias = (String) aliases.next();
                    if (!Intrinsics.areEqual(alias, brand)) {
                        if (LauncherAliasBase.isLauncherEnabled(packageManager, context, alias)) {
                            // State 2 is COMPONENT_ENABLED_STATE_DISABLED; the loop touches only
                            // aliases that currently report enabled and skips the chosen one by
                            // name.
                            packageManager.setComponentEnabledSetting(LauncherAliasBase.launcherComponent(context, alias), 2, 1);
                        }
                    }
                }
                return;
            }
            Intrinsics.j("app");
            throw null;
        }
        Intrinsics.j("app");
        throw null;
    }

    @Override // onStart: the app comes to the foreground
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.e(owner, "owner");
        // Set before any continuation is handed over, pairing with the clear in onStop.
        Foreground.enabled = true;
        AccountSession session = SharedHelpers.app;
        if (session != null) {
            kotlinx.coroutines.CoroutineScope scope = session.scope;
            // Each continuation is built with the session it works on; SharedHelpers.app is read
            // again before the third one, which gets the current session's scope.
            U2.w_2.u(scope, null, null, new ReloadContinuation2(session, null), 3);
            U2.w_2.u(scope, null, null, new ReconnectContinuation(session, null), 3);
            AccountSession currentSession = SharedHelpers.app;
            if (currentSession != null) {
                U2.w_2.u(currentSession.scope, null, null, new IconRefreshContinuation(2, null), 3);
                return;
            } else {
                Intrinsics.j("app");
                throw null;
            }
        }
        Intrinsics.j("app");
        throw null;
    }
}
