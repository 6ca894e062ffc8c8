/*
 * Transaction body that reconciles incoming lists, items, keyrings and order statistics with what
 * the database holds. For lists, items and keyrings it builds id-to-timestamp stamps from the
 * stored rows. It then asks SharedHelpers.computeSyncChanges which records to write and which to
 * delete, and applies the answer. Lists and items that belong to shared lists are left out on both
 * sides. Order statistics are instead merged field by field, and any result that differs from the
 * incoming copy is queued for upload. Finally, orders for lists that no longer exist are deleted
 * unless an upload for them is waiting in the outbox.
 */
package app.sync2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

import pm.zappy.list.core.Item;
import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.OrderStats;
import pm.zappy.list.core.ProductStat;
import pm.zappy.list.core.Run;
import pm.zappy.list.core.SyncedItem;
import pm.zappy.list.core.SyncedList;

import app.core.LazyHolder;
import app.packing.ListType;
import app.rekey2.RecordRef;
import app.store.ListDatabase;
import app.support.SharedHelpers;

public final class SyncPlanTask implements Function0 {
    public final ListSynchronizer owner;
    /**
     * Incoming SyncedList records keyed by list id.
     */
    public final LinkedHashMap localLists;
    /**
     * The outbox keys gathered by PullStateTask. A key "order/<id>" means an upload for that order
     * is already queued. These keys are also passed to every computeSyncChanges call.
     */
    public final x2.g remoteState;
    public final long timestamp;
    /**
     * Incoming SyncedItem records keyed by item id.
     */
    public final LinkedHashMap remoteItems;
    /**
     * Incoming Keyring records keyed by list id. Unlike lists and items, they are passed to the
     * plan without a sharing filter.
     */
    public final LinkedHashMap localKeyrings;
    /**
     * Incoming OrderStats keyed by list id. Each is merged with the stored copy rather than chosen
     * by timestamp.
     */
    public final LinkedHashMap localOrders;
    /**
     * The caller's upload list. Merged orders that differ from the incoming copy are appended here
     * as "put" operations.
     */
    public final ArrayList pendingOps;

    public SyncPlanTask(ListSynchronizer owner, LinkedHashMap lists, x2.g remoteState, long timestamp, LinkedHashMap items, LinkedHashMap kr, LinkedHashMap orders, ArrayList pendingOps) {
        this.owner = owner;
        this.localLists = lists;
        this.remoteState = remoteState;
        this.timestamp = timestamp;
        this.remoteItems = items;
        this.localKeyrings = kr;
        this.localOrders = orders;
        this.pendingOps = pendingOps;
    }

