/*
 * Runs one of four handlers chosen by kind on each value p1 it receives. Every handler except kind
 * 1 returns y_2.a, and kind 1 throws instead. Kind 0 turns a ShopState into the ongoing
 * notification with id 4201 on the "shopping" channel, or cancels that notification when the state
 * is null. Kind 1 stores the value and throws, kind 2 forwards a float, and other kinds act on an
 * s_2 only on API 34 and later. What payload must be depends on kind, so callers of the
 * constructor have to pair the two correctly.
 */
package app.watch.state;

import J2.v_2;

import X2.g;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import app.image.compose.ListLambdas;
import app.notification.build.NotificationAction;
import app.core.Localizer;

import java.util.ArrayList;
import java.util.List;

import pm.zappy.list.MainActivity;
import pm.zappy.list.watch.ShopActionReceiver;
import pm.zappy.list.watch.ShopState;
import pm.zappy.list.watch.WatchLine;
import pm.zappy.list.watch.WatchSync;

import q0.v0_2;

import v1.E_2;

import v2.y_2;

import w2.l_2;

import y.s_2;

import kotlin.coroutines.Continuation;

final public class ShopNotificationTask implements g {
    public final int kind;
    public final Object payload;

    public ShopNotificationTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object d(Object p1, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Posts, updates or clears the ongoing shopping notification.
                final ShopState shopState = (ShopState) ((v2.i_2) p1).e;
                final Context appContext = ((WatchSync) this.payload).context;
                // A null state cancels id 4201, the same id used below to post, so the
                // notification is cleared. A failure here is caught and handed to v2.a_2.b.
                if (shopState == null) {
                    try {
                        new Q0.h_2(appContext).b.cancel(null, 4201);
                    } catch (Throwable t) {
                        v2.a_2.b(t);
                    }
                } else if (Build.VERSION.SDK_INT < 33 || E_2.A(appContext, "android.permission.POST_NOTIFICATIONS") == 0) {
                    final NotificationManager notificationManager = appContext.getSystemService(NotificationManager.class);
                    // The channel is created only when it is missing, so later calls reuse it
                    // under the same "shopping" id.
                    if (notificationManager.getNotificationChannel("shopping") == null) {
                        final NotificationChannel notificationChannel = new NotificationChannel("shopping",
                                Localizer.translate("watch.notifChannel"), 2);
                        notificationChannel.setShowBadge(false);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    final Intent intent = new Intent(appContext, MainActivity.class);
                    final String id = shopState.id;
                    // Tapping the notification opens MainActivity with a path extra such as
                    // /list/abc/shop for list id abc.
                    final PendingIntent activity = PendingIntent.getActivity(appContext, 0,
                            intent.putExtra("path", "/list/" + id + "/shop").addFlags(805306368), 201326592);
                    final kotlin.Pair[] progressArgs = new kotlin.Pair[2];
                    final List open = shopState.open;
                    // When line, taken by l_2.Z from the open list, is null, the "all done" text
                    // replaces the open-items text both here and in the style.
                    final WatchLine line = (WatchLine) l_2.Z(open);
                    final String openText = l_2.d0(l_2.l0(open, 6), ", ", null, null, new ListLambdas(19), 30);
                    final Q0.b_2 builder = new Q0.b_2(appContext, "shopping");
                    builder.s.icon = 2131099721;
                    final List done = shopState.done;
                    // For 3 done and 2 open lines, the progress text is built from done=3 and
                    // total=5.
                    progressArgs[0] = new kotlin.Pair("done", done.size());
                    progressArgs[1] = new kotlin.Pair("total", done.size() + open.size());
                    final String progressText = Localizer.translate("watch.progress", progressArgs);
                    builder.e = Q0.b_2.b(shopState.name + " · " + progressText);
                    builder.f = Q0.b_2.b(line == null ? Localizer.translate("watch.allDone") : openText);
                    final s_2 style = new s_2(2);
                    style.f = Q0.b_2.b(line == null ? Localizer.translate("watch.allDone") : openText);
                    builder.d(style);
                    // The maximum is at least 1, so an empty list still gives a valid range: 0
                    // done and 0 open set the maximum to 1 and the progress to 0.
                    final int max = Math.max(1, done.size() + open.size());
                    builder.k = max;
                    builder.l = done.size();
                    builder.g = activity;
                    builder.c(2);
                    builder.c(8);
                    builder.t = true;
                    builder.n = "progress";
                    builder.p = 1;
                    if (line != null) {
                        final String itemId = line.id;
                        // Each item's id hashCode serves as the request code, because
                        // PendingIntents that differ only in their extras would otherwise be
                        // matched as the same one.
                        final PendingIntent broadcast = PendingIntent.getBroadcast(appContext, itemId.hashCode(),
                                new Intent(appContext, ShopActionReceiver.class).setAction("pm.zappy.list.shop.CHECK")
                                .putExtra("list", id).putExtra("item", itemId), 201326592);
                        final String checkLabel = Localizer.translate("watch.notifCheck", new kotlin.Pair("name", line.name));
                        final IconCompat icon = IconCompat.a(2131099721);
                        final Bundle actionExtras = new Bundle();
                        final CharSequence title = Q0.b_2.b(checkLabel);
                        final ArrayList otherInputList = new ArrayList<>();
                        final ArrayList remoteInputList = new ArrayList<>();
                        // Both lists stay empty, so both arrays passed to NotificationAction are
                        // null.
                        final Q0.i_2[] otherInputs = otherInputList.isEmpty() ? null
                                : (Q0.i_2[]) otherInputList.toArray(new Q0.i_2[otherInputList.size()]);
                        final Q0.i_2[] remoteInputs = remoteInputList.isEmpty() ? null
                                : (Q0.i_2[]) remoteInputList.toArray(new Q0.i_2[remoteInputList.size()]);
                        builder.b.add(new NotificationAction(icon, title, broadcast, actionExtras, remoteInputs, otherInputs));
                    }
                    try {
                        final Q0.h_2 managerCompat = new Q0.h_2(appContext);
                        final Notification notification = builder.a();
                        final BaseBundle notificationExtras = notification.extras;
                        final NotificationManager manager = managerCompat.b;
                        // When the built notification asks for the side channel, it goes to
                        // managerCompat.a and any copy under id 4201 is cancelled. Otherwise it is
                        // posted, or replaced, under that id.
                        if (notificationExtras != null && notificationExtras.getBoolean("android.support.useSideChannel")) {
                            managerCompat.a(new Q0.d_2(appContext.getPackageName(), notification));
                            manager.cancel(null, 4201);
                        } else {
                            manager.notify(null, 4201, notification);
                        }
                    } catch (Throwable t) {
                        v2.a_2.b(t);
                    }
                }
                return y_2.a;
            }
            case 1:
                // Keeps the value and aborts the collection.
                ((v_2) this.payload).d = p1;
                throw new Y2.a_2(this);
            case 2: {
                ((v0_2) this.payload).d.h(((Number) p1).floatValue());
                return y_2.a;
            }
            default: {
                final s_2 holder = (s_2) this.payload;
                // Below API 34 this kind only returns.
                if (Build.VERSION.SDK_INT >= 34) {
                    y.h_2.a.a(holder.e(), (View) holder.e);
                }
                return y_2.a;
            }
        }
    }
}
