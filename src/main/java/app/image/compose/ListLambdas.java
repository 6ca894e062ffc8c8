/*
 * Holds thirty small I2.c_2 lambdas in one class, chosen by selector. Many of them pull a key or
 * timestamp out of list records, order lines or synced data. Others transform strings, bytes or
 * URI pieces, and a few start side effects on MainScreen, the back stack or the watch counter.
 * Case 8 creates a case-9 instance, and ListMeasurePolicy uses case 0.
 */
package app.image.compose;

import android.net.Uri;
import app.core.PasswordStrength;
import app.packing.QuantityParser;
import app.persistent.BackStack;
import app.support.SharedHelpers;
import app.sync.OrderLine;
import app.ui2.FlagUpdater;
import app.ui2.ListPage;
import app.ui2.MainScreen;
import app.ui2.Route;
import app.ui2.RouteEntry;
import app.ui2.SettingsUpdater;
import app.ui2.ShopId;
import app.ui2.TaskDispatcher;
import pm.zappy.list.core.Keyring;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.SyncedItem;
import pm.zappy.list.core.SyncedList;
import pm.zappy.list.watch.WatchLine;
import pm.zappy.list.watch.WatchSync;

import java.util.Arrays;
import java.util.Map;

public final class ListLambdas implements I2.c_2 {
    public final int selector;

