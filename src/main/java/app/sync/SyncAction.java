/*
 * Runs one of many click and callback actions, picked by the integer kind. first, second and owner
 * are untyped slots that each case casts to the types it needs. The cases store identities, orders
 * or rekey state in the session's vault or database, and delete a version row. Others pass avatar,
 * loading or rekey work with a scope to U2.w_2.u, update Compose MutableState values, build a text
 * label, open the Android share chooser, or remove an account from connectionState. Slot contents
 * must match the kind, or the casts throw ClassCastException.
 */
package app.sync;

import app.rekey.RekeyStep;
import app.i18n.StringResources;
import app.lormerel.IdentityHolder;
import app.core.KeyMaterial;
import app.core.LazyHolder;
import app.packing.PackCount;
import app.packing.Parsed;
import app.packing.RandomIds;
import app.store.SyncOutboxStore;
import app.ui2.LoadingWork;
import app.ui2.ProfileAvatarFetch;
import kotlinx.coroutines.CoroutineScope;
import vault.RekeyRecord;
import vault.SecureVault;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.Member;
import pm.zappy.list.core.OrderStats;
import pm.zappy.list.core.PendingInvite;
import pm.zappy.shared.share.IdentityData;
import pm.zappy.shared.sync.RekeyState;

public final class SyncAction implements I2.a_2 {
   /**
    * Slot types depend on kind. For example, kind 3 needs owner as a SyncOutboxStore and second as
    * a String id, and kinds 6 and 9 need owner as a Function1.
    */
   public final int kind; public final Object first; public final Object second; public final Object owner;

   /**
    * The first two constructors fill the same slots and differ only in parameter order. The third
    * always gives kind 7 with two MutableState values.
    */
   public SyncAction(Object first, AccountSession owner, Object second, int i) {
      this.kind = i;  this.first = first; this.owner = owner; this.second = second;
   }

   public SyncAction(Object owner, Object first, Object second, int i) {
      this.kind = i;  this.owner = owner; this.first = first; this.second = second;
   }

   public SyncAction(MutableState first, MutableState second, AccountSession owner) {
      this.kind = 7; this.first = first; this.second = second; this.owner = owner;
   }

