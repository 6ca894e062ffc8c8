/*
 * Coroutine body run after a pull to bring the local database in line with pulled data. It first
 * collects the outbox keys, then runs SyncPlanTask inside a database transaction to reconcile
 * lists, items, keyrings and orders. Next it chooses what to do with the shared state: merge it,
 * take the remote copy, push the local copy or do nothing. It stores the result and may append an
 * upload to pendingOps, a list the caller owns and SyncPlanTask also appends to. Last it records
 * pulledRev and pulledAt.
 */
package app.sync2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import w2.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

import pm.zappy.list.core.SharedState;

import app.core.LazyHolder;
import app.packing.ListType;
import app.rekey2.RecordRef;
import app.store.ListDatabase;
import app.sync.StoreActionTask;

public final class PullStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashMap localLists;
    public final boolean merge;
    public final long timestamp;
    public final String pulledRev;
    public final SharedState remoteState;
    public final LinkedHashMap localKeyrings;
    public final LinkedHashMap localItems;
    public final LinkedHashMap localOrders;
    /**
     * Upload operations collected during this run, as RecordRef entries. Both the state decision
     * below and SyncPlanTask append to it.
     */
    public final ArrayList pendingOps;
    public Object value;
    public final ListSynchronizer owner;

    public PullStateTask(ListSynchronizer owner, SharedState remoteState, boolean merge, ArrayList pendingOps,
                         String pulledRev, LinkedHashMap localLists, long timestamp, LinkedHashMap localItems,
                         LinkedHashMap localKeyrings, LinkedHashMap localOrders, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.remoteState = remoteState;
        this.merge = merge;
        this.pendingOps = pendingOps;
        this.pulledRev = pulledRev;
        this.localLists = localLists;
        this.timestamp = timestamp;
        this.localItems = localItems;
        this.localKeyrings = localKeyrings;
        this.localOrders = localOrders;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj2) {
        PullStateTask task = (PullStateTask) create((CoroutineScope) coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Each run gets a new instance holding the same inputs. The scope is kept in value so that
        // invokeSuspend can hand it to StoreActionTask.
        PullStateTask task2 = new PullStateTask(this.owner, this.remoteState, this.merge, this.pendingOps,
                this.pulledRev, this.localLists, this.timestamp, this.localItems, this.localKeyrings, this.localOrders, continuation);
        task2.value = coroutineScope;
        return task2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        ListSynchronizer owner = this.owner;
        // The outbox keys are read before the plan runs, so the plan and the state decision below
        // both see the same set of queued uploads. closeFinally closes the cursor on both the
        // normal path and the failure path.
        Cursor cursor = owner.database.getReadableDatabase().rawQuery("SELECT key FROM outbox", null);
        x2.g outboxKeys;
        try {
            x2.g intermediate = new x2.g();
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                intermediate.add(key);
            }
            outboxKeys = u3.l_2.i(intermediate);
        } catch (Throwable th) {
            kotlin.io.CloseableKt.closeFinally(cursor, th);
            throw th;
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        // SyncPlanTask.invoke is the transaction body. It receives the outbox keys so it can avoid
        // queuing or deleting orders that already have an upload waiting.
        owner.database.transaction(new SyncPlanTask(owner, this.localLists, outboxKeys,
                this.timestamp, this.localItems, this.localKeyrings, this.localOrders,
                this.pendingOps));
        ListDatabase db = owner.database;
        SharedState sharedState = db.getSharedState();
        // True when the outbox still holds an upload for the local shared state. This blocks a
        // second Push of local state, and Take carries it as dropPending.
        boolean pending = outboxKeys.d.containsKey("state/self");
        long lCurrentTimeMillis = System.currentTimeMillis();
        boolean merge = this.merge;
        SharedState self = this.remoteState;
        Object decision;
        // In merge mode, with both states present, the list ids are unioned: local order is kept
        // and remote-only ids are appended. For example, local [a,b] and remote [b,c] give
        // [a,b,c]. Packs are combined with local entries winning on shared keys, so remote
        // {x:1,y:2} plus local {y:3} gives {x:1,y:3}. The local accent wins unless it is null. An
        // empty union becomes null, and the merged state is stamped with the current time.
        if (merge && sharedState != null && self != null) {
            List empty = EmptyList.INSTANCE;
            List localListIds = sharedState.lists;
            List mergedLists = CollectionsKt.toMutableList((Collection) (localListIds == null ? empty : localListIds));
            List remoteListIds = self.lists;
            for (Iterator iterator = (remoteListIds != null ? remoteListIds : empty).iterator(); iterator.hasNext();) {
                String listId = (String) iterator.next();
                if (!mergedLists.contains(listId)) {
                    mergedLists.add(listId);
                }
            }
            Map remotePacks = self.packs;
            Map localPacks = sharedState.packs;
            Map packs;
            if (localPacks == null && remotePacks == null) {
                packs = null;
            } else {
                Map emptyMap = EmptyMap.INSTANCE;
                packs = MapsKt.plus(remotePacks == null ? emptyMap : remotePacks, localPacks == null ? emptyMap : localPacks);
            }
            String localAccent = sharedState.accent;
            String accent = localAccent == null ? self.accent : localAccent;
            List lists = mergedLists.isEmpty() ? null : mergedLists;
            SharedState mergedState = new SharedState(accent, lists, packs, lCurrentTimeMillis);
            decision = new Push(mergedState);
        } else if (self != null && (sharedState == null || self.updatedAt > sharedState.updatedAt)) {
            decision = new Take(self, pending);
        } else if (sharedState != null && (self == null || sharedState.updatedAt > self.updatedAt) && !pending) {
            decision = new Push(sharedState);
        } else {
            decision = null;
        }

        if (decision instanceof Take) {
            Take take = (Take) decision;
            SharedState takenState = take.state;
            Intrinsics.checkNotNullParameter(takenState, "s");
            db.putValue("state", SharedState.Companion.serializer(), takenState);
            // The pending flag decides whether StoreActionTask runs in a second transaction after
            // the remote state has been stored.
            if (take.dropPending) {
                db.transaction(new StoreActionTask(owner, take, coroutineScope));
            }
        } else if (decision instanceof Push) {
            // The state is saved locally first, then queued as a "put" of type State under id
            // "self", with the state encoded as JSON.
            Push push = (Push) decision;
            SharedState.Companion companion = SharedState.Companion;
            db.putValue("state", companion.serializer(), push.state);
            ListType pushType = ListType.State;
            JsonElement element = LazyHolder.lazyValue.encodeToJsonElement(companion.serializer(), push.state);
            this.pendingOps.add(new RecordRef(pushType, "self", "put", element));
        } else if (decision != null) {
            throw new NoWhenBranchMatchedException();
        }
        // A null pulledRev leaves any previously stored revision unchanged. pulledAt is always
        // rewritten with a fresh clock reading.
        String pulledRev = this.pulledRev;
        if (pulledRev != null) {
            db.putValue("pulledRev", StringSerializer.INSTANCE, pulledRev);
        }
        Long l = new Long(System.currentTimeMillis());
        db.putValue("pulledAt", LongSerializer.INSTANCE, l);
        return Unit.INSTANCE;
    }
}
