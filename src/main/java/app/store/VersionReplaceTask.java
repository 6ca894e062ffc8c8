/*
 * Replaces one owner's stored versions of a list with a new set. Kind 0 hands a kind-1 copy to
 * ListDatabase.transaction, so the deletes and inserts commit or roll back together.
 */
package app.store;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pm.zappy.list.core.StoredVersion;

public final class VersionReplaceTask implements Function0 {
   // 0 runs kind 1 inside a transaction.
   public final int kind;
   public final SyncOutboxStore store;
   public final String listId;
   public final String ownerKey;
   public final List versions;
   
   public VersionReplaceTask(SyncOutboxStore store, String listId, String ownerKey, List versions, int kind) {
      this.kind = kind;
      this.store = store;
      this.listId = listId;
      this.ownerKey = ownerKey;
      this.versions = versions;
   }
   
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.store.database.transaction(new VersionReplaceTask(this.store, this.listId, this.ownerKey, this.versions, 1));
            return Unit.INSTANCE;
         }
         default: {
            ListDatabase database = this.store.database;
            // Drop this owner's stored versions of the list, then store the new ones.
            for (Object element : database.getVersions(this.listId)) {
               StoredVersion version = (StoredVersion) element;
               // Only rows whose did equals ownerKey are deleted; for example, stored v1 (did A),
               // v2 (did B) and v3 (did A) with ownerKey A and new [v4] leave v2 and v4.
               if (Intrinsics.areEqual(version.did, this.ownerKey)) {
                  database.deleteById("versions", version.key);
               }
            }
            for (StoredVersion version : (List<StoredVersion>) this.versions) {
               // Each version is stored under its own list field and replaces any row with the
               // same key.
               database.putVersion(version);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
