/*
 * Turns two-argument callbacks into work for an AccountSession. Each selector unpacks its two
 * arguments, then hands a new job bound to the session to U2.w_2.u with the session scope, and
 * returns Unit.
 */
package app.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import pm.zappy.shared.sync.RekeyState;

/**
 * Two-argument callbacks of an {@link AccountSession}, merged into one class;
 * the selector picks which body runs.
 */
public final class StoreCallbackDispatcher implements Function2 {
    public final int selector;
    public final AccountSession owner;

    public StoreCallbackDispatcher(AccountSession owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (selector) {
            case 0:
                {
                    // Unboxing a null count throws NullPointerException here, before any job is
                    // built; the same holds in selector 1.
                    int altCount = (Integer) a;
                    String listId = (String) b;
                    AccountSession store = owner;
                    U2.w_2.u(store.scope, null, null, new SetPositionJob(store, altCount, listId, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int altCount1 = (Integer) a;
                    String listId1 = (String) b;
                    AccountSession store1 = owner;
                    U2.w_2.u(store1.scope, null, null, new HandleJob(altCount1, store1, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RekeyState st = (RekeyState) a;
                    // A null flag fails on unboxing, like the count in selectors 0 and 1.
                    boolean handled = (Boolean) b;
                    // A null state stops here with an exception, so no RekeyJob is handed on.
                    Intrinsics.checkNotNullParameter(st, "st");
                    AccountSession store2 = owner;
                    U2.w_2.u(store2.scope, null, null, new RekeyJob(store2, st, handled, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List censusIds = (List) a;
                    String str = (String) b;
                    // Both arguments must be non-null, although only the id list goes into the
                    // SettingsJob, which is built with argument 5.
                    Intrinsics.checkNotNullParameter(censusIds, "ids");
                    Intrinsics.checkNotNullParameter(str, "<unused var>");
                    U2.w_2.u(owner.scope, null, null, new SettingsJob(owner, censusIds, null, 5), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
