/*
 * Draws the rekey card's contents into the Composer given to invoke. It reads a nullable
 * RekeyProgress, the ShareTheme colors, the showProgress switch, an AccountSession for the retry
 * button, and doneIndex, which splits the steps into finished, current and pending. Each layout
 * node opens with startNode, is created or reused depending on composer.inserting, is configured
 * through the ComposeNode setters and closes with endGroup(true). Optional parts sit in replace
 * groups closed with endGroup(false). The start and end calls must stay paired in the same order
 * on every pass, or the composer's group structure no longer lines up.
 */
package app.ui2;

import app.i18n.StringResources;
import app.sync.AccountSession;
import app.sync.RekeyProgress;
import app.sync.SessionAction;
import app.ui.animation.ProgressKt;
import app.ui.compose.ComposerHelpers;
import app.ui.corner.CornerShapes;
import app.ui.corner.RoundedShape;
import app.ui.foundation.Backgrounds;
import app.ui.foundation.layout.SizeModifiers;
import app.ui.graphics.ShapeDefaults;
import app.ui.lists.UiHelpers;
import app.ui.layout.BoxKt;
import app.ui.layout.CardScope;
import app.ui.layout.ColumnDefaults;
import app.ui.layout.ColumnKt;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.RowWeight;
import app.ui.layout.Spacing;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignment;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.HorizontalAlignment;
import R.Modifier;
import app.ui.modifier.ModifierFactory;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.NodeConstructor;
import app.ui.node.NodeSetter;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import app.ui.runtime.CompositionLocals;
import app.ui.runtime.EmptyMarker;
import app.ui.runtime.State;
import app.ui.shape.Shape;
import app.ui.text.TextStyle;
import app.ui.text.style.TextDecoration;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body for the rekey flow. It draws an optional "resumed" banner, one row per entry in
 * PassphraseScreen.STEP_NAMES, an optional progress bar, an optional waiting label, and then either the
 * error with a button or the keep-open hint.
 */
public final class RekeyContent implements Function3 {
    /**
     * Nullable. When it is null there is no banner, no waiting label and no error, and the current
     * step shows a spinner.
     */
    public final RekeyProgress $state;

    public final ShareTheme $colors;

    /**
     * When this is true the state must be non-null: both the per-step counter and the bar call
     * checkNotNull on it.
     */
    public final boolean $showProgress;

    /**
     * Captured by the SessionAction behind the error button. A different instance makes that
     * action be rebuilt.
     */
    public final AccountSession $onDone;

    /**
     * Position in STEP_NAMES of the current step. Steps before it get a check and steps after it
     * are dimmed. A value at or past the list size marks every step done, and a negative value
     * marks none current.
     */
    public final int $doneIndex;

