/*
 * Two composable bodies, chosen by kind. Kind 0 fills a menu with one LabeledIconButton per (key,
 * label) pair, marks the pair whose key equals selectedKey, and runs a SyncAction on click. Any
 * other kind fills a FlowRow with one chip per Suggestion: a clickable area with a plus icon and
 * the name, which runs ShowDialogAction mode 0, and a close box that runs mode 1. The four Object
 * fields hold different types per kind and are cast inside each branch.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sync.AccountSession;
import app.sync.SyncAction;
import app.packing.Suggestion;
import pm.zappy.list.core.ListRec;

public final class ShareMenuContent2 implements I2.f_2 {

	/**
	 * 0 selects the menu branch; any other value selects the chip branch.
	 */
	public final int kind;

	public final Object items;

	public final Object selectedKey;

	public final Object onSelect;

	public final Object state;

	public ShareMenuContent2(List list, Object o, Object o1, Object o2, int i) {
		kind = i;
		items = list;
		selectedKey = o;
		onSelect = o1;
		state = o2;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		switch (this.kind) {
			case 0: {
			t.t_2 menuScope = (t.t_2) obj;
			F.o_2 composer = (F.o_2) obj2;
			int intValue = ((Number) obj3).intValue();
			J2.k_2.e(menuScope, "$this$Menu");
			// Nothing changed and the composer may skip this group
			if ((intValue & 0x11) == 16 && composer.C()) {
				composer.P();
			} else {
				// Each pair holds the key in d and the label in e.
				for (v2.i_2 pair : (ArrayList<v2.i_2>) items) {
					Object key = pair.d;
					String str = (String) pair.e;
					boolean selected = J2.k_2.a(key, (String) selectedKey);
					composer.V(-36213704);
					I2.c_2 function1 = (I2.c_2) onSelect;
					// The click action is rebuilt when onSelect or the key changed, or when the
					// slot is empty; the single | keeps both change checks evaluated.
					boolean changed = composer.f(function1) | composer.h(key);
					Object rememberedValue = composer.L();
					if (changed || rememberedValue == F.k_2.a) {
						F.c0_2 mutableState = (F.c0_2) state;
						// SyncAction mode 6 gets the callback, this key and the shared state.
						rememberedValue = new SyncAction(function1, key, mutableState, 6);
						composer.e0(rememberedValue);
					}
					I2.a_2 onClick = (I2.a_2) rememberedValue;
					composer.q(false);
					ButtonKt.LabeledIconButton(str, null, false, selected, null, onClick, composer, 0, 22);
				}
			}
			return v2.y_2.a;
			}
			default: {
			t.J_2 flowRowScope = (t.J_2) obj;
			F.o_2 composer = (F.o_2) obj2;
			int intValue = ((Number) obj3).intValue();
			J2.k_2.e(flowRowScope, "$this$FlowRow");
			// Uses the same skip test as kind 0.
			if ((intValue & 0x11) == 16 && composer.C()) {
				composer.P();
			} else {
				// For other kinds, items holds Suggestions, selectedKey the ShareTheme, onSelect the
				// AccountSession and state the ListRec.
				Iterator it = ((List) items).iterator();
				while (it.hasNext()) {
					Suggestion suggestion = (Suggestion) it.next();
					R.m_2 companion = R.m_2.a;
					// One shape clips the chip, its clickable area and the close box.
					v.d_2 shape = v.e.a;
					R.p_2 clipped = a.a_2.C(companion, shape);
					ShareTheme colors = (ShareTheme) selectedKey;
					// The chip background comes from the theme's chipBackground.
					R.p_2 b = androidx.compose.foundation.a_2.b(clipped, colors.chipBackground, Y.n_2.a);
					R.g alignment = R.b_2.n;
					t.d0_2 rowPolicy = t.c0_2.b(t.j_2.a, alignment, composer, 48);
					int i = composer.P_3;
					F.n0_2 m = composer.m();
					R.p_2 d = R.a_2.d(composer, b);
					p0.k_2.c.getClass();
					p0.i_2 b1 = p0.j_2.b;
					composer.Y();
					if (composer.O) {
						composer.l(b1);
					}
					else composer.h0();
					p0.h_2 f1 = p0.j_2.f;
					F.d_2.Q(composer, f1, rowPolicy);
					p0.h_2 e1 = p0.j_2.e;
					F.d_2.Q(composer, e1, m);
					p0.h_2 g1 = p0.j_2.g;
					// The compound key is written only when inserting or when the stored slot
					// differs from the boxed i.
					if (composer.O || !J2.k_2.a(composer.L(), Integer.valueOf(i))) {
						l.q_2.k(i, composer, i, g1);
					}
					p0.h_2 d1 = p0.j_2.d;
					F.d_2.Q(composer, d1, d);
					R.p_2 C = a.a_2.C(companion, shape);
					composer.V(-1316707550);
					AccountSession g2 = (AccountSession) onSelect;
					boolean h1 = composer.h(g2);
					ListRec h2 = (ListRec) state;
					// The add action is rebuilt whenever the session, the list or the suggestion
					// changed, or the slot is empty.
					boolean changed = h1 | composer.h(h2) | composer.f(suggestion);
					Object rememberedValue = composer.L();
					F.W_2 empty = F.k_2.a;
					if (changed || rememberedValue == empty) {
						// Mode 0 is used for the name area; the close box below uses mode 1 with
						// the same arguments.
						rememberedValue = new ShowDialogAction(g2, h2, suggestion, 0);
						composer.e0(rememberedValue);
					}
					I2.a_2 onClick = (I2.a_2) rememberedValue;
					composer.q(false);
					R.p_2 b2 = androidx.compose.foundation.a_2.f(C, false, null, onClick, 7);
					float f2 = 6;
					// Pads the clickable area by 12, 6, 4 and 6; the inner row then spaces the
					// icon and the name by 6.
					R.p_2 h = androidx.compose.foundation.layout.b_2.n(b2, 12, f2, 4, f2);
					t.d0_2 rowPolicy1 = t.c0_2.b(t.j_2.g(f2), alignment, composer, 54);
					int i2 = composer.P_3;
					F.n0_2 m2 = composer.m();
					R.p_2 d2 = R.a_2.d(composer, h);
					composer.Y();
					if (composer.O)
						composer.l(b1);
					else composer.h0();
					F.d_2.Q(composer, f1, rowPolicy1);
					F.d_2.Q(composer, e1, m2);
					if (composer.O || !J2.k_2.a(composer.L(), Integer.valueOf(i2))) {
						l.q_2.k(i2, composer, i2, g1);
					}
					F.d_2.Q(composer, d1, d2);
					ButtonKt.Icon(IconSet.plus, 15, null, 0L, 2.75F, false, false, composer, 24624, 108);
					ButtonKt.StyledText(suggestion.name, TextStyles.label, null, 0L, ThemeUtils.medium, 1, false, false, composer, 221232, 204);
					composer.q(true);
					// The close box is sized by 32 and made clickable on its own, so it runs a
					// different action from the name area.
					R.p_2 g = a.a_2.C(androidx.compose.foundation.layout.b_2.q(companion, 32), shape);
					composer.V(-1316693080);
					boolean h3 = composer.h(g2);
					boolean h12 = composer.h(h2);
					boolean changed1 = h3 | h12 | composer.f(suggestion);
					Object rememberedValue1 = composer.L();
					if (changed1 || rememberedValue1 == empty) {
						rememberedValue1 = new ShowDialogAction(g2, h2, suggestion, 1);
						composer.e0(rememberedValue1);
					}
					I2.a_2 onClick1 = (I2.a_2) rememberedValue1;
					composer.q(false);
					R.p_2 b3 = androidx.compose.foundation.a_2.f(g, false, null, onClick1, 7);
					n0.v_2 boxPolicy = t.n_2.e(R.b_2.h, false);
					int i3 = composer.P_3;
					F.n0_2 m3 = composer.m();
					R.p_2 d3 = R.a_2.d(composer, b3);
					composer.Y();
					if (composer.O) {
						composer.l(b1);
					}
					else composer.h0();
					F.d_2.Q(composer, f1, boxPolicy);
					F.d_2.Q(composer, e1, m3);
					if (composer.O || !J2.k_2.a(composer.L(), Integer.valueOf(i3))) {
						l.q_2.k(i3, composer, i3, g1);
					}
					F.d_2.Q(composer, d1, d3);
					// The close icon takes the theme's iconColor, while the plus icon passes 0L as
					// its color.
					ButtonKt.Icon(IconSet.close, 14, null, colors.iconColor, 0.0F, false, false, composer, 48, 116);
					// The first q(true) closes the close box and the second closes the chip row
					// opened at the top of the loop.
					composer.q(true);
					composer.q(true);
				}
			}
			return v2.y_2.a;
			}
		}
	}
}
