/*
 * Composable body for a selector chip. Inside an outer box it draws a rounded, outlined row
 * showing the label of the selected entry and a chevron; clicking the row runs a remembered
 * StateSetAction on the expanded state. While that state is true, a Dialog lists every entry
 * through ShareMenuContent2 kind 0, which gets the same items, key, callback and state. Entries
 * are v2.i_2 pairs with the key in d and the label in e.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShareListContent2 implements I2.e {

	public final ShareTheme colors;

	public final F.c0_2 expandedState;

	public final ArrayList items;

	public final String selectedKey;

	public final I2.c_2 onSelect;

	public ShareListContent2(ShareTheme d, F.c0_2 e, ArrayList f, String g, I2.c_2 h) {
		colors = d;
		expandedState = e;
		items = f;
		selectedKey = g;
		onSelect = h;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		F.o_2 composer = (F.o_2) obj;
		int intValue = ((Number) obj2).intValue();
		// When the low two bits of the flags equal 2 and composer.C() is true, the whole body is
		// skipped through composer.P().
		if ((intValue & 3) == 2 && composer.C()) {
			composer.P();
		} else {
			R.m_2 companion = R.m_2.a;
			n0.v_2 eVertical = t.n_2.e(R.b_2.d, false);
			int i = composer.P_3;
			F.n0_2 m = composer.m();
			R.p_2 d = R.a_2.d(composer, companion);
			p0.k_2.c.getClass();
			p0.i_2 b = p0.j_2.b;
			// composer.O chooses between creating the node with factory b and reusing it through
			// h0; the row below repeats this pattern.
			composer.Y();
			if (composer.O) {
				composer.l(b);
			}
			else composer.h0();
			p0.h_2 f1 = p0.j_2.f;
			F.d_2.Q(composer, f1, eVertical);
			p0.h_2 e1 = p0.j_2.e;
			F.d_2.Q(composer, e1, m);
			p0.h_2 g1 = p0.j_2.g;
			// The compound key i is written only when inserting or when the stored slot differs
			// from it.
			if (composer.O || !J2.k_2.a(composer.L(), i)) {
				l.q_2.k(i, composer, i, g1);
			}
		    p0.h_2 d1 = p0.j_2.d;
			F.d_2.Q(composer, d1, d);
			float f2 = 12;
		    R.p_2 b2 = androidx.compose.foundation.a_2.b(a.a_2.C(companion, v.e.a(f2)), colors.surface, Y.n_2.a);
			v.d_2 shape = v.e.a(f2);
			R.p_2 o = L2.a_2.o(b2, 1, colors.outline, shape);
	        composer.V(-1991091212);
		    Object rememberedValue = composer.L();
		    F.W_2 empty = F.k_2.a;
			F.c0_2 expanded = this.expandedState;
		    // The click action is built only when the slot is empty, so one StateSetAction in mode
		    // 3 is kept across recompositions.
		    if (rememberedValue == empty) {
				rememberedValue = new StateSetAction(expanded, 3);
				composer.e0(rememberedValue);
		    }
			I2.a_2 onClick = (I2.a_2) rememberedValue;
			composer.q(false);
			R.p_2 padded = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.f(o, false, null, onClick, 7), f2, 10);
			R.g n = R.b_2.n;
			t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(6), n, composer, 54);
			int i2 = composer.P_3;
			F.n0_2 m2 = composer.m();
			R.p_2 d2 = R.a_2.d(composer, padded);
			composer.Y();
			if (composer.O) {
				composer.l(b);
			}
			else composer.h0();
			F.d_2.Q(composer, f1, rowPolicy);
			F.d_2.Q(composer, e1, m2);
			if (composer.O || !J2.k_2.a(composer.L(), i2)) {
				l.q_2.k(i2, composer, i2, g1);
			}
			F.d_2.Q(composer, d1, d2);
			ArrayList list = items;
			Iterator it = list.iterator();
			Object obj3;
			String $selectedName;
			// Find the entry whose key matches the selected key
			while (true) {
				boolean hasNext = it.hasNext();
				$selectedName = selectedKey;
				if (hasNext) {
					obj3 = it.next();
					if (J2.k_2.a(((v2.i_2) obj3).d, $selectedName)) {
						break;
					}
				}
				else {
					obj3 = null;
					break;
				}
			}
			// The first matching pair wins. If no pair matches or its label is null, the text
			// falls back to String.valueOf of the key: with (a, Alpha) and (b, Beta), key b shows
			// Beta, key c shows c, and a null key shows null.
			v2.i_2 pair = (v2.i_2) obj3;
			String str = pair != null ? (String) pair.e : null;
			if (str == null) {
				str = String.valueOf($selectedName);
			}
			ButtonKt.StyledText(str, TextStyles.label, null, 0L, null, 0, false, false, composer, 48, 252);
		    ButtonKt.Icon(IconSet.chevronDown, 16, null, colors.iconColor, 0.0F, false, false, composer, 48, 116);
			// Closes the row; the last q(true), after the Dialog, closes the outer box.
			composer.q(true);
            boolean booleanValue = (Boolean) expanded.getValue();
			composer.V(-1991078699);
			F.c0_2 menuState = expanded;
			Object rememberedValue1 = composer.L();
			// The dismiss action, StateSetAction mode 4, is likewise created once per slot.
			if (rememberedValue1 == empty) {
				rememberedValue1 = new StateSetAction(menuState, 4);
				composer.e0(rememberedValue1);
			}
			I2.a_2 onDismiss = (I2.a_2) rememberedValue1;
			composer.q(false);
			// The dialog's visibility follows the expanded value read just above.
			ButtonKt.Dialog(booleanValue, onDismiss, 0L, N.f_2.b(-1975931227,
			new ShareMenuContent2(list, $selectedName, onSelect, menuState, 0), composer), composer, 3120);
			composer.q(true);
	}
	return v2.y_2.a;
	}
}
