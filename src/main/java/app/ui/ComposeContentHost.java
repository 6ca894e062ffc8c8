/*
 * Holds composable blocks that need two captured values, with kind choosing the block and the same
 * changed-flags skip as the other content blocks. Kind 0 resolves the theme mode from the session
 * settings, keeps a StatusBarStyleJob keyed on whether that mode is dark, and wraps the auth
 * content in ThemeSetup. Kind 1 invokes a slot with its scope, kind 2 draws a catalog entry, and
 * any other kind provides a ShareTheme through LocalTheme to the given content.
 */
package app.ui;

import F.k_2;
import F.o_2;

import app.catalog.App;

import app.sync.AccountSession;

import app.ui2.ShareTheme;
import app.ui2.ThemeUtils;

import pm.zappy.list.MainActivity;
import pm.zappy.shared.catalog.CatalogStore;

import t.t_2;

import app.screens.Base64Url;

import v2.Unit;

public final class ComposeContentHost implements I2.e {
    public final int kind;
    public final Object owner1;
    public final Object state;

    public ComposeContentHost(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.owner1 = obj;
        this.state = obj2;
    }

    @Override // I2.e
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o_2 themeComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && themeComposer.C()) {
                    themeComposer.P();
                } else {
                    AccountSession session = (AccountSession) this.owner1;
                    theme.ThemeMode themeMode = ThemeUtils.resolveThemeMode(session.settings().theme, themeComposer);
                    // Every mode other than Light counts as dark here.
                    Boolean darkKey = Boolean.valueOf(themeMode != theme.ThemeMode.Light);
                    themeComposer.V(2051264891);
                    boolean darkChanged = themeComposer.g(darkKey.booleanValue());
                    MainActivity activity = (MainActivity) this.state;
                    // A new StatusBarStyleJob is built only when the dark flag or the activity
                    // changes, or when L returns the k_2.a sentinel; the job and darkKey are then
                    // handed to F.d_2.f.
                    boolean inputsChanged = darkChanged | themeComposer.f(activity);
                    Object rememberedJob = themeComposer.L();
                    if (inputsChanged || rememberedJob == k_2.a) {
                        StatusBarStyleJob styleJob = new StatusBarStyleJob(darkKey.booleanValue(), activity, null);
                        themeComposer.e0((Object) styleJob);
                        rememberedJob = styleJob;
                    }
                    themeComposer.q(false);
                    F.d_2.f(themeComposer, (I2.e) rememberedJob, darkKey);
                    // ThemeSetup receives the list name and the theme setting, and its inner
                    // content is a kind 0 ComposeContent showing the auth screen for this
                    // activity.
                    ThemeUtils.ThemeSetup(session.getListName(), session.settings().theme, N.f_2.b(-1031940068, new ComposeContent(0, activity), themeComposer), themeComposer, 384);
                }
                return Unit.INSTANCE;
            case 1:
                o_2 slotComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && slotComposer.C()) {
                    slotComposer.P();
                } else {
                    ((N.a_2) this.owner1).e((t_2) this.state, slotComposer, 0);
                }
                return Unit.INSTANCE;
            case 2:
                o_2 catalogComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && catalogComposer.C()) {
                    catalogComposer.P();
                } else {
                    Base64Url.CatalogEntry((CatalogStore) this.owner1, (App) this.state, catalogComposer, 72);
                }
                return Unit.INSTANCE;
            default:
                o_2 providerComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && providerComposer.C()) {
                    providerComposer.P();
                } else {
                    // Here owner1 must be a ShareTheme and state an N.a_2; LocalTheme.a pairs the
                    // theme with the content.
                    F.d_2.a(ThemeUtils.LocalTheme.a((ShareTheme) this.owner1), (N.a_2) this.state, providerComposer, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