   /** the screens hold it as an I2.a_2, whose a() is the click */
   @Override
   public final Object a() {
      return invoke();
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0: {
            // store the current identity and the list of previous ones
            AccountSession owner = (AccountSession)this.owner;
            j3.s_2 encoder = RandomIds.ENCODER;
            IdentityHolder h = (IdentityHolder)this.first;
            IdentityData.Companion companion = IdentityData.Companion;
            // The current identity is encoded alone under identity. The previous ones are mapped
            // to their IdentityData and encoded as one list under identity.previous, which is the
            // layout that SessionAction case 2 decodes.
            String s1 = encoder.encodeToString(companion.serializer(), h.data);
            SecureVault vault = owner.keyStore2;
            vault.putSecretText("identity", s1);
            KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(companion.serializer());
            List identities = (List)second;
            // The initial capacity equals the size of the identities list.
            ArrayList datas = new ArrayList(CollectionsKt.collectionSizeOrDefault(identities, 10));
            Iterator iterator = identities.iterator();
            while(iterator.hasNext()) {
               IdentityHolder holder = (IdentityHolder)iterator.next();
               datas.add(holder.data);
            }
            vault.putSecretText("identity.previous", encoder.encodeToString(listSerializer, datas));
            return unit;
         }
         case 1: {
            ((AccountSession)this.owner).repository.putOrder((String)this.first, (OrderStats)second);
            // Saves the OrderStats in second under the order key held in first.
            return unit;
         }
         case 2: {
            // store the rekey state together with the old and new keys
            SecureVault vault = ((AccountSession)this.owner).keyStore2;
            RekeyRecord rekey = (RekeyRecord)this.second;
            KeyMaterial oldKeys = rekey.oldKeys;
            RekeyState state = (RekeyState)this.first;
            // All three null checks run before any write. A null state, oldKeys or newKeys
            // therefore throws with the vault unchanged.
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oldKeys, "oldKeys");
            KeyMaterial newKeys = rekey.newKeys;
            Intrinsics.checkNotNullParameter(newKeys, "newKeys");
            // Old and new keys go under rekey.old and rekey.new. The state is stored as JSON text
            // under rekey.
            vault.putKeys(oldKeys, "rekey.old");
            vault.putKeys(newKeys, "rekey.new");
            vault.putSecretText("rekey", LazyHolder.lazyValue.encodeToString(RekeyState.Companion.serializer(), state));
            return unit;
         }
         case 3: {
            ((SyncOutboxStore)this.owner).database.deleteById("versions", (String)second);
            // Here owner is a SyncOutboxStore, and second is the id of the versions row to delete.
            return unit;
         }
         case 4: {
            // second is the Function1 callback given to ProfileAvatarFetch, and first must be the
            // CoroutineScope.
            ProfileAvatarFetch block = new ProfileAvatarFetch((AccountSession)this.owner, (Function1)second, null);
            // launch the block in the given scope
            U2.w_2.u((CoroutineScope)this.first, null, null, block, 3);
            return unit;
         }
         case 5: {
            // LoadingWork is passed to U2.w_2.u before the Function0 in first is invoked.
            LoadingWork work = new LoadingWork((AccountSession)this.owner, (MutableState)this.second, null, 0);
            U2.w_2.u(((AccountSession)this.owner).scope, null, null, work, 3);
            ((Function0)this.first).invoke();
            return unit;
         }
         // Sets the state in second to false, then calls the Function1 held in owner with first.
         case 6: {
            ((MutableState)this.second).setValue(false);
            ((Function1)this.owner).invoke(this.first);
            return unit;
         }
         case 7: {
            MutableState first = (MutableState)this.first;
            // Both states are set, first to null and second to true, before the RekeyStep with
            // mode 1 is built from them.
            first.setValue(null);
            Boolean valTrue = true;
            MutableState second = (MutableState)this.second;
            second.setValue(valTrue);
            U2.w_2.u(((AccountSession)this.owner).scope, null, null, new RekeyStep((AccountSession)this.owner, first, second, null, 1), 3);
            return unit;
         }
         // Sets the state in second to false, then publishes the String in first to dirtyFlow.
         case 8: {
            ((MutableState)this.second).setValue(false);
            ((AccountSession)this.owner).dirtyFlow.setValue((String)this.first);
            return unit;
         }
         case 9: {
            PackCount p = (PackCount)this.first;
            // Multiplication binds before concatenation, so count 3, size 2 and name eggs give "6
            // eggs".
            String label = p.count * p.size + " " + ((Parsed)this.second).name;
            ((Function1)this.owner).invoke(label);
            return unit;
         }
         case 10: {
            // A SEND intent of type text/plain. Its text is the localized share.sendText with the
            // list name as name, a newline, then the current value of the MutableState in second.
            // It is wrapped in a chooser titled share.send and started from the Context in first.
            Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
            Pair[] pairs = {new Pair("name", ((ListRec)this.owner).name)};
            Intent putExtra = intent.putExtra("android.intent.extra.TEXT", StringResources.getString("share.sendText", pairs) + "\n" + (String)((MutableState)this.second).getValue());
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            Intent chooser = Intent.createChooser(putExtra, StringResources.getString("share.send"));
            Context ctxt = (Context)this.first;
            ctxt.startActivity(chooser);
            return unit;
         }
         case 11: {
            // RekeyStep mode 3 receives a Member, while case 12 uses mode 4 with a PendingInvite.
            // Both take the list from first.
            RekeyStep step = new RekeyStep((AccountSession)this.owner, (ListRec)this.first, (Member)this.second, null, 3);
            U2.w_2.u(((AccountSession)this.owner).scope, null, null, step, 3);
            return unit;
         }
         case 12: {
            RekeyStep step = new RekeyStep((AccountSession)this.owner, (ListRec)this.first, (PendingInvite)this.second, null, 4);
            U2.w_2.u(((AccountSession)this.owner).scope, null, null, step, 3);
            return unit;
         }
         default: {
            // drop the account with the same id from the connection list
            Account account = (Account)this.first;
            AccountSession owner = (AccountSession)this.owner;
            List value = (List)owner.connectionState.getValue();
            Iterable it = (Iterable)value;
            ArrayList target = new ArrayList();
            Iterator iterator = it.iterator();
            while (true) {
               boolean hasNext = iterator.hasNext();
               // The filtered list replaces connectionState only after the loop ends, and then the
               // Function0 in second runs.
               if (!hasNext) {
                  owner.connectionState.setValue(target);
                  ((Function0)second).invoke();
                  return unit;
               } else {
                  Object element = iterator.next();
                  Account account2 = (Account)element;
                  // Keeps every entry whose id is != to the id of the account in first, so all
                  // matching entries are removed, not just the first one.
                  if (account2.id != account.id) {
                     target.add(element);
                  }
               }
            }
         }
      }
   }
}
