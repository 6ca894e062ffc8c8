/*
 * One no-argument action class serving four operations, chosen by the kind each constructor fixes:
 * 0 launches a ListRecUpdate with formatted item text, 1 starts a JoinShareWorker, 2 flips a
 * boolean state and starts loaders for missing member names, 3 starts a DeleteRecordWorker. The
 * constructors put their arguments into source, target, state and list in different orders, so a()
 * casts each field according to kind. Kinds 1, 2 and 3 start their work in the supplied coroutine
 * scope and return unit without waiting.
 */
package app.ui2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.Localizer;
import app.sync.AccountSession;
import app.packing.Parsed;
import app.packing.QuantityParser;
import app.packing.Suggestion;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.Member;
import pm.zappy.list.core.ShareInfo;
import pm.zappy.shared.share.InviteRef;

public final class ShareActions implements I2.a_2 {

	/**
	 * Selects the branch in a(); the value 3 is reached through the default case.
	 */
	public final int kind;

	public final Object source;

	public final Object target;

	public final F.c0_2 state;

	public final AccountSession viewModel;

	public final Object list;

	public ShareActions(Suggestion suggestion, Parsed parsed, F.c0_2 e, AccountSession f, ListRec i) {
       kind = 0;
       source = suggestion;
       target = parsed;
       state = e;
       this.viewModel = f;
       list = i;
	}

	public ShareActions(kotlinx.coroutines.CoroutineScope scope, F.c0_2 e, F.c0_2 h, AccountSession f, InviteRef i) {
		kind = 1;
		source = scope;
        state = e;
        target = h;
        viewModel = f;
        list = i;
    }

	public ShareActions(kotlinx.coroutines.CoroutineScope scope, F.c0_2 e, AccountSession f, ListRec i, F.c0_2 h) {
		kind = 3;
		source = scope;
        state = e;
        viewModel = f;
        list = i;
		target = h;
	}

	public ShareActions(ShareInfo info, kotlinx.coroutines.CoroutineScope scope, F.c0_2 e, F.c0_2 i, AccountSession f) {
		kind = 2;
		source = info;
        target = scope;
        state = e;
        list = i;
        viewModel = f;
    }

    @Override
    public final Object a() {
		F.c0_2 mutableState = state;
		kotlin.Unit unit = v2.y_2.a;
		Object obj1 = source;
		Object obj2 = target;
		Object obj3 = list;
		switch (kind) {
		case 0: {
		String name = ((Suggestion) obj1).name;
		Parsed ParsedInput = (Parsed) obj2;
		// Builds the item text from the parsed quantity (null when parsed is null), the suggestion
		// name and the current language code.
		String str = QuantityParser.formatQuantity(ParsedInput != null ? ParsedInput.quantity : null, name, Localizer.currentLanguage().code);
		ListRec listRec = (ListRec) obj3;
		// Only when R2.p_2.K0 returns false for the text is the update launched and the input
		// state reset to the empty string; otherwise nothing changes.
		if (!R2.p_2.K0(str)) {
			AccountSession model = viewModel;
			ListContentKt.launch(new ListRecUpdate(model, listRec, str, null, 0));
			mutableState.setValue("");
		}
		return unit;
		}
		case 1: {
		// Sets the flag to true and clears the other state before the worker starts, then hands
		// both states to the worker.
		mutableState.setValue(Boolean.TRUE);
		F.c0_2 mutableState1 = (F.c0_2) obj2;
		mutableState1.setValue(null);
		AccountSession model = viewModel;
		InviteRef inviteRef = (InviteRef) obj3;
		JoinShareWorker worker = new JoinShareWorker(model, inviteRef, mutableState1, mutableState, null);
		U2.w_2.u((kotlinx.coroutines.CoroutineScope) obj1, null, null, worker, 3);
		return unit;
		}
		case 2: {
		// Flips the boolean; names are fetched only on the switch to true.
		mutableState.setValue(!(Boolean) mutableState.getValue());
		if ((Boolean) mutableState.getValue()) {
			for (Member member : (List<Member>) ((ShareInfo) obj1).members) {
				F.c0_2 mutableState2 = (F.c0_2) obj3;
				// Members whose did is already a key in the map are skipped, so each opening
				// starts one loader per member not yet present.
				if (!((Map) mutableState2.getValue()).containsKey(member.did)) {
					AccountSession model = viewModel;
					MemberNameLoader loader = new MemberNameLoader(model, member, mutableState2, null);
					U2.w_2.u((kotlinx.coroutines.CoroutineScope) obj2, null, null, loader, 3);
				}
			}
		}
		return unit;
		}
		default: {
			// Kind 3: sets the flag to true, then starts a DeleteRecordWorker with the list, the
			// other state and this flag.
			mutableState.setValue(Boolean.TRUE);
			ListRec listRec = (ListRec) obj3;
			F.c0_2 mutableState2 = (F.c0_2) obj2;
			AccountSession model = viewModel;
			DeleteRecordWorker worker = new DeleteRecordWorker(model, listRec, mutableState2, mutableState, null);
			U2.w_2.u((kotlinx.coroutines.CoroutineScope) obj1, null, null, worker, 3);
			return unit;
			}
		}
	}
}