    @Override
    public final Object invoke() {
        ListSynchronizer listSynchronizer = this.owner;
        ListDatabase db = listSynchronizer.database;

        x2.b_2 lists = db.getLists();
        ArrayList sharedLists = new ArrayList();
        ListIterator iterator = lists.listIterator(0);
        while (true) {
            ListIterator listIterator = iterator;
            if (!listIterator.hasNext()) {
                break;
            }
            Object next = listIterator.next();
            // Stored lists with a non-null shared field are collected so their ids can be excluded
            // from the list and item plans.
            if (((ListRec) next).shared != null) {
                sharedLists.add(next);
            }
        }
        ArrayList sharedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sharedLists, 10));
        for (ListRec rec : (ArrayList<ListRec>) sharedLists) {
            sharedIds.add(rec.id);
        }
        Set sharedIdSet = CollectionsKt.toSet(sharedIds);
        AbstractMap selected = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.localLists.entrySet()) {
            // Incoming lists whose ids belong to shared stored lists are dropped, so this plan
            // never rewrites or deletes a shared list.
            if (!sharedIdSet.contains((String) entry.getKey())) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap localShared = new LinkedHashMap(selected);
        ArrayList unsharedLists = new ArrayList();
        ListIterator iterator4 = lists.listIterator(0);
        while (true) {
            ListIterator listIterator = iterator4;
            if (!listIterator.hasNext()) {
                break;
            }
            Object next = listIterator.next();
            if (((ListRec) next).shared == null) {
                unsharedLists.add(next);
            }
        }
        int listCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(unsharedLists, 10));
        // The map's initial capacity never falls below 16. The stamps record each unshared stored
        // list's id and updatedAt for the comparison.
        LinkedHashMap localMap = new LinkedHashMap(listCapacity < 16 ? 16 : listCapacity);
        for (ListRec rec : (ArrayList<ListRec>) unsharedLists) {
            String id = rec.id;
            long updatedAt = rec.updatedAt;
            localMap.put(id, new RecordStamp(id, updatedAt));
        }
        // Which side wins and what gets removed is decided inside computeSyncChanges. This method
        // only applies the put pairs and the remove ids it returns.
        RecordsPlan plan = SharedHelpers.computeSyncChanges("list", localMap, localShared, (I2.c_2) list -> ((SyncedList) list).updatedAt, this.remoteState, this.timestamp);
        Iterator iterator6 = plan.put.iterator();
        while (iterator6.hasNext()) {
            Pair target = (Pair) iterator6.next();

            String id = (String) target.getFirst();
            SyncedList syncedList = (SyncedList) target.getSecond();
            // Each put pair must carry a record; checkNotNull throws if a pair holds none.
            Intrinsics.checkNotNull(syncedList);
            Intrinsics.checkNotNullParameter(id, "id");
            String name = syncedList.name;
            String icon = syncedList.kind;
            long createdAt = syncedList.createdAt;
            long updatedAt = syncedList.updatedAt;
            db.putList(new ListRec(id, name, icon, createdAt, updatedAt, null));
        }
        Iterator iterator7 = plan.remove.iterator();
        while (iterator7.hasNext()) {
            String id = (String) iterator7.next();
            Intrinsics.checkNotNullParameter(id, "id");
            // Ids in remove are deleted from the "lists" table one by one.
            db.deleteById("lists", id);
        }
        AbstractMap selected3 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.remoteItems.entrySet()) {
            // Incoming items are filtered by the list they belong to, not by their own id, so
            // every item of a shared list is skipped.
            if (!sharedIdSet.contains(((SyncedItem) entry.getValue()).list)) {
                selected3.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap map = new LinkedHashMap(selected3);

        x2.b_2 allItems = db.readTable("items", Item.Companion.serializer());
        ArrayList filtered = new ArrayList();
        ListIterator iterator9 = allItems.listIterator(0);
        while (true) {
            ListIterator listIterator = iterator9;
            if (!listIterator.hasNext()) {
                break;
            }
            Object next = listIterator.next();
            // Stored items in shared lists are filtered out the same way. Because both sides are
            // filtered, the plan cannot treat such items as missing and remove them.
            if (!sharedIdSet.contains(((Item) next).list)) {
                filtered.add(next);
            }
        }
        int itemCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        LinkedHashMap localItems = new LinkedHashMap(itemCapacity < 16 ? 16 : itemCapacity);
        for (Item it : (ArrayList<Item>) filtered) {
            String id = it.id;
            long updatedAt = it.updatedAt;
            localItems.put(id, new RecordStamp(id, updatedAt));
        }
        RecordsPlan itemPlan = SharedHelpers.computeSyncChanges("item", localItems, map, (I2.c_2) item -> ((SyncedItem) item).updatedAt, this.remoteState, this.timestamp);

        Iterator iterator11 = itemPlan.put.iterator();
        while (iterator11.hasNext()) {
            Pair pair = (Pair) iterator11.next();
            String id = (String) pair.getFirst();
            SyncedItem itemSync = (SyncedItem) pair.getSecond();
            Intrinsics.checkNotNull(itemSync);
            // The stored Item is rebuilt from the incoming record and the pair's id, then written
            // through putItem.
            Item item = Item.Companion.fromSyncedItem(id, itemSync);

            db.putItem(item);
        }

        Iterator iterator12 = itemPlan.remove.iterator();
        while (iterator12.hasNext()) {
            String id = (String) iterator12.next();
            Intrinsics.checkNotNullParameter(id, "id");
            db.deleteById("items", id);
        }
        x2.b_2 keyrings = db.readTable("keyrings", Keyring.Companion.serializer());

        int keyringCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyrings, 10));
        // Stored keyrings are stamped by the list they belong to, so keyring plans are keyed by
        // list id, matching localKeyrings.
        map = new LinkedHashMap(keyringCapacity < 16 ? 16 : keyringCapacity);
        ListIterator iterator13 = keyrings.listIterator(0);
        while (true) {
            ListIterator listIterator = iterator13;
            if (!listIterator.hasNext()) {
                break;
            }
            Keyring kr = (Keyring) listIterator.next();
            String id = kr.list;
            long updatedAt = kr.updatedAt;
            map.put(id, new RecordStamp(id, updatedAt));
        }

        I2.c_2 special = keyring -> ((Keyring) keyring).updatedAt;
        RecordsPlan keyringPlan = SharedHelpers.computeSyncChanges("keyring", map, this.localKeyrings, special, this.remoteState, this.timestamp);

        Iterator iterator14 = keyringPlan.put.iterator();
        while (iterator14.hasNext()) {
            Pair target = (Pair) iterator14.next();

            String id = (String) target.getFirst();
            // A copy of the incoming keyring is taken with the pair's key passed as its id. The
            // row is then stored under the copy's list field in the "keyrings" table.
            Keyring keyring2 = Keyring.copy((Keyring) target.getSecond(), id, null, null, null, null, 0L, 510);
            KSerializer serializer = Keyring.Companion.serializer();
            ListDatabase.putJson(db, "keyrings", keyring2.list, serializer, keyring2);
        }
        Iterator iterator15 = keyringPlan.remove.iterator();
        while (iterator15.hasNext()) {
            String id = (String) iterator15.next();
            Intrinsics.checkNotNullParameter(id, "list");
            db.deleteById("keyrings", id);
        }

        // Stored orders are read once. Both the merge loop and the orphan cleanup below use this
        // same result.
        x2.e stored = db.getOrders();

        for (Map.Entry entry : (Set<Map.Entry>) this.localOrders.entrySet()) {
            String id = (String) entry.getKey();
            OrderStats local = (OrderStats) entry.getValue();

            OrderStats orderStats = (OrderStats) stored.get(id);
            // An order with no stored copy is written as is, and no upload is queued for it.
            if (orderStats == null) {
                db.putOrder(id, local);
                continue;
            }
            Intrinsics.checkNotNullParameter(local, "b");
            LinkedHashMap runMap = new LinkedHashMap();

            // Runs from both sides are keyed by timestamp plus the sequence joined with newlines.
            // An incoming run with the same key replaces the stored one but keeps the stored run's
            // position in the map.
            for (Run run : (ArrayList<Run>) CollectionsKt.plus((Collection) orderStats.runs, (Iterable) local.runs)) {
                runMap.put(run.timestamp
                        + "|" + String.join("\n", run.sequence), run);
            }
            Map productMap = MapsKt.toMutableMap(orderStats.products);
            for (Map.Entry productEntry : (Set<Map.Entry>) (Set) local.products.entrySet()) {
                String key = (String) productEntry.getKey();
                ProductStat stat = (ProductStat) productEntry.getValue();
                ProductStat existing = (ProductStat) productMap.get(key);
                if (existing != null) {
                    // For a product on both sides, the count becomes the larger of the two.
                    // lastSeen and name come from the copy seen later, and the stored copy wins
                    // ties. For example, stored (count 3, lastSeen 10) and incoming (count 2,
                    // lastSeen 12) give count 3 with lastSeen 12 and the incoming name.
                    ProductStat newer = stat.lastSeen > existing.lastSeen ? stat : existing;
                    stat = new ProductStat(Math.max(existing.count, stat.count), newer.lastSeen, newer.name);
                }
                productMap.put(key, stat);
            }
            Map hiddenMap = MapsKt.toMutableMap(orderStats.hidden);
            for (Map.Entry hiddenEntry : (Set<Map.Entry>) (Set) local.hidden.entrySet()) {
                String key = (String) hiddenEntry.getKey();
                long value = ((Number) hiddenEntry.getValue()).longValue();
                Long existingHidden = (Long) hiddenMap.get(key);
                // Each hidden entry keeps the larger of the two values, and a missing stored value
                // counts as 0.
                hiddenMap.put(key, Math.max(existingHidden != null ? existingHidden.longValue() : 0L, value));
            }

            Collection values = runMap.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            // Runs are sorted newest first by timestamp and cut to 40. The sort is stable, so runs
            // with equal timestamps keep their map order.
            List runs = CollectionsKt.take((Iterable) CollectionsKt.sortedWith((Iterable) values, (a, b) -> Long.compare(((Run) b).timestamp, ((Run) a).timestamp)), 40);
            long updatedAt = Math.max(orderStats.updatedAt, local.updatedAt);

            OrderStats compareStats = new OrderStats(runs, productMap, hiddenMap, updatedAt);
            // The merged stats are written only when they differ from the stored copy, which
            // avoids needless rewrites.
            if (!java.util.Objects.equals(compareStats, orderStats)) {
                db.putOrder(id, compareStats);
            }
            // When the merge changed the incoming copy, the result is queued as an upload. This is
            // skipped if the outbox already holds "order/<id>", so an order is never queued twice.
            if (!java.util.Objects.equals(compareStats, local)) {
                String key2 = "order/" + id;
                boolean containsKey = this.remoteState.d.containsKey(key2);
                if (!containsKey) {
                    ListType orderType = ListType.Order;
                    JsonElement element = LazyHolder.lazyValue.encodeToJsonElement(OrderStats.Companion.serializer(), compareStats);
                    RecordRef ref = new RecordRef(orderType, id, "put", element);
                    this.pendingOps.add(ref);
                }
            }
        }
        x2.b_2 allLists = db.getLists();
        ArrayList listIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        ListIterator iterator20 = allLists.listIterator(0);
        while (true) {
            ListIterator listIterator = iterator20;
            if (!listIterator.hasNext()) {
                break;
            }
            listIds.add(((ListRec) listIterator.next()).id);
        }
        Set listIdSet = CollectionsKt.toSet(listIds);
        Iterator iterator21 = stored.keySet().iterator();
        while (iterator21.hasNext()) {
            String orderId = (String) iterator21.next();
            // A stored order whose list no longer exists is deleted. Orders with a pending outbox
            // upload are kept, so queued data is not lost before it is sent.
            if (!listIdSet.contains(orderId)) {
                String key3 = "order/" + orderId;
                boolean containsKey2 = this.remoteState.d.containsKey(key3);
                if (!containsKey2) {
                    Intrinsics.checkNotNullParameter(orderId, "id");
                    db.deleteById("orders", orderId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
