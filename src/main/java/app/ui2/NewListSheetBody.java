/*
 * Builds the body of the new-list sheet. It has a column with a name heading and a text field,
 * then a spaced column of two selectable list kinds, then a row with two buttons. Every layout
 * node follows the same sequence: start a reusable node, create or reuse it, set the measure
 * policy, composition locals, composite key hash and modifier, compose the children, then end the
 * node. The typed name and the chosen kind live in shared MutableState objects that the callbacks
 * write and the field, cards and submit button read. Callbacks are cached in remembered slots and
 * rebuilt only when their inputs change.
 */
package app.ui2;

import app.collections.CollectionsKt;
import app.core.Unit;
import app.font.FontWeight;
import app.graphics.Colors;
import app.graphics.RectangleShape;
import app.helpers.CompositeKeys;
import app.i18n.StringResources;
import app.jvm.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.VerticalArrangement;
import app.layout.Weights;
import app.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.runtime.ComposeRuntimeKt;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.EmptyValue;
import app.runtime.MutableState;
import app.runtime.PersistentCompositionLocalMap;
import app.shape.Shapes;
import app.support.SharedHelpers;
import app.sync.AccountSession;
import app.sync.StoreActionTask;
import app.task.BiFunction;
import app.task.Supplier;
import app.task.Transform;
import app.text.StringsKt;
import app.textstyle.TextStyle;
import app.ui.Alignments;
import app.ui.ComposedKt;
import app.ui.HorizontalAlignment;
import R.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.ui.lists.UiHelpers;
import java.util.Iterator;
import reactive.ReactiveTask;

public final class NewListSheetBody implements BiFunction {
    /**
     * Passed into the name field's modifier chain together with the width modifier; nothing here
     * calls it directly.
     */
    public final ReactiveTask $onSettingsClick;
    public final AccountSession $viewModel;
    /**
     * Called directly by the first button, and also handed to each NewListSubmitAction so that the
     * submit path can reach it.
     */
    public final Supplier $onCreate;
    /**
     * Holds the typed name. A blank value disables the submit button and makes both submit actions
     * do nothing.
     */
    public final MutableState $nameState;
    /**
     * Holds the key of the chosen kind; a card counts as selected only when its key equals this
     * value.
     */
    public final MutableState $selectedKindState;
    /**
     * Supplies the accent, accent background, surface and primary colors used for the card
     * backgrounds, borders and titles.
     */
    public final ShareTheme $colors;

