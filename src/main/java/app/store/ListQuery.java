/*
 * Two read queries run as a Function0 on the caller's thread. Kind 0 keeps only the stored lists
 * whose shared field is non-null; any other kind returns every decodable keyring row.
 */
package app.store;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;

public final class ListQuery implements Function0 {
   // Selects which query this task runs.
   public final int kind;
   public final SyncOutboxStore store;
   
   public ListQuery(SyncOutboxStore store, int kind) {
      this.kind = kind;
      this.store = store;
   }
   
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ArrayList shared = new ArrayList<>();
            for (Object element : this.store.database.getLists()) {
               if (((ListRec) element).shared != null) {
                  shared.add(element);
               }
            }
            return shared;
         }
         default:
            return this.store.database.readTable("keyrings", Keyring.Companion.serializer());
      }
   }
}
