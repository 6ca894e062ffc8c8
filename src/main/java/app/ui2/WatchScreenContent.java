/*
 * Provides twenty-three fixed pieces of screen content as two-argument Kotlin functions, one
 * static singleton per slot, and invoke switches on the slot. Each slot first tests changedArg: if
 * it masked with 3 equals 2 and composer.C() is true, the slot calls composer.P() and draws
 * nothing. Otherwise it draws a localized text, a sized icon, a box holding an icon, a button with
 * a remembered click handler, or a spinner. Slots 1, 8 and 13 draw nothing in either case, and
 * several slots repeat the same content.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import J2.Intrinsics;
import app.i18n.StringResources;
import v2.Unit;

public final class WatchScreenContent implements Function2 {
   /**
    * The number passed to each constructor selects the case in invoke, so changing it changes what
    * that field draws. ComposableSingletons uses slots 0, 1 and 2, and TitleSingletons uses slot
    * 3.
    */
   public static final WatchScreenContent customColorSection = new WatchScreenContent(0);
   public static final WatchScreenContent emptyContent = new WatchScreenContent(1);
   public static final WatchScreenContent plusIcon = new WatchScreenContent(2);
   public static final WatchScreenContent gridIconBox = new WatchScreenContent(3);
   public static final WatchScreenContent editIcon = new WatchScreenContent(4);
   public static final WatchScreenContent trashIcon = new WatchScreenContent(5);
   public static final WatchScreenContent closeIcon = new WatchScreenContent(6);
   public static final WatchScreenContent backIcon = new WatchScreenContent(7);
   public static final WatchScreenContent emptyContentAlt = new WatchScreenContent(8);
   public static final WatchScreenContent notFoundText = new WatchScreenContent(9);
   public static final WatchScreenContent backIconAlt = new WatchScreenContent(10);
   public static final WatchScreenContent cartIcon = new WatchScreenContent(11);
   public static final WatchScreenContent moreIcon = new WatchScreenContent(12);
   public static final WatchScreenContent emptyContentExtra = new WatchScreenContent(13);
   public static final WatchScreenContent closeIconAlt = new WatchScreenContent(14);
   public static final WatchScreenContent notFoundTextAlt = new WatchScreenContent(15);
   public static final WatchScreenContent trashIconAlt = new WatchScreenContent(16);
   public static final WatchScreenContent copyIcon = new WatchScreenContent(17);
   public static final WatchScreenContent closeIconExtra = new WatchScreenContent(18);
   public static final WatchScreenContent cancelButton = new WatchScreenContent(19);
   public static final WatchScreenContent cancelButtonAlt = new WatchScreenContent(20);
   public static final WatchScreenContent spinner = new WatchScreenContent(21);
   public static final WatchScreenContent closeIconLarge = new WatchScreenContent(22);
   /**
    * slot is not checked on construction. Any value outside 0 to 21 draws the default close icon,
    * which is how closeIconLarge, slot 22, is drawn.
    */
   public final int slot;

   public WatchScreenContent(int slot) {
      this.slot = slot;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (slot) {
         case 0: {
            F.o_2 composer = (F.o_2) composerArg;
            // Example: changedArg 2 gives 2 & 3 = 2, so when composer.C() is true only
            // composer.P() runs. changedArg 3 or 0 fails the test, and the title is drawn
            // regardless of composer.C().
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Only the text, the titleLarge style and the composer are set. The other
               // parameters are left at null, 0 or false, with 48 and 252 as the trailing
               // integers.
               ButtonKt.StyledText(StringResources.getString("settings.customColor"), TextStyles.titleLarge, null, 0L, null, 0, false, false, composer, 48, 252);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            F.o_2 composer = (F.o_2) composerArg;
            // Slot 1 still runs the test, so composer.P() is called under the same condition as in
            // slots that draw something.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // This is the only icon call that passes Y.s_2.c and 2.75F instead of 0L and 0.0F,
               // and it passes 27696 instead of 48 as the first trailing integer.
               ButtonKt.Icon(IconSet.plus, 18, null, Y.s_2.c, 2.75F, false, false, composer, 27696, 100);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // The modifier is built from the inside out. R.m_2.a goes through layout.b_2.q with
               // 40, then through a.a_2.C with v.e.a(9), and finally through foundation.a_2.b with
               // the surface field of the ExtendedColors read through
               // composer.k(ThemeUtils.themeSetup).
               R.p_2 boxModifier = androidx.compose.foundation.a_2.b(a.a_2.C(androidx.compose.foundation.layout.b_2.q(R.m_2.a,
                     40), v.e.a(9)), ((ExtendedColors) composer.k(ThemeUtils.themeSetup)).surface, Y.n_2.a);
               n0.v_2 measurePolicy = t.n_2.e(R.b_2.h, false);
               int keyHash = composer.P_3;
               F.n0_2 localMap = composer.m();
               R.p_2 materializedModifier = R.a_2.d(composer, boxModifier);
               p0.i_2 nodeConstructor = p0.j_2.b;
               // Emit the box node: create it when inserting, reuse it otherwise
               composer.Y();
               if (composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.h0();
               }
               F.d_2.Q(composer, p0.j_2.f, measurePolicy);
               F.d_2.Q(composer, p0.j_2.e, localMap);
               p0.h_2 setKeyHash = p0.j_2.g;
               // As in CardContent2, keyHash is written again only on insert or when the value
               // from composer.L() differs from composer.P_3.
               if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                  l.q_2.k(keyHash, composer, keyHash, setKeyHash);
               }
               F.d_2.Q(composer, p0.j_2.d, materializedModifier);
               // The grid icon is emitted between the node's property setup and composer.q(true),
               // which places it inside the box rather than after it.
               ButtonKt.Icon(IconSet.grid, 20, null, 0L, 0.0F, false, false, composer, 48, 124);
               composer.q(true);
            }
            return Unit.INSTANCE;
         }
         case 4: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Slots 4 to 7, 10 to 12, 14, 16 to 18 and the default all call ButtonKt.Icon with
               // the same 0L, 0.0F, 48 and 124. Only the icon and the size change between them,
               // for example 17 here and 18 for the trash icon in slot 16.
               ButtonKt.Icon(IconSet.edit, 17, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 5: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.trash, 17, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 6: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.close, 18, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Slot 10 draws the same back icon at 22, so changing this slot does not change
               // what backIconAlt shows.
               ButtonKt.Icon(IconSet.back, 22, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 8: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Slot 15 makes the identical call, passing only the list.notFound text, with 0 and
               // 30 as the trailing integers.
               ButtonKt.SubtitleText(StringResources.getString("list.notFound"), null, null, 0, null, composer, 0, 30);
            }
            return Unit.INSTANCE;
         }
         case 10: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.back, 22, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 11: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.cart, 20, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 12: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.moreVertical, 20, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 13: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Slots 6, 14 and 18 draw the same close icon at size 18.
               ButtonKt.Icon(IconSet.close, 18, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.SubtitleText(StringResources.getString("list.notFound"), null, null, 0, null, composer, 0, 30);
            }
            return Unit.INSTANCE;
         }
         case 16: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.trash, 18, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 17: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.copy, 18, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 18: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Icon(IconSet.close, 18, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
         case 19: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               composer.V(-848620046);
               // The click handler is read back with composer.L(). A new ProviderFactory(12) is
               // built and stored with composer.e0 only when the value read equals F.k_2.a, so a
               // value already stored is reused as the handler.
               Object remembered = composer.L();
               if (remembered == F.k_2.a) {
                  remembered = new app.image.ProviderFactory(12);
                  composer.e0(remembered);
               }
               Function0 onClick = (Function0) remembered;
               // This call pairs with composer.V(-848620046) above, so the remembering step sits
               // between them and the button is emitted after both.
               composer.q(false);
               // SettingsComposables.cancelLambda supplies the button body. Slot 20 differs only
               // in its V argument, in ProviderFactory(13) and in cancelDefaultLambda.
               ButtonKt.Button(onClick, null, null, false, null, null, 0.0F, SettingsComposables.cancelLambda, composer, 12582918, 126);
            }
            return Unit.INSTANCE;
         }
         case 20: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               composer.V(-620894858);
               Object remembered = composer.L();
               if (remembered == F.k_2.a) {
                  remembered = new app.image.ProviderFactory(13);
                  composer.e0(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.q(false);
               ButtonKt.Button(onClick, null, null, false, null, null, 0.0F, SettingsComposables.cancelDefaultLambda, composer, 12582918, 126);
            }
            return Unit.INSTANCE;
         }
         case 21: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // This is the only slot that draws a spinner, passing 32 first, with 6 and 2 as the
               // trailing integers.
               ButtonKt.IndeterminateSpinner(32, null, composer, 6, 2);
            }
            return Unit.INSTANCE;
         }
         default: {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Among the declared singletons, only closeIconLarge reaches this branch. It draws
               // the close icon at 20, larger than the 18 used by slots 6, 14 and 18.
               ButtonKt.Icon(IconSet.close, 20, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
