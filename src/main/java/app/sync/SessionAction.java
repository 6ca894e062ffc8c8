/*
 * Runs one of many small operations on an AccountSession, chosen by the integer kind given at
 * construction. a() executes the matching case and returns Unit or a read value. The cases read
 * and wipe secrets in the session's SecureVault (keyStore2), and clear tables and raw keys in its
 * ListDatabase (repository). One case builds the full list of put records for unshared local data.
 * Others reset in-memory fields and flows, or pass a DispatchStep or LoadingStateContinuation to
 * U2.w_2.u with session.scope. Cases 19 and 20 show a confirm dialog whose action is another
 * SessionAction of kind 22 or 21.
 */
package app.sync;

import app.packing.ListType;
import app.packing.RandomIds;
import app.i18n.StringResources;
import app.ui2.ConfirmDialogs;
import app.lormerel.IdentityHolder;
import app.core.LazyHolder;
import app.store.ListDatabase;
import app.rekey2.RecordRef;
import vault.SecureVault;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import pm.zappy.list.core.Item;
import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.OrderStats;
import pm.zappy.list.core.Settings;
import pm.zappy.list.core.SharedState;
import pm.zappy.list.core.SyncedItem;
import pm.zappy.list.core.SyncedList;
import pm.zappy.shared.share.IdentityCrypto;
import pm.zappy.shared.share.IdentityData;

public final class SessionAction implements app.task.Supplier {
   /** The screens take this action as a Supplier too: get() runs it. */
   @Override
   public final Object get() {
      return a();
   }

   /**
    * kind picks the case in a(). Any value outside 0 to 28, negatives included, falls to the
    * default, which clears dirtyFlow.
    */
   public final int kind; public final AccountSession appState;

   public SessionAction(AccountSession appState, int i) {
      this.kind = i; this.appState = appState;
   }

