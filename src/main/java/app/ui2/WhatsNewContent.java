/*
 * Emits a changelog card as a composable body. The card is clipped to rounded corners at a width
 * of at most 640 and filled with the theme's card colour. It stacks a header row, a weighted
 * column with one dated block per release, and a full-width primary button. Release items are
 * parsed for **bold** and `code` markup and turned into styled spans. Every layout node follows
 * one emit sequence, and each must be closed with end(true) after all of its children, so the end
 * calls mirror the nesting in reverse.
 */
package app.ui2;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;

import app.text.GroupValues;
import app.text.MatchResult;
import app.text.NextMatch;
import app.text.RegexMatcher;
import base.Triple;
import base.Unit;
import app.core.ChangelogEntry;
import app.core.Language;
import app.core.Localizer;
import corners.CornerShapes;
import draw.ClipModifiers;
import app.packs.BaseEncoder;
import fonts.FontFamilies;
import fonts.FontFamily;
import fonts.FontWeight;
import graphics.Shapes;
import iteration.SequenceIterator;
import keys.CompositeKeys;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaKt;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import ranges.FloatRanges;
import runtime.ComposeRuntimeKt;
import runtime.Composer;
import runtime.CompositionLocalMap;
import sequences.GeneratorSequence;
import app.i18n.StringResources;
import typography.AnnotatedString;
import typography.AnnotatedStringBuilder;
import typography.SpanStyle;
import typography.TextStyle;
import ui.Alignments;
import R.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import unit.DpValue;
import app.util.AppUtils;
import widgets.TextComposables;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The fields are captured at construction and read on every composition. releases is walked in
 * list order.
 */
public final class WhatsNewContent implements app.task.BiFunction {
    public final float maxWidth;
    public final app.task.Supplier onDismiss;
    public final List releases;
    public final boolean showAll;
    public final ShareTheme theme;

    public WhatsNewContent(float maxWidth, ShareTheme theme, boolean showAll, app.task.Supplier onDismiss, List releases) {
        this.maxWidth = maxWidth;
        this.theme = theme;
        this.showAll = showAll;
        this.onDismiss = onDismiss;
        this.releases = releases;
    }

