/*
 * Draws two kinds of list content through one f(composer, flags) entry point, and the kind is
 * fixed by whichever constructor was used. The String constructor (kind 0) backs a section row: it
 * may draw a muted subtitle and then calls the wrapped inner content. The list constructor (kind
 * 1) builds a column with one AppRow per catalog App, followed by a fixed Zappy row driven by
 * LauncherAction. Each App not marked Soon gets an OpenAppAction whose mode comes from the id set
 * and the flag. The fields are typed Object so each kind can store its own argument types, and f
 * casts them back by kind.
 */
package app.ui2;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.catalog.App;
import app.catalog.AppStatus;
import app.catalog.CatalogParser;
import app.core.Localizer;
import app.i18n.StringResources;
import app.ui.ComposeContentHost;
import pm.zappy.shared.catalog.CatalogStore;

public final class OtherAppsContent implements I2.e {
    /**
     * 0 for the section-row constructor and 1 for the app-list one; f treats every value other
     * than 0 like 1.
     */
    public final int kind;
    /**
     * Kind 0: the title String, which is only checked for emptiness. Kind 1: the ArrayList whose
     * elements f casts to App.
     */
    public final Serializable label;
    /**
     * Kind 0: the subtitle String. Kind 1: the Set of ids tested with contains(app.id).
     */
    public final Object text;
    /**
     * Kind 0: chooses bodyMedium over bodySmall for the subtitle. Kind 1: for apps outside the id
     * set, chooses OpenAppAction mode 1 over 2, and picks the Zappy row's label and LauncherAction
     * flag.
     */
    public final boolean installed;
    /**
     * Kind 0: the ShareTheme whose muted colour tints the subtitle. Kind 1: the Context handed to
     * every action.
     */
    public final Object host;
    /**
     * Kind 0: the inner content, invoked last with the same composer. Kind 1: the CatalogStore
     * given to each row's ComposeContentHost.
     */
    public final Object content;

    /**
     * SectionContent calls this with its title, subtitle, enabled flag, colours and inner content.
     */
    public OtherAppsContent(String str, String str2, boolean z, ShareTheme shareTheme, I2.e function) {
        this.kind = 0;
        this.label = str;
        this.text = str2;
        this.installed = z;
        this.host = shareTheme;
        this.content = function;
    }