    public RekeyContent(RekeyProgress state, ShareTheme shareTheme, boolean showProgress, AccountSession onDone, int doneIndex) {
        this.$state = state;
        this.$colors = shareTheme;
        this.$showProgress = showProgress;
        this.$onDone = onDone;
        this.$doneIndex = doneIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        // Changed flags. Together with isSkipping they decide whether the body may be skipped.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skips only when the masked bits equal 16 and the composer can skip. For example, 0x10 &
        // 0x11 = 16, so a skipping composer jumps to the group end, while 0x11 & 0x11 = 17 always
        // redraws.
        if ((changed & 0x11) != 16 || !composer.isSkipping()) {
            Spacing spacing = ColumnDefaults.spacedBy(16);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            HorizontalAlignment centerHorizontal = Alignment.centerHorizontal;
            // Outer column: children are spaced 16 apart and centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasure(spacing, centerHorizontal, composer, 6);
            int key = composer.compositionKey;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            ComposeNodeCompanion.companion.getClass();
            NodeConstructor constructor = ComposeNode.constructor;
            composer.startNode();
            // On the first composition the node is created. On later passes the existing node is
            // reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposeRuntimeKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = ComposeNode.setCompositionLocals;
            ComposeRuntimeKt.set(composer, setCompositionLocals, locals);
            NodeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is written when inserting, or when the remembered value differs from
            // the current key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                ComposerHelpers.updateKey(key, composer, key, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNode.setModifier;
            ComposeRuntimeKt.set(composer, setModifier, materialized);
            // A replace group wraps the optional banner, so the banner can appear or vanish
            // between passes without shifting its siblings.
            composer.startReplaceGroup(-469391413);
            ShareTheme colors = this.$colors;
            Shape rectangle = ShapeDefaults.rectangle;
            RekeyProgress rekeyState = this.$state;
            // The banner needs a non-null state that is active and has no error.
            if (rekeyState != null && rekeyState.active && rekeyState.error == null) {
                // Full width, rounded 14, filled with the card color and padded 12.
                ButtonKt.StyledText(StringResources.format("passphrase.rekey.resumed"), TextStyles.bodySmall,
                        SizeModifiers.padding(Backgrounds.shapedBackground(UiHelpers.clip(SizeModifiers.fillMaxWidth(modifier,
                        1.0F), CornerShapes.rounded(14)), colors.cardColor, rectangle), 12), 0L, null, 0, false, false, composer, 48, 248);
            }
            composer.endGroup(false);
            // Inner column for the step list, spaced 10. It is opened as its own node before the
            // loop.
            ColumnMeasurePolicy stepsPolicy = ColumnKt.columnMeasure(ColumnDefaults.spacedBy(10), centerHorizontal, composer, 6);
            int stepsKey = composer.compositionKey;
            CompositionLocals stepsLocals = composer.currentCompositionLocalMap();
            Modifier stepsModifier = ModifierFactory.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, setMeasurePolicy, stepsPolicy);
            ComposeRuntimeKt.set(composer, setCompositionLocals, stepsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(stepsKey))) {
                ComposerHelpers.updateKey(stepsKey, composer, stepsKey, setCompositeKeyHash);
            }
            ComposeRuntimeKt.set(composer, setModifier, stepsModifier);
            composer.startReplaceGroup(1773493794);
            // i counts positions in the step list. The negative check only trips if the counter
            // overflows int.
            Iterator it = ((Iterable) PassphraseScreen.STEP_NAMES).iterator();
            int i = 0;
            long highlight;
            boolean showProgress;
            while (true) {
                boolean hasNext = it.hasNext();
                // These are assigned on every pass, including the one that breaks out, so they
                // hold usable values after the loop, where the bar reads them.
                highlight = colors.highlightColor;
                showProgress = this.$showProgress;
                if (!hasNext) {
                    break;
                }
                Object item = it.next();
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String step = (String) item;
                VerticalAlignment center = Alignment.center;
                // Each step is a row: a marker box of size 24, then the label, spaced 12 and
                // centered vertically.
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasure(ColumnDefaults.spacedBy(12), center, composer, 54);
                int rowKey = composer.compositionKey;
                CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierFactory.materialize(composer, modifier);
                ComposeNodeCompanion.companion.getClass();
                NodeConstructor rowConstructor = ComposeNode.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter rowSetMeasurePolicy = ComposeNode.setMeasurePolicy;
                ComposeRuntimeKt.set(composer, rowSetMeasurePolicy, rowPolicy);
                NodeSetter rowSetCompositionLocals = ComposeNode.setCompositionLocals;
                ComposeRuntimeKt.set(composer, rowSetCompositionLocals, rowLocals);
                NodeSetter rowSetCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                    ComposerHelpers.updateKey(rowKey, composer, rowKey, rowSetCompositeKeyHash);
                }
                NodeSetter rowSetModifier = ComposeNode.setModifier;
                ComposeRuntimeKt.set(composer, rowSetModifier, rowModifier);
                Modifier markerSize = SizeModifiers.size(modifier, 24);
                // The marker box places its child at the top start. It reuses the node constructor
                // taken for the row.
                MeasurePolicy boxPolicy = BoxKt.boxMeasure(Alignment.topStart, false);
                int boxKey = composer.compositionKey;
                CompositionLocals boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ModifierFactory.materialize(composer, markerSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.set(composer, rowSetMeasurePolicy, boxPolicy);
                ComposeRuntimeKt.set(composer, rowSetCompositionLocals, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                    ComposerHelpers.updateKey(boxKey, composer, boxKey, rowSetCompositeKeyHash);
                }
                ComposeRuntimeKt.set(composer, rowSetModifier, boxModifier);
                int doneIndex = this.$doneIndex;
                D0.y_2 decoration;
                // Finished steps get a check mark, the running step a spinner, later or failed steps a dot.
                if (i < doneIndex) {
                    composer.startReplaceGroup(-627144032);
                    ButtonKt.Icon(IconSet.check, 18, null, 0L, 0.0F, false, true, composer, 1572912, 60);
                    composer.endGroup(false);
                    decoration = null;
                } else if (i == doneIndex && (rekeyState != null ? rekeyState.error : null) == null) {
                    composer.startReplaceGroup(-627140441);
                    decoration = null;
                    ButtonKt.IndeterminateSpinner(18, null, composer, 6, 2);
                    composer.endGroup(false);
                } else {
                    decoration = null;
                    composer.startReplaceGroup(-627138376);
                    // The dot is a circle of size 8 filled with the highlight color.
                    BoxKt.Box(Backgrounds.shapedBackground(UiHelpers.clip(SizeModifiers.size(modifier, 8),
                            CornerShapes.CIRCLE), highlight, rectangle), composer, 0);
                    composer.endGroup(false);
                }
                // Closes the marker box node.
                composer.endGroup(true);
                // The label is looked up under a key made of the prefix and the step name.
                String label = StringResources.format("passphrase.rekey." + step);
                TextStyle bodySmall = TextStyles.bodySmall;
                // Weight 1 lets the label take the space left in the row after the marker.
                Modifier weight = RowWeight.weight(1.0F);
                // Steps after doneIndex are dimmed. The current step is in the strong weight and keeps the
                // primary color even when an error is set.
                long color = i > doneIndex ? colors.secondaryText : colors.primaryText;
                // Only the current row gets strongWeight. Every branch above resets decoration to
                // null first.
                if (i == doneIndex) {
                    decoration = ThemeUtils.strongWeight;
                }
                ButtonKt.StyledText(label, bodySmall, weight, color, decoration, 0, false, false, composer, 48, 224);
                composer.startReplaceGroup(1759269337);
                // The counter line appears only under the current step, and only when progress is
                // shown.
                if (i == doneIndex && showProgress) {
                    Intrinsics.checkNotNull(rekeyState);
                    Pair[] args = new Pair[2];
                    Integer done = rekeyState.done;
                    // done and total go in as named arguments. Either can be null here, since they
                    // stay boxed.
                    args[0] = new Pair("done", done);
                    Integer total = rekeyState.total;
                    args[1] = new Pair("total", total);
                    ButtonKt.StyledText(StringResources.format("passphrase.rekey.progress", args), TextStyles.displayMedium, null, colors.secondaryText, null, 0, false, false, composer,
                            48, 244);
                }
                composer.endGroup(false);
                // Closes the step row node.
                composer.endGroup(true);
                i = next;
            }
            // Ends the loop's replace group. The next call closes the step column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.startReplaceGroup(-469346509);
            String missingError;
            if (showProgress) {
                Intrinsics.checkNotNull(rekeyState);
                // The fraction done/total is clamped to 0..1. For example, 3 of 12 gives 0.25 and
                // 15 of 12 gives 1. Both counts are unboxed here, so a null count throws
                // NullPointerException.
                float progress = kotlin.ranges.RangesKt.coerceIn((float) rekeyState.done / rekeyState.total, 0.0F, 1.0F);
                missingError = null;
                // The bar animates toward the new fraction instead of jumping, and the animated
                // value sets the fill width.
                State animatedProgress = ProgressKt.animateProgress(progress, null, "rekey", composer, 3072, 22);
                // Track: full width, height 5, clipped to a pill and painted with the highlight
                // color.
                Modifier track = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 5);
                RoundedShape pill = CornerShapes.CIRCLE;
                Modifier trackModifier = Backgrounds.shapedBackground(UiHelpers.clip(track, pill), highlight, rectangle);
                MeasurePolicy trackPolicy = BoxKt.boxMeasure(Alignment.centerStart, false);
                int trackKey = composer.compositionKey;
                CompositionLocals trackLocals = composer.currentCompositionLocalMap();
                Modifier trackMaterialized = ModifierFactory.materialize(composer, trackModifier);
                ComposeNodeCompanion.companion.getClass();
                NodeConstructor trackConstructor = ComposeNode.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(trackConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.set(composer, ComposeNode.setMeasurePolicy, trackPolicy);
                ComposeRuntimeKt.set(composer, ComposeNode.setCompositionLocals, trackLocals);
                NodeSetter trackSetCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(trackKey))) {
                    ComposerHelpers.updateKey(trackKey, composer, trackKey, trackSetCompositeKeyHash);
                }
                ComposeRuntimeKt.set(composer, ComposeNode.setModifier, trackMaterialized);
                // Read on every composition, so each animation frame redraws the fill.
                float fraction = ((Number) animatedProgress.getValue()).floatValue();
                // Fill: height 5 and a width equal to the animated fraction of the track, painted
                // with progressColor.
                BoxKt.Box(Backgrounds.background(UiHelpers.clip(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 5),
                        fraction), pill), colors.progressColor), composer, 0);
                composer.endGroup(true);
            } else {
                missingError = null;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-469333183);
            // The waiting label needs a non-null state with waiting set.
            if (rekeyState != null && rekeyState.waiting) {
                ButtonKt.SubtitleText(StringResources.format("passphrase.rekey.waiting"), TextStyles.labelLarge, null, 0, null, composer, 48, 28);
            }
            composer.endGroup(false);
            // missingError is null on both paths above, so an error on a non-null state picks the
            // error branch and anything else shows the keep-open hint.
            if ((rekeyState != null ? rekeyState.error : missingError) != null) {
                composer.startReplaceGroup(-1664311215);
                String error = rekeyState.error;
                TextStyle errorStyle = TextStyles.bodySmall;
                D0.y_2 underline = ThemeUtils.strongWeight;
                ButtonKt.StyledText(error, errorStyle, null, colors.errorText, underline, 0, false, false, composer, 24624, 228);
                composer.startReplaceGroup(-469325934);
                AccountSession onDone = this.$onDone;
                // The click action is remembered. It is rebuilt only when onDone changes or
                // nothing has been stored yet.
                boolean changedSession = composer.changed(onDone);
                Object rememberedValue = composer.rememberedValue();
                if (changedSession || rememberedValue == EmptyMarker.value) {
                    rememberedValue = new SessionAction(onDone, 24);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endGroup(false);
                // A full-width primary button whose label comes from the shared
                // RekeyLambdas.buttonContent.
                ButtonKt.Button(onClick, ButtonVariant.Primary, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, 0.0F,
                        RekeyLambdas.buttonContent, composer, 12583344, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-469321654);
                ButtonKt.SubtitleText(StringResources.format("passphrase.rekey.keepOpen"), TextStyles.labelLarge, null, 0, null, composer, 48, 28);
                composer.endGroup(false);
            }
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            // Skipped pass: the composer keeps what it drew last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
