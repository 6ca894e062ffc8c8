/*
 * Renders one of three composable bodies chosen by kind, taking a receiver scope, a Composer and
 * an int of changed bits as its three arguments. Kind 0 emits a column node holding a spacer, a
 * soft button and a local-login hint text. Kind 1 draws a refresh status icon and a sync label
 * inside a button. Any other kind draws a primary button for an EmptyState receiver. Click
 * handlers are SessionAction objects held in the composer's remembered slots, and every path
 * returns Unit.
 */
package app.ui2;

import F.ComposeRuntimeKt;
import F.Composer;
import F.CompositionLocalMap;
import F.EmptyMarker;
import J2.Intrinsics;
import R.Alignments;
import R.Modifier;
import R.ModifierCompanion;
import R.ModifierUtil;
import app.sync.AccountSession;
import app.sync.SessionAction;
import app.task.Supplier;
import app.task.TriFunction;
import app.i18n.StringResources;
import l.Reconciler;
import p0.NodeFactory;
import p0.NodeUpdate;
import p0.Nodes;
import t.ButtonScope;
import t.CardScope;
import t.Layouts;
import t.MeasurePolicy;
import t.PaddingValues;
import t.Paddings;
import v1.Helpers;
import v2.Unit;

public final class SlotContent implements TriFunction {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * Session used to build the click handlers and, for kind 1, to read the pending flag.
     */
    public final AccountSession model;

    public SlotContent(AccountSession model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override // app.task.TriFunction
    public final Object combine3(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                CardScope Card = (CardScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Same skip rule in each branch: changed bits masked with 17 equal to 16, with a
                // skipping composer, jump to the group end instead of redrawing.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    PaddingValues spacing = Paddings.all(16);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Builds the column's measure policy from Paddings.all(16) and center
                    // alignment; it is applied to the node below.
                    MeasurePolicy measurePolicy = Layouts.columnMeasurePolicy(spacing, Alignments.center, composer, 6);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierUtil.materialize(composer, companion);
                    NodeFactory constructor = Nodes.constructor;
                    // Emit the column layout node, reusing an existing one when not inserting.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are written in order: measure policy, resolved composition
                    // locals, key hash, then modifier.
                    ComposeRuntimeKt.set(composer, Nodes.setMeasurePolicy, measurePolicy);
                    ComposeRuntimeKt.set(composer, Nodes.setResolvedCompositionLocals, compositionLocalMap);
                    NodeUpdate setCompositeKeyHash = Nodes.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so unchanged recompositions skip that write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        Reconciler.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(composer, Nodes.setModifier, modifier);
                    Helpers.spacer(0, composer);
                    // Remembers the click handler, rebuilding it only when the session instance
                    // changes or the slot is still empty on first composition, so recompositions
                    // reuse one SessionAction.
                    composer.startReplaceGroup(351411702);
                    AccountSession accountSession2 = this.model;
                    boolean changedInstance = composer.changedInstance(accountSession2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new SessionAction(accountSession2, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Supplier onClick = (Supplier) rememberedValue;
                    composer.end(false);
                    // The button receives the remembered handler, the soft variant and the shared
                    // localLoginButton body; the hint text follows it in the column.
                    ButtonKt.Button(onClick, ButtonVariant.Soft, androidx.compose.foundation.layout.b_2.c(companion, 1.0f), false, null, null, 0.0f, ButtonLambda2.localLoginButton, composer, 12583344, 120);
                    ButtonKt.SubtitleText(StringResources.stringResource("login.localHint"), TextStyles.bodyMedium, null, 0, null, composer, 48, 28);
                    // Closes the column node opened by startReusableNode, after its children were
                    // emitted.
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ButtonScope Btn = (ButtonScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue2 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(Btn, "$this$Btn");
                if ((intValue2 & 17) != 16 || !composer3.getSkipping()) {
                    // The status icon's flag comes from the session's pending state as read at
                    // composition time.
                    ButtonKt.StatusIcon(IconSet.refresh, 17, ((Boolean) this.model.pendingState.getValue()).booleanValue(), 0L, composer3, 48);
                    ButtonKt.Label(StringResources.stringResource("settings.sync"), null, composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                CardScope EmptyState = (CardScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue4 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(EmptyState, "$this$EmptyState");
                if ((intValue4 & 17) != 16 || !composer5.getSkipping()) {
                    // Same remember pattern as kind 0, but with action code 26 and a primary
                    // button.
                    composer5.startReplaceGroup(-2089940131);
                    AccountSession accountSession4 = this.model;
                    boolean changedInstance3 = composer5.changedInstance(accountSession4);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == EmptyMarker.EMPTY) {
                        rememberedValue3 = new SessionAction(accountSession4, 26);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    Supplier function04 = (Supplier) rememberedValue3;
                    composer5.end(false);
                    ButtonKt.Button(function04, ButtonVariant.Primary, null, false, null, null, 0.0f, SettingsComposables2.composableA, composer5, 12582960, 124);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
