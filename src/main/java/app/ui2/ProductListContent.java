/*
 * Draws a product's entries in a flow row. First come a label and the product name. If the product
 * has a quantity, a label and a badge box holding the formatted quantity follow. If a packing with
 * options exists, a label and one text link per option follow. The composer calls are paired in
 * the order shown: every composer.V is matched by a later composer.q(false), and the badge block
 * ends with composer.q(true). Click handlers for pack links are stored through the composer and
 * rebuilt only when their inputs change.
 */
package app.ui2;

import app.i18n.StringResources;
import app.packing.PackCount;
import app.packing.Packing;
import app.packing.Parsed;
import app.packing.Quantity;
import app.packing.QuantityParser;
import app.sync.SyncAction;
import app.ui.lists.UiHelpers;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Flow row content for a product: name, optional quantity badge and the available pack sizes.
public final class ProductListContent implements Function3 {
   public final Parsed product;
   public final Packing packs;
   public final Function1 onPackClick;
   public final ShareTheme colors;
   public final Map quantities;

   public ProductListContent(Parsed product, Packing packs, Function1 onPackClick, ShareTheme colors, Map quantities) {
      this.product = product;
      this.packs = packs;
      this.onPackClick = onPackClick;
      this.colors = colors;
      this.quantities = quantities;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      F.o_2 composer = (F.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skip recomposition when nothing changed.
      if ((changed & 0x11) == 16 && composer.C()) {
         // This branch is reached only when changed has bit 4 set and bit 0 clear and composer.C()
         // returns true; for example 16 passes, while 17 and 0 fail. When it is taken, none of the
         // row's entries are emitted.
         composer.P();
      } else {
         String productLabel = StringResources.get("list.product");
         // The same labelStyle is used for all three section labels, so they match.
         y0.F_2 labelStyle = TextStyles.label;
         ButtonKt.SubtitleText(productLabel, labelStyle, null, 0, null, composer, 48, 28);
         Parsed product = this.product;
         // The name link gets a null click handler, unlike the pack links below.
         ButtonKt.TextLink(product.name, null, null, composer, 0, 6);
         composer.V(2128510900);
         R.m_2 modifierCompanion = R.m_2.a;
         Quantity quantity = product.quantity;
         // With no quantity, the badge and its label are skipped, but the composer.V just above is
         // still matched by the composer.q(false) after this block.
         if (quantity != null) {
            ButtonKt.SubtitleText(StringResources.get("list.quantity"), labelStyle,
                  androidx.compose.foundation.layout.b_2.o(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14), 0, null, composer, 432, 24);
            R.p_2 clipped = UiHelpers.clip(modifierCompanion, v.e.a);
            ShareTheme colors = this.colors;
            R.p_2 boxModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.b(clipped, colors.badgeBackground, Y.n_2.a),
                  9, 2);
            // Inline box layout around the quantity badge text.
            n0.v_2 measurePolicy = t.n_2.e(R.b_2.d, false);
            int compoundKeyHash = composer.P_3;
            F.n0_2 localMap = composer.m();
            R.p_2 materialized = R.a_2.d(composer, boxModifier);
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.h0();
            }

            F.d_2.Q(composer, p0.j_2.f, measurePolicy);
            F.d_2.Q(composer, p0.j_2.e, localMap);
            p0.h_2 keyHashSetter = p0.j_2.g;
            // The compound key hash is written when composer.O is set or when composer.L() holds a
            // different value, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
               l.q_2.k(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }

            F.d_2.Q(composer, p0.j_2.d, materialized);
            Map quantities = this.quantities;
            // The badge text is computed from the product key, the quantity and the captured
            // quantities map together.
            ButtonKt.StyledText(format.FormatQuantityKt.formatQuantity(product.key, quantity, quantities), TextStyles.badge, null, colors.badgeText, null, 0, false, false, composer, 48, 244);
            composer.q(true);
         }

         composer.q(false);
         Packing packing = this.packs;
         // A null packing and an empty options list both skip the whole pack section, including
         // its label.
         if (packing != null) {
            List packList = (List)packing.options;
            if (!packList.isEmpty()) {
               ButtonKt.SubtitleText(StringResources.get("list.orPack"), labelStyle,
                     androidx.compose.foundation.layout.b_2.o(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14), 0, null, composer, 432, 24);
               Iterator iterator = packList.iterator();

               while(iterator.hasNext()) {
                  Pair[] args = new Pair[3];
                  PackCount pack = (PackCount)iterator.next();
                  int count = pack.count;
                  String packName = packing.name;
                  // For a pack with count 2, "qty.packOf" is filled with n = 2, name =
                  // QuantityParser.pluralize(2, packing.name) and size = pack.size.
                  args[0] = new Pair("n", count);
                  args[1] = new Pair("name", QuantityParser.pluralize(count, packName));
                  args[2] = new Pair("size", pack.size);
                  String packLabel = StringResources.get("qty.packOf", args);
                  composer.V(2128526633);
                  Function1 onPackClick = this.onPackClick;
                  Function0 onClick;
                  // Without onPackClick, every pack link gets a null handler and the caching step
                  // is skipped.
                  if (onPackClick == null) {
                     onClick = null;
                  } else {
                     composer.V(-1467217832);
                     // The non-short-circuit | makes composer.f run for all three inputs on every
                     // pass.
                     boolean inputsChanged = composer.f(onPackClick) | composer.f(pack) | composer.f(product);
                     Object remembered = composer.L();
                     // A new SyncAction is built and stored with composer.e0 only when an input
                     // changed or the slot holds F.k_2.a. Otherwise the stored instance is reused,
                     // so the link keeps the same handler object across passes.
                     if (inputsChanged || remembered == F.k_2.a) {
                        remembered = new SyncAction(onPackClick, pack, product, 9);
                        composer.e0(remembered);
                     }

                     onClick = (Function0)remembered;
                     composer.q(false);
                  }

                  composer.q(false);
                  ButtonKt.TextLink(packLabel, null, onClick, composer, 0, 2);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
