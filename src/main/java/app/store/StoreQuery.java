/*
 * Runs one of five store operations keyed by a single string, as a Function0 that SyncOutboxStore
 * passes to runOnIo for kinds 0 and 3. Kinds 0 to 3 only read: the list with that id, the raw kv
 * value under srev| plus the key, the keyring with that id, and the versions stored for that list.
 * Any other kind deletes the list and its related rows.
 */
package app.store;

import android.database.Cursor;


import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;

public final class StoreQuery implements Function0 {
   // Selects which query this task runs.
   public final int kind;
   public final SyncOutboxStore store;
   public final String key;
   
   public StoreQuery(SyncOutboxStore store, String key, int kind) {
      this.kind = kind;
      this.store = store;
      this.key = key;
   }
   
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Finds the list by decoding every lists row and comparing ids, so the cost grows with
            // the number of lists; null when no decodable row matches.
            for (Object element : this.store.database.getLists()) {
               if (Intrinsics.areEqual(((ListRec) element).id, this.key)) {
                  return (ListRec) element;
               }
            }
            return null;
         }
         case 1:
            // Returns the stored string undecoded, or null if the key is absent.
            return this.store.database.readValue("srev|" + this.key);
         case 2: {
            Cursor c = this.store.database.getReadableDatabase().rawQuery("SELECT json FROM keyrings WHERE id = ?", new String[]{this.key});
            Keyring keyring;
            try {
               // A missing row and an undecodable one both give null.
               if (c.moveToFirst()) {
                  keyring = (Keyring) ListDatabase.decode(c.getString(0), Keyring.Companion.serializer());
               } else {
                  keyring = null;
               }
            } catch (Throwable t) {
               try {
                  throw t;
               } finally {
                  CloseableKt.closeFinally(c, t);
               }
            }
            CloseableKt.closeFinally(c, null);
            return keyring;
         }
         case 3:
            return this.store.database.getVersions(this.key);
         default: {
            ListDatabase database = this.store.database;
            // Any other kind deletes the key's list (ListDatabase.deleteList, which StoreActionTask
            // kind 5 also runs) inside a database transaction and returns Unit.
            database.transaction(() -> { database.deleteList(this.key); return Unit.INSTANCE; });
            return Unit.INSTANCE;
         }
      }
   }
}
