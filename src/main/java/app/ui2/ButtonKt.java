/*
 * Composable building blocks: a pressable pill button, text helpers, bordered panels and selection
 * cards, an empty-state column, canvas-drawn icons, a chip, a text field, a segmented choice list,
 * a spinner, a switch, a progress bar and a drop-down dialog. Each composable reads the theme from
 * ThemeUtils.localTheme and emits layout nodes through the Composer it is given. Each composable
 * runs its body inside a restart group, and each one records per-parameter change states in a
 * dirty bitmask. It skips the body when every tracked parameter reports unchanged and the composer
 * allows skipping; otherwise it fills in defaults and emits nodes. Content color flows down
 * through the primaryStyle local, which Button and ToggleChip provide and resolveTint reads, and a
 * text style flows through secondaryStyle, which IconBox provides and Label reads. Each composable
 * then gives the recompose scope a restart object that holds its arguments and flag words.
 */
package app.ui2;

import animation.AnimateAsState;
import animation.AnimationSpecs;
import animation.ColorVectorConverters;
import animation.Converter;
import animation.Converters;
import animation.CubicEasing;
import animation.Easings;
import animation.InfiniteTransition;
import animation.RepeatableSpec;
import animation.SpringSpec;
import animation.TransitionState;
import animation.TweenSpec;
import app.image.ProviderFactory;
import app.packs.Icon;
import app.task.BiFunction;
import app.task.Supplier;
import app.task.Transform;
import app.task.TriFunction;
import callbacks.SelectCallback;
import callbacks.ToggleCallback;
import collections.ListsKt;
import colorspace.ColorSpace;
import core.Clock;
import core.Pair;
import core.ResultKt;
import draw.CanvasKt;
import draw.DrawModifiers;
import draw.DrawScope;
import focus.FocusModifiers;
import font.TextOverflow;
import foundation.FoundationModifiers;
import foundation.PrimaryColor;
import geometry.GeometryKt;
import graphics.Color;
import graphics.LinearGradient;
import graphics.Painter;
import graphics.SolidColor;
import helpers.DisposeCallback;
import helpers.GroupHelpers;
import interaction.MutableInteractionSource;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import layout.AlignmentLambda;
import layout.Arrangement;
import layout.Arrangements;
import layout.BoxKt;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FixedPadding;
import layout.LayoutModifiers;
import layout.Padding;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeKt;
import layout.SpacedArrangement;
import material.AnimationStarter;
import material.ColorFromVector;
import material.MenuKt;
import material.TextKt;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeHelpers;
import node.NodeSetter;
import node.NodeSetters;
import outline.OutlineShape;
import runtime.ComposeRuntimeKt;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ProvidableLocal;
import runtime.RecomposeScope;
import runtime.SnapshotStateNullPolicy;
import runtime.State;
import shape.Dimens;
import shape.ShapeSpec;
import text.TextStyle;
import textinput.BasicTextFieldKt;
import textinput.KeyboardActions;
import textinput.KeyboardOptions;
import theme.Colors;
import theme.StringResources;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Materializer;
import R.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import unit.Dp;
import util.ModifierEffects;
import util.SizeMath;
import visual.PasswordTransformation;
import visual.VisualTransformation;
import visual.VisualTransformations;

/**
 * Shared composable building blocks: buttons, texts, panels, inputs and indicators.
 */
public abstract class ButtonKt {
    /**
     * Cubic easing shared by Button's 120 ms press-scale tween and Switch's 200 ms thumb tween.
     */
    public static final CubicEasing PressedColor = new CubicEasing(0.2F, 0.8F, 0.2F);
    public static final CubicEasing focusedColor = new CubicEasing(0.3F, 1.5F, 0.5F);
    /**
     * Composition local that carries the current content Color. Button and ToggleChip provide it
     * around their content and resolveTint reads it. Icon, StyledText and ColoredText call
     * resolveTint when their color is left to its default, and StatusIcon calls it whenever its
     * defaults are evaluated, so all of them take the color of the nearest providing ancestor.
     */
    public static final ProvidableLocal primaryStyle;
    /**
     * Composition local that carries a TextStyle: IconBox provides one around its content, and
     * Label draws its text in whatever style is current at that point.
     */
    public static final ProvidableLocal secondaryStyle;
    /**
     * Holders built in the static block by ResultKt.lazy, each around a ProviderFactory with its
     * own selector number.
     */
    public static final Clock primaryTint;
    public static final Clock dangerTint;
    public static final Clock neutralTint;
    public static final Clock surfaceTint;
    public static final Clock disabledTint;
    public static final Clock selectedTint;
    /**
     * Packed color computed once when the class loads, from a blend of two fixed hex colors; the
     * static block shows how the parsed int becomes this long.
     */
    public static final long accentColor;

    static {
        // primaryStyle is constructed with the StyleFactory singleton and secondaryStyle with a
        // ProviderFactory given selector 10; both locals share the same structural policy object.
        StyleFactory defaultStyleFactory = StyleFactory.INSTANCE;
        SnapshotStateNullPolicy policy = SnapshotStateNullPolicy.structural;
        primaryStyle = new ProvidableLocal(policy, defaultStyleFactory);
        ProviderFactory secondaryFactory = new ProviderFactory(10);
        secondaryStyle = new ProvidableLocal(policy, secondaryFactory);
        // The six lazy holders get ProviderFactory selectors 11, 5, 6, 7, 8 and 9, in field order.
        primaryTint = ResultKt.lazy(new ProviderFactory(11));
        dangerTint = ResultKt.lazy(new ProviderFactory(5));
        neutralTint = ResultKt.lazy(new ProviderFactory(6));
        surfaceTint = ResultKt.lazy(new ProviderFactory(7));
        disabledTint = ResultKt.lazy(new ProviderFactory(8));
        selectedTint = ResultKt.lazy(new ProviderFactory(9));
        // parseColor returns the ARGB color as a signed int, and the mask zero-extends it to a
        // long. For example, an opaque value 0xFF123456 is the negative int -15584170, which would
        // widen to 0xFFFFFFFFFF123456; after the mask it is 0x00000000FF123456. colorFromArgb then
        // turns that long into the packed form kept in accentColor, and 0.47 is the blend weight
        // handed to mixColors.
        accentColor = StringResources.colorFromArgb(0xffffffffL & android.graphics.Color.parseColor(Colors.mixColors(0.47, "#2ec4a9", "#0b7266")));
    }

    /** Returns the provided content color, falling back to the theme's text color when unspecified. */
    public static final long resolveTint(Composer composer) {
        // The two consume calls get a replace group of their own, which end(false) closes before
        // the value is returned. Icon, StyledText, ColoredText and StatusIcon call this from
        // inside their startDefaults/endDefaults bracket.
        composer.startReplaceGroup(-673751742);
        Object provided = composer.consume(primaryStyle);
        // The test compares the raw packed long with equalsValue, and only the UNSPECIFIED
        // sentinel becomes null. Any other provided color, even a fully transparent one, is
        // returned as it stands.
        Color color = (Color) (Color.equalsValue(((Color) provided).value, Color.UNSPECIFIED) ? null : provided);
        // The theme is consumed only on the fallback path, when nothing usable was provided.
        long tint = color == null ? ((ThemeSetup) composer.consume(ThemeUtils.localTheme)).text : color.value;
        composer.end(false);
        return tint;
    }

