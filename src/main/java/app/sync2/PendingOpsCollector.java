/*
 * Collects the records to upload for the lists this device owns, their items, all order stats and
 * any shared state. Entities whose key already has a queued put are skipped, and each key with a
 * queued delete is first removed from the database. Everything is read from the ListSynchronizer's
 * database in one pass, so the code never suspends. The result is a List of RecordRef puts,
 * ordered as lists, items, orders and then state.
 */
package app.sync2;

import android.database.sqlite.SQLiteDatabase;
import app.core.LazyHolder;
import app.packing.ListType;
import app.rekey2.RecordRef;
import app.store.ListDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import pm.zappy.list.core.Item;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.OrderStats;
import pm.zappy.list.core.SharedState;
import pm.zappy.list.core.SyncedItem;
import pm.zappy.list.core.SyncedList;
import pm.zappy.shared.sync.OutboxItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class PendingOpsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Its database provides lists, items, orders, shared state and the outbox.
     */
    public final ListSynchronizer store;

    public PendingOpsCollector(ListSynchronizer synchronizer, Continuation completion) {
        super(2, completion);
        this.store = synchronizer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance on the same synchronizer and runs it at once; with no
        // suspension points, the record list comes straight back.
        return ((PendingOpsCollector) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PendingOpsCollector(this.store, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the value is otherwise unused.
        ResultKt.throwOnFailure(obj);
        ListSynchronizer synchronizer = this.store;
        List lists = synchronizer.database.getLists();
        ArrayList ownLists = new ArrayList();
        ListIterator listIterator = lists.listIterator(0);
        while (listIterator.hasNext()) {
            Object next = listIterator.next();
            // Only lists whose shared field is null count as owned, and lists with shared set are
            // neither uploaded nor used to pick items.
            if (((ListRec) next).shared == null) {
                ownLists.add(next);
            }
        }
        ArrayList listIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownLists, 10));
        Iterator it = ownLists.iterator();
        while (it.hasNext()) {
            listIds.add(((ListRec) it.next()).id);
        }
        // A Set keeps the per-item membership test fast.
        Set listIdSet = CollectionsKt.toSet(listIds);
        ListDatabase database = synchronizer.database;
        List storedItems = database.readTable("items", Item.Companion.serializer());
        ArrayList items = new ArrayList();
        ListIterator itemIterator = storedItems.listIterator(0);
        while (itemIterator.hasNext()) {
            Object next = itemIterator.next();
            // Items whose list is not owned are dropped, including items of shared lists.
            if (listIdSet.contains(((Item) next).list)) {
                items.add(next);
            }
        }
        Map orderStats = database.getOrders();
        SharedState sharedState = database.getSharedState();
        ArrayList<EntityRef> listRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownLists, 10));
        Iterator it3 = ownLists.iterator();
        while (it3.hasNext()) {
            listRefs.add(new EntityRef("list", ((ListRec) it3.next()).id));
        }
        ArrayList<EntityRef> itemRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it4 = items.iterator();
        while (it4.hasNext()) {
            itemRefs.add(new EntityRef("item", ((Item) it4.next()).id));
        }
        // Lists come before items in the upload order.
        List<EntityRef> refs = CollectionsKt.<EntityRef>plus(listRefs, itemRefs);
        Set orderIds = orderStats.keySet();
        ArrayList<EntityRef> orderRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderIds, 10));
        Iterator it5 = orderIds.iterator();
        while (it5.hasNext()) {
            orderRefs.add(new EntityRef("order", (String) it5.next()));
        }
        // The order stats are not filtered by ownership, and at most one state ref is added, only
        // when shared state exists.
        List<EntityRef> allRefs = CollectionsKt.<EntityRef>plus(CollectionsKt.<EntityRef>plus(refs, orderRefs),
                (Iterable) (sharedState != null ? CollectionsKt.listOf(new EntityRef("state", "self")) : EmptyList.INSTANCE));
        List outbox = database.readOutbox("outbox");
        ArrayList queuedOps = new ArrayList(CollectionsKt.collectionSizeOrDefault(outbox, 10));
        ListIterator outboxIterator = outbox.listIterator(0);
        while (outboxIterator.hasNext()) {
            OutboxItem outboxItem = (OutboxItem) outboxIterator.next();
            // Each outbox entry is reduced to its key and its operation string.
            queuedOps.add(new QueuedOp(outboxItem.key, outboxItem.op));
        }
        ArrayList deleteOps = new ArrayList();
        for (Object op : queuedOps) {
            // Only the operations "delete" and "put" are acted on; any other value falls out of
            // both filters.
            if (Intrinsics.areEqual(((QueuedOp) op).operation, "delete")) {
                deleteOps.add(op);
            }
        }
        ArrayList deletedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(deleteOps, 10));
        Iterator it7 = deleteOps.iterator();
        while (it7.hasNext()) {
            deletedKeys.add(((QueuedOp) it7.next()).key);
        }
        ArrayList putOps = new ArrayList();
        for (Object op : queuedOps) {
            if (Intrinsics.areEqual(((QueuedOp) op).operation, "put")) {
                putOps.add(op);
            }
        }
        ArrayList putKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(putOps, 10));
        Iterator it8 = putOps.iterator();
        while (it8.hasNext()) {
            putKeys.add(((QueuedOp) it8.next()).key);
        }
        Set pendingPutKeys = CollectionsKt.toSet(putKeys);
        // Entities that already have a queued put are skipped.
        ArrayList unqueuedRefs = new ArrayList();
        for (Object ref : allRefs) {
            EntityRef entityRef = (EntityRef) ref;
            // Outbox keys use the form kind/id, so an item with id 42 matches the key "item/42".
            if (!pendingPutKeys.contains(entityRef.kind + "/" + entityRef.id)) {
                unqueuedRefs.add(ref);
            }
        }
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        // All deletions run in one transaction that commits only if the loop finishes; an
        // exception skips setTransactionSuccessful and the removals roll back.
        writableDatabase.beginTransaction();
        try {
            Iterator it9 = deletedKeys.iterator();
            while (it9.hasNext()) {
                database.remove((String) it9.next());
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
        // Sizes the map to avoid rehashing, with 16 as the lowest value; for example, 30 lists
        // give 30 / 0.75 + 1 = 41.
        int listCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ownLists, 10));
        if (listCapacity < 16) {
            listCapacity = 16;
        }
        LinkedHashMap listsById = new LinkedHashMap(listCapacity);
        for (Object rec : ownLists) {
            // If two lists share an id, the later one wins.
            listsById.put(((ListRec) rec).id, rec);
        }
        int itemCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
        LinkedHashMap itemsById = new LinkedHashMap(itemCapacity >= 16 ? itemCapacity : 16);
        Iterator it10 = items.iterator();
        while (it10.hasNext()) {
            Object next = it10.next();
            itemsById.put(((Item) next).id, next);
        }
        ArrayList records = new ArrayList();
        Iterator it11 = unqueuedRefs.iterator();
        while (it11.hasNext()) {
            EntityRef entityRef = (EntityRef) it11.next();
            String kind = entityRef.kind;
            RecordRef record = null;
            String id = entityRef.id;
            // The default case covers the "state" kind, which is the only other kind placed in
            // allRefs.
            switch (kind) {
                case "order": {
                    OrderStats stats = (OrderStats) orderStats.get(id);
                    // A missing lookup yields no record, so that ref is silently dropped.
                    if (stats != null) {
                        record = new RecordRef(ListType.Order, id, "put", LazyHolder.lazyValue.encodeToJsonElement(OrderStats.Companion.serializer(), stats));
                    }
                    break;
                }
                case "list": {
                    ListRec listRec = (ListRec) listsById.get(id);
                    if (listRec != null) {
                        // Only name, kind and the two timestamps go into the uploaded list
                        // payload.
                        SyncedList syncedList = new SyncedList(listRec.name, listRec.kind, listRec.createdAt, listRec.updatedAt);
                        record = new RecordRef(ListType.List, listRec.id, "put", LazyHolder.lazyValue.encodeToJsonElement(SyncedList.Companion.serializer(), syncedList));
                    }
                    break;
                }
                case "item": {
                    Item item = (Item) itemsById.get(id);
                    if (item != null) {
                        // The item is converted to its synced form before being encoded as JSON.
                        SyncedItem syncedItem = item.toSyncedItem();
                        record = new RecordRef(ListType.Item, item.id, "put", LazyHolder.lazyValue.encodeToJsonElement(SyncedItem.Companion.serializer(), syncedItem));
                    }
                    break;
                }
                default:
                    if (sharedState != null) {
                        // The state record always uses the fixed id "self", matching its
                        // EntityRef.
                        record = new RecordRef(ListType.State, "self", "put", LazyHolder.lazyValue.encodeToJsonElement(SharedState.Companion.serializer(), sharedState));
                    }
                    break;
            }
            // Refs that found nothing in their lookup contribute no record.
            if (record != null) {
                records.add(record);
            }
        }
        return records;
    }
}
