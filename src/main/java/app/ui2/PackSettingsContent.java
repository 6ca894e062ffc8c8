/*
 * Lays out the body of the pack settings card from a model, a parsed selection, a list of PackRow
 * values, a theme and six shared states. From top to bottom it emits a title row with an optional
 * synced subtitle, a hint, and a trial name field with a summary of the parsed selection. After
 * that come one keyed row per pack, with status text and actions, and a bottom area.
 * selectedNameState decides which editor appears: a row whose key matches it gets
 * BaseEncoder.PackEditor directly under it, and the literal "new" replaces the bottom button with
 * an editor that has no row. Every callback and editor receives the same state objects.
 */
package app.ui2;

import theme.FontCatalog;
import app.i18n.StringResources;
import app.lists.ListSummaryKt;
import app.packing.PackRow;
import app.packing.Parsed;
import app.packs.BaseEncoder;
import app.sync.AccountSession;
import app.repo.Joiner;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds the inputs that e reads. The model supplies sync mode, share infos and row actions. The
 * five editor states are passed on unchanged to ResetFormAction, ClearStateAction and PackEditor.
 */
public final class PackSettingsContent implements I2.f_2 {
    public final AccountSession model;
    /**
     * Value of the trial text field; it is also captured by both TextChangeCallback instances that
     * e builds.
     */
    public final F.c0_2 nameState;
    public final Parsed selection;
    public final ArrayList packs;
    public final ShareTheme colors;
    /**
     * Compared with each row's key to decide which inline editor shows, and with "new" for the
     * bottom editor; any other value shows no editor and leaves the new-pack button in place.
     */
    public final F.c0_2 selectedNameState;
    public final F.c0_2 draftState;
    public final F.c0_2 pendingState;
    public final F.c0_2 editingState;
    public final F.c0_2 openState;

    public PackSettingsContent(AccountSession appModel, F.c0_2 mutableState, Parsed parsed, ArrayList arrayList, ShareTheme shareTheme, F.c0_2 mutableState2, F.c0_2 mutableState3, F.c0_2 mutableState4, F.c0_2 mutableState5, F.c0_2 mutableState6) {
        this.model = appModel;
        this.nameState = mutableState;
        this.selection = parsed;
        this.packs = arrayList;
        this.colors = shareTheme;
        this.selectedNameState = mutableState2;
        this.draftState = mutableState3;
        this.pendingState = mutableState4;
        this.editingState = mutableState5;
        this.openState = mutableState6;
    }