    /**
     * Pill-shaped pressable button whose variant picks the palette. Primary gets a theme.primary
     * fill with onPrimary content. Danger and DangerSolid get no fill (a 10% danger tint while
     * pressed), a 1.5 danger border and danger content. Any other variant, Soft when omitted, gets
     * surfaceVariant (surfacePressed while pressed) with text-colored content. While it is pressed
     * and enabled the whole button scales to 0.97. When disabled it draws at half opacity and does
     * not take clicks.
     */
    public static final void Button(Function0 onClick, ButtonVariant variant, Modifier modifier, boolean enabled, Color color,
            Padding contentPadding, float minHeight, Function3 content, Composer composer, int changed, int defaults) {
        // These null checks throw before the restart group opens, so a null onClick or content
        // never leaves a group open on the composer.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // Every path from here reaches endRestartGroup at the bottom; the key identifies this call
        // site's group.
        composer.startRestartGroup(-1883390232);
        int dirty;
        // Parameter n owns the 3-bit slot at bits 3n+1 to 3n+3 of changed. A zero slot means the
        // caller could not tell, so the composer compares onClick with the value it stored last
        // time and writes 4 (changed) or 2 (unchanged). A nonzero slot from the caller is kept as
        // it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit n of defaults marks parameter n as omitted; variant is parameter 1, so its bit value
        // is 2. An omitted parameter gets both low bits of its slot (0x30 here), which the skip
        // test below counts as unchanged.
        int variantDefault = defaults & 2;
        ButtonVariant variant1;
        if (variantDefault != 0) {
            dirty |= 0x30;
            variant1 = variant;
        } else if ((changed & 0x30) == 0) {
            variant1 = variant;
            dirty |= composer.changed(variant) ? 32 : 16;
        } else {
            variant1 = variant;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // The color slot (bits 13-15) is set to 0x6000 without asking the composer, so the color
        // argument can never make the body run again.
        int dirty2 = dirty | 0x6000;
        int paddingDefault = defaults & 0x20;
        Padding padding1;
        if (paddingDefault != 0) {
            // 0x36000 is the padding default bits 0x30000 plus the color bits 0x6000, rebuilt from
            // dirty so nothing recorded earlier is lost.
            dirty2 = 0x36000 | dirty;
            padding1 = contentPadding;
        } else if ((0x30000 & changed) == 0) {
            padding1 = contentPadding;
            dirty2 |= composer.changed(contentPadding) ? 131072 : 65536;
        } else {
            padding1 = contentPadding;
        }
        int heightDefault = defaults & 0x40;
        if (heightDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= composer.changed(minHeight) ? 1048576 : 524288;
        }
        Color color1;
        // The content slot is folded in first (8388608 changed, 4194304 unchanged), then the flags
        // are masked with 0x492493. That mask keeps bit 0 and the low bit of each of the eight
        // slots. A result of 4793490 (0x492492) means every slot reports unchanged and bit 0 is
        // clear, and the body is skipped only if the composer also allows skipping.
        if ((((changed & 0xc00000) == 0 ? dirty2 | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty2)
                & 0x492493) == 4793490 && composer.getSkipping()) {
            // On a skip the nodes from the previous pass stay in place, and the arguments go
            // unchanged to the restart object below.
            composer.skipToGroupEnd();
            color1 = color;
        } else {
            // Defaults are filled in only when the body runs; on a skip, omitted arguments stay as
            // received and are handed on together with the defaults mask.
            if (variantDefault != 0) {
                variant1 = ButtonVariant.Soft;
            }
            Modifier base = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = base;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (paddingDefault != 0) {
                padding1 = LayoutModifiers.paddingValues(18, 2);
            }
            if (heightDefault != 0) {
                minHeight = 44;
            }
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            composer.startReplaceGroup(-603361012);
            // On the first pass the slot holds EMPTY, so the interaction source is created and
            // stored; later passes get the same instance back. Keeping one instance lets the press
            // state below carry across recompositions, and the replace group keeps this slot at a
            // fixed position.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            int danger = 0;
            composer.end(false);
            // pressedState follows the press interactions reported to interactionSource, which
            // clickableWithSource below feeds. Its value decides the scale, fill, brush inset and
            // shadow.
            State pressedState = ModifierEffects.collectIsPressed(interactionSource, composer);
            boolean pressed = (Boolean) pressedState.getValue();
            float fullOpacity = 1.0F;
            // The scale target is 0.97 only while the button is both pressed and enabled; a
            // disabled button held down stays at 1.0. The tween runs for 120 ms with PressedColor
            // easing and carries the label "press".
            State scaleState = AnimateAsState.animateFloat(pressed && enabled ? 0.97F : 1.0F,
                    AnimationSpecs.tween(120, 0, PressedColor, 2), "press", composer, 3120, 20);
            boolean primary;
            // Only ButtonVariant.Primary counts as primary. Danger and DangerSolid share the
            // danger styling, and any other variant falls through to the surface colors.
            if (variant1 == ButtonVariant.Primary) {
                primary = true;
            } else {
                primary = false;
            }
            if (variant1 == ButtonVariant.Danger || variant1 == ButtonVariant.DangerSolid) {
                danger = 1;
            }
            long background;
            if (primary) {
                background = theme.primary;
            } else {
                // The fill is chosen case by case. Primary gives theme.primary. A danger variant
                // gives danger at 10% alpha while pressed and TRANSPARENT at rest, so a resting
                // DangerSolid button shows only its border. Every other variant gives
                // surfacePressed while pressed and surfaceVariant at rest.
                background = danger != 0 ? ((Boolean) pressedState.getValue()).booleanValue()
                        ? Color.withAlpha(theme.danger, 0.1F) : Color.TRANSPARENT
                        : ((Boolean) pressedState.getValue()).booleanValue() ? theme.surfacePressed : theme.surfaceVariant;
            }
            // The content color follows the same split: onPrimary for Primary, danger for the
            // danger variants, theme.text otherwise.
            long contentColor = primary ? theme.onPrimary : danger != 0 ? theme.danger : theme.text;
            // Scale is applied to the caller's modifier before anything else, so the shadow, fill,
            // border and content all shrink together.
            Modifier scaled = StringResources.scale(modifier1, ((Number) scaleState.getValue()).floatValue());
            Modifier shadowModifier;
            // A shadow is drawn only for a pressed Primary button in a light theme. theme.shadow
            // is passed for both shadow color arguments, with elevation 10 and the pill shape.
            if (primary && (Boolean) pressedState.getValue() && !theme.dark) {
                ShapeSpec shadowShape = Dimens.FULLY_ROUNDED;
                long shadowColor = theme.shadow;
                shadowModifier = ModifierEffects.shadow(base, 10, shadowShape, shadowColor, shadowColor, 4);
            } else {
                shadowModifier = base;
            }
            // A disabled button gets alpha 0.5 over the scaled and shadowed chain. The minimum
            // height (44 when omitted) is added after that, so a short row still comes out at
            // least 44 high.
            Modifier sized = LayoutModifiers.minHeight(minHeight, 0.0F, 2,
                    DrawModifiers.alpha(scaled.then(shadowModifier), !enabled ? 0.5F : fullOpacity));
            ShapeSpec pill = Dimens.FULLY_ROUNDED;
            // The order of these modifiers matters. The chain first clips to the pill; for a
            // pressed Primary button it then paints primaryBrush and insets by 3, so the solid
            // fill drawn after the second clip sits inside a 3-wide band of brush. Next come the
            // danger border and the click handler, which gets interactionSource and the enabled
            // flag. contentPadding comes last, so it pads the row inside the clickable area.
            Modifier buttonModifier = LayoutModifiers.padding(FoundationModifiers.clickableWithSource(
                    FoundationModifiers.background(CanvasKt.clip(CanvasKt.clip(sized, pill)
                            .then(primary && ((Boolean) pressedState.getValue()).booleanValue()
                                    ? FoundationModifiers.backgroundBrush(base, theme.primaryBrush) : base)
                            .then(primary && ((Boolean) pressedState.getValue()).booleanValue()
                                    ? LayoutModifiers.paddingAll(base, 3) : base), pill), background, Painter.RECTANGLE)
                            .then(danger != 0 ? DrawModifiers.border(base, (float) 1.5, theme.danger, pill) : base),
                    interactionSource, enabled, onClick, 24), padding1);
            Arrangement startArrangement = Arrangements.START;
            // Row children are centered vertically and separated by a spaced arrangement built
            // with 8.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8, true, new AlignmentLambda(2, 1)),
                    Alignments.centerVertically, composer, 54);
            // The node emitted next is given its measure policy, the current composition-local
            // map, the compound key hash and the materialized modifier, in that order.
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, buttonModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // startReusableNode pairs with the end(true) after the content. While inserting, a
            // fresh node is created from the constructor; otherwise the node already at this
            // position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash, so an unchanged node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Color contentColorValue = new Color(contentColor);
            // The content runs inside provideLocal, so everything under the row sees contentColor
            // as primaryStyle. The remembered lambda key keeps the same ButtonRowContent wrapper,
            // which carries the primary flag and the caller's content.
            ComposeRuntimeKt.provideLocal(primaryStyle.provides(contentColorValue),
                    ComposableLambdas.remember(660613700, new ButtonRowContent(primary, content), composer), composer, 56);
            // end(true) closes the node opened by startReusableNode; the restart group is still
            // open until endRestartGroup.
            composer.end(true);
            color1 = null;
        }
        // A null scope leaves nothing to attach; otherwise the restart object stores the current
        // arguments and both flag words so Button can be invoked again with them.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart(onClick, variant1, modifier1, enabled, color1, padding1, minHeight, content,
                    changed, defaults);
        }
    }

    /**
     * Draws single-line text in whatever TextStyle secondaryStyle currently holds, with the color
     * left to StyledText's default so it resolves through primaryStyle.
     */
    public static final void Label(String text, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(419346848);
        // The text slot is filled from the composer when unknown. The modifier slot is forced to
        // 0x30, so a change of modifier never makes the body rerun.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30;
        Modifier modifier1;
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1; 18 (0x12) means both report
        // unchanged and nothing forced a run.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            // The text is laid out with the empty base modifier whatever the caller passed, and
            // that base is what the restart object receives.
            modifier1 = ModifierCompanion.INSTANCE;
            // The text slot passes through as is, 0x30000 marks maxLines as static, and dirty << 3
            // & 0x380 moves the modifier slot from bits 4-6 to StyledText's bits 7-9. Defaults 216
            // mark color, fontWeight, monospace and tabularNumbers as omitted, so the 0L color is
            // replaced by resolveTint.
            StyledText(text, (TextStyle) composer.consume(secondaryStyle), modifier1, 0L, null, 1, false, false, composer,
                    dirty & 0xe | 0x30000 | dirty << 3 & 0x380, 216);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // StyleRestart is also used by IconBox, which passes 0 where this passes 1.
            scope.block = new StyleRestart(changed, 1, text, modifier1);
        }
    }

    /**
     * Shows the text upper-cased in the labelSmall style with the theme's muted text color; the
     * modifier defaults to the empty base.
     */
    public static final void OverlineText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1616536268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            // Locale.ROOT makes the upper-casing independent of the device locale, so a letter
            // such as "i" becomes "I" even under a Turkish locale.
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The text slot is left at zero because the string passed is the upper-cased copy, not
            // the argument the caller's flags describe, so StyledText compares it itself. 0x30
            // marks the fixed style as static, and the modifier slot moves up one position.
            // Defaults 240 leave fontWeight, maxLines, monospace and tabularNumbers to StyledText.
            StyledText(upperCase, TextStyles.labelSmall, modifier1,
                    ((ThemeSetup) composer.consume(ThemeUtils.localTheme)).textMuted, null, 0, false, false, composer,
                    dirty << 3 & 0x380 | 0x30, 240);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CaptionRestart is shared with Title, which passes 0 where this passes 1.
            scope.block = new CaptionRestart(text, modifier1, changed, defaults, 1);
        }
    }

    /**
     * Full-width column with corners rounded at 20, a surface fill and a 1-wide border in color,
     * whose default is the theme's outline. Content is inset by contentPadding (22 on every side
     * when omitted).
     */
    public static final void Panel(Modifier modifier, long color, Padding contentPadding, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-350625594);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // An omitted color is recorded as unchanged (16) without asking the composer, because its
        // real value is only known inside the defaults block below.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.changed(color) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        Padding padding1;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding1 = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding1 = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding1 = contentPadding;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bits of the four slots; 1170 (0x492) means all four
        // report unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are evaluated between startDefaults and endDefaults. When bit 0 of changed
            // is set and the composer says the stored defaults are still valid, that group is
            // skipped and the incoming values are used.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // A defaulted color's slot is cleared to zero (unknown) because the value it
                    // held described the omitted argument, not the outline color now in use.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    // The default border color comes from the theme, which is why it needs the
                    // composer and cannot be a plain constant.
                    color = ((ThemeSetup) composer.consume(ThemeUtils.localTheme)).outline;
                    dirty &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float inset = 22;
                    padding1 = new FixedPadding(inset, inset, inset, inset);
                }
            }
            composer.endDefaults();
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            // fillMaxWidth goes onto the caller's modifier before the clip, so the rounded shape
            // spans the full width.
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(modifier1, 1.0F);
            float radius = 20;
            // The clip, surface fill and border all use the same 20 radius. contentPadding is
            // applied after the border, so it insets the content from the border line.
            Modifier panelModifier = LayoutModifiers.padding(DrawModifiers.border(FoundationModifiers.background(
                    CanvasKt.clip(fullWidth, Dimens.rounded(radius)), theme.surface, Painter.RECTANGLE), 1, color,
                    Dimens.rounded(radius)), padding1);
            // The content slot (bits 10-12) is moved by >> 6 & 0x70 into slot 1 of the content
            // call. The 6 marks slot 0, the scope argument, as static.
            int contentFlags = dirty & 0x1c00;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, panelModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The content receives BoxScope.INSTANCE as its scope even though it sits in a column
            // node.
            content.invoke(BoxScope.INSTANCE, composer, contentFlags >> 6 & 0x70 | 6);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(modifier1, color, padding1, content, changed, defaults);
        }
    }

    /**
     * Pill-shaped text chip on surfaceVariant with a single line of bodyLarge text in the theme
     * text color. It is clickable only when onClick is given; the modifier argument is not
     * applied.
     */
    public static final void TextLink(String text, Modifier modifier, Function0 onClick, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1003034933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty | 0x30;
        int onClickDefault = defaults & 4;
        Function0 onClick1;
        if (onClickDefault != 0) {
            // 0x1b0 is the onClick default bits 0x180 plus the modifier slot 0x30, which is forced
            // in every case.
            dirty2 = dirty | 0x1b0;
            onClick1 = onClick;
        } else if ((changed & 0x180) == 0) {
            onClick1 = onClick;
            dirty2 |= composer.changedInstance(onClick) ? 256 : 128;
        } else {
            onClick1 = onClick;
        }
        Modifier modifier1;
        // 0x93 covers bit 0 and the low bits of three slots; 146 (0x92) means all three report
        // unchanged.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (onClickDefault != 0) {
                // An omitted onClick becomes null, which leaves the chip without a click handler.
                onClick1 = null;
            }
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            // The clickable modifier is added only when onClick1 is non-null. The symmetric
            // padding of 9 and 2 comes after it, so the padded area is part of the click target.
            Modifier linkModifier = LayoutModifiers.paddingSymmetric(FoundationModifiers.background(
                    CanvasKt.clip(base, Dimens.FULLY_ROUNDED), theme.surfaceVariant, Painter.RECTANGLE)
                    .then(onClick1 != null ? FoundationModifiers.clickable(base, false, null, onClick1, 7) : base), 9, 2);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, linkModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // 0x30030 marks the style and maxLines slots as static. Defaults 212 leave the null
            // modifier, fontWeight, monospace and tabularNumbers to StyledText's defaults.
            StyledText(text, TextStyles.bodyLarge, null, theme.text, null, 1, false, false, composer,
                    dirty2 & 0xe | 0x30030, 212);
            composer.end(true);
            modifier1 = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextLinkRestart(text, modifier1, onClick1, changed, defaults);
        }
    }

    /**
     * Centered placeholder column: the icon in an 84-wide surfacePressed circle, an optional
     * title, the text with its width bounded by 384, and then the caller's content. Children are
     * spaced by 12 and the column spans the full width.
     */
    public static final void EmptyState(Icon icon, String title, String text, Modifier modifier, Function3 content,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(238146213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // The modifier slot is forced to 0xc00 and the base modifier is used instead, so the
        // modifier argument never triggers a rerun.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(text) ? 256 : 128) : dirty) | 0xc00;
        int dirty3 = (changed & 0x6000) == 0 ? dirty2 | (composer.changedInstance(content) ? 16384 : 8192) : dirty2;
        Modifier modifier1;
        // 0x2493 covers bit 0 and the low bits of the five slots; 9362 (0x2492) means all five
        // report unchanged.
        if ((dirty3 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            // The column takes the full width with symmetric padding of 16 and 32.
            Modifier columnModifier = LayoutModifiers.paddingSymmetric(LayoutModifiers.fillMaxWidth(base, 1.0F), 16, 32);
            HorizontalAlignment centered = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), centered, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeRuntimeKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeRuntimeKt.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeRuntimeKt.set(composer, setModifier, materialized);
            BoxScope columnScope = BoxScope.INSTANCE;
            // The circle is the size 84 box clipped fully round and filled with surfacePressed.
            // The icon inside is centered by the box measure policy created next.
            Modifier circle = FoundationModifiers.background(CanvasKt.clip(LayoutModifiers.size(base, 84),
                    Dimens.FULLY_ROUNDED), theme.surfacePressed, Painter.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Materializer.materialize(composer, circle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposeRuntimeKt.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, setModifier, boxMaterialized);
            // Only the icon slot passes through. 0x186030 marks size, glow and accent as static.
            // Defaults 44 leave modifier, tint and dimmed to Icon. With accent true, Icon paints
            // the gradient, so the resolved tint is not what shows.
            Icon(icon, 44, null, 0L, 2.0F, false, true, composer, dirty3 & 0xe | 0x186030, 44);
            composer.end(true);
            // The replace group around the optional title keeps the slots after it aligned when
            // title switches between null and non-null.
            composer.startReplaceGroup(-496257741);
            if (title != null) {
                // dirty3 >> 3 & 0xe moves the title slot into slot 0; a title wraps to at most two
                // lines, in the color resolveTint supplies.
                StyledText(title, TextStyles.titleSmall, null, 0L, null, 2, false, false, composer,
                        dirty3 >> 3 & 0xe | 0x30030, 220);
            }
            composer.end(false);
            // dirty3 >> 6 & 0xe moves the text slot into slot 0 and 0x1b0 marks style and modifier
            // as static. Defaults 24 leave maxLines unlimited.
            SubtitleText(text, TextStyles.bodySmall, LayoutModifiers.widthIn(0.0F, 384, 1, base), 0, null, composer,
                    dirty3 >> 6 & 0xe | 0x1b0, 24);
            // The content slot (bits 13-15) moves into slot 1 through >> 9 & 0x70, and the scope
            // BoxScope.INSTANCE is marked static with 6.
            content.invoke(columnScope, composer, dirty3 >> 9 & 0x70 | 6);
            composer.end(true);
            modifier1 = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateRestart(icon, title, text, modifier1, content, changed);
        }
    }

    /**
     * Selectable card row. When selected it gets an outer 4-wide selectionRing border and a 2-wide
     * primary border; when not selected it gets a 1-wide outline border. An optional 18-size
     * leading icon is followed by content that fills the remaining width.
     */
    public static final void SelectionCard(boolean selected, Modifier modifier, Icon leadingIcon, ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-314218443);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            float padding = 14;
            ShapeSpec cardShape = Dimens.rounded(padding);
            Modifier ring = ModifierCompanion.INSTANCE;
            float ringPadding;
            // ringPadding is 4 in both branches, so the card keeps the same size and position
            // whether or not the ring is drawn.
            if (selected) {
                ringPadding = 4;
                ring = DrawModifiers.border(ring, ringPadding, theme.selectionRing, Dimens.rounded(18));
            } else {
                ringPadding = 4;
            }
            // The caller's modifier comes first, then the ring with its 4 inset. The card itself
            // is clipped to radius 14, filled with theme.card and bordered; the ring's radius 18
            // leaves it rounder than the card inside it.
            Modifier cardModifier = DrawModifiers.border(FoundationModifiers.background(
                    CanvasKt.clip(modifier.then(LayoutModifiers.paddingAll(ring, ringPadding)), cardShape), theme.card,
                    Painter.RECTANGLE), selected ? (float) 2 : 1, selected ? theme.primary : theme.outline, cardShape);
            float spacing = 10;
            // Symmetric padding of 14 and 10 is applied inside the border, and the same 10 is used
            // as the row spacing.
            Modifier padded = LayoutModifiers.paddingSymmetric(cardModifier, padding, spacing);
            VerticalAlignment centered = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), centered, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, padded);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeRuntimeKt.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeRuntimeKt.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeRuntimeKt.set(composer, setModifier, materialized);
            // The replace group keeps the following slots aligned whether or not a leading icon is
            // present.
            composer.startReplaceGroup(129271617);
            if (leadingIcon != null) {
                // dirty2 >> 6 & 0xe moves the leadingIcon slot into slot 0. Defaults 116 mark glow
                // as omitted, so Icon replaces the 0.0F passed here with 2.25.
                Icon(leadingIcon, 18, null, theme.textMuted, 0.0F, false, false, composer, dirty2 >> 6 & 0xe | 0x30, 116);
            }
            composer.end(false);
            // Weight 1 makes the content box take all width the icon and spacing leave over.
            Modifier weighted = RowScopeKt.weight(1.0F);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Materializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposeRuntimeKt.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, setModifier, boxMaterialized);
            // The content slot (bits 10-12) moves into slot 0 through >> 9 & 0xe.
            content.invoke(composer, dirty2 >> 9 & 0xe);
            composer.end(true);
            // The first end(true) closes the weighted box and the second closes the card row.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionCardRestart(selected, modifier, leadingIcon, content, changed, 1);
        }
    }

    /**
     * Section heading in headlineSmall with the muted text color, the strong weight and a side
     * padding of 6.
     */
    public static final void Heading(String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1710385460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, (dirty & 3) == 2 means its slot reports unchanged and bit 0 is
        // clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 0x61b0 marks style, modifier and fontWeight as static. Defaults 224 mark maxLines as
            // omitted, so the 0 passed becomes unlimited.
            StyledText(text, TextStyles.headlineSmall,
                    LayoutModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 6, 7),
                    ((ThemeSetup) composer.consume(ThemeUtils.localTheme)).textMuted, ThemeUtils.strongWeight, 0, false,
                    false, composer, dirty & 0xe | 0x61b0, 224);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadingRestart(changed, 1, text);
        }
    }

    /**
     * Full-size box that centers the caller's content.
     */
    public static final void Section(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1292629424);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, LayoutModifiers.FILL_MAX_SIZE);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The content slot passes straight through with dirty & 0xe.
            content.invoke(composer, dirty & 0xe);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestart(changed, 0, content);
        }
    }

    /**
     * Draws the icon on a canvas of the given size. The painter is a gradient from gradientStart
     * to gradientEnd when accent is set, and otherwise a solid tint. The tint defaults to the
     * color from resolveTint and glow defaults to 2.25.
     */
    public static final void Icon(Icon icon, float size, Modifier modifier, long tint, float glow, boolean dimmed,
            boolean accent, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        composer.startRestartGroup(1801840547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int tintBit;
            // An omitted tint is marked unchanged (1024) without asking the composer, because
            // resolveTint can only run inside the defaults block.
            if ((defaults & 8) == 0 && composer.changed(tint)) {
                tintBit = 2048;
            } else {
                tintBit = 1024;
            }
            dirty |= tintBit;
        }
        int glowDefault = defaults & 0x10;
        if (glowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(glow) ? 16384 : 8192;
        }
        int dirty2 = 0x30000 | dirty;
        int accentDefault = defaults & 0x40;
        if (accentDefault != 0) {
            dirty2 = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(accent) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the low bits of seven slots; 599186 (0x92492) means all seven
        // report unchanged.
        if ((0x92493 & dirty2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and stored defaults are valid, the default block is
            // skipped; a defaulted tint then has its slot cleared to unknown.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    tint = resolveTint(composer);
                    dirty2 &= ~0x1c00;
                }
                if (glowDefault != 0) {
                    glow = 2.25F;
                }
                // Whenever defaults are evaluated, dimmed is set to false; accent is reset to
                // false only when it was omitted.
                if (accentDefault != 0) {
                    dimmed = false;
                    accent = false;
                } else {
                    dimmed = false;
                }
            }
            composer.endDefaults();
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            Painter painter;
            if (accent) {
                Color[] colors = new Color[2];
                long gradientStart = theme.gradientStart;
                colors[0] = new Color(gradientStart);
                colors[1] = new Color(theme.gradientEnd);
                List colorList = ListsKt.listOf(colors);
                // The gradient runs from offset (2, 2) to (22, 22) whatever the size argument is.
                long start = GeometryKt.offsetOf(2.0F, 2.0F);
                long end = GeometryKt.offsetOf(22.0F, 22.0F);
                painter = new LinearGradient(colorList, start, end, 0);
            } else {
                painter = new SolidColor(tint);
            }
            Modifier sized = LayoutModifiers.size(modifier1, size);
            composer.startReplaceGroup(-1350707239);
            // The bitwise | evaluates every composer.changed call on each pass, so the composer
            // compares the same number of values each time. The draw block is rebuilt when the
            // icon instance or painter differs from the stored one or when a checked slot reports
            // changed.
            boolean invalid = composer.changedInstance(icon) | (0x70000 & dirty2) == 131072 | composer.changed(painter)
                    | (dirty2 & 0xe000) == 16384;
            Object remembered = composer.rememberedValue();
            float glowValue;
            // When nothing changed, the cached IconDraw is reused and the glow it was built with
            // is kept as the current value.
            if (!invalid && remembered != EmptyMarker.EMPTY) {
                glowValue = glow;
            } else {
                remembered = new IconDraw(icon, dimmed, painter, glowValue = glow);
                composer.updateRememberedValue(remembered);
            }
            Transform drawBlock = (Transform) remembered;
            composer.end(false);
            // The draw block captured icon, dimmed, painter and glow, so a change to any of these
            // goes through the rebuild above.
            CanvasKt.canvas(sized, drawBlock, composer, 0);
            // The restart object receives the glow actually used, such as 2.25 when it was
            // omitted.
            glow = glowValue;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(icon, size, modifier1, tint, glow, dimmed, accent, changed, defaults);
        }
    }

    /**
     * Round pressable chip, 44 wide when size is omitted. Its fill is surfacePressed while pressed
     * and otherwise selectedColor, transparent by default. Content runs with primaryStyle set to
     * color, or to theme.text when color is null or omitted.
     */
    public static final void ToggleChip(Function0 onClick, Modifier modifier, boolean enabled, float size, Color color,
            long selectedColor, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(-761730406);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x1b0 forces the modifier slot (0x30) and the enabled slot (0x180), so neither argument
        // can trigger a rerun.
        int dirty2 = dirty | 0x1b0;
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty2 = dirty | 0xdb0;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changed(size) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        Color color1;
        if (colorDefault != 0) {
            dirty2 |= 0x6000;
            color1 = color;
        } else if ((changed & 0x6000) == 0) {
            color1 = color;
            dirty2 |= composer.changed(color) ? 16384 : 8192;
        } else {
            color1 = color;
        }
        int backgroundDefault = defaults & 0x20;
        if (backgroundDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(selectedColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier modifier1;
        // Same seven-slot test as Icon: 599186 (0x92492) under mask 0x92493 means every slot
        // reports unchanged.
        if ((0x92493 & dirty2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (sizeDefault != 0) {
                size = 44;
            }
            if (colorDefault != 0) {
                color1 = null;
            }
            if (backgroundDefault != 0) {
                selectedColor = Color.TRANSPARENT;
            }
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            composer.startReplaceGroup(-771966221);
            Object remembered = composer.rememberedValue();
            // The interaction source is created once and reused, so pressedState tracks the same
            // source across passes.
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.end(false);
            State pressedState = ModifierEffects.collectIsPressed(interactionSource, composer);
            // The chip is sized, clipped fully round and filled according to the press state. It
            // is clickable through the shared interaction source with enabled fixed to true.
            Modifier chipModifier = FoundationModifiers.clickableWithSource(FoundationModifiers.background(
                    CanvasKt.clip(DrawModifiers.alpha(LayoutModifiers.size(base, size), 1.0F), Dimens.FULLY_ROUNDED),
                    ((Boolean) pressedState.getValue()).booleanValue() ? theme.surfacePressed : selectedColor,
                    Painter.RECTANGLE), interactionSource, true, onClick, 24);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, chipModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // A null color means the content sees the theme text color; for example, an omitted
            // color gives theme.text.
            long tint = color1 != null ? color1.value : theme.text;
            Color tintColor = new Color(tint);
            // The content slot (bits 19-21) moves into slot 1 through >> 15 & 0x70.
            ComposeRuntimeKt.provideLocal(primaryStyle.provides(tintColor), content, composer, dirty2 >> 15 & 0x70 | 8);
            // true is what the restart object receives for enabled, matching the click handler
            // above.
            enabled = true;
            composer.end(true);
            modifier1 = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleChipRestart(onClick, modifier1, enabled, size, color1, selectedColor, content,
                    changed, defaults);
        }
    }

    /**
     * Themed text input that delegates to basicTextField, tracking focus in remembered state and
     * passing the state to the decoration. Its keyboard actions all route to onDone. compact
     * switches the text style to bodySmall; otherwise it is bodyMedium in the theme text color.
     */
    public static final void TextField(String value, Function1 onChange, Modifier modifier, String placeholder,
            boolean singleLine, int keyboardType, Icon leadingIcon, Function0 onDone, boolean compact, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(1341513283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        int singleLineDefault = defaults & 0x10;
        if (singleLineDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(singleLine) ? 16384 : 8192;
        }
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(keyboardType) ? 131072 : 65536;
        }
        // The leadingIcon slot is forced to 0x180000, so the leadingIcon argument never triggers a
        // rerun.
        int dirty2 = 0x180000 | dirty;
        int onDoneDefault = defaults & 0x80;
        if (onDoneDefault != 0) {
            dirty2 = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInstance(onDone) ? 8388608 : 4194304;
        }
        int compactDefault = defaults & 0x100;
        if (compactDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(compact) ? 67108864 : 33554432;
        }
        Icon leadingIcon1;
        Function0 onDone1;
        String placeholder1;
        // 0x2492493 covers bit 0 and the low bits of nine slots; 38347922 (0x2492492) means all
        // nine report unchanged.
        if ((dirty2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            leadingIcon1 = leadingIcon;
            onDone1 = onDone;
            placeholder1 = placeholder;
        } else {
            if (placeholderDefault != 0) {
                // An omitted placeholder becomes the empty string and an omitted keyboardType
                // becomes 1.
                placeholder1 = "";
            } else {
                placeholder1 = placeholder;
            }
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if (onDoneDefault != 0) {
                onDone1 = null;
            } else {
                onDone1 = onDone;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            composer.startReplaceGroup(1388467285);
            Object remembered = composer.rememberedValue();
            SnapshotStateNullPolicy empty = EmptyMarker.EMPTY;
            // The focus flag starts as false and is created only on the first pass; the same
            // MutableState is read by the decoration and written by the focus callback.
            if (remembered == empty) {
                remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SnapshotStateNullPolicy.structural);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            Object focusCallback = GroupHelpers.endAndRemember(composer, false, 1388472237);
            if (focusCallback == empty) {
                // FocusStateUpdater is built around the focused state, so focus changes on the
                // field update the flag the decoration reads.
                focusCallback = new FocusStateUpdater(focused, 6);
                composer.updateRememberedValue(focusCallback);
            }
            Transform onFocusChanged = (Transform) focusCallback;
            composer.end(false);
            // The focus listener goes onto the caller's modifier, so focus is observed on the
            // field node itself.
            Modifier fieldModifier = FocusModifiers.onFocusChanged(modifier, onFocusChanged);
            TextStyle textStyle = TextStyle.copyWithColor(compact ? TextStyles.bodySmall : TextStyles.bodyMedium,
                    theme.text, 0L, null, null, null, 0L, null, 0L, null, null, 16777214);
            SolidColor cursorBrush = new SolidColor(theme.primary);
            // Password fields mask their input and use the password keyboard
            VisualTransformation transformation = singleLine ? new PasswordTransformation() : VisualTransformations.NONE;
            // When singleLine is false the caller's keyboardType is used (1 when omitted); when it
            // is true, 7 replaces it whatever was passed.
            int keyboard = singleLine ? 7 : keyboardType;
            KeyboardOptions keyboardOptions = new KeyboardOptions(Boolean.FALSE, keyboard, 121);
            composer.startReplaceGroup(1388487143);
            int onDoneFlags = 0x1c00000 & dirty2;
            // onDone is parameter 7, so its slot spans bits 22-24, and 8388608 (0x800000) is its
            // changed value. Each callback is rebuilt when onDone changed or when its slot is
            // still EMPTY.
            int doneChanged = onDoneFlags == 8388608 ? 1 : 0;
            Object doneAction = composer.rememberedValue();
            if (doneChanged != 0 || doneAction == empty) {
                doneAction = new KeyActionCallback(onDone1, 0);
                composer.updateRememberedValue(doneAction);
            }
            Transform onDoneAction = (Transform) doneAction;
            composer.end(false);
            // The three callbacks differ only in the index 0, 1 or 2 passed with onDone1, and each
            // is kept in its own replace group.
            composer.startReplaceGroup(1388488071);
            int goChanged = onDoneFlags == 8388608 ? 1 : 0;
            Object goAction = composer.rememberedValue();
            if (goChanged != 0 || goAction == empty) {
                goAction = new KeyActionCallback(onDone1, 1);
                composer.updateRememberedValue(goAction);
            }
            Transform onGoAction = (Transform) goAction;
            composer.end(false);
            composer.startReplaceGroup(1388489127);
            int searchChanged = onDoneFlags == 8388608 ? 1 : 0;
            Object searchAction = composer.rememberedValue();
            if (searchChanged != 0 || searchAction == empty) {
                searchAction = new KeyActionCallback(onDone1, 2);
                composer.updateRememberedValue(searchAction);
            }
            Transform onSearchAction = (Transform) searchAction;
            composer.end(false);
            TextFieldDecoration decoration;
            // The value and onChange slots pass straight through, and 0x6000000 marks the ninth
            // argument, the constant true, as static. The decoration lambda is remembered under a
            // fixed key and given compact, focused, value, the placeholder and the theme.
            BasicTextFieldKt.basicTextField(value, onChange, fieldModifier, false, false, textStyle, keyboardOptions,
                    new KeyboardActions(onDoneAction, onGoAction, onSearchAction, 44), true, 0, 0, transformation, null,
                    null, cursorBrush,
                    ComposableLambdas.remember(-21539034,
                            decoration = new TextFieldDecoration(compact, null, focused, value, placeholder1, theme),
                            composer),
                    composer, dirty2 & 0xe | 0x6000000 | dirty2 & 0x70, 196608);
            // The restart object receives null for leadingIcon after the body runs.
            leadingIcon1 = null;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRestart(value, onChange, modifier, placeholder1, singleLine, keyboardType,
                    leadingIcon1, onDone1, compact, changed, defaults);
        }
    }

    /**
     * Fills a canvas of the given size with a ProgressRingCanvas drawn from the theme, the shape
     * (PackCardShape.Liste when omitted) and whether the avatar is small.
     */
    public static final void SizedAvatar(float size, Modifier modifier, PackCardShape shape, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1959656339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int shapeDefault = defaults & 4;
        PackCardShape shape1;
        if (shapeDefault != 0) {
            dirty |= 0x180;
            shape1 = shape;
        } else if ((changed & 0x180) == 0) {
            shape1 = shape;
            dirty |= composer.changed(shape) ? 256 : 128;
        } else {
            shape1 = shape;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            if (shapeDefault != 0) {
                shape1 = PackCardShape.Liste;
            }
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            // Float.compare makes small true only below 32: size 24 is small, while 32 is not. A
            // NaN size also counts as not small, because Float.compare orders NaN above every
            // other value.
            int compare = Float.compare(size, 32);
            boolean shapeChanged = true;
            boolean small;
            if (compare < 0) {
                small = true;
            } else {
                small = false;
            }
            Modifier sized = LayoutModifiers.size(modifier1, size);
            composer.startReplaceGroup(-1253320689);
            // The draw block is rebuilt when the theme changes, when the shape slot reports
            // changed (256), or when small flips. For example, a size change from 30 to 40
            // rebuilds it, while a change from 40 to 48 does not.
            boolean invalid = composer.changed(theme) | ((dirty & 0x380) != 256 ? false : shapeChanged) | composer.changed(small);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker.EMPTY) {
                // The theme is cast to ShareTheme before it is handed to the drawing object.
                remembered = new ProgressRingCanvas((ShareTheme) theme, shape1, small);
                composer.updateRememberedValue(remembered);
            }
            Function1 drawBlock = (Function1) remembered;
            composer.end(false);
            CanvasKt.canvas(sized, drawBlock, composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarRestart(size, modifier1, shape1, changed, defaults);
        }
    }

    /**
     * Fills a rounded rectangle with brush at (x, y), sized width by height, using cornerRadius
     * for both corner axes.
     */
    public static final void drawBadge(a0.d_2 drawScope, Painter brush, float x, float y, float width, float height,
            float cornerRadius) {
        DrawScope.drawRoundRect(drawScope, brush, GeometryKt.offsetOf(x, y), SizeMath.sizeOf(width, height),
                DrawModifiers.cornerRadius(cornerRadius, cornerRadius), 0.0F, null, 240);
    }

    /**
     * Drop-down menu shown while visible. It has a 16-radius shape, a surface container, a 1-wide
     * outline border and elevation 12 in a light theme or 0 in a dark one. The menu is at least
     * 224 wide with horizontal padding 6, and its content is wrapped in MenuContent with the
     * theme.
     */
    public static final void Dialog(boolean visible, Function0 onDismiss, long offset, ComposableLambda content,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-395982989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The offset slot is forced to 0x180, so the offset argument never triggers a rerun.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Whenever the body runs, the offset argument is replaced by a fixed (0, 4) offset,
            // and that value also goes to the restart object.
            offset = StringResources.dpOffset(0, 4);
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            ShapeSpec shape = Dimens.rounded(16);
            long containerColor = theme.surface;
            PrimaryColor border = new PrimaryColor(1, new SolidColor(theme.outline));
            float elevation = theme.dark ? (float) 0 : 12;
            // visible and onDismiss keep their slots, and dirty2 << 3 & 0x1c00 moves the offset
            // slot from bits 7-9 to the menu's fourth slot. 0x6000180 marks the modifier and the
            // ninth argument, the constant 0, as static.
            MenuKt.dropdownMenu(visible, onDismiss,
                    LayoutModifiers.paddingHorizontal(6, 0.0F, 2,
                            LayoutModifiers.widthIn(224, 0.0F, 2, ModifierCompanion.INSTANCE)), offset, null, null, shape,
                    containerColor, 0, elevation, border,
                    ComposableLambdas.remember(317161262, new MenuContent(theme, 1, content), composer), composer,
                    dirty2 & 0xe | 0x6000180 | dirty2 & 0x70 | dirty2 << 3 & 0x1c00, 48);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestart(visible, onDismiss, offset, content, changed);
        }
    }

    /**
     * Full-width clickable row with corners rounded at 10 and spacing 12, holding an optional
     * 18-size icon and a bodySmall label. destructive takes precedence over active: both true
     * gives the danger color, active alone gives primary, and neither gives theme.text.
     */
    public static final void LabeledIconButton(String text, Icon icon, boolean destructive, boolean active,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-431198444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int iconDefault = defaults & 2;
        Icon icon1;
        if (iconDefault != 0) {
            dirty |= 0x30;
            icon1 = icon;
        } else if ((changed & 0x30) == 0) {
            icon1 = icon;
            dirty |= composer.changedInstance(icon) ? 32 : 16;
        } else {
            icon1 = icon;
        }
        int destructiveDefault = defaults & 4;
        if (destructiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(destructive) ? 256 : 128;
        }
        int activeDefault = defaults & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
        }
        // The modifier slot is forced to 0x6000, and the base modifier is used in place of the
        // argument.
        int dirty2 = dirty | 0x6000;
        int dirty3 = (0x30000 & changed) == 0 ? dirty2 | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty2;
        Modifier modifier1;
        // 0x12493 covers bit 0 and the low bits of six slots; 74898 (0x12492) means all six report
        // unchanged.
        if ((0x12493 & dirty3) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            if (iconDefault != 0) {
                icon1 = null;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (activeDefault != 0) {
                active = false;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            long tint;
            if (destructive) {
                tint = theme.danger;
            } else if (active) {
                tint = theme.primary;
            } else {
                tint = theme.text;
            }
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0F);
            float vertical = 10;
            // The row is clipped to radius 10 before the click handler is attached, so the pressed
            // area follows the rounded corners; the symmetric padding of 12 and 10 lies inside it.
            Modifier clickableRow = FoundationModifiers.clickable(CanvasKt.clip(fullWidth, Dimens.rounded(vertical)), false,
                    null, onClick, 7);
            float horizontal = 12;
            Modifier padded = LayoutModifiers.paddingSymmetric(clickableRow, horizontal, vertical);
            VerticalAlignment centered = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(horizontal), centered, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, padded);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            composer.startReplaceGroup(1012039226);
            if (icon1 != null) {
                // dirty3 >> 3 & 0xe moves the icon slot into slot 0. Defaults 116 replace the 0.0F
                // glow with 2.25.
                Icon(icon1, 18, null, tint, 0.0F, false, false, composer, dirty3 >> 3 & 0xe | 0x30, 116);
            }
            composer.end(false);
            // The strong weight is used only when the row is active or destructive; otherwise null
            // leaves the style's own weight. Defaults 228 leave the null modifier and maxLines to
            // StyledText.
            StyledText(text, TextStyles.bodySmall, null, tint, !active && !destructive ? null : ThemeUtils.strongWeight, 0,
                    false, false, composer, dirty3 & 0xe | 0x30, 228);
            composer.end(true);
            modifier1 = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledIconButtonRestart(text, icon1, destructive, active, modifier1, onClick, changed,
                    defaults);
        }
    }

    /**
     * Muted-color text in bodySmall when the style is omitted, with unlimited lines when maxLines
     * is omitted. It passes no font weight on to StyledText.
     */
    public static final void SubtitleText(String text, TextStyle style, Modifier modifier, int maxLines,
            D0.y_2 fontWeight, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-455310620);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int styleDefault = defaults & 2;
        TextStyle style1;
        if (styleDefault != 0) {
            dirty |= 0x30;
            style1 = style;
        } else if ((changed & 0x30) == 0) {
            style1 = style;
            dirty |= composer.changed(style) ? 32 : 16;
        } else {
            style1 = style;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(maxLines) ? 2048 : 1024;
        }
        // The fontWeight slot is forced to 0x6000, so the fontWeight argument never triggers a
        // rerun.
        int dirty2 = dirty | 0x6000;
        D0.y_2 fontWeight1;
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            fontWeight1 = fontWeight;
        } else {
            if (styleDefault != 0) {
                style1 = TextStyles.bodySmall;
            }
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            // 0xe3fe keeps the text, style and modifier slots (bits 1-9) plus bits 13-15, which
            // sit at the same position in both calls. dirty2 << 6 & 0x70000 moves maxLines from
            // slot 3 to StyledText's slot 5. StyledText's slot 3 is left at zero because that slot
            // is color there, and the muted color is passed instead.
            StyledText(text, style1, modifier1, ((ThemeSetup) composer.consume(ThemeUtils.localTheme)).textMuted, null,
                    maxLines, false, false, composer, 0xe3fe & dirty2 | dirty2 << 6 & 0x70000, 192);
            // The restart object receives null for fontWeight once the body has run.
            fontWeight1 = null;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleRestart(text, style1, modifier1, maxLines, fontWeight1, changed, defaults);
        }
    }

    /**
     * Headline text in headlineMedium with its color resolved from primaryStyle; defaults 248
     * leave color, weight, maxLines and the font flags to StyledText.
     */
    public static final void Title(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1014998336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            // 0x30 marks the style as static and dirty << 3 & 0x380 moves the modifier slot up one
            // position.
            StyledText(text, TextStyles.headlineMedium, modifier1, 0L, null, 0, false, false, composer,
                    dirty & 0xe | 0x30 | dirty << 3 & 0x380, 248);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionRestart(text, modifier1, changed, defaults, 0);
        }
    }

    /**
     * Thin progress bar: an outline-colored track with an inner box filled with progressBrush
     * across the given fraction of the width.
     */
    public static final void LinearProgress(float progress, Modifier modifier, float height, Composer composer, int changed) {
        composer.startRestartGroup(119377700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The height slot is forced to 0x180 before the three-slot skip test, so the height
        // argument never triggers a rerun.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The track height is always 3 when the body runs, and that 3 is what the restart
            // object receives.
            height = 3;
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            Modifier track = FoundationModifiers.background(LayoutModifiers.height(modifier, height), theme.outline,
                    Painter.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, track);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // progress is clamped to [0, 1]: for example, 1.4 fills the whole track, -0.2 shows
            // none of it, and 0.25 fills a quarter.
            float fraction = SizeMath.coerceIn(progress, 0.0F, 1.0F);
            // The inner box fills the track's full height and the clamped fraction of its width,
            // starting at the top-start corner.
            BoxKt.box(FoundationModifiers.backgroundBrush(
                    LayoutModifiers.fillMaxWidth(LayoutModifiers.FILL_MAX_HEIGHT, fraction), theme.progressBrush),
                    composer, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressRestart(progress, height, changed, modifier);
        }
    }

    /**
     * Runs content with style provided as secondaryStyle, so any Label inside draws in that style.
     */
    public static final void IconBox(TextStyle style, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1139419417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content slot (bits 4-6) keeps its position as slot 1 of provideLocal.
            ComposeRuntimeKt.provideLocal(secondaryStyle.provides(style), content, composer, dirty & 0x70 | 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyleRestart(changed, 0, style, content);
        }
    }

    /**
     * titleLarge text with a side padding of 14 in the given color, or in the color resolveTint
     * supplies when color is omitted.
     */
    public static final void ColoredText(String text, long color, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(363318358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorBit;
            // An omitted color is recorded as unchanged (16) without asking the composer; its real
            // value comes from resolveTint inside the defaults block.
            if ((defaults & 2) == 0 && composer.changed(color)) {
                colorBit = 32;
            } else {
                colorBit = 16;
            }
            dirty |= colorBit;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                color = resolveTint(composer);
                // Clearing the color slot to zero leaves StyledText to compare the resolved color
                // itself.
                dirty &= ~0x70;
            }
            composer.endDefaults();
            // 0x1b0 marks style and modifier as static, and dirty << 6 & 0x1c00 moves the color
            // slot from bits 4-6 to StyledText's color slot at bits 10-12.
            StyledText(text, TextStyles.titleLarge,
                    LayoutModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 14, 7), color, null, 0,
                    false, false, composer, dirty & 0xe | 0x1b0 | dirty << 6 & 0x1c00, 240);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredTextRestart(changed, defaults, color, text);
        }
    }

    /**
     * Segmented control: one equal-weight cell per (key, label) option inside a rounded
     * segmentBackground container with an inset of 4. A cell is selected when its key equals
     * selected, and clicking it passes its key to onSelect through SelectCallback.
     */
    public static final void ChoiceList(List options, String selected, Function1 onSelect, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(2130987673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets 0x40 in this slot, selected is compared by instance instead of
            // by value.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            Modifier clipped = CanvasKt.clip(modifier, Dimens.rounded(14));
            long background = theme.segmentBackground;
            OutlineShape rectangle = Painter.RECTANGLE;
            // The container is clipped to radius 14 and filled, and the 4 padding after the fill
            // keeps the cells inside the colored area.
            Modifier container = LayoutModifiers.paddingAll(FoundationModifiers.background(clipped, background, rectangle), 4);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, container);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // One replace group wraps the whole loop. An empty options list emits the container
            // row with no cells.
            composer.startReplaceGroup(765558547);
            // Each option is a (key, label) pair
            for (kotlin.Pair option : (List<kotlin.Pair>) options) {
                Object key = option.getFirst();
                String label = (String) option.getSecond();
                // Intrinsics.areEqual is null-safe, so a null key is selected exactly when
                // selected is null.
                boolean isSelected = Intrinsics.areEqual(key, selected);
                Modifier shadowModifier = ModifierCompanion.INSTANCE;
                // Each cell takes weight 1 and height 36, so for example three options split the
                // inner width into thirds.
                Modifier cell = LayoutModifiers.height(RowScopeKt.weight(1.0F), 36);
                // The selected cell gets a shadow of elevation 1 unless the theme asks for reduced
                // shadows; unselected cells never get one.
                if (isSelected && !theme.reducedShadows) {
                    shadowModifier = ModifierEffects.shadow(shadowModifier, 1, Dimens.rounded(10), 0L, 0L, 28);
                }
                Modifier cellBackground = FoundationModifiers.background(CanvasKt.clip(cell.then(shadowModifier),
                        Dimens.rounded(10)), isSelected ? theme.segmentSelected : Color.TRANSPARENT, rectangle);
                composer.startReplaceGroup(765572173);
                // The cells are not keyed, so a remembered callback belongs to a position. It is
                // rebuilt when onSelect's slot reports changed (256) or when the key at that
                // position differs from last pass.
                boolean invalid = (dirty2 & 0x380) == 256 | composer.changedInstance(key);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == EmptyMarker.EMPTY) {
                    remembered = new SelectCallback(onSelect, 11, key);
                    composer.updateRememberedValue(remembered);
                }
                Supplier onClick = (Supplier) remembered;
                composer.end(false);
                // Horizontal padding of 8 is applied after the click handler, so it lies within
                // the clickable cell.
                Modifier clickableCell = LayoutModifiers.paddingHorizontal(8, 0.0F, 2,
                        FoundationModifiers.clickable(cellBackground, false, null, onClick, 7));
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
                int cellKeyHash = composer.compoundKeyHash;
                CompositionContext cellLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = Materializer.materialize(composer, clickableCell);
                NodeConstructor cellConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, cellLocalMap);
                NodeSetter cellSetKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                    NodeHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                }
                ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, cellMaterialized);
                // The label stays on one line and uses the theme text color with the strong weight
                // when selected, or the muted color otherwise. 196656 marks style and maxLines as
                // static.
                StyledText(label, TextStyles.bodySmall, null, isSelected ? theme.text : theme.textMuted,
                        isSelected ? ThemeUtils.strongWeight : null, 1, false, false, composer, 196656, 196);
                composer.end(true);
            }
            // The first end closes the loop's replace group and the second closes the container
            // row node.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceListRestart(options, selected, onSelect, modifier, changed);
        }
    }

    /**
     * Spinner of the given size that turns continuously, drawing itself with a SpinnerDraw built
     * from the theme.
     */
    public static final void IndeterminateSpinner(float size, Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-856085);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            // Every remembered value below is read unconditionally and in the same order on each
            // pass, which keeps each one in its own slot.
            Object remembered = composer.rememberedValue();
            SnapshotStateNullPolicy empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = new InfiniteTransition();
                composer.updateRememberedValue(remembered);
            }
            InfiniteTransition transition = (InfiniteTransition) remembered;
            // The transition is run on every pass that reaches the body.
            transition.run(0, composer);
            // One full turn every 1100 ms, restarting from 0
            TweenSpec tween = AnimationSpecs.tween(1100, 0, Easings.LINEAR, 2);
            RepeatableSpec repeatable = new RepeatableSpec(tween, 1, 0);
            Float from = 0.0F;
            Float to = 360.0F;
            Converter floatConverter = Converters.FLOAT;
            // The rotation goes from 0 to 360 under the repeatable tween; with linear easing, 550
            // ms into a cycle the angle is 180.
            Object animationRemembered = composer.rememberedValue();
            if (animationRemembered == empty) {
                animationRemembered = new TransitionState(transition, from, to, repeatable);
                composer.updateRememberedValue(animationRemembered);
            }
            TransitionState rotation = (TransitionState) animationRemembered;
            // The starter is rebuilt when the repeatable spec instance differs from the stored
            // one, and it is run as a side effect after the composition is applied.
            boolean specChanged = composer.changedInstance(repeatable);
            Object starter = composer.rememberedValue();
            if (specChanged || starter == empty) {
                composer.updateRememberedValue(starter = new AnimationStarter(from, rotation, to, repeatable, 3));
            }
            ComposeRuntimeKt.sideEffect((Supplier) starter, composer);
            boolean transitionChanged = composer.changedInstance(transition);
            Object disposer = composer.rememberedValue();
            if (transitionChanged || disposer == empty) {
                disposer = new DisposeCallback(transition, 15, rotation);
                composer.updateRememberedValue(disposer);
            }
            // The dispose callback is registered as a disposable effect keyed on rotation; it is
            // rebuilt when the transition instance changes.
            ComposeRuntimeKt.disposableEffect(rotation, (Transform) disposer, composer);
            // The current angle is read from rotation's value state and applied to the sized
            // modifier, so the whole canvas turns.
            Modifier rotated = GeometryKt.rotate(LayoutModifiers.size(modifier1, size),
                    ((Number) rotation.valueState.getValue()).floatValue());
            composer.startReplaceGroup(-1475032855);
            boolean themeChanged = composer.changed(theme);
            Object drawRemembered = composer.rememberedValue();
            // The draw block depends only on the theme, so it is rebuilt only when the theme
            // changes.
            if (themeChanged || drawRemembered == empty) {
                drawRemembered = new SpinnerDraw(theme, 0);
                composer.updateRememberedValue(drawRemembered);
            }
            Transform drawBlock = (Transform) drawRemembered;
            composer.end(false);
            CanvasKt.canvas(rotated, drawBlock, composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerRestart(size, modifier1, changed, defaults);
        }
    }

    /**
     * Shows a spinner of the given size while loading, and otherwise the icon of that size in a
     * color taken from resolveTint.
     */
    public static final void StatusIcon(Icon icon, float size, boolean loading, long color, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        composer.startRestartGroup(-19881816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The color slot is forced to 0x400 (unchanged), so the color argument never triggers
            // a rerun.
            dirty |= 0x400;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x1c00;
            } else {
                // The color argument is replaced by resolveTint whenever defaults are evaluated,
                // and its slot is cleared afterwards.
                color = resolveTint(composer);
                dirty2 = dirty & ~0x1c00;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1554948507);
            // The early-return branch closes the replace group and the restart group itself,
            // because it skips the shared ending below; each path passes its own last argument, 0
            // here and 1 below, to StatusIconRestart.
            if (!loading) {
                // dirty2 & 0x1c7e keeps the icon and size slots (0x7e) and the color slot
                // (0x1c00), which is zero by now. Defaults 116 give glow 2.25.
                Icon(icon, size, null, color, 0.0F, false, false, composer, dirty2 & 0x1c7e, 116);
                composer.end(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusIconRestart(icon, size, loading, color, changed, 0);
                }
                return;
            }
            composer.end(false);
            // dirty2 >> 3 & 0xe moves the size slot into the spinner's slot 0; defaults 2 leave
            // its modifier to the empty base.
            IndeterminateSpinner(size, null, composer, dirty2 >> 3 & 0xe, 2);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusIconRestart(icon, size, loading, color, changed, 1);
        }
    }

    /**
     * Toggle switch with a 52 by 32 pill track and a 24-wide white thumb that slides 20 over 200
     * ms. The track shows primaryBrush when checked and the outline color otherwise. It draws at
     * half opacity and ignores clicks when disabled.
     */
    public static final void Switch(boolean checked, Function1 onChange, boolean enabled, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(274618330);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changed(enabled) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeSetup theme = (ThemeSetup) composer.consume(ThemeUtils.localTheme);
            // The thumb travels within a track of 52 minus 2 × 4 padding = 44: at offset 0 it
            // covers 0 to 24, and at offset 20 it covers 20 to 44, touching the far edge.
            float thumbOffset = checked ? (float) 20 : 0;
            TweenSpec thumbSpec = AnimationSpecs.tween(200, 0, PressedColor, 2);
            SpringSpec defaultSpring = AnimateAsState.DEFAULT_SPRING;
            State thumbState = AnimateAsState.animateValue(new Dp(thumbOffset), Converters.DP, thumbSpec, null, "thumb",
                    null, composer, 24960, 8);
            // When the switch turns on, the brush appears at once and the animated color fades
            // from outline to transparent over 200 ms, uncovering it.
            long trackColor;
            if (checked) {
                trackColor = Color.TRANSPARENT;
            } else {
                trackColor = theme.outline;
            }
            TweenSpec trackSpec = AnimationSpecs.tween(200, 0, null, 6);
            // The color converter is tied to trackColor's color space, so it is rebuilt only when
            // that space changes and animation is done in the space of the target color.
            boolean spaceChanged = composer.changed(Color.colorSpaceOf(trackColor));
            Object remembered = composer.rememberedValue();
            SnapshotStateNullPolicy empty = EmptyMarker.EMPTY;
            if (spaceChanged || remembered == empty) {
                ColorSpace colorSpace = Color.colorSpaceOf(trackColor);
                ColorVectorConverters toVector = ColorVectorConverters.TO_VECTOR;
                ColorFromVector fromVector = new ColorFromVector(16, colorSpace);
                Converter converter = new Converter(toVector, fromVector);
                composer.updateRememberedValue(converter);
                remembered = converter;
            }
            Converter colorConverter = (Converter) remembered;
            State trackState = AnimateAsState.animateValue(new Color(trackColor), colorConverter, trackSpec, null, "track",
                    null, composer, 24960, 8);
            Modifier base = ModifierCompanion.INSTANCE;
            // The size and alpha are applied before clipping, so a disabled switch fades its track
            // and thumb alike.
            Modifier track = DrawModifiers.alpha(LayoutModifiers.sizeWH(base, 52, 32), enabled ? 1.0F : 0.5F);
            ShapeSpec pill = Dimens.FULLY_ROUNDED;
            Modifier clipped = CanvasKt.clip(track, pill)
                    .then(checked ? FoundationModifiers.backgroundBrush(base, theme.primaryBrush) : base);
            long trackValue = ((Color) trackState.getValue()).value;
            OutlineShape rectangle = Painter.RECTANGLE;
            Modifier trackBackground = FoundationModifiers.background(clipped, trackValue, rectangle);
            composer.startReplaceGroup(-479592927);
            // The toggle callback is rebuilt when onChange's slot (32) or checked's slot (4)
            // reports changed, so it always closes over the current checked value.
            int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (invalid != 0 || toggle == empty) {
                toggle = new ToggleCallback(1, onChange, checked);
                composer.updateRememberedValue(toggle);
            }
            Supplier onToggle = (Supplier) toggle;
            composer.end(false);
            // clickable receives enabled, and the padding of 4 after it sits inside the clickable
            // track.
            Modifier clickableTrack = LayoutModifiers.paddingAll(
                    FoundationModifiers.clickable(trackBackground, enabled, null, onToggle, 6), 4);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, clickableTrack);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeRuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The thumb is offset horizontally by the animated Dp value, sized 24, given a small
            // shadow, clipped to a pill and filled white.
            BoxKt.box(FoundationModifiers.background(CanvasKt.clip(ModifierEffects.shadow(
                    LayoutModifiers.size(LayoutModifiers.offsetX(((Dp) thumbState.getValue()).value), 24), 2, pill, 0L,
                    0L, 28), pill), Color.WHITE, rectangle), composer, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRestart(checked, onChange, enabled, changed);
        }
    }

    /**
     * Central text renderer the other text helpers call. The color defaults to resolveTint,
     * fontWeight to the style's own, maxLines to unlimited and tabularNumbers to false. monospace
     * switches to the monospace family, and tabularNumbers adds a "tnum" font feature.
     */
    public static final void StyledText(String text, TextStyle style, Modifier modifier, long color, D0.y_2 fontWeight,
            int maxLines, boolean monospace, boolean tabularNumbers, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-731557598);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int colorBit;
            if ((defaults & 8) == 0 && composer.changed(color)) {
                colorBit = 2048;
            } else {
                colorBit = 1024;
            }
            dirty |= colorBit;
        }
        int weightDefault = defaults & 0x10;
        D0.y_2 fontWeight1;
        if (weightDefault != 0) {
            dirty |= 0x6000;
            fontWeight1 = fontWeight;
        } else if ((changed & 0x6000) == 0) {
            fontWeight1 = fontWeight;
            dirty |= composer.changed(fontWeight) ? 16384 : 8192;
        } else {
            fontWeight1 = fontWeight;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        // The monospace slot is forced to 0x180000, so the monospace argument never triggers a
        // rerun.
        int dirty2 = 0x180000 | dirty;
        int tabularDefault = defaults & 0x80;
        if (tabularDefault != 0) {
            dirty2 = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changed(tabularNumbers) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the low bits of the eight slots; 4793490 (0x492492) means all
        // eight report unchanged.
        if ((dirty2 & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // A defaulted color is resolved from primaryStyle or the theme text color, and
                    // its slot is cleared so the resolved value is compared instead.
                    color = resolveTint(composer);
                    dirty2 &= ~0x1c00;
                }
                if (weightDefault != 0) {
                    fontWeight1 = null;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE stands for no line limit; the text call below checks
                    // against it.
                    maxLines = Integer.MAX_VALUE;
                }
                if (tabularDefault != 0) {
                    monospace = false;
                    tabularNumbers = false;
                } else {
                    monospace = false;
                }
            }
            // After the defaults group closes, the style is copied: a null fontWeight keeps the
            // style's own weight, and monospace false keeps its own family.
            composer.endDefaults();
            // "tnum" selects tabular (fixed-width) digits
            TextStyle styled = TextStyle.copyWithFont(style, 0L, 0L,
                    fontWeight1 == null ? style.spanStyle.fontWeight : fontWeight1, null, tabularNumbers ? "tnum" : null,
                    monospace ? TextStyles.monoFamily : style.spanStyle.fontFamily, null, 0L, null, null, 16777019);
            // shifted moves the modifier slot (bits 7-9) to the text call's slot 1 and the color
            // slot (bits 10-12) to its slot 2.
            int shifted = dirty2 >> 3;
            // 2 is passed when a line limit is set and 1 when it is unlimited: Label's maxLines of
            // 1 gives 2, and SubtitleText's default gives 1. dirty2 >> 6 & 0x1c00 moves the
            // maxLines slot into slot 3 of the second flag word, the position of maxLines among
            // the later arguments.
            TextKt.text(text, modifier1, color, 0L, null, null, null, 0L, null, null, 0L,
                    maxLines < Integer.MAX_VALUE ? 2 : 1, false, maxLines, 0, null, styled, composer,
                    dirty2 & 0xe | shifted & 0x70 | shifted & 0x380, dirty2 >> 6 & 0x1c00);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledTextRestart(text, style, modifier1, color, fontWeight1, maxLines, monospace,
                    tabularNumbers, changed, defaults);
        }
    }
}
