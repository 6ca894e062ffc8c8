/*
 * Runs three batch version operations as a Function0. Kind 0 upserts the given versions in its own
 * begin/end transaction on the writable database. Kind 1 runs a kind-2 copy through
 * ListDatabase.transaction, and kind 2 deletes the version row for each key.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pm.zappy.list.core.StoredVersion;

public final class VersionTask implements Function0 {
   // Selects which of the tasks below runs.
   public final int kind;
   public final SyncOutboxStore store;
   public final List versions;
   
   public VersionTask(SyncOutboxStore store, List versions, int kind) {
      this.kind = kind;
      this.store = store;
      this.versions = versions;
   }
   
   /**
    * Builds kind 2, the delete-by-key task, which reads versions as version keys.
    */
   public VersionTask(List versions, SyncOutboxStore store) {
      this.kind = 2;
      this.versions = versions;
      this.store = store;
   }
   
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ListDatabase database = this.store.database;
            SQLiteDatabase db = database.getWritableDatabase();
            // Opens the transaction directly rather than through ListDatabase.transaction; an
            // exception from putVersion skips setTransactionSuccessful, so every put in the batch
            // rolls back.
            db.beginTransaction();
            try {
               for (StoredVersion version : (List<StoredVersion>) this.versions) {
                  database.putVersion(version);
               }
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            this.store.database.transaction(new VersionTask(this.versions, this.store));
            return Unit.INSTANCE;
         }
         default:
            // Here the list holds version keys to delete.
            for (String key : (List<String>) this.versions) {
               this.store.database.deleteById("versions", key);
            }
            return Unit.INSTANCE;
      }
   }
}
