/*
 * Builds the content of two settings areas from an AccountSession and a shared Boolean state,
 * picked by kind. Kind 0 lays out session buttons in a FlowRow that run SessionAction codes 18, 19
 * and 20; while visibleState is false it adds one more button bound to a StateSetAction on that
 * state. Any other kind fills an appearance Card with a theme choice, an accent label and color
 * picker, an accent-icon switch and a language dropdown, whose change handlers are ListLambdas 13,
 * 14 and 15. Both branches draw nothing when $changed & 17 is 16 and $composer.C() is true.
 */
package app.ui2;

import app.core.Language;
import app.core.Localizer;
import app.i18n.StringResources;
import app.image.compose.ListLambdas;
import app.repo.Joiner;
import app.sync.AccountSession;
import app.sync.SessionAction;
import app.widgets.SettingRows;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.Accent;
import theme.Colors;

public final class SettingsScreenContent implements Function3 {
  public final int kind;
  /**
   * Read by both branches. Kind 0 passes it to SlotContent as the first button's content, and the
   * other kind hands it to ColorPickerRow.
   */
  public final AccountSession viewModel;
  /**
   * Boolean state shared with the color picker. In kind 0 the third button is drawn only while its
   * value is false.
   */
  public final F.c0_2 visibleState;

  public SettingsScreenContent(AccountSession accountSession, F.c0_2 mutableState, int i) {
    this.kind = i;
    this.viewModel = accountSession;
    this.visibleState = mutableState;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.kind) {
      case 0: {
        t.J_2 $this$FlowRow = (t.J_2) p1;
        F.o_2 $composer = (F.o_2) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (($changed & 17) == 16 && $composer.C()) {
          $composer.P();
        } else {
          $composer.V(-50188643);
          AccountSession session = this.viewModel;
          // The action is rebuilt whenever h(session) reports a change or L() returns F.k_2.a. A
          // new AccountSession therefore gets a SessionAction bound to it rather than to the old
          // one.
          boolean sessionChanged = $composer.h(session);
          Object remembered = $composer.L();
          F.W_2 empty = F.k_2.a;
          if (sessionChanged || remembered == empty) {
            remembered = new SessionAction(session, 18);
            $composer.e0(remembered);
          }
          Function0 firstAction = (Function0) remembered;
          $composer.q(false);
          // Enabled only while busyState holds false, the session is signed in and the PDS is online.
          boolean firstEnabled = !((Boolean) session.busyState.getValue()) && session.isSignedIn() && session.isOnline();
          float buttonHeight = 40;
          // All four buttons use height 40.
          ButtonKt.Button(firstAction, null, null, firstEnabled, null, null, buttonHeight,
                  N.f_2.b(-678073434, new SlotContent(session, 1), $composer), $composer, 14155776, 54);
          $composer.V(-50180388);
          boolean sessionChanged2 = $composer.h(session);
          Object remembered2 = $composer.L();
          if (sessionChanged2 || remembered2 == empty) {
            remembered2 = new SessionAction(session, 19);
            $composer.e0(remembered2);
          }
          Function0 secondAction = (Function0) remembered2;
          $composer.q(false);
          // This button and the last one are always passed false as the enabled argument, whatever
          // the session state.
          ButtonKt.Button(secondAction, null, null, false, null, null, buttonHeight, SettingsButtonLabels.secondButtonLabel, $composer, 14155776, 62);
          $composer.V(-50172803);
          F.c0_2 visibleState = this.visibleState;
          // Unlike the session actions, the StateSetAction for this button is remembered without a
          // key check, so it is built only once.
          if (!((Boolean) visibleState.getValue())) {
            $composer.V(-50172394);
            Object remembered3 = $composer.L();
            if (remembered3 == empty) {
              remembered3 = new StateSetAction(visibleState, 7);
              $composer.e0(remembered3);
            }
            Function0 revealAction = (Function0) remembered3;
            $composer.q(false);
            // Unlike the first button, this check ignores busyState; like the dialog's confirm, it needs the PDS online.
            ButtonKt.Button(revealAction, null, null, session.isSignedIn() && session.isOnline(), null, null, buttonHeight,
                    SettingsButtonLabels.revealButtonLabel, $composer, 14155782, 54);
          }
          // Closes the group opened by V(-50172803), whether or not the third button was drawn.
          $composer.q(false);
          $composer.V(-50165259);
          boolean sessionChanged3 = $composer.h(session);
          Object remembered4 = $composer.L();
          if (sessionChanged3 || remembered4 == empty) {
            remembered4 = new SessionAction(session, 20);
            $composer.e0(remembered4);
          }
          Function0 lastAction = (Function0) remembered4;
          $composer.q(false);
          ButtonKt.Button(lastAction, null, null, false, null, null, buttonHeight, SettingsButtonLabels.lastButtonLabel, $composer, 14155776, 62);
        }
        return Unit.INSTANCE;
      }
      default: {
        t.t_2 $this$Card = (t.t_2) p1;
        F.o_2 $composer = (F.o_2) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if (($changed & 17) == 16 && $composer.C()) {
          $composer.P();
        } else {
          ButtonKt.ColoredText(StringResources.get("settings.appearance"), 0L, $composer, 0, 2);
          String theme = StringResources.get("settings.theme");
          String hintRes = StringResources.get("settings.themeHint");
          AccountSession accountSession = this.viewModel;
          // The theme choice receives the current theme string from settings() and four (value,
          // label) pairs: auto, light, dark and black.
          String currentTheme = accountSession.settings().theme;
          Pair autoTheme = new Pair("auto", StringResources.get("settings.themeAuto"));
          Pair lightTheme = new Pair("light", StringResources.get("settings.themeLight"));
          Pair darkTheme = new Pair("dark", StringResources.get("settings.themeDark"));
          Pair blackTheme = new Pair("black", StringResources.get("settings.themeBlack"));
          List themeOptions = w2.m_2.J(new Pair[]{autoTheme, lightTheme, darkTheme, blackTheme});
          $composer.V(955513639);
          Object themeSetter = $composer.L();
          F.W_2 empty = F.k_2.a;
          // Each of the theme, icon and language setters is built once from ListLambdas when L()
          // returns F.k_2.a. None is keyed on the session, so a change of session does not rebuild
          // them.
          if (themeSetter == empty) {
            themeSetter = new ListLambdas(13);
            $composer.e0(themeSetter);
          }
          Function1 onThemeChange = (Function1) themeSetter;
          $composer.q(false);
          SettingRows.ChoiceField(theme, hintRes, currentTheme, themeOptions, onThemeChange, $composer, 0x6000);

          R.m_2 settingsModifier = R.m_2.a;
          float smallButtonSize = 12;
          float spacing = 10;
          // Uses padding of 12 and 10. The 10 is reused below as both spacing arguments passed to
          // t.C_2.a.
          R.p_2 paddingModifier = androidx.compose.foundation.layout.b_2.o(settingsModifier, 0.0F, smallButtonSize, 0.0F, spacing, 5);
          R.g verticalAlign = R.b_2.n;
          t.d0_2 rowMeasurePolicy = t.c0_2.b(t.j_2.a, verticalAlign, $composer, 48);
          int compositeKeyHash = $composer.P_3;
          F.n0_2 locals = $composer.m();
          R.p_2 measuredModifier = R.a_2.d($composer, paddingModifier);
          p0.i_2 rowNode = p0.j_2.b;
          $composer.Y();
          if($composer.O) $composer.l(rowNode); else $composer.h0();
          F.d_2.Q($composer, p0.j_2.f, rowMeasurePolicy);
          F.d_2.Q($composer, p0.j_2.e, locals);
          p0.h_2 setCompositeKeyHash = p0.j_2.g;
          if ($composer.O || !Intrinsics.areEqual($composer.L(), compositeKeyHash)) {
            l.q_2.k(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
          }
          F.d_2.Q($composer, p0.j_2.d, measuredModifier);
          String accentLabel = StringResources.get("settings.accent");
          y0.F_2 bodySmall = TextStyles.bodySmall;
          ButtonKt.StyledText(accentLabel, bodySmall, null, 0L, AccentParser.themeColors, 0, false, false, $composer, 24624, 236);
          $composer.V(-50134080);
          if (!accountSession.isLocalOnly()) {
            ButtonKt.SubtitleText(Joiner.concat(" \u00b7 ", StringResources.get("settings.synced")), bodySmall, null, 0, null, $composer, 48, 28);
          }
          $composer.q(false);
          // q(false) closes the local-only group, then q(true) closes the row holding the accent
          // label.
          $composer.q(true);

          // True when the current accent is none of the predefined accents
          Iterable accents = (Iterable) Colors.accents;
          // Starts true, so an empty accent list leaves it true. The loop compares each
          // Accent.value with getListName() and sets false at the first equal one. For example,
          // accents with values a and b and a name of b give false; a name of c gives true.
          boolean customAccent = true;
          // An empty Collection is detected without creating an iterator; any other Iterable is
          // walked directly.
          if (!(accents instanceof Collection) || !((Collection) accents).isEmpty()) {
            Iterator iterator = accents.iterator();
            while (iterator.hasNext()) {
              if (((Accent) iterator.next()).value.equals(accountSession.getListName())) {
                customAccent = false;
                break;
              }
            }
          }
          // customAccent is recomputed on every composition and passed to ColorPickerRow with the
          // session and visibleState, so the picker shares the state that gates kind 0's third
          // button.
          t.C_2.a(null, t.j_2.g(spacing), t.j_2.g(spacing), 0, 0, null,
                  N.f_2.b(1041593178, new ColorPickerRow(accountSession, customAccent, this.visibleState), $composer), $composer, 1573296, 57);
          $composer.V(955563198);
          // The synced note under the picker uses the same isLocalOnly() check as the label's
          // suffix, with top padding 12.
          if (!accountSession.isLocalOnly()) {
            ButtonKt.SubtitleText(StringResources.get("settings.accentSynced"), TextStyles.bodyLarge,
                    androidx.compose.foundation.layout.b_2.o(settingsModifier, 0.0F, smallButtonSize, 0.0F, 0.0F, 13), 0, null, $composer, 432, 24);
          }
          $composer.q(false);

          // This box, padded by 8 at the top, holds only the accent-icon switch and closes at the
          // q(true) after it. The language row is therefore drawn outside the box.
          R.p_2 hintModifier = androidx.compose.foundation.layout.b_2.o(settingsModifier, 0.0F, 8, 0.0F, 0.0F, 13);
          n0.v_2 boxMeasurePolicy = t.n_2.e(R.b_2.d, false);
          int boxKeyHash = $composer.P_3;
          F.n0_2 boxLocals = $composer.m();
          R.p_2 boxModifier = R.a_2.d($composer, hintModifier);
          p0.i_2 constructor = p0.j_2.b;
          $composer.Y();
          if($composer.O) $composer.l(constructor); else $composer.h0();
          F.d_2.Q($composer, p0.j_2.f, boxMeasurePolicy);
          F.d_2.Q($composer, p0.j_2.e, boxLocals);
          p0.h_2 boxSetCompositeKeyHash = p0.j_2.g;
          if ($composer.O || !Intrinsics.areEqual($composer.L(), boxKeyHash)) {
            l.q_2.k(boxKeyHash, $composer, boxKeyHash, boxSetCompositeKeyHash);
          }
          F.d_2.Q($composer, p0.j_2.d, boxModifier);
          String iconTitle = StringResources.get("settings.accentIcon");
          String iconHint = StringResources.get("settings.accentIconHint");
          // The switch shows settings().accentIcon and reports changes through the remembered
          // ListLambdas(14).
          boolean isIcon = accountSession.settings().accentIcon;
          $composer.V(-50084021);
          Object iconSetter = $composer.L();
          if (iconSetter == empty) {
            iconSetter = new ListLambdas(14);
            $composer.e0(iconSetter);
          }
          Function1 onIconChange = (Function1) iconSetter;
          $composer.q(false);
          SettingRows.SwitchRow(iconTitle, iconHint, isIcon, false, onIconChange, $composer, 24576);
          $composer.q(true);
          String title = StringResources.get("settings.language");
          String hint = StringResources.get("settings.languageHint");
          String selected = accountSession.settings().language;
          Pair[] languageArgs = new Pair[1];
          // The auto entry's label is formatted from "settings.languageAuto", with the label of
          // Localizer.currentLanguage() passed under the "language" argument.
          String currentLanguage = Localizer.currentLanguage().label;
          languageArgs[0] = new Pair("language", currentLanguage);
          String langLabel = StringResources.format("settings.languageAuto", languageArgs);
          Collection values = (Collection) kotlin.collections.CollectionsKt.listOf(new Pair("auto", langLabel));
          java.util.List languages = Language.all;
          ArrayList languageOptions = new ArrayList<>(w2.n_2.O(languages, 10));
          // Builds one (code, label) pair for each entry of Language.all, in that list's order;
          // these are then combined with the auto entry as options.
          for (Language language : (Iterable<Language>) languages) {
            String code = language.code;
            languageOptions.add(new Pair(code, language.label));
          }
          ArrayList options = w2.l_2.g0(values, languageOptions);
          $composer.V(955581642);
          Object languageSetter = $composer.L();
          if (languageSetter == empty) {
            languageSetter = new ListLambdas(15);
            $composer.e0(languageSetter);
          }
          Function1 onLanguageChange = (Function1) languageSetter;
          $composer.q(false);
          // The dropdown receives settings().language as the selection, the combined options, and
          // ListLambdas(15) as its change handler.
          SettingRows.DropdownRow(title, hint, selected, options, onLanguageChange, $composer, 24576);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