    @Override // app.task.BiFunction
    public final Object combine(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer reports it may skip, the body
        // is skipped with skipToGroupEnd and the previously emitted content stays.
        if ((3 & ((Number) changed).intValue()) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier modifierM = b_2.c(b_2.v(0.0f, 512, 1, b_2.k(modifierCompanion, 16)), 1.0f);
        DpValue cardWidth = new DpValue(640);
        float width = this.maxWidth;
        DpValue availableWidth = new DpValue(width);
        // The card is at most 640 wide.
        if (cardWidth.compareTo(availableWidth) > 0) {
            cardWidth = availableWidth;
        }
        // The width passed on is min(640, maxWidth): a maxWidth of 400 gives 400, and 900 stays at
        // 640. The corners are then rounded with radius 28.
        Modifier modifierG = ClipModifiers.clip(b_2.g(0.0f, cardWidth.value, 1, modifierM), CornerShapes.rounded(28));
        ShareTheme shareTheme = this.theme;
        Modifier modifierB = a_2.b(modifierG, shareTheme.cardColor, Shapes.rectangle);
        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer2, 0);
        int keyHash = composer2.compoundKeyHash;
        CompositionLocalMap locals = composer2.currentCompositionLocalMap();
        Modifier modifier = ModifierMaterializer.materialize(composer2, modifierB);
        UiNode.companion.getClass();
        NodeConstructor nodeConstructor = NodeOps.constructor;
        // Each node below repeats this sequence. It starts a reusable node, then creates one while
        // inserting or reuses the existing one otherwise. It then pushes the measure policy,
        // locals, key hash and modifier, in that order, before any children are emitted.
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, columnPolicy);
        ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals);
        NodeSetter setKeyHash = NodeOps.setKeyHash;
        // The key hash is written only for a new node or when the remembered value differs from
        // the current hash.
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
            CompositeKeys.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier);
        Modifier modifierN = b_2.n(b_2.c(modifierCompanion, 1.0f), 20, 16, 12, 4);
        // In the header row the title takes weight 1, so the dismiss chip after it is pushed to
        // the end of the row.
        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer2, 48);
        int keyHash2 = composer2.compoundKeyHash;
        CompositionLocalMap locals2 = composer2.currentCompositionLocalMap();
        Modifier modifier2 = ModifierMaterializer.materialize(composer2, modifierN);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, rowPolicy);
        ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals2);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
            CompositeKeys.applyKeyHash(keyHash2, composer2, keyHash2, setKeyHash);
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier2);
        // The title reads whatsNew.all when showAll is set and whatsNew.title otherwise, styled as
        // a copy of titleLarge.
        ButtonKt.StyledText(this.showAll ? StringResources.get("whatsNew.all") : StringResources.get("whatsNew.title"), TextStyle.copy(TextStyles.titleLarge, 0L, BaseEncoder.packIntAsLong(22), null, null, null, 0L, null, 0L, null, null, 16777213), RowWeights.weight(1.0f), 0L, null, 0, false, false, composer2, 0, 248);
        app.task.Supplier supplier = this.onDismiss;
        // The chip invokes onDismiss. The bottom button gets the same supplier, so both trigger
        // the same action.
        ButtonKt.ToggleChip(supplier, null, false, 0.0f, null, 0L, SettingsComposablesExtra.headerLabelLambda, composer2, 1572864, 62);
        // This closes only the header row, and the card column stays open for the list and the
        // footer.
        composer2.end(true);
        // This is the usual weight check. The constant 1.0 always passes it, and coerceAtMost
        // leaves it at 1.0.
        if (!(1.0f > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        float weight = FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE);
        // The release list carries a LayoutWeightElement of 1, so it takes the card column's
        // remaining height.
        Modifier modifierApplyCustomModifier = AppUtils.applyCustomModifier(new LayoutWeightElement(weight, false), AppUtils.rememberDefaultState(composer2));
        Modifier modifierK2 = b_2.k(modifierApplyCustomModifier, 20);
        // Release blocks are spaced 20 apart and aligned to the start.
        ColumnPolicy listPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(20), Alignments.start, composer2, 6);
        int keyHash3 = composer2.compoundKeyHash;
        CompositionLocalMap locals3 = composer2.currentCompositionLocalMap();
        Modifier modifier3 = ModifierMaterializer.materialize(composer2, modifierK2);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, listPolicy);
        ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals3);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash3))) {
            CompositeKeys.applyKeyHash(keyHash3, composer2, keyHash3, setKeyHash);
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier3);
        // A replace group wraps the release loop and is closed by end(false) after the loop, so
        // its key must match that close.
        composer2.startReplaceGroup(1344331506);
        Iterator it = this.releases.iterator();
        while (it.hasNext()) {
            // Each release becomes its own column holding the date line and then the item list.
            ChangelogEntry changelogEntry = (ChangelogEntry) it.next();
            ColumnPolicy entryPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer2, 0);
            int keyHash4 = composer2.compoundKeyHash;
            CompositionLocalMap locals4 = composer2.currentCompositionLocalMap();
            Modifier modifier4 = ModifierMaterializer.materialize(composer2, modifierCompanion);
            UiNode.companion.getClass();
            NodeConstructor nodeConstructor2 = NodeOps.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor2);
            } else {
                composer2.useNode();
            }
            ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, entryPolicy);
            ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals4);
            NodeSetter setKeyHash2 = NodeOps.setKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash4))) {
                CompositeKeys.applyKeyHash(keyHash4, composer2, keyHash4, setKeyHash2);
            }
            ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier4);
            String str = changelogEntry.date;
            // This throws before any parsing if the entry has a null date.
            Intrinsics.checkNotNullParameter(str, "d");
            String str2 = str;
            // Falls back to the raw date string when it can't be parsed.
            try {
                // French uses the day-month-year pattern and every other language is month-first,
                // both with the full month name in that language's locale. LocalDate.parse expects
                // ISO input, so any other form throws, and the catch leaves str2 as the raw
                // string.
                DateTimeFormatter styledString = DateTimeFormatter.ofPattern(Localizer.currentLanguage() == Language.Fr ? "d MMMM yyyy" : "MMMM d, yyyy", Localizer.currentLanguage().locale);
                String strFormat = styledString.format(LocalDate.parse(str));
                Intrinsics.checkNotNull(strFormat);
                str2 = strFormat;
            } catch (Exception ignored) {
            }
            // The date is shown as an overline line above the items.
            ButtonKt.OverlineText(str2, b_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7), composer2, 48, 0);
            // Items inside one release are spaced 6 apart.
            ColumnPolicy itemsPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(6), Alignments.start, composer2, 6);
            int keyHash5 = composer2.compoundKeyHash;
            CompositionLocalMap locals5 = composer2.currentCompositionLocalMap();
            Modifier modifier5 = ModifierMaterializer.materialize(composer2, modifierCompanion);
            UiNode.companion.getClass();
            NodeConstructor nodeConstructor3 = NodeOps.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor3);
            } else {
                composer2.useNode();
            }
            ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, itemsPolicy);
            ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals5);
            NodeSetter setKeyHash3 = NodeOps.setKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash5))) {
                CompositeKeys.applyKeyHash(keyHash5, composer2, keyHash5, setKeyHash3);
            }
            ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier5);
            // This inner replace group covers the item loop and is closed by the first end(false)
            // after it.
            composer2.startReplaceGroup(-60055789);
            Iterator it2 = changelogEntry.items.iterator();
            while (it2.hasNext()) {
                String str3 = (String) it2.next();
                // Each item row holds the bullet and then the text, spaced 10 apart and
                // top-aligned, so the bullet lines up with the top of the text.
                RowPolicy bulletRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10), Alignments.top, composer2, 6);
                int keyHash6 = composer2.compoundKeyHash;
                CompositionLocalMap locals6 = composer2.currentCompositionLocalMap();
                Modifier modifier6 = ModifierMaterializer.materialize(composer2, modifierCompanion);
                UiNode.companion.getClass();
                NodeConstructor nodeConstructor4 = NodeOps.constructor;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeConstructor4);
                } else {
                    composer2.useNode();
                }
                ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, bulletRowPolicy);
                ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals6);
                NodeSetter setKeyHash4 = NodeOps.setKeyHash;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash6))) {
                    CompositeKeys.applyKeyHash(keyHash6, composer2, keyHash6, setKeyHash4);
                }
                ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier6);
                // Round bullet in front of the item.
                Boxes.box(a_2.b(ClipModifiers.clip(b_2.q(b_2.o(modifierCompanion, 0.0f, 9, 0.0f, 0.0f, 13), 5), CornerShapes.circle), shareTheme.bulletColor, Shapes.rectangle), composer2, 0);
                // A fresh builder per item keeps spans from one item out of the next.
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                Intrinsics.checkNotNullParameter(str3, "s");
                // Splits the item into plain, **bold** and `code` segments.
                ArrayList arrayList = new ArrayList();
                // Group 1 captures text between double asterisks and group 2 text between
                // backticks. The lazy .+? stops at the first closing marker and needs at least one
                // character, so **** and `` stay plain.
                RegexMatcher regex = new RegexMatcher("\\*\\*(.+?)\\*\\*|`(.+?)`");
                if (str3.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str3.length());
                }
                Objects.requireNonNull(regex);
                app.task.Supplier firstMatch = () -> regex.find(str3, 0);
                // Matches are produced lazily: the first by searching from index 0, and each
                // following one by NextMatch from the previous match.
                GeneratorSequence matches = new GeneratorSequence(firstMatch, NextMatch.INSTANCE, 1);
                SequenceIterator matchIterator = new SequenceIterator(matches);
                // position is the index just past the text already turned into segments.
                int position = 0;
                while (matchIterator.hasNext()) {
                    MatchResult match = (MatchResult) matchIterator.next();
                    // Text between the previous match and this one becomes a plain segment.
                    // Adjacent matches leave nothing between them, so no segment is added.
                    if (match.range().getFirst() > position) {
                        String strSubstring = str3.substring(position, match.range().getFirst());
                        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                        arrayList.add(new Triple(strSubstring, Boolean.FALSE, Boolean.FALSE));
                    }
                    // Only one alternative can match, and each group needs at least one character.
                    // So an empty group 1 means the backtick alternative matched.
                    if (((CharSequence) ((GroupValues) match.groupValues()).get(1)).length() > 0) {
                        arrayList.add(new Triple(((GroupValues) match.groupValues()).get(1), Boolean.TRUE, Boolean.FALSE));
                    } else {
                        arrayList.add(new Triple(((GroupValues) match.groupValues()).get(2), Boolean.FALSE, Boolean.TRUE));
                    }
                    // getLast is inclusive, hence the + 1. For "a **b** c" the match spans 2..6,
                    // giving "a " plain and "b" bold, with position set to 7.
                    position = match.range().getLast() + 1;
                }
                // This adds the text after the last match, or the whole string when nothing
                // matched. In the example above it adds " c" as plain.
                if (position < str3.length()) {
                    String strSubstring2 = str3.substring(position);
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    arrayList.add(new Triple(strSubstring2, Boolean.FALSE, Boolean.FALSE));
                }
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    Triple segment = (Triple) it3.next();
                    String text = (String) segment.first;
                    boolean bold = (Boolean) segment.second;
                    boolean code = (Boolean) segment.third;
                    // A segment is either bold, code or plain. Each style is pushed only around
                    // its own text and popped in finally, so it cannot stay open for later
                    // segments.
                    if (bold) {
                        FontWeight fontWeight = ThemeUtils.bold;
                        int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            builder.append(text);
                        } finally {
                            builder.pop(styleIndex);
                        }
                        continue;
                    }
                    if (code) {
                        FontFamily fontFamily = FontFamilies.monospace;
                        int styleIndex2 = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503));
                        try {
                            builder.append(text);
                        } finally {
                            builder.pop(styleIndex2);
                        }
                        continue;
                    }
                    builder.append(text);
                }
                // All styles have been popped by now, so every span ends inside its own segment.
                AnnotatedString annotatedString = builder.toAnnotatedString();
                TextStyle bodySmall = TextStyles.bodySmall;
                long fontSize = BaseEncoder.packIntAsLong(22);
                // Item text uses bodySmall recoloured to the theme's textColor.
                TextComposables.text(annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle.copy(bodySmall, shareTheme.textColor, 0L, null, null, null, 0L, null, fontSize, null, null, 16646142), composer2, 0, 0);
                // This closes the item row that holds the bullet and the text.
                composer2.end(true);
            }
            // end(false) closes the item replace group. The two end(true) calls that follow close
            // the item column and then the release column.
            composer2.end(false);
            composer2.end(true);
            composer2.end(true);
        }
        // This closes the release loop group and then the weighted list column.
        composer2.end(false);
        composer2.end(true);
        Modifier modifierO = b_2.o(modifierCompanion, 20, 0.0f, 20, 20, 2);
        // The footer box centres its content.
        MeasurePolicy measurePolicyE = Boxes.boxMeasurePolicy(Alignments.center, false);
        int keyHash7 = composer2.compoundKeyHash;
        CompositionLocalMap locals7 = composer2.currentCompositionLocalMap();
        Modifier modifier7 = ModifierMaterializer.materialize(composer2, modifierO);
        UiNode.companion.getClass();
        NodeConstructor nodeConstructor5 = NodeOps.constructor;
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor5);
        } else {
            composer2.useNode();
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setMeasurePolicy, measurePolicyE);
        ComposeRuntimeKt.update(composer2, NodeOps.setLocals, locals7);
        NodeSetter setKeyHash5 = NodeOps.setKeyHash;
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash7))) {
            CompositeKeys.applyKeyHash(keyHash7, composer2, keyHash7, setKeyHash5);
        }
        ComposeRuntimeKt.update(composer2, NodeOps.setModifier, modifier7);
        // The button fills the width and calls onDismiss. Its label is a remembered composable
        // lambda under a fixed key, built with showAll.
        ButtonKt.Button(supplier, ButtonVariant.Primary, b_2.c(modifierCompanion, 1.0f), false, null, null, 0.0f, ComposableLambdaKt.remember(884319950, new ButtonLabelContent(1, this.showAll), composer2), composer2, 12583344, 120);
        // These two calls close the footer box and then the card column, the two nodes still open.
        composer2.end(true);
        composer2.end(true);
        return Unit.INSTANCE;
    }
}