    /**
     * Takes the card scope, the composer and the changed flags. The scope is only passed to the
     * check on the next lines and is not used after that.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.t_2 Card = (t.t_2) obj;
        F.o_2 composer = (F.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        J2.k_2.e(Card, "$this$Card");
        // The body is skipped only when bit 1 of flags is clear, bit 16 is set and C() is true.
        // For example, flags 16 or 18 reach the C() test, while flags 17 or 0 always lay out the
        // content.
        if ((flags & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            R.g rowAlignment = R.b_2.n;
            R.m_2 modifier1 = R.m_2.a;
            // Every layout block below follows the same order. First it takes the measure policy,
            // the key P_3, the composition locals and the materialized modifier. Then it calls
            // Y(), then l(factory) or h0() depending on O, and finally it sets the policy, locals,
            // key hash and modifier. New blocks should keep this order.
            t.d0_2 measurePolicy = t.c0_2.b(t.j_2.a, rowAlignment, composer, 48);
            int i = composer.P_3;
            F.n0_2 compositionLocalMap = composer.m();
            R.p_2 materialized = R.a_2.d(composer, modifier1);
            p0.k_2.c.getClass();
            p0.i_2 factory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            F.d_2.Q(composer, setMeasurePolicy, measurePolicy);
            p0.h_2 setCompositionLocals = p0.j_2.e;
            F.d_2.Q(composer, setCompositionLocals, compositionLocalMap);
            p0.h_2 setCompositeKeyHash = p0.j_2.g;
            // The key hash is written only while O is set or when the value read back through L()
            // differs from the captured key i. Each later block repeats this test with its own
            // key.
            if (composer.O || !J2.k_2.a(composer.L(), i)) {
                l.q_2.k(i, composer, i, setCompositeKeyHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, materialized);
            ButtonKt.StyledText(StringResources.getString("packs.title"), TextStyles.headlineSmall, null, 0L, null, 0, false, false, composer, 48, 252);
            // This group wraps only the optional subtitle. q(false) closes it on both paths, so
            // local-only mode leaves the same nesting, and the q(true) after it ends the title
            // row.
            composer.V(631623456);
            AccountSession appModel = this.model;
            // The synced subtitle appears only when the app is not in local-only mode.
            if (!appModel.isLocalOnly()) {
                ButtonKt.SubtitleText(Joiner.concat(" · ", StringResources.getString("settings.synced")), TextStyles.bodyMedium, null, 0, null, composer, 48, 28);
            }
            composer.q(false);
            composer.q(true);
            String string = StringResources.getString("packs.hint");
            y0.F_2 bodyMedium = TextStyles.bodyMedium;
            // Emitted after the title row has closed, so the hint sits below that row rather than
            // inside it.
            ButtonKt.SubtitleText(string, bodyMedium, androidx.compose.foundation.layout.b_2.o(modifier1, 0.0F, 10, 0.0F, 0.0F, 13), 0, null, composer, 432, 24);
            R.p_2 modifier2 = androidx.compose.foundation.layout.b_2.o(modifier1, 0.0F, 14, 0.0F, 0.0F, 13);
            t.g top = t.j_2.c;
            R.f_2 start = R.b_2.p;
            t.s_2 measurePolicy2 = t.q_2.a(top, start, composer, 0);
            int i2 = composer.P_3;
            F.n0_2 compositionLocalMap2 = composer.m();
            R.p_2 materialized2 = R.a_2.d(composer, modifier2);
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, setMeasurePolicy, measurePolicy2);
            F.d_2.Q(composer, setCompositionLocals, compositionLocalMap2);
            if (composer.O || !J2.k_2.a(composer.L(), i2)) {
                l.q_2.k(i2, composer, i2, setCompositeKeyHash);
            }
            F.d_2.Q(composer, setModifier, materialized2);
            ButtonKt.Heading(StringResources.getString("packs.try"), composer, 0);
            F.c0_2 mutableState = this.nameState;
            String name = (String) mutableState.getValue();
            // The callback is created with nameState and 11 only while L() still returns the empty
            // marker, and is then stored through e0. It depends on no row or model, so later
            // passes reuse it without a change check.
            composer.V(631631632);
            Object rememberedValue = composer.L();
            F.W_2 empty = F.k_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new TextChangeCallback(mutableState, 11);
                composer.e0(rememberedValue);
            }
            I2.c_2 transform = (I2.c_2) rememberedValue;
            composer.q(false);
            ButtonKt.TextField(name, transform, androidx.compose.foundation.layout.b_2.c(modifier1, 1.0F), StringResources.getString("packs.tryPlaceholder"), false, 0, null, null, false, composer, 432, 496);
            composer.q(true);
            // The 8 is reused as the top offset for this selection block and for the pack list
            // block that follows.
            float f1 = 8;
            R.p_2 modifier4 = androidx.compose.foundation.layout.b_2.g(24, 0.0F, 2, androidx.compose.foundation.layout.b_2.o(modifier1, 0.0F, f1, 0.0F, 0.0F, 13));
            t.s_2 measurePolicy3 = t.q_2.a(top, start, composer, 0);
            int i3 = composer.P_3;
            F.n0_2 compositionLocalMap3 = composer.m();
            R.p_2 materialized3 = R.a_2.d(composer, modifier4);
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, setMeasurePolicy, measurePolicy3);
            F.d_2.Q(composer, setCompositionLocals, compositionLocalMap3);
            if (composer.O || !J2.k_2.a(composer.L(), i3)) {
                l.q_2.k(i3, composer, i3, setCompositeKeyHash);
            }
            F.d_2.Q(composer, setModifier, materialized3);
            Parsed parsed = this.selection;
            // Three cases. A selection with a quantity shows ListSummary. A selection without one
            // shows the "packs.nothing" line. A null selection shows nothing, and only an empty
            // group is opened so that the q(false) below still has a match.
            if ((parsed != null ? parsed.quantity : null) != null) {
                composer.V(631638064);
                Map shareInfos = appModel.shareInfos();
                R.p_2 padding = androidx.compose.foundation.layout.b_2.o(modifier1, 4, 0.0F, 0.0F, 0.0F, 14);
                composer.V(631640048);
                Object rememberedValue2 = composer.L();
                if (rememberedValue2 == empty) {
                    // Built in the same once-only way as the field callback over the same
                    // nameState, but with 12 instead of 11.
                    rememberedValue2 = new TextChangeCallback(mutableState, 12);
                    composer.e0(rememberedValue2);
                }
                I2.c_2 transform2 = (I2.c_2) rememberedValue2;
                composer.q(false);
                // The share infos map is read from the model again on every pass and is not
                // remembered.
                ListSummaryKt.ListSummary(parsed, shareInfos, padding, transform2, composer, 3456);
                composer.q(false);
            } else {
                if (parsed != null) {
                    composer.V(631641794);
                    ButtonKt.SubtitleText(StringResources.getString("packs.nothing"), bodyMedium, androidx.compose.foundation.layout.b_2.o(modifier1, 4, 0.0F, 0.0F, 0.0F, 14), 0, null, composer, 432, 24);
                } else {
                    composer.V(-1893878399);
                }
                composer.q(false);
            }
            composer.q(true);
            R.p_2 modifier5 = androidx.compose.foundation.layout.b_2.o(modifier1, 0.0F, f1, 0.0F, 0.0F, 13);
            t.s_2 measurePolicy4 = t.q_2.a(top, start, composer, 0);
            int i4 = composer.P_3;
            F.n0_2 compositionLocalMap4 = composer.m();
            R.p_2 materialized4 = R.a_2.d(composer, modifier5);
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, setMeasurePolicy, measurePolicy4);
            F.d_2.Q(composer, setCompositionLocals, compositionLocalMap4);
            if (composer.O || !J2.k_2.a(composer.L(), i4)) {
                l.q_2.k(i4, composer, i4, setCompositeKeyHash);
            }
            F.d_2.Q(composer, setModifier, materialized4);
            composer.V(631647842);
            // Each row is wrapped in T with packRow.key, so rows are told apart by their key
            // rather than by their position in the list. The group stays open until the inline
            // editor check below.
            for (PackRow packRow : (ArrayList<PackRow>) packs) {
                composer.T(631649113, packRow.key);
                R.p_2 padding2 = androidx.compose.foundation.layout.b_2.m(0.0F, 4, 1,
                        androidx.compose.foundation.layout.b_2.g(48, 0.0F, 2,
                        androidx.compose.foundation.layout.b_2.c(modifier1, 1.0F)));
                t.d0_2 measurePolicy5 = t.c0_2.b(t.j_2.g(6), rowAlignment, composer, 54);
                int compoundHash = composer.P_3;
                F.n0_2 compositionLocals = composer.m();
                R.p_2 materialized5 = R.a_2.d(composer, padding2);
                p0.k_2.c.getClass();
                p0.i_2 factory4 = p0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(factory4);
                } else {
                    composer.h0();
                }
                p0.h_2 setMeasurePolicy4 = p0.j_2.f;
                F.d_2.Q(composer, setMeasurePolicy4, measurePolicy5);
                p0.h_2 setCompositionLocals4 = p0.j_2.e;
                F.d_2.Q(composer, setCompositionLocals4, compositionLocals);
                p0.h_2 setCompositeKeyHash4 = p0.j_2.g;
                if (composer.O || !J2.k_2.a(composer.L(), compoundHash)) {
                    l.q_2.k(compoundHash, composer, compoundHash, setCompositeKeyHash4);
                }
                p0.h_2 setModifier4 = p0.j_2.d;
                F.d_2.Q(composer, setModifier4, materialized5);
                R.p_2 modifierWeight = t.e0_2.a(1.0F);
                t.s_2 measurePolicy6 = t.q_2.a(t.j_2.c, start, composer, 0);
                int compoundHash2 = composer.P_3;
                F.n0_2 compositionLocals2 = composer.m();
                R.p_2 materialized6 = R.a_2.d(composer, modifierWeight);
                composer.Y();
                if (composer.O) {
                    composer.l(factory4);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy4, measurePolicy6);
                F.d_2.Q(composer, setCompositionLocals4, compositionLocals2);
                if (composer.O || !J2.k_2.a(composer.L(), compoundHash2)) {
                    l.q_2.k(compoundHash2, composer, compoundHash2, setCompositeKeyHash4);
                }
                F.d_2.Q(composer, setModifier4, materialized6);
                y0.F_2 labelLarge = TextStyles.labelLarge;
                boolean off = packRow.off;
                // The row title style is labelLarge, with J0.h_2.d passed only for off rows.
                y0.F_2 packTextStyle = y0.F_2.a(
                        labelLarge,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        off ? J0.h_2.d : null,
                        0L,
                        null,
                        null,
                        16773119
                );
                ShareTheme shareTheme = colors;
                // Off rows draw their product name in surfaceDisabled and all other rows in
                // surfaceEnabled.
                long textColor;
                if (off) {
                    textColor = shareTheme.surfaceDisabled;
                } else {
                    textColor = shareTheme.surfaceEnabled;
                }
                D0.y_2 fontFamily = off ? null : ThemeUtils.lineThrough;
                ButtonKt.StyledText(packRow.product, packTextStyle, null, textColor, fontFamily, 1, false, false, composer, 196608, 196);
                t.d0_2 measurePolicy7 = t.c0_2.b(t.j_2.a, R.b_2.m, composer, 0);
                int compoundHash3 = composer.P_3;
                F.n0_2 compositionLocals3 = composer.m();
                R.p_2 materialized7 = R.a_2.d(composer, modifier1);
                composer.Y();
                if (composer.O) {
                    composer.l(factory4);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy4, measurePolicy7);
                F.d_2.Q(composer, setCompositionLocals4, compositionLocals3);
                if (composer.O || !J2.k_2.a(composer.L(), compoundHash3)) {
                    l.q_2.k(compoundHash3, composer, compoundHash3, setCompositeKeyHash4);
                }
                F.d_2.Q(composer, setModifier4, materialized7);
                kotlin.Pair[] rowArgs = new kotlin.Pair[2];
                rowArgs[0] = new kotlin.Pair("name", packRow.name);
                // packRow.sizes goes through w2.l_2.d0 with ", ". The result and packRow.name fill
                // the "sizes" and "name" arguments of the "packs.row" string.
                String sizes = w2.l_2.d0((Iterable) packRow.sizes, ", ", null, null, null, 62);
                rowArgs[1] = new kotlin.Pair("sizes", sizes);
                String string2 = StringResources.format("packs.row", rowArgs);
                y0.F_2 labelMedium = TextStyles.bodyMedium;
                y0.F_2 copy = y0.F_2.a(labelMedium, 0L, 0L, null, FontCatalog.latoFamily, null, 0L, null, 0L, null, null, 16777183);
                ButtonKt.StyledText(string2, copy, null, shareTheme.secondaryColor, null, 1, false, false, composer, 196608, 212);
                boolean builtin = packRow.builtin;
                boolean modified = packRow.modified;
                // The status uses the first flag that holds, in the order off, modified, builtin.
                // For example, a built-in row that is modified but not off shows "packs.modified",
                // and a row with none of the flags shows "packs.mine".
                String join = Joiner.concat(
                        " · ",
                        off ? StringResources.getString("packs.disabled") :
                                modified ? StringResources.getString("packs.modified") : builtin ? StringResources.getString("packs.builtin") : StringResources.getString("packs.mine")
                );
                ButtonKt.SubtitleText(join, labelMedium, null, 1, null, composer, 3120, 20);
                // These two q(true) calls end the inner text row and the weighted column. The
                // outer row for this PackRow stays open for the chip and buttons until the q(true)
                // after the builtin branch.
                composer.q(true);
                composer.q(true);
                composer.V(-1436278870);
                // The action is rebuilt whenever h(packRow) reports a change or nothing is stored
                // yet, so it always captures the current row together with the five editor states.
                boolean changedSel = composer.h(packRow);
                Object cb = composer.L();
                F.c0_2 selCap = this.selectedNameState;
                F.c0_2 draftCap = this.draftState;
                F.c0_2 pendingCap = this.pendingState;
                F.c0_2 editCap = this.editingState;
                F.c0_2 openCap = this.openState;
                if (changedSel || cb == empty) {
                    ResetFormAction action = new ResetFormAction(selCap, draftCap, pendingCap, editCap, openCap, packRow);
                    composer.e0(action);
                    cb = action;
                }
                I2.a_2 tuple = (I2.a_2) cb;
                composer.q(false);
                float iconSize = 40;
                long bg = shareTheme.surfaceEnabled;
                // The chip runs the ResetFormAction above. It uses the icon size 40 and the
                // surfaceEnabled background, and the own-pack chip below uses the same values.
                ButtonKt.ToggleChip(tuple, null, false, iconSize, new Y.s_2(bg), 0L, ComposableSingletons$PackGroupScreenKt.rowIconContent, composer, 1575936, 38);
                AccountSession appModel3 = this.model;
                // Built-in rows always get a DispatchAction 1 button labelled through
                // ButtonContent(2, packRow), preceded by a DispatchAction 0 button only when the
                // row is modified. Other rows get a single chip bound to DispatchAction 2. So a
                // built-in unmodified row shows one button, and a built-in modified row shows two.
                if (builtin) {
                    composer.V(-1574849930);
                    composer.V(-1436274470);
                    if (modified) {
                        float f = 34;
                        t.Y_2 paddingValues = androidx.compose.foundation.layout.b_2.a(12, 2);
                        composer.V(-1436273979);
                        // The | operator, rather than ||, makes both h calls run on every pass.
                        // The action is rebuilt if either the model or the row changed.
                        boolean z3 = composer.h(appModel3) | composer.h(packRow);
                        Object objRememberedValue2 = composer.L();
                        if (z3 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new DispatchAction(appModel3, packRow, 0);
                            composer.e0(objRememberedValue2);
                        }
                        I2.a_2 supplier = (I2.a_2) objRememberedValue2;
                        composer.q(false);
                        ButtonKt.Button(supplier, null, null, false, null, paddingValues, f, ComposableSingletons$PackGroupScreenKt.modifiedButtonContent, composer, 14352384, 30);
                    }
                    // This closes the group opened for the optional modified button, whether or
                    // not that button was emitted.
                    composer.q(false);
                    float f2 = 34;
                    t.Y_2 paddingValues2 = androidx.compose.foundation.layout.b_2.a(12, 2);
                    composer.V(-1436266675);
                    boolean z4 = composer.h(appModel3) | composer.h(packRow);
                    Object objRememberedValue3 = composer.L();
                    if (z4 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new DispatchAction(appModel3, packRow, 1);
                        composer.e0(objRememberedValue3);
                    }
                    I2.a_2 supplier2 = (I2.a_2) objRememberedValue3;
                    composer.q(false);
                    ButtonKt.Button(supplier2, null, null, false, null, paddingValues2, f2, N.f_2.b(-2066721345, new ButtonContent(2, packRow), composer), composer, 14352384, 30);
                    composer.q(false);
                } else {
                    composer.V(-1436256344);
                    composer.V(-1436256155);
                    boolean z6 = composer.h(appModel3) | composer.h(packRow);
                    Object objRememberedValue4 = composer.L();
                    if (z6 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new DispatchAction(appModel3, packRow, 2);
                        composer.e0(objRememberedValue4);
                    }
                    I2.a_2 supplier3 = (I2.a_2) objRememberedValue4;
                    composer.q(false);
                    ButtonKt.ToggleChip(supplier3, null, false, iconSize, new Y.s_2(bg), 0L, ComposableSingletons$PackGroupScreenKt.ownIconContent, composer, 1575936, 38);
                    composer.q(false);
                }
                composer.q(true);
                // The inline editor is emitted after the row closes but inside the row's keyed
                // group, so it appears directly below the row whose key matches the selection.
                if (J2.k_2.a((String) selCap.getValue(), packRow.key)) {
                    BaseEncoder.PackEditor(shareTheme, draftCap, pendingCap, appModel3, editCap, openCap, selCap, packRow, composer);
                }
                composer.q(false);
            }
            // These calls close the loop's group and then the pack list column.
            composer.q(false);
            composer.q(true);
            R.p_2 modifier6 = androidx.compose.foundation.layout.b_2.o(modifier1, 0.0F, 12, 0.0F, 0.0F, 13);
            t.s_2 measurePolicy8 = t.q_2.a(t.j_2.c, start, composer, 0);
            int i20 = composer.P_3;
            F.n0_2 compositionLocalMap5 = composer.m();
            R.p_2 materialized8 = R.a_2.d(composer, modifier6);
            p0.k_2.c.getClass();
            p0.i_2 factory5 = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(factory5);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, p0.j_2.f, measurePolicy8);
            F.d_2.Q(composer, p0.j_2.e, compositionLocalMap5);
            p0.h_2 setCompositeKeyHash5 = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), i20)) {
                l.q_2.k(i20, composer, i20, setCompositeKeyHash5);
            }
            F.d_2.Q(composer, p0.j_2.d, materialized8);
            F.c0_2 mutableState7 = this.selectedNameState;
            // Because "new" is compared against the same state used for row keys, a row whose key
            // is "new" would also match the inline check above.
            boolean isNew = J2.k_2.a((String) mutableState7.getValue(), "new");
            F.c0_2 mutableState8 = this.draftState;
            F.c0_2 mutableState9 = this.pendingState;
            F.c0_2 mutableState10 = this.editingState;
            F.c0_2 mutableState11 = this.openState;
            if (isNew) {
                composer.V(631706411);
                // A null row is passed here, unlike the inline editors, which each receive their
                // PackRow.
                BaseEncoder.PackEditor(this.colors, mutableState8, mutableState9, this.model, mutableState10, mutableState11, mutableState7, null, composer);
                composer.q(false);
            } else {
                composer.V(631707426);
                composer.V(631707439);
                // Created once, with the five states and 0. It captures neither the model nor any
                // row, so no change check is needed.
                Object objRememberedValue5 = composer.L();
                if (objRememberedValue5 == empty) {
                    objRememberedValue5 = new ClearStateAction(mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, 0);
                    composer.e0(objRememberedValue5);
                }
                I2.a_2 supplier4 = (I2.a_2) objRememberedValue5;
                composer.q(false);
                ButtonKt.Button(supplier4, null, null, false, null, null, 40, ComposableSingletons$PackGroupScreenKt.newButtonContent, composer, 14155782, 62);
                composer.q(false);
            }
            composer.q(true);
        }
        return v2.y_2.a;
    }
}
