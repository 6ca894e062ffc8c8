/*
 * Implements OutboxDb over the soutbox table, using a ListDatabase for storage and transactions.
 * It also adds suspend-style helpers that move list and version work onto the IO dispatcher. Each
 * helper wraps a Function0 (a StoreQuery or a lambda) in a TransactionContinuation and runs it
 * with withContext on Dispatchers.IO, so the caller's coroutine suspends until the database call
 * returns. The OutboxDb methods themselves run on the calling thread.
 */
package app.store;

import app.rekey2.OutboxDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import pm.zappy.list.core.ListRec;
import pm.zappy.shared.sync.OutboxItem;

public final class SyncOutboxStore implements OutboxDb {
   
   public final ListDatabase database;
   
   /**
    * Kind 1 rejects a null database through Kotlin's null-parameter check; kind 0, used by
    * ListDatabase's own field, stores it unchecked.
    */
   public SyncOutboxStore(ListDatabase database, int kind) {
      switch (kind) {
         case 1:
            Intrinsics.checkNotNullParameter(database, "db");
            this.database = database;
            return;
         default:
            this.database = database;
            return;
      }
   }
   
   // Runs the block on the IO dispatcher.
   public static Object runOnIo(Function0 work, Continuation $completion) {
      // withContext returns either the block's value or COROUTINE_SUSPENDED, and callers must pass
      // the marker up unchanged.
      return BuildersKt.withContext(Dispatchers.getIO(), new TransactionContinuation(work, null), $completion);
   }
   
   @Override
   public x2.b_2 getAll() {
      return this.database.readOutbox("soutbox");
   }
   
   @Override
   public Object transaction(Function0 work) {
      return this.database.transaction(work);
   }
   
   public Object getList(String id, Continuation $completion) {
      return runOnIo(new StoreQuery(this, id, 0), $completion);
   }
   
   @Override
   public void insert(OutboxItem item) {
      this.database.putOutboxItem("soutbox", item);
   }
   
   @Override
   public int count() {
      return this.database.countRows("soutbox");
   }
   
   public Object saveList(ListRec l, Continuation $completion) {
      Object result = runOnIo(() -> { this.database.putList(l); return Unit.INSTANCE; }, $completion);
      // A suspended marker is returned as it is; any other result means the put has finished, so
      // Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
   
   @Override
   public void remove(String key) {
      this.database.getWritableDatabase().delete("soutbox", "key = ?", new String[]{key});
   }
   
   @Override
   public OutboxItem get(String key) {
      return this.database.readOutboxItem("soutbox", key);
   }
   
   public Object deleteVersion(String listId, String versionKey, Continuation $completion) {
      Object result = runOnIo(() -> { this.database.deleteById("versions", versionKey); return Unit.INSTANCE; }, $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
   
   public Object getVersions(String listId, Continuation $completion) {
      return runOnIo(new StoreQuery(this, listId, 3), $completion);
   }
}
