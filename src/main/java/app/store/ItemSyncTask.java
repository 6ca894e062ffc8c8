/*
 * Replaces the stored items of one list with a given set of items, packaged as a Function0. A
 * kind-0 object only hands a kind-1 copy of itself to ListDatabase.transaction. The kind-1 body
 * reads the ids stored for the list, deletes those absent from the new items and upserts every new
 * item. When started through kind 0, a failure at any step rolls back the whole replacement.
 */
package app.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

import pm.zappy.list.core.Item;

public final class ItemSyncTask implements Function0 {
   // 0 runs kind 1 inside a transaction.
   public final int kind;
   public final SyncOutboxStore store;
   public final ArrayList items;
   public final String list;
   
   /**
    * The two constructors differ only in argument order, and that order picks the kind: store
    * first gives 0, items first gives 1.
    */
   public ItemSyncTask(SyncOutboxStore store, ArrayList items, String list) {
      this.kind = 0;
      this.store = store;
      this.items = items;
      this.list = list;
   }
   
   public ItemSyncTask(ArrayList items, SyncOutboxStore store, String list) {
      this.kind = 1;
      this.items = items;
      this.store = store;
      this.list = list;
   }
   
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            SyncOutboxStore store = this.store;
            store.database.transaction(new ItemSyncTask(this.items, store, this.list));
            return Unit.INSTANCE;
         }
         default: {
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.items, 10));
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
               ids.add(((Item) iterator.next()).id);
            }
            Set keep = w2.l_2.t0(ids);
            ListDatabase database = this.store.database;
            // Every stored id is gathered and the cursor closed before any delete runs, so rows
            // are never removed while a cursor is still reading the same table. Example: stored a,
            // b, c and new items b, d delete a and c, replace b and insert d.
            Cursor c = database.getReadableDatabase().rawQuery("SELECT id FROM items WHERE list = ?", new String[]{this.list});
            x2.b_2 current;
            try {
               x2.b_2 builder = k2.a_2.k();
               while (c.moveToNext()) {
                  builder.add(c.getString(0));
               }
               current = k2.a_2.h(builder);
            } catch (Throwable t) {
               try {
                  throw t;
               } finally {
                  CloseableKt.closeFinally(c, t);
               }
            }
            CloseableKt.closeFinally(c, null);
            // Remove stored items of the list that are no longer present.
            for (Object element : current) {
               String id = (String) element;
               if (!keep.contains(id)) {
                  database.deleteById("items", id);
               }
            }
            // putItem replaces by id, so existing items are overwritten; each item is stored under
            // its own list field, not under this.list.
            for (Item item : (ArrayList<Item>) this.items) {
               database.putItem(item);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