   @Override
   public final Object a() {
      Unit unit = Unit.INSTANCE;
      AccountSession session = this.appState;
      switch(kind) {
         case 0: {
            // Puts null as the rekey record, dropping it. Case 5 does exactly the same.
            session.keyStore2.putRekey(null);
            return unit;
         }
         case 1: {
            // Full local wipe. Stored keys are cleared first, then both identity secrets, then
            // in-memory pending items and the undo flag, and last every table in the list below,
            // kv included.
            SecureVault.putKeysFrom(session.keyStore2, null);
            SecureVault vault = session.keyStore2;
            vault.putSecretText("identity", null);
            vault.putSecretText("identity.previous", null);
            // In-memory state is reset together with storage, so the session does not keep pending
            // items or undo from the wiped data.
            session.pendingItems = null;
            session.hasUndo = false;
            // clear all tables
            String[] tables = {"kv", "lists", "items", "orders", "outbox", "keyrings", "versions", "soutbox"};
            session.repository.clearTables(tables);
            return unit;
         }
         case 2: {
            // load the current and previous identities, skipping any that fail to decode or restore
            String s1 = session.keyStore2.getSecretText("identity");
            // data stays null when the secret is missing or decoding throws. The catch turns the
            // exception into a Result.Failure, and that is mapped to null.
            IdentityData data = null;
            if (s1 != null) {
               Object o;
               try {
                  j3.s_2 encoder = RandomIds.ENCODER;
                  o = (IdentityData)encoder.decodeFromString(IdentityData.Companion.serializer(), s1);
               } catch (Throwable t) {
                  o = ResultKt.createFailure(t);
               }
               if (o instanceof Result.Failure) {
                  o = null;
               }
               data = (IdentityData)o;
            }
            String s2 = session.keyStore2.getSecretText("identity.previous");
            // previous starts as an empty list, and a decode failure also ends as empty. The merge
            // below therefore never sees null.
            List previous = EmptyList.INSTANCE;
            if (s2 != null) {
               Object o;
               try {
                  j3.s_2 encoder = RandomIds.ENCODER;
                  o = (List)encoder.decodeFromString(BuiltinSerializersKt.ListSerializer(IdentityData.Companion.serializer()), s2);
               } catch (Throwable t) {
                  o = ResultKt.createFailure(t);
               }
               if (!(o instanceof Result.Failure)) {
                  previous = (List)o;
               } else {
                  previous = null;
               }
               if (previous == null) {
                  previous = EmptyList.INSTANCE;
               }
            }
            List plusResult;
            List plusFirst;
            if (data != null) {
               plusFirst = CollectionsKt.listOf(data);
            } else {
               plusFirst = EmptyList.INSTANCE;
            }
            // The current identity comes first, then the previous ones in stored order. For
            // example, current A and previous [B, C] give [A, B, C], while a missing current gives
            // [B, C].
            plusResult = CollectionsKt.plus((Collection)plusFirst, (Iterable)previous);
            ArrayList target = new ArrayList();
            Iterator iterator = plusResult.iterator();
            while (iterator.hasNext()) {
               IdentityData d = (IdentityData)iterator.next();
               Object o;
               try {
                  IdentityCrypto c = IdentityCrypto.INSTANCE;
                  // Each IdentityData is turned into an IdentityHolder by restoreIdentity. Any
                  // that throws or yields null is dropped, so the result can be shorter than the
                  // input, down to empty.
                  o = c.restoreIdentity(d);
               } catch (Throwable t) {
                  o = ResultKt.createFailure(t);
               }
               if (o instanceof Result.Failure) {
                  o = null;
               }
               IdentityHolder holder = (IdentityHolder)o;
               if (holder != null) {
                  target.add(holder);
               }
            }
            // Always returns an ArrayList, never null, even when nothing could be restored.
            return target;
         }
         case 3: {
            // Reads the key material stored under the name keys. Case 6 performs the same read.
            return session.keyStore2.getKeys("keys");
         }
         case 4: {
            // Sets the raw values did, profile, pulledRev and pulledAt to null, then clears stored
            // keys. Tables and identity secrets are left as they are.
            for (String ks : CollectionsKt.listOf(new String[]{"did", "profile", "pulledRev", "pulledAt"})) {
               ListDatabase b1 = session.repository;
               b1.getClass();
               Intrinsics.checkNotNullParameter(ks, "key");
               b1.setRaw(ks, null);
            }
            SecureVault.putKeysFrom(session.keyStore2, null);
            return unit;
         }
         case 5: {
            session.keyStore2.putRekey(null);
            return unit;
         }
         case 6: {
            return session.keyStore2.getKeys("keys");
         }
         case 7: {
            // clear outbox
            String[] tables = {"outbox"};
            // Clears outbox and pulledRev before the records are built. The result is a fresh set
            // of put records for everything local that is not shared.
            session.repository.clearTables(tables);
            // reset pulledRev
            ListDatabase r1 = session.repository;
            r1.getClass();
            r1.setRaw("pulledRev", null);

            // build the list of records for the unshared lists and their content
            ArrayList records = new ArrayList();
            // Only lists whose shared field is null are kept in lf. Items of shared lists are
            // excluded later through lidset.
            List lists = r1.getLists();
            ArrayList lf = new ArrayList();
            for (int ii = 0, ie = lists.size(); ii < ie; ii++)
              {
                ListRec rec = (ListRec)lists.get(ii);
                if (rec.shared == null) // filter
                  {
                    lf.add(rec);
                  }
              }
            // The initial capacity is lf's size. The default of 10 applies only to inputs that are
            // not collections.
            int le = CollectionsKt.collectionSizeOrDefault(lf, 10);
            ArrayList listIds = new ArrayList(le);
            for (int ii = 0, ie = lf.size(); ii < ie; ii++)
              {
                ListRec rec = (ListRec)lf.get(ii);
                listIds.add(rec.id);
              }
            // A set of kept list ids, so checking each item is a hash lookup instead of a scan of
            // lf.
            Set lidset = CollectionsKt.toSet(listIds);
            for (int ii = 0, ie = lf.size(); ii < ie; ii++)
              {
                ListRec rec = (ListRec)lf.get(ii);
                ListType e1 = ListType.List;
                String id = rec.id;
                long cts = rec.createdAt;
                long mts = rec.updatedAt;
                String name = rec.name;
                String kind = rec.kind;
                // Each list becomes a SyncedList of name, kind, created and updated times. It is
                // encoded to JSON and recorded as ListType.List with the list id and op put.
                SyncedList list = new SyncedList(name, kind, cts, mts);
                SyncedList.Companion companion = SyncedList.Companion;
                KSerializer ser = companion.serializer();
                JsonElement res = LazyHolder.lazyValue.encodeToJsonElement(ser, list);
                records.add(new RecordRef(e1, id, "put", res));
              }
            // items
            List itemList1 = r1.readTable("items", Item.Companion.serializer());
            // keep only items of the lists above
            ArrayList itil = new ArrayList();
            for (int ii = 0, ie = itemList1.size(); ii < ie; ii++)
              {
                Item item = (Item)itemList1.get(ii);
                // For example, with L1 unshared and L2 shared, an item whose list is L2 is dropped
                // and one in L1 is kept.
                if (lidset.contains(item.list)) // filter
                  {
                    itil.add(item);
                  }
              }
            // pack items
            for (int ii = 0, ie = itil.size(); ii < ie; ii++)
              {
                Item item = (Item)itil.get(ii);
                ListType e1 = ListType.Item;
                String id = item.id;
                // Items are converted with toSyncedItem before encoding, and the item id becomes
                // the record id.
                SyncedItem syic = item.toSyncedItem();
                SyncedItem.Companion companion = SyncedItem.Companion;
                KSerializer ser = companion.serializer();
                JsonElement res = LazyHolder.lazyValue.encodeToJsonElement(ser, syic);
                records.add(new RecordRef(e1, id, "put", res));
              }
            // orders
            Iterator i2 = r1.getOrders().entrySet().iterator();
            // Every order is packed under its map key, with no shared-list filter. Keyrings below
            // are also unfiltered and use their list field as the record id.
            while (i2.hasNext())
              {
                Map.Entry entry = (Map.Entry)i2.next();
                String key = (String)entry.getKey();
                OrderStats val = (OrderStats)entry.getValue();
                ListType e1 = ListType.Order;
                OrderStats.Companion companion = OrderStats.Companion;
                KSerializer ser = companion.serializer();
                JsonElement res = LazyHolder.lazyValue.encodeToJsonElement(ser, val);
                records.add(new RecordRef(e1, key, "put", res));
              }
            // keyrings
            ListIterator i3 = r1.readTable("keyrings", Keyring.Companion.serializer()).listIterator(0);
            while(true) {
               if (!i3.hasNext()) {
                  break;
               } else {
                  Keyring rec = (Keyring)i3.next();
                  ListType e1 = ListType.Keyring;
                  String id = rec.list;
                  Keyring.Companion companion = Keyring.Companion;
                  KSerializer ser = companion.serializer();
                  JsonElement res = LazyHolder.lazyValue.encodeToJsonElement(ser, rec);
                  records.add(new RecordRef(e1, id, "put", res));
               }
            }
            // state
            SharedState state = r1.getSharedState();
            // Adds at most one State record, with the fixed id self, and only when shared state
            // exists.
            if (state != null) {
                ListType e1 = ListType.State;
                SharedState.Companion companion = SharedState.Companion;
                KSerializer ser = companion.serializer();
                JsonElement res = LazyHolder.lazyValue.encodeToJsonElement(ser, state);
                records.add(new RecordRef(e1, "self", "put", res));
            }
            // Records come out in this order: lists, items, orders, keyrings, then state.
            return (List)records;
         }
         case 8: {
            ListDatabase r2 = session.repository;
            // Clears every table except kv, the raw values state, pulledRev and pulledAt, both
            // identity secrets, and in-memory pending items and undo. Unlike case 1, stored keys
            // and the kv table are kept.
            r2.clearTables("lists", "items", "orders", "outbox", "keyrings", "versions", "soutbox");
            for (String key : CollectionsKt.listOf(new String[]{"state", "pulledRev", "pulledAt"})) {
               ListDatabase b2 = session.repository;
               b2.getClass();
               Intrinsics.checkNotNullParameter(key, "key");
               b2.setRaw(key, null);
            }
            SecureVault vault = session.keyStore2;
            vault.putSecretText("identity", null);
            vault.putSecretText("identity.previous", null);
            session.pendingItems = null;
            session.hasUndo = false;
            return unit;
         }
         case 9: {
            // clear outbox table
            session.repository.clearTables("outbox");
            return unit;
         }
         case 10: {
            // store the accent
            ListDatabase r1 = session.repository;
            // Stores the session's getListName() value under the key accent.
            r1.putValue("accent", i3.Z_2.a, session.getListName());
            return unit;
         }
         case 11: {
            ListDatabase r1 = session.repository;
            // Saves the current settings() snapshot under settings with the Settings serializer. A
            // null snapshot fails the parameter check before anything is written.
            Settings s = session.settings();
            r1.getClass();
            Intrinsics.checkNotNullParameter(s, "s");
            r1.putValue("settings", Settings.Companion.serializer(), s);
            return unit;
         }
         case 12: {
            // Only clears stored keys; tables and identity secrets stay.
            SecureVault.putKeysFrom(session.keyStore2, null);
            return unit;
         }
         case 13: {
            ListDatabase r1 = session.repository;
            r1.getClass();
            // Nulls the raw value localOnly. Case 14 does the same for pendingJoin.
            r1.setRaw("localOnly", null);
            return unit;
         }
         case 14: {
            ListDatabase r1 = session.repository;
            r1.getClass();
            r1.setRaw("pendingJoin", null);
            return unit;
         }
         case 15: {
            SecureVault vault = session.keyStore2;
            // Returns the stored rekey record, the same record that cases 0 and 5 clear.
            return vault.getRekey();
         }
         case 16: {
            // Cases 16, 17, 18, 21, 22 and 23 differ only in the DispatchStep number passed with
            // session.scope to U2.w_2.u: 2, 1, 3, 5, 4 and 6 respectively.
            U2.w_2.u(session.scope, null, null, new DispatchStep(2, session, null), 3);
            return unit;
         }
         case 17: {
            U2.w_2.u(session.scope, null, null, new DispatchStep(1, session, null), 3);
            return unit;
         }
         case 18: {
            U2.w_2.u(session.scope, null, null, new DispatchStep(3, session, null), 3);
            return unit;
         }
         case 19: {
            // ask for confirmation before locking
            String title = StringResources.getString("settings.lockConfirm");
            String action = StringResources.getString("settings.lock");
            // This case only shows the dialog. The confirm action is a kind-22 SessionAction,
            // which passes DispatchStep 4.
            ConfirmDialogs.showConfirm(title, action, false, new SessionAction(session, 22));
            return unit;
         }
         case 20: {
            // ask for confirmation before signing out
            String title = StringResources.getString("settings.signOutConfirm");
            String action = StringResources.getString("settings.signOut");
            // The confirm action is a kind-21 SessionAction, which passes DispatchStep 5.
            ConfirmDialogs.showConfirm(title, action, false, new SessionAction(session, 21));
            return unit;
         }
         case 21: {
            U2.w_2.u(session.scope, null, null, new DispatchStep(5, session, null), 3);
            return unit;
         }
         case 22: {
            U2.w_2.u(session.scope, null, null, new DispatchStep(4, session, null), 3);
            return unit;
         }
         case 23: {
            U2.w_2.u(session.scope, null, null, new DispatchStep(6, session, null), 3);
            return unit;
         }
         case 24: {
            // launch the block in the session scope
            U2.w_2.u(session.scope, null, null, new LoadingStateContinuation(session, null), 3);
            return unit;
         }
         case 25: {
            Boolean valTrue = true;
            // Cases 25 and 26 both set draftFlow to true, and case 28 sets it back to false.
            session.draftFlow.setValue(valTrue);
            return unit;
         }
         case 26: {
            Boolean valTrue = true;
            session.draftFlow.setValue(valTrue);
            return unit;
         }
         case 27: {
            // Delegates error clearing to the session.
            session.resetError();
            return unit;
         }
         case 28: {
            Boolean valFalse = false;
            session.draftFlow.setValue(valFalse);
            return unit;
         }
         default: {
            // Every kind not listed above ends here and sets dirtyFlow to null.
            session.dirtyFlow.setValue(null);
            return unit;
         }
      }
   }
}
