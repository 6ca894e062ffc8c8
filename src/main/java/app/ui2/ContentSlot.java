/*
 * Supplies content lambdas for three Compose slots, chosen by kind. Kind 0 fills a Card with a
 * local-settings row. Kind 1 passes ButtonKt.primaryStyle, applied to the theme's contentColor,
 * together with the DropdownMenu content to F.d_2.a. Any other kind fills a ModalBottomSheet with
 * a title followed by nested content. The state and content fields are cast differently in each
 * branch, so their runtime types must match the kind given at construction.
 */
package app.ui2;

import app.i18n.StringResources;
import app.ui.ComposeContentHost;
import app.widgets.SettingRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSlot implements Function3 {
  /**
   * Holds a ShareTheme for kinds 0 and 1 and the title String for every other kind. A value of the
   * wrong type fails with a ClassCastException inside invoke.
   */
  public final Object state;
  /**
   * For kind 0 this is an F.c0_2 whose Boolean value is the loading flag; for every other kind it
   * is an N.a_2 content lambda.
   */
  public final Object content;
  public final int kind;

  public ContentSlot(Object state, int kind, Object content) {
    this.kind = kind;
    this.state = state;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        t.t_2 $this$ModalBottomSheet = (t.t_2) p1;
        F.o_2 $composer = (F.o_2) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
        // Drawing is skipped only when $changed & 17 equals 16 and C() returns true. For example,
        // $changed 16 gives 16 and may skip, while 17 gives 17 and always draws.
        if ((($changed & 17) != 16) || !$composer.C()) {
          R.p_2 scrollModifier = h0.c_2.j0(t.c_2.h(R.m_2.a), h0.c_2.e0($composer));
          float horizontalPadding = 20;
          float topPadding = 16;
          // Pads the scrollable area with 20, 16, 20 and 28. The column below reuses 16 as its
          // spacing between the title and the content.
          R.p_2 modifier = androidx.compose.foundation.layout.b_2.n(scrollModifier, horizontalPadding, topPadding, horizontalPadding, 28);
          t.s_2 measurePolicy = t.q_2.a(t.j_2.g(topPadding), R.b_2.p, $composer, 6);
          int compositeKeyHash = $composer.P_3;
          F.n0_2 localMap = $composer.m();
          R.p_2 modifier2 = R.a_2.d($composer, modifier);
          p0.i_2 factory = p0.j_2.b;
          // Each node here is emitted in a fixed order: Y() opens it; the factory is passed to l()
          // when $composer.O is set, otherwise h0() is called; then the measure policy, locals,
          // key hash and modifier are applied; finally q(true) closes it. The same sequence
          // repeats for every node in this class.
          $composer.Y();
          if($composer.O) $composer.l(factory); else $composer.h0();
          F.d_2.Q($composer, p0.j_2.f, measurePolicy);
          F.d_2.Q($composer, p0.j_2.e, localMap);
          p0.h_2 block = p0.j_2.g;
          // The key-hash setter runs only when $composer.O is set or the value read by L() differs
          // from the current hash.
          if ($composer.O || !Intrinsics.areEqual($composer.L(), compositeKeyHash)) {
            l.q_2.k(compositeKeyHash, $composer, compositeKeyHash, block);
          }
          F.d_2.Q($composer, p0.j_2.d, modifier2);
          ButtonKt.StyledText((String) this.state, TextStyles.headlineSmall, null, 0L, null, 2, false, false, $composer, 196656, 220);
          ((N.a_2) this.content).invoke($composer, 0);
          $composer.q(true);
          return Unit.INSTANCE;
        }
        $composer.P();
        return Unit.INSTANCE;
      }
      t.t_2 $this$DropdownMenu = (t.t_2) p1;
      F.o_2 $composer = (F.o_2) p2;
      int $changed = ((Number) p3).intValue();
      Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
      int $dirty = $changed;
      // The scope's bit is computed only when the caller left bits 6 clear. For example, $changed
      // 0 with f() false gives $dirty 2, and 2 & 19 is 2, not 18, so the menu content is drawn.
      if (($changed & 6) == 0) {
        $dirty |= ($composer.f($this$DropdownMenu) ? 4 : 2);
      }
      if ((($dirty & 19) != 18) || !$composer.C()) {
        // A ComposeContentHost built with 1 wraps the content lambda and the DropdownMenu scope,
        // and is handed over as the nested content.
        F.d_2.a(ButtonKt.primaryStyle.a(new Y.s_2(((ShareTheme) this.state).contentColor)),
                N.f_2.b(2021319662, new ComposeContentHost((N.a_2) this.content, 1, $this$DropdownMenu), $composer), $composer, 56);
        return Unit.INSTANCE;
      }
      $composer.P();
      return Unit.INSTANCE;
    }
    t.t_2 $this$Card = (t.t_2) p1;
    F.o_2 $composer = (F.o_2) p2;
    int $changed = ((Number) p3).intValue();
    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
    if ((($changed & 17) != 16) || !$composer.C()) {
      ButtonKt.ColoredText(StringResources.get("settings.localTitle"), 0L, $composer, 0, 2);
      R.g centerVertically = R.b_2.n;
      t.f_2 rowSpacing = t.j_2.g(12);
      R.m_2 modifierCompanion = R.m_2.a;
      // This row holds the icon box and then the subtitle, with spacing 12. The icon box closes at
      // the q(true) right after the icon; the row closes at the q(true) after the subtitle.
      t.d0_2 rowMeasurePolicy = t.c0_2.b(rowSpacing, centerVertically, $composer, 54);
      int compositeKeyHash = $composer.P_3;
      F.n0_2 localMap = $composer.m();
      R.p_2 modifier = R.a_2.d($composer, modifierCompanion);
      p0.i_2 factory = p0.j_2.b;
      $composer.Y();
      if($composer.O) $composer.l(factory); else $composer.h0();
      p0.h_2 setMeasurePolicy = p0.j_2.f;
      F.d_2.Q($composer, setMeasurePolicy, rowMeasurePolicy);
      p0.h_2 setLocalMap = p0.j_2.e;
      F.d_2.Q($composer, setLocalMap, localMap);
      p0.h_2 setCompositeKeyHash = p0.j_2.g;
      if ($composer.O || !Intrinsics.areEqual($composer.L(), compositeKeyHash)) {
        l.q_2.k(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
      }
      p0.h_2 setModifier = p0.j_2.d;
      F.d_2.Q($composer, setModifier, modifier);

      // Icon box: 48 size, clipped and filled with the theme's border color
      R.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(a.a_2.C(androidx.compose.foundation.layout.b_2.q(modifierCompanion,
              48), v.e.a), ((ShareTheme) this.state).borderColor, Y.n_2.a);
      n0.v_2 iconBoxMeasurePolicy = t.n_2.e(R.b_2.h, false);
      int iconBoxKeyHash = $composer.P_3;
      F.n0_2 iconBoxLocalMap = $composer.m();
      R.p_2 iconBoxMaterialized = R.a_2.d($composer, iconBoxModifier);
      $composer.Y();
      if($composer.O) $composer.l(factory); else $composer.h0();
      F.d_2.Q($composer, setMeasurePolicy, iconBoxMeasurePolicy);
      F.d_2.Q($composer, setLocalMap, iconBoxLocalMap);
      if ($composer.O || !Intrinsics.areEqual($composer.L(), iconBoxKeyHash)) {
        l.q_2.k(iconBoxKeyHash, $composer, iconBoxKeyHash, setCompositeKeyHash);
      }
      F.d_2.Q($composer, setModifier, iconBoxMaterialized);
      ButtonKt.Icon(IconSet.phone, 24, null, 0L, 0.0F, false, true, $composer, 1572912, 60);
      $composer.q(true);

      ButtonKt.SubtitleText(StringResources.get("settings.localText"), TextStyles.bodySmall,
              t.e0_2.a(1.0F), 0, null, $composer, 48, 24);
      $composer.q(true);

      // The action box follows the row, offset by 16 through the padding call. It holds either the
      // loading indicator or the button.
      R.p_2 actionModifier = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
      n0.v_2 boxMeasurePolicy = t.n_2.e(R.b_2.d, false);
      int actionKeyHash = $composer.P_3;
      F.n0_2 actionLocalMap = $composer.m();
      R.p_2 materialized = R.a_2.d($composer, actionModifier);
      $composer.Y();
      if($composer.O) $composer.l(factory); else $composer.h0();
      F.d_2.Q($composer, setMeasurePolicy, boxMeasurePolicy);
      F.d_2.Q($composer, setLocalMap, actionLocalMap);
      if ($composer.O || !Intrinsics.areEqual($composer.L(), actionKeyHash)) {
        l.q_2.k(actionKeyHash, $composer, actionKeyHash, setCompositeKeyHash);
      }
      F.d_2.Q($composer, setModifier, materialized);
      F.c0_2 loadingState = (F.c0_2) this.content;
      // While the flag is true only LoadingIndicator is drawn, so the button is absent until the
      // flag turns false again.
      if ((Boolean) loadingState.getValue()) {
        $composer.V(-50260881);
        SettingRows.LoadingIndicator(0, $composer);
        $composer.q(false);
      } else {
        $composer.V(-50259630);
        $composer.V(-50259657);
        Object remembered = $composer.L();
        // The StateSetAction is built only when L() returns F.k_2.a, and is then stored with e0().
        // On later passes the stored object is reused, so it keeps the loadingState it first
        // captured.
        if (remembered == F.k_2.a) {
          remembered = new StateSetAction(loadingState, 5);
          $composer.e0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        $composer.q(false);
        ButtonKt.Button(onClick, ButtonVariant.Primary, null, false, null, null, 40, SettingsButtonLabels.localButtonLabel, $composer, 14155830, 60);
        $composer.q(false);
      }
      $composer.q(true);
      return Unit.INSTANCE;
    }
    $composer.P();
    return Unit.INSTANCE;
  }
}
