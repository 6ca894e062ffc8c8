/*
 * Carries out one store, outbox or serialization step, chosen by a fixed selector, using a
 * captured owner and payload whose types depend on that selector. invoke casts owner and payload
 * to what its case expects, so each constructor call must pair a selector with matching objects or
 * the cast throws ClassCastException. Each case does one of the following: writes through
 * AccountSession, ListDatabase, SyncOutboxStore or SyncService; hands a new job to U2.w_2.u; sets
 * a holder's value; or returns a computed result. Those results are the stamped shared state, a
 * URL string or a name-to-index map.
 */
package app.sync;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonNames;

import app.core.SessionStatus;
import app.oauth.Session;
import app.packing.RandomIds;
import app.rekey2.SyncService;
import app.repo.Joiner;
import app.store.ListDatabase;
import app.store.SyncOutboxStore;
import app.sync2.ListSynchronizer;
import app.sync2.Take;
import app.ui2.LoadingWork;
import theme.Accent;
import vault.RekeyRecord;
import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.SharedState;
import pm.zappy.shared.lormerel.Profile;
import pm.zappy.shared.sync.OutboxItem;

/**
 * Zero-argument lambdas capturing an owner and a payload, merged into one
 * class; the selector picks which body runs.
 */
public final class StoreActionTask implements Function0 {
    public final int selector;
    public final Object owner;
    public final Object payload;

    /**
     * Always builds the selector-8 task, with the synchronizer as owner and the Take as payload;
     * the scope argument is not stored.
     */
    public StoreActionTask(ListSynchronizer synchronizer, Take take, CoroutineScope scope) {
        this.selector = 8;
        this.owner = synchronizer;
        this.payload = take;
    }