    /**
     * Elements of arrayList are cast to App in f, and their ids are matched against set.
     */
    public OtherAppsContent(ArrayList arrayList, Set set, Context context, boolean z, CatalogStore catalogStore) {
        this.kind = 1;
        this.label = arrayList;
        this.text = set;
        this.host = context;
        this.installed = z;
        this.content = catalogStore;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // This value is returned from every path of f.
        kotlin.Unit unit = v2.y_2.a;
        Object obj5 = this.content;
        Object obj4 = this.text;
        boolean z = this.installed;
        Object obj3 = this.host;
        Serializable serializable = this.label;
        switch (this.kind) {
            case 0:
                {
                    F.o_2 composer = (F.o_2) obj;
                    // When (flags & 3) == 2 and composer.C() is true, this pass only calls
                    // composer.P(), and neither the subtitle nor the inner content is reached.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-107654764);
                        // The subtitle is drawn only when the title is empty; a non-empty title
                        // goes straight to the inner content. Example: title "" with subtitle "2
                        // apps" draws "2 apps".
                        if (((String) serializable).length() == 0) {
                            y0.F_2 textStyle = z ? TextStyles.bodyMedium : TextStyles.bodySmall;
                            long color = ((ShareTheme) obj3).muted;
                            ButtonKt.StyledText((String) obj4, textStyle, null, color, null, 1, false, false, composer, 196608,
                                    212);
                        }
                        // Closes the group opened by V(-107654764) whether or not the subtitle was
                        // drawn, so the V/q pair is balanced in both outcomes.
                        composer.q(false);
                        // The inner content receives flags 0, not this call's obj2.
                        Integer zero = 0;
                        ((I2.e) obj5).f(composer, zero);
                    }
                    return unit;
                }
            default:
                {
                    F.o_2 composer2 = (F.o_2) obj;
                    // This is the kind 0 check inverted: the column is built unless (flags & 3) ==
                    // 2 and composer.C() both hold, in which case only composer.P() runs at the
                    // end.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                        R.m_2 companion = R.m_2.a;
                        t.s_2 columnPolicy = t.q_2.a(t.j_2.c, R.b_2.p, composer2, 0);
                        int compoundKeyHash = composer2.P_3;
                        F.n0_2 localMap = composer2.m();
                        R.p_2 modifier = R.a_2.d(composer2, companion);
                        p0.k_2.c.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        // Y() begins the node, the O flag chooses between l(constructor) and h0(),
                        // and the q(true) after the Zappy row ends it, so every AppRow is emitted
                        // between them; columnPolicy, localMap, the key hash and the modifier are
                        // written before any row.
                        composer2.Y();
                        if (composer2.O) {
                            composer2.l(constructor);
                        } else {
                            composer2.h0();
                        }
                        F.d_2.Q(composer2, p0.j_2.f, columnPolicy);
                        F.d_2.Q(composer2, p0.j_2.e, localMap);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        // The key hash is rewritten when O is set, or when the value read by L()
                        // does not match compoundKeyHash under J2.k_2.a.
                        if (composer2.O || !J2.k_2.a(composer2.L(), compoundKeyHash)) {
                            l.q_2.k(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                        }
                        F.d_2.Q(composer2, p0.j_2.d, modifier);
                        composer2.V(-2053902069);
                        // Rows follow the ArrayList order; an empty list yields only the Zappy
                        // row.
                        Iterator it = ((ArrayList) serializable).iterator();
                        F.W_2 empty;
                        Context context;
                        // empty and context are assigned on every pass, including the last one
                        // that breaks, so both are set for the Zappy row after the loop.
                        while (true) {
                            boolean hasNext = it.hasNext();
                            empty = F.k_2.a;
                            context = (Context) obj3;
                            if (!hasNext) {
                                break;
                            }
                            App app = (App) it.next();
                            AppStatus appStatus = app.status;
                            AppStatus soon = AppStatus.Soon;
                            String str2 = app.id;
                            I2.a_2 supplier;
                            // Soon apps get no action; others open, manage or install depending on state.
                            if (appStatus == soon) {
                                composer2.V(753650516);
                                composer2.q(false);
                                supplier = null;
                            } else if (((Set) obj4).contains(str2)) {
                                composer2.V(753700272);
                                composer2.V(-2053897010);
                                // The single | makes both composer.h calls run on every pass, even
                                // when the first one is already true.
                                boolean changedInstance = composer2.h(context) | composer2.h(app);
                                Object rememberedValue = composer2.L();
                                // A new OpenAppAction(context, app, 0) is stored with e0 only when
                                // changedInstance is true or the slot read back holds the empty
                                // marker; otherwise the object read from L() is used.
                                if (changedInstance || rememberedValue == empty) {
                                    rememberedValue = new OpenAppAction(context, app, 0);
                                    composer2.e0(rememberedValue);
                                }
                                supplier = (I2.a_2) rememberedValue;
                                composer2.q(false);
                                composer2.q(false);
                            } else if (z) {
                                composer2.V(753802262);
                                composer2.V(-2053893720);
                                boolean changedInstance2 = composer2.h(context) | composer2.h(app);
                                Object rememberedValue2 = composer2.L();
                                if (changedInstance2 || rememberedValue2 == empty) {
                                    rememberedValue2 = new OpenAppAction(context, app, 1);
                                    composer2.e0(rememberedValue2);
                                }
                                supplier = (I2.a_2) rememberedValue2;
                                composer2.q(false);
                                composer2.q(false);
                            } else {
                                composer2.V(753896409);
                                composer2.V(-2053890683);
                                boolean changedInstance3 = composer2.h(context) | composer2.h(app);
                                Object rememberedValue3 = composer2.L();
                                if (changedInstance3 || rememberedValue3 == empty) {
                                    rememberedValue3 = new OpenAppAction(context, app, 2);
                                    composer2.e0(rememberedValue3);
                                }
                                supplier = (I2.a_2) rememberedValue3;
                                composer2.q(false);
                                composer2.q(false);
                            }
                            // Name and description are picked for the current locale's language
                            // code. Example: an empty pick for "de" shows app.id as the name,
                            // while the description is passed on as returned.
                            String locale = Localizer.currentLocale().getLanguage();
                            String name = CatalogParser.pickLocalized(locale, app.name);
                            String str3 = name.length() == 0 ? str2 : name;
                            String str4 = CatalogParser.pickLocalized(Localizer.currentLocale().getLanguage(), app.description);
                            // The Soon test is repeated so that AppRow gets the same flag that
                            // left supplier null.
                            boolean z2 = app.status == soon;
                            // The row's leading content is ComposeContentHost(store, 2, app),
                            // wrapped by N.f_2.b with a fixed key.
                            OtherAppsComposables.AppRow(N.f_2.b(-81742716, new ComposeContentHost((CatalogStore) obj5, 2, app), composer2),
                                    str3, str4, supplier, z2, null, composer2, 6, 32);
                        }
                        // Closes the V(-2053902069) opened before the loop.
                        composer2.q(false);
                        // The Zappy row is appended after the catalog apps on every pass, with its
                        // texts resolved through StringResources.
                        String hint = StringResources.get("otherApps.zappyHint");
                        String actionLabel = z ? StringResources.get("otherApps.zappyManage") : StringResources.get("otherApps.zappyInstall");
                        N.a_2 icon = OtherAppsComposables.zappyIcon;
                        composer2.V(-2053861899);
                        // LauncherAction(installed, context, 0) is rebuilt when the flag changed
                        // per g, the context changed per h, or the slot holds the empty marker.
                        boolean changed = composer2.g(z) | composer2.h(context);
                        Object rememberedValue4 = composer2.L();
                        if (changed || rememberedValue4 == empty) {
                            rememberedValue4 = new LauncherAction(z, context, 0);
                            composer2.e0(rememberedValue4);
                        }
                        I2.a_2 onClick = (I2.a_2) rememberedValue4;
                        composer2.q(false);
                        // Unlike the catalog rows, this row is never marked Soon and passes an
                        // explicit action label.
                        OtherAppsComposables.AppRow(icon, "Zappy", hint, onClick, false, actionLabel, composer2, 54, 16);
                        composer2.q(true);
                        return unit;
                    }
                    composer2.P();
                    return unit;
                }
        }
    }
}