    public ListLambdas(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object g(Object obj) {
        // Cases 0 to 28 are explicit; any other selector, negative ones included, falls to the
        // final accent-stripping branch.
        switch (selector) {
            case 0:
                // Placement that accepts the scope and places nothing.
                n0.C_2 layoutScope = (n0.C_2) obj;
                return v2.y_2.a;
            case 1:
                ImageState imageState = (ImageState) obj;
                // Identity mapping: the state is returned unchanged.
                return imageState;
            case 2:
                ListRec listRec = (ListRec) obj;
                J2.k_2.e(listRec, "it");
                return listRec.id;
            case 3:
                ListRec keyRec = (ListRec) obj;
                J2.k_2.e(keyRec, "it");
                return keyRec.createdAt;
            case 4:
                OrderLine orderLine = (OrderLine) obj;
                J2.k_2.e(orderLine, "it");
                return orderLine.item.addedAt;
            case 5:
                OrderLine updatedLine = (OrderLine) obj;
                J2.k_2.e(updatedLine, "it");
                return updatedLine.item.updatedAt;
            case 6:
                OrderLine keyedLine = (OrderLine) obj;
                J2.k_2.e(keyedLine, "it");
                return keyedLine.key;
            case 7:
                w2.w_2 indexedValue = (w2.w_2) obj;
                J2.k_2.e(indexedValue, "it");
                return indexedValue.a;
            case 8:
                String phrase = (String) obj;
                J2.k_2.e(phrase, "w");
                // The phrase is given to R2.p_2.U0 with the delimiter "'". The resulting pieces
                // are joined back with "'" by w2.l_2.d0, and each piece is passed through case 9
                // as it is joined.
                return w2.l_2.d0((Iterable) R2.p_2.U0(phrase, new String[]{"'"}), "'", null, null, new ListLambdas( 9), 30);
            case 9:
                String word = (String) obj;
                J2.k_2.e(word, "it");
                return QuantityParser.singularize(word);
            case 10:
                SyncedList syncedList = (SyncedList) obj;
                return syncedList.updatedAt;
            case 11:
                SyncedItem syncedItem = (SyncedItem) obj;
                return syncedItem.updatedAt;
            case 12:
                Keyring keyring = (Keyring) obj;
                return keyring.updatedAt;
            case 13:
                String settingValue = (String) obj;
                J2.k_2.e(settingValue, "v");
                SettingsUpdater settingsUpdater = new SettingsUpdater(settingValue, 1);
                // Each setting change is wrapped in a TaskDispatcher and handed to
                // MainScreen.signIn. Cases 13 and 15 differ only in the second SettingsUpdater
                // argument, 1 here and 0 there.
                MainScreen.signIn(new TaskDispatcher(settingsUpdater, null, 0));
                return v2.y_2.a;
            case 14:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FlagUpdater flagUpdater = new FlagUpdater(booleanValue);
                MainScreen.signIn(new TaskDispatcher(flagUpdater, null, 0));
                return v2.y_2.a;
            case 15:
                String otherValue = (String) obj;
                J2.k_2.e(otherValue, "v");
                SettingsUpdater otherUpdater = new SettingsUpdater(otherValue, 0);
                MainScreen.signIn(new TaskDispatcher(otherUpdater, null, 0));
                return v2.y_2.a;
            case 16:
                Uri uri = (Uri) obj;
                J2.k_2.e(uri, "it");
                return v2.y_2.a;
            case 17:
                String targetId = (String) obj;
                BackStack backStack = MainScreen.accounts;
                // The route comes from the back-stack entry that w2.l_2.e0 picks out of
                // backStack.state.
                Route route = ((RouteEntry) w2.l_2.e0((P.t_2) backStack.state)).route;
                // The stack is reset only when that route is a ListPage whose id equals targetId,
                // or a ShopId whose shopId equals it. In every other case nothing happens.
                if ((route instanceof ListPage && J2.k_2.a(((ListPage) route).id, targetId)) || ((route instanceof ShopId &&  J2.k_2.a(((ShopId) route).shopId, targetId)))) {
                    backStack.reset();
                    return v2.y_2.a;
                }
                return v2.y_2.a;
            case 18:
                // false is a no-op; true adds one to the watch's pendingCount, for example 3
                // becomes 4.
                if (((Boolean) obj).booleanValue()) {
                    WatchSync watchSync = SharedHelpers.watch;
                    if (watchSync != null) {
                        F.g0_2 itemFlow = watchSync.pendingCount;
                        itemFlow.h(itemFlow.g() + 1);
                        return v2.y_2.a;
                    }
                    // When SharedHelpers.watch is unset, J2.k_2.j is called with "watch" and the
                    // branch then ends in throw null.
                    J2.k_2.j("watch");
                    throw null;
                }
                return v2.y_2.a;
            case 19:
                WatchLine watchLine = (WatchLine) obj;
                J2.k_2.e(watchLine, "it");
                String detail = watchLine.detail;
                // An empty detail gives just the name. With name "Milk" and detail "2 l", the
                // result is "Milk (2 l)".
                if (detail.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(watchLine.name);
                    sb.append(" (");
                    sb.append(detail);
                    sb.append(")");
                    return sb.toString();
                }
                return watchLine.name;
            case 20:
                ListRec filterRec = (ListRec) obj;
                J2.k_2.e(filterRec, "it");
                // Returns true for records that are not recurring.
                return Boolean.valueOf(!filterRec.isRecurring());
            case 21:
                ListRec createdRec = (ListRec) obj;
                J2.k_2.e(createdRec, "it");
                return createdRec.createdAt;
            case 22:
                J2.k_2.e(obj, "it");
                return global.Globals.app;
            case 23:
                // Returns true exactly when the argument is null.
                return Boolean.valueOf(obj == null);
            case 24:
                Map.Entry entry = (Map.Entry) obj;
                J2.k_2.e(entry, "it");
                Object key = entry.getKey();
                String value = (String) entry.getValue();
                StringBuilder pair = new StringBuilder();
                pair.append(key);
                pair.append("=");
                // Only the value is percent-encoded, and the key is appended through its toString.
                // For example, key "q" and value "a b" give "q=a%20b".
                pair.append(Uri.encode(value));
                return pair.toString();
            case 25:
                String path = (String) obj;
                J2.k_2.e(path, "a");
                // Keeps the text before the index that R2.p_2.N0 returns for '/'.
                String substring = path.substring(0, R2.p_2.N0(path, '/', 0, 6));
                J2.k_2.d(substring, "substring(...)");
                return substring;
            case 26:
                byte byteValue = ((Byte) obj).byteValue();
                StringBuilder hex = new StringBuilder();
                // Formats the byte as two lowercase hex digits, treated as unsigned: 10 becomes
                // "0a" and -1 becomes "ff".
                hex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1)));
                return hex.toString();
            case 27:
                z2.f_2 part = (z2.f_2) obj;
                kotlinx.coroutines.CoroutineDispatcher formPart = null;
                // Returns the part only when it is a CoroutineDispatcher; any other part gives
                // null.
                if (part instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    formPart = (kotlinx.coroutines.CoroutineDispatcher) part;
                }
                return formPart;
            case 28:
                j3.h_2 jsonBuilder = (j3.h_2) obj;
                J2.k_2.e(jsonBuilder, "$this$Json");
                // Sets four options on the builder: c, a and g to true, and b to false.
                jsonBuilder.c = true;
                jsonBuilder.b = false;
                jsonBuilder.a = true;
                jsonBuilder.g = true;
                return v2.y_2.a;
            default:
                String text = (String) obj;
                J2.k_2.e(text, "it");
                return PasswordStrength.stripAccentsLower(text);
        }
    }
}