    public StoreActionTask(Object owner, int selector, Object payload) {
        this.selector = selector;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Argument order differs from the other constructors: the first argument becomes payload and
     * the session becomes owner.
     */
    public StoreActionTask(Object store, AccountSession session, int selector) {
        this.selector = selector;
        this.payload = store;
        this.owner = session;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    AccountSession store = (AccountSession) owner;
                    Session session = (Session) payload;
                    // Saves the DID from the session data under "did", the key that
                    // ShareStateSource selectors 0 and 9 read.
                    store.repository.putValue("did", StringSerializer.INSTANCE, session.getSession().did);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AccountSession storeA = (AccountSession) owner;
                    // payload must be a List; it is passed together with the session to a new
                    // ReplaceListsTask handed to U2.w_2.u.
                    U2.w_2.u(storeA.scope, null, null, new ReplaceListsTask(storeA, (List) payload, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Applies the update to the shared state and stamps it with the current time.
                    AccountSession store1 = (AccountSession) owner;
                    SharedState prev = store1.repository.getSharedState();
                    // With no saved state, the updater starts from an empty SharedState stamped 0.
                    SharedState base = prev == null ? new SharedState(null, null, null, 0L) : prev;
                    // The stamp the updater returns is overwritten, and the same stamped value is
                    // both saved under "state" and returned to the caller.
                    SharedState withStamp = SharedState.copy((SharedState) ((Function1) payload).invoke(base), null, null, null,
                            System.currentTimeMillis(), 7);
                    ListDatabase db = store1.repository;
                    db.getClass();
                    db.putValue("state", SharedState.Companion.serializer(), withStamp);
                    return withStamp;
                }
            case 3:
                ((AccountSession) owner).keyStore2.putRekey((RekeyRecord) payload);
                return Unit.INSTANCE;
            case 4:
                ((AccountSession) owner).repository.putValue("profile", Profile.Companion.serializer(), (Profile) payload);
                return Unit.INSTANCE;
            case 5:
                ((ListDatabase) owner).deleteList((String) payload);
                return Unit.INSTANCE;
            case 6:
                {
                    ListDatabase database = ((SyncOutboxStore) owner).database;
                    Keyring keyring = (Keyring) payload;
                    database.getClass();
                    KSerializer serializer = Keyring.Companion.serializer();
                    // Stores the keyring in the "keyrings" table under its list id, so every
                    // keyring for the same list is written under the same key.
                    ListDatabase.putJson(database, "keyrings", keyring.list, serializer, keyring);
                    return Unit.INSTANCE;
                }
            case 7:
                ((SyncOutboxStore) owner).database.putList((ListRec) payload);
                return Unit.INSTANCE;
            case 8:
                {
                    // Drops the pending state upload once the local state is at least as new.
                    ListSynchronizer resolved = (ListSynchronizer) owner;
                    OutboxItem existing = resolved.database.get("state/self");
                    // cloudAt is the updatedAt of the queued state upload. It is 0 when there is
                    // no entry, no data, or data that fails to decode.
                    long cloudAt;
                    if (existing != null) {
                        kotlinx.serialization.json.JsonElement cd = existing.data;
                        if (cd != null) {
                            Object raw;
                            try {
                                raw = ((SharedState) RandomIds.ENCODER.decode(SharedState.Companion.serializer(), cd)).updatedAt;
                            } catch (Throwable t) {
                                raw = ResultKt.createFailure(t);
                            }
                            // A decode error is captured as a Result failure and read as null, so
                            // it falls back to 0 instead of propagating.
                            Long lv = (Long) (raw instanceof Result.Failure ? null : raw);
                            if (lv != null) {
                                cloudAt = lv;
                            } else {
                                cloudAt = 0L;
                            }
                        } else {
                            cloudAt = 0L;
                        }
                    } else {
                        cloudAt = 0L;
                    }
                    // Example: a queued updatedAt of 100 against a local 120 removes the entry,
                    // while a queued 150 keeps it. With cloudAt 0, the entry goes whenever the
                    // local stamp is zero or more.
                    if (existing != null && cloudAt <= ((Take) payload).state.updatedAt) {
                        resolved.database.remove("state/self");
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                // Selectors 9 and 10 both build a SettingsJob; they differ only in the payload
                // type and the last SettingsJob argument, 3 or 2.
                U2.w_2.u(((AccountSession) owner).scope, null, null, new SettingsJob((AccountSession) owner, (pm.zappy.shared.app.AppUpdater) payload, null, 3), 3);
                return Unit.INSTANCE;
            case 10:
                U2.w_2.u(((AccountSession) owner).scope, null, null, new SettingsJob((AccountSession) owner, (Accent) payload, null, 2), 3);
                return Unit.INSTANCE;
            case 11:
                ((Function1) owner).invoke(payload);
                return Unit.INSTANCE;
            case 12:
                {
                    F.c0_2 fq = (F.c0_2) payload;
                    // The flag is set to true before the LoadingWork is created, and that same
                    // holder is passed to the job.
                    fq.setValue(Boolean.TRUE);
                    U2.w_2.u(((AccountSession) owner).scope, null, null, new LoadingWork((AccountSession) owner, fq, null, 1), 3);
                    return Unit.INSTANCE;
                }
            case 13:
                ((F.c0_2) payload).setValue((SessionStatus) owner);
                return Unit.INSTANCE;
            case 14:
                ((F.c0_2) payload).setValue((String) owner);
                return Unit.INSTANCE;
            case 15:
                {
                    // Builds the URL of the watch APK next to the given APK.
                    kotlin.jvm.functions.Function1 self = (kotlin.jvm.functions.Function1) owner;
                    String key = (String) payload;
                    Object apkUrl = self.invoke(key);
                    String filename = key.substring(R2.p_2.N0(key, '/', 0, 6) + 1);
                    Intrinsics.checkNotNullExpressionValue(filename, "substring(...)");
                    // Flag value 66 is CASE_INSENSITIVE plus UNICODE_CASE, so an upper-case suffix
                    // is stripped too. A filename "app.APK" gives base "app" and the result apkUrl
                    // + "/app-wear.apk".
                    Pattern pattern = Pattern.compile("\\.apk$", 66);
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    String base = pattern.matcher(filename).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(base, "replaceAll(...)");
                    return apkUrl + "/" + base + "-wear.apk";
                }
            case 16:
                for (OutboxItem o : (List<OutboxItem>) owner) {
                    SyncService service = (SyncService) payload;
                    OutboxItem o2 = service.outbox.get(o.key);
                    // An entry is removed only if its timestamp still equals the snapshot's, so a
                    // newer write under the same key stays queued. For example, a snapshot at 5
                    // and a current entry at 7 keeps the entry.
                    if (o2 != null && o2.at == o.at) {
                        service.outbox.remove(o.key);
                    }
                }
                return Unit.INSTANCE;
            default:
                {
                    // Maps every accepted JSON name of the descriptor's elements to the element index.
                    LinkedHashMap result = new LinkedHashMap();
                    Map resultMap = result;
                    j3.c_2 cursor = (j3.c_2) payload;
                    j3.j_2 config = cursor.a;
                    SerialDescriptor descriptor = (SerialDescriptor) owner;
                    // Element names join the map only in case-insensitive mode, which needs both
                    // config.m and a descriptor kind equal to g3.f_2.c.
                    boolean ignoreCase = config.m && Intrinsics.areEqual(descriptor.getKind(), g3.f_2.c);
                    k3.o_2.n(cursor, descriptor);
                    int descCount = descriptor.getElementsCount();
                    for (int index = 0; index < descCount; index++) {
                        Iterable anns = descriptor.getElementAnnotations(index);
                        ArrayList ns = new ArrayList();
                        for (Object ann : anns) {
                            if (ann instanceof JsonNames) {
                                ns.add(ann);
                            }
                        }
                        String lowerName = null;
                        // Aliases count only when the element carries exactly one JsonNames
                        // annotation; with none or several, no alias is added.
                        JsonNames jsonNames = (JsonNames) (ns.size() == 1 ? ns.get(0) : null);
                        if (jsonNames != null) {
                            String[] aliases = jsonNames.names();
                            if (aliases != null) {
                                for (String alias : aliases) {
                                    if (ignoreCase) {
                                        // Lowercasing with Locale.ROOT keeps the keys independent
                                        // of the device language.
                                        alias = alias.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(alias, "toLowerCase(...)");
                                    }
                                    k3.o_2.f(result, descriptor, alias, index);
                                }
                            }
                        }
                        if (ignoreCase) {
                            lowerName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        }
                        if (lowerName != null) {
                            // Example in case-insensitive mode: element "userName" at index 2 with
                            // alias "USER" passes both "user" and "username" to k3.o_2.f with
                            // index 2.
                            k3.o_2.f(result, descriptor, lowerName, index);
                        }
                    }
                    // Returns the shared empty map when nothing was added; otherwise it returns
                    // the filled LinkedHashMap.
                    return resultMap.isEmpty() ? MapsKt.emptyMap() : resultMap;
                }
        }
    }
}
