/*
 * Serves reads and small writes against an AccountSession's repository, key store and state
 * holders, with one body per selector, so one class can back many no-argument callbacks. Each
 * instance captures one session and one fixed selector. invoke switches on that selector and
 * returns one of three things: the value read, a derived list or map, or Unit for writes and
 * handed-off work. Many bodies read a single key from the session's ListDatabase. Selectors 20 to
 * 22 build sorted or keyed collections from the session's records, joined URIs and item state.
 */
package app.sync;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.core.LazyHolder;
import app.oauth.DpopKeyStore;
import app.oauth.DpopProof;
import app.oauth.Session;
import app.packing.ComparatorAdapter;
import app.packing.ProductSorter;
import app.packing.QuantityParser;
import app.store.ListDatabase;

import pm.zappy.list.core.Item;
import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.Settings;
import pm.zappy.shared.lormerel.LormerelClient;
import pm.zappy.shared.lormerel.Profile;
import pm.zappy.shared.lormerel.SessionData;

/**
 * Zero-argument lambdas over an {@link AccountSession}, merged into one class;
 * the selector picks which body runs.
 */
public final class ShareStateSource implements Function0 {
    /**
     * Fixed at construction. Values 0 to 27 pick a case, and any other value, negative ones
     * included, falls to the default branch that reads "profiles".
     */
    public final int selector;
    public final AccountSession store;

