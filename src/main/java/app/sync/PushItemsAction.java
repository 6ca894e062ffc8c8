/*
 * Writes a batch of items to the session's ListDatabase and deletes a batch of item ids inside one
 * repository transaction. The first constructor gives kind 0, which only calls transaction with a
 * kind-1 copy built from the same lists. The kind-1 object does the work: it stores every item
 * with putItem, then deletes every id from the items table.
 */
package app.sync;

import app.store.ListDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import pm.zappy.list.core.Item;

public final class PushItemsAction implements Function0 {
   public final int kind; public final AccountSession owner; public final ArrayList items; public final ArrayList ids;

   public PushItemsAction(AccountSession owner, ArrayList items, ArrayList ids) {
      this.kind = 0; this.owner = owner; this.items = items; this.ids = ids;
   }

   public PushItemsAction(ArrayList items, AccountSession owner, ArrayList ids) {
      this.kind = 1; this.items = items; this.owner = owner; this.ids = ids;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            // The two constructors differ only in argument order, and that order alone sets kind 0
            // or 1.
            owner.repository.transaction(new PushItemsAction(items, owner, ids));
            return Unit.INSTANCE;
         }
         default: {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               Item item = (Item)iterator.next();
               owner.repository.putItem(item);
            }
            // Deletes run after all puts, so an id that is both in items and in ids ends up
            // removed.
            iterator = ids.iterator();
            while (iterator.hasNext()) {
               String id = (String)iterator.next();
               ListDatabase b1 = owner.repository;
               b1.getClass();
               Intrinsics.checkNotNullParameter(id, "id");
               b1.deleteById("items", id);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