    public NewListSheetBody(ReactiveTask reactiveTask, AccountSession accountSession, Supplier supplier, MutableState mutableState, MutableState mutableState2, ShareTheme shareTheme) {
        this.$onSettingsClick = reactiveTask;
        this.$viewModel = accountSession;
        this.$onCreate = supplier;
        this.$nameState = mutableState;
        this.$selectedKindState = mutableState2;
        this.$colors = shareTheme;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Recompose unless the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The outer column stacks its children from the top and aligns them to the start; the
            // companion is also the base for every later modifier.
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            VerticalArrangement vertical = Arrangement.Top;
            HorizontalAlignment horizontal = Alignments.Start;
            ColumnMeasurePolicy column = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
            // The compound key hash read here is written to the node only when the composer is
            // inserting or when the remembered value differs from it.
            int i = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposedKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.Constructor;
            // While inserting, a new node is built from the shared constructor; otherwise the
            // existing node at this position is reused, so both branches leave the composer at one
            // node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            // The setters run in a fixed order: measure policy, composition locals, key hash, then
            // modifier. Every node below repeats the same order.
            ComposeRuntimeKt.Skippable(composer, setMeasurePolicy, column);
            NodeSetter setResolvedCompositionLocals = NodeSetters.SetResolvedCompositionLocals;
            ComposeRuntimeKt.Skippable(composer, setResolvedCompositionLocals, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                CompositeKeys.applyCompositeKeyHash(i, composer, i, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.Skippable(composer, setModifier, materializeModifier);
            ButtonKt.Heading(StringResources.getString("newList.name"), composer, 0);
            MutableState nameState = this.$nameState;
            String str = (String) nameState.getValue();
            // Each replace group wraps one remembered slot, and the end(false) call right after
            // closes it before the field is built.
            composer.startReplaceGroup(890988899);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The text-change callback depends only on nameState. It is created once, while the
            // slot still holds EMPTY, and is never rebuilt.
            if (rememberedValue == empty) {
                rememberedValue = new TextChangeCallback(nameState, 19);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.end(false);
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.c(companion, 1.0f), this.$onSettingsClick);
            String string = StringResources.getString("newList.placeholder");
            composer.startReplaceGroup(890992446);
            AccountSession viewModel = this.$viewModel;
            // The non-short-circuit | makes both changedInstance and changed run on every pass,
            // even when the first already reports a change.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Supplier onCreate = this.$onCreate;
            boolean changed = changedViewModel | composer.changed(onCreate);
            Object rememberedValue2 = composer.rememberedValue();
            MutableState selectedKindState = this.$selectedKindState;
            if (changed || rememberedValue2 == empty) {
                // A submit action of kind 0 is built over the same name and kind states, so it
                // sees the current text whenever it runs.
                rememberedValue2 = new NewListSubmitAction(nameState, viewModel, onCreate, selectedKindState, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            FunctionReference submitOnDone = (FunctionReference) rememberedValue2;
            composer.end(false);
            // The kind-0 submit action goes into the text field along with the current name, its
            // change callback, the localized placeholder and the field modifier.
            ButtonKt.TextField(str, transform, fieldModifier, string, false, 0, null, (Supplier) submitOnDone, false, composer, 48, 368);
            // end(true) closes the outer column node, so the kind column that follows is its
            // sibling, not its child.
            composer.end(true);
            // The same spacing of 8 separates the kind cards and the two buttons.
            float spacing = 8;
            ColumnMeasurePolicy column2 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spacing), horizontal, composer, 6);
            int i2 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.Skippable(composer, setMeasurePolicy, column2);
            ComposeRuntimeKt.Skippable(composer, setResolvedCompositionLocals, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                CompositeKeys.applyCompositeKeyHash(i2, composer, i2, setCompositeKeyHash);
            }
            ComposeRuntimeKt.Skippable(composer, setModifier, materializeModifier2);
            ButtonKt.Heading(StringResources.getString("newList.kind"), composer, 0);
            composer.startReplaceGroup(890997906);
            // Builds the two kind entries in a fixed order, "recurring" and then "simple". Each
            // holds a key compared with selectedKindState, an icon, a localized title and a
            // localized hint. The list is rebuilt on every pass.
            Iterator iterator = CollectionsKt.listOf(new Quad[]{new Quad("recurring", IconSet.cart, StringResources.getString("newList.recurring"), StringResources.getString("newList.recurringHint")), new Quad("simple", IconSet.list, StringResources.getString("newList.simple"), StringResources.getString("newList.simpleHint"))}).iterator();
            // centerVertically is assigned inside the loop before the exit check, so it is set
            // even when the loop ends and can be used by the button row below.
            VerticalAlignment centerVertically;
            while (true) {
                boolean hasNext = iterator.hasNext();
                centerVertically = Alignments.CenterVertically;
                if (!hasNext) {
                    break;
                }
                Quad quad = (Quad) iterator.next();
                String key = quad.a;
                // A card is selected only when the state value equals its key exactly; any other
                // value, including null, leaves both cards unselected.
                boolean selected = Intrinsics.areEqual((String) selectedKindState.getValue(), key);
                Modifier withShape = UiHelpers.withShape(androidx.compose.foundation.layout.b_2.c(companion, 1.0f), Shapes.rounded(16));
                ShareTheme colors = this.$colors;
                long background;
                // A selected card gets the accent background and an accent border. An unselected
                // one stays transparent with a surface-colored border. Both use corners rounded by
                // 16 and a border width of 1.
                if (selected) {
                    background = colors.accentBackground;
                } else {
                    background = Colors.Transparent;
                }
                Modifier withBorder = draw.DrawModifiers.border(androidx.compose.foundation.a_2.b(withShape, background, RectangleShape.INSTANCE), 1, selected ? colors.accentColor : colors.surfaceColor, Shapes.rounded(16));
                composer.startReplaceGroup(891014210);
                // The select callback is keyed on the card's key, so each card keeps its own
                // StoreActionTask built from that key and selectedKindState.
                boolean changed2 = composer.changed(key);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new StoreActionTask(key, 14, selectedKindState);
                    composer.updateRememberedValue(rememberedValue3);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedValue3;
                composer.end(false);
                Modifier rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(withBorder, false, null, onSelect, 7), 14);
                // Each card is a row that spaces its icon and its text 12 apart and centers them
                // vertically.
                RowMeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), centerVertically, composer, 6);
                int i3 = composer.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.Skippable(composer, setMeasurePolicy, row);
                ComposeRuntimeKt.Skippable(composer, setResolvedCompositionLocals, currentCompositionLocalMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                    CompositeKeys.applyCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
                }
                ComposeRuntimeKt.Skippable(composer, setModifier, materializeModifier3);
                ButtonKt.Icon(quad.b, 22, null, 0L, 0.0f, false, selected, composer, 48, 60);
                // The text column takes weight 1, so it fills whatever width the icon of size 22
                // and the spacing leave in the row.
                Modifier weight = Weights.weight(1.0f);
                ColumnMeasurePolicy column3 = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 0);
                int i4 = composer.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                Modifier materializeModifier4 = ComposedKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.Skippable(composer, setMeasurePolicy, column3);
                ComposeRuntimeKt.Skippable(composer, setResolvedCompositionLocals, currentCompositionLocalMap4);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                    CompositeKeys.applyCompositeKeyHash(i4, composer, i4, setCompositeKeyHash);
                }
                ComposeRuntimeKt.Skippable(composer, setModifier, materializeModifier4);
                TextStyle textStyle = TextStyles.bodyMedium;
                // The title color follows the selection, accent when selected and primary
                // otherwise, while the hint keeps its default color.
                long j = selected ? colors.accentColor : colors.primaryColor;
                androidx.compose.ui.text.font.FontWeight fontWeight = ThemeUtils.medium;
                ButtonKt.StyledText(quad.c, textStyle, null, j, fontWeight, 0, false, false, composer, 24624, 228);
                ButtonKt.SubtitleText(quad.d, TextStyles.labelLarge, null, 0, null, composer, 48, 28);
                // The two end(true) calls close the text column and then the card row, in the
                // reverse of the order they were opened.
                composer.end(true);
                composer.end(true);
            }
            // end(false) closes the replace group opened before the loop, then end(true) closes
            // the kind column node.
            composer.end(false);
            composer.end(true);
            // The button row fills the width and has extra space of 4 set apart from the kind
            // column.
            Modifier padding = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.c(companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
            RowMeasurePolicy row2 = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 6);
            int i5 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.Skippable(composer, setMeasurePolicy, row2);
            ComposeRuntimeKt.Skippable(composer, setResolvedCompositionLocals, currentCompositionLocalMap5);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                CompositeKeys.applyCompositeKeyHash(i5, composer, i5, setCompositeKeyHash);
            }
            ComposeRuntimeKt.Skippable(composer, setModifier, materializeModifier5);
            // Both buttons share a height of 50. Weights 1 and 2 give the submit button two thirds
            // of the width left after the spacing of 8.
            float buttonHeight = 50;
            // The first button calls onCreate directly and does not check the name.
            ButtonKt.Button(onCreate, null, Weights.weight(1.0f), false, null, null, buttonHeight, SettingsComposables2.composableM, composer, 14155776, 58);
            composer.startReplaceGroup(891035326);
            // As with the field's action, both checks always run, so the cached kind-1 action is
            // replaced whenever the session or onCreate changes.
            boolean changed3 = composer.changedInstance(viewModel) | composer.changed(onCreate);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new NewListSubmitAction(nameState, viewModel, onCreate, selectedKindState, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            FunctionReference submit = (FunctionReference) rememberedValue4;
            composer.end(false);
            // The button is enabled only while the name is not blank; "  " disables it and "Milk"
            // enables it.
            ButtonKt.Button((Supplier) submit, ButtonVariant.Primary, Weights.weight(2.0f), !StringsKt.isBlank((String) nameState.getValue()), null, null, buttonHeight, SettingsComposables2.composableN, composer, 14155824, 48);
            composer.end(true);
        } else {
            // Skipping leaves all nodes and remembered callbacks from the previous pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