    public ShareStateSource(AccountSession store, int selector) {
        this.selector = selector;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return store.repository.readString("did");
            case 1:
                return store.repository.getLists();
            case 2:
                {
                    ListDatabase scanDb = store.repository;
                    // Dereferences the repository first, so a null repository fails right here
                    // with a NullPointerException.
                    scanDb.getClass();
                    return scanDb.readTable("items", Item.Companion.serializer());
                }
            case 3:
                return store.repository.getOrders();
            case 4:
                return store.repository.getSharedState();
            case 5:
                {
                    ListDatabase scanDb = store.repository;
                    scanDb.getClass();
                    return scanDb.readTable("keyrings", Keyring.Companion.serializer());
                }
            case 6:
                // Writes the session's list name under the "accent" key and returns Unit; selector
                // 8 reads that same key back.
                store.repository.putValue("accent", StringSerializer.INSTANCE, store.getListName());
                return Unit.INSTANCE;
            case 7:
                {
                    ListDatabase sdb = store.repository;
                    sdb.getClass();
                    Settings s = (Settings) sdb.get("settings", Settings.Companion.serializer());
                    // A missing "settings" entry yields a fresh default Settings, so this selector
                    // never returns null.
                    return s == null ? new Settings() : s;
                }
            case 8:
                return store.repository.readString("accent");
            case 9:
                // Reads the same key as selector 0.
                return store.repository.readString("did");
            case 10:
                return (Boolean) store.repository.get("weakPassphrase", BooleanSerializer.INSTANCE);
            case 11:
                return (Boolean) store.repository.get("localOnly", BooleanSerializer.INSTANCE);
            case 12:
                return store.repository.readString("pendingJoin");
            case 13:
                {
                    // Restores the stored OAuth session, if its DPoP key pair is still available.
                    LormerelClient client = store.lormerelClient;
                    String raw3 = client.getVault().getSecretText("oauth.session");
                    Session sess = null;
                    if (raw3 != null) {
                        SessionData sd = null;
                        try {
                            // If the stored text cannot be decoded, the exception is swallowed and
                            // sd stays null, so the body returns null instead of failing.
                            sd = (SessionData) LazyHolder.lazyValue.decodeFromString(SessionData.Companion.serializer(), raw3);
                        } catch (Exception ignored0) { }
                        if (sd != null) {
                            DpopProof.Companion.getClass();
                            // The key pair is looked up by the alias saved in the session data; if
                            // it is gone, no Session is built and null is returned.
                            DpopProof kp3 = DpopKeyStore.INSTANCE.loadKeyPair(sd.dpopAlias);
                            if (kp3 != null) {
                                sess = new Session(sd, kp3, client);
                            }
                        }
                    }
                    return sess;
                }
            case 14:
                // Selector 26 returns the same value.
                return store.keyStore2.getRekey();
            case 15:
                return store.keyStore2.getKeys("keys");
            case 16:
                // Selector 19 runs the same read.
                return (Profile) store.repository.get("profile", Profile.Companion.serializer());
            case 17:
                // Selectors 17 and 18 both return store.isOnline().
                return store.isOnline();
            case 18:
                return store.isOnline();
            case 19:
                return (Profile) store.repository.get("profile", Profile.Companion.serializer());
            case 20:
                {
                    // Sorts the lists, using each joined URI's position as the primary key.
                    List recs = store.getRecords();
                    List joined = (List) store.joinedUrisState.getValue();
                    I2.c_2 first = rec -> ((ListRec) rec).id;
                    I2.c_2 second = rec -> ((ListRec) rec).createdAt;
                    Intrinsics.checkNotNullParameter(recs, "lists");
                    // A null joined list is treated as empty, which leaves the position map empty.
                    Iterable<IndexedValue> src = CollectionsKt.withIndex((Iterable) (joined == null ? CollectionsKt.emptyList() : joined));
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(src, 10));
                    // The map is sized from the joined count with a floor of 16. put keeps the
                    // last index of a repeated URI: joined [a, b, a] maps a to 2 and b to 1.
                    LinkedHashMap dest = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    for (IndexedValue iv : src) {
                        dest.put(iv.getValue(), Integer.valueOf(iv.getIndex()));
                    }
                    Iterable it = (Iterable) recs;
                    // Record id and createdAt are handed to ProductSorter as extractors;
                    // sortedWith returns a new list and leaves the list from getRecords untouched.
                    return CollectionsKt.sortedWith(it, new ComparatorAdapter(2, new ProductSorter(dest, first, second)));
                }
            case 21:
                {
                    Iterable src2 = (Iterable) store.getRecords();
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(src2, 10));
                    Map dest2 = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    for (Object o : src2) {
                        // With a repeated id, the later record replaces the earlier one, while the
                        // key keeps its first position in iteration order.
                        dest2.put(((ListRec) o).id, o);
                    }
                    return dest2;
                }
            case 22:
                {
                    // Groups the items by the list they belong to.
                    Iterable items = (Iterable) (List) store.itemState.getValue();
                    LinkedHashMap byList = new LinkedHashMap();
                    for (Object o : items) {
                        String listId = ((Item) o).list;
                        // Keys follow the order in which each list id first appears, and each
                        // group keeps items in state order; a null list id gets a group of its
                        // own.
                        Object group = byList.get(listId);
                        if (group == null) {
                            group = new ArrayList();
                            byList.put(listId, group);
                        }
                        ((List) group).add(o);
                    }
                    return byList;
                }
            case 23:
                {
                    return QuantityParser.mergeSettings(store.syncedLists());
                }
            case 24:
                // Hands a new GuardedRunContinuation bound to this session to U2.w_2.u with the
                // session scope, then returns Unit.
                U2.w_2.u(store.scope, null, null, new GuardedRunContinuation(store, null), 3);
                return Unit.INSTANCE;
            case 25:
                // Same pattern as selector 24, but with a LoadingStateContinuation.
                U2.w_2.u(store.scope, null, null, new LoadingStateContinuation(store, null), 3);
                return Unit.INSTANCE;
            case 26:
                return store.keyStore2.getRekey();
            case 27:
                // Sets the "localOnly" flag that selector 11 reads.
                store.repository.putValue("localOnly", BooleanSerializer.INSTANCE, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                {
                    ListDatabase trDb = store.repository;
                    StringSerializer keySer2 = StringSerializer.INSTANCE;
                    // Reads the "profiles" entry as a map, using the serializer that L2.a_2.d
                    // builds from the Profile serializer.
                    return (Map) trDb.get("profiles", L2.a_2.d(Profile.Companion.serializer()));
                }
        }
    }
}
