// Stands in for androidx.core.app.NotificationCompat (androidx core, not on the class path): Builder and BigTextStyle
// build through Android's own Notification.Builder. The actions are the decompiled NotificationCompat.Action that the
// tree holds as app.notification.build.NotificationAction. The files use the R8 names (Q0.b_2 Builder, y.s_2 kind 2
// BigTextStyle), thin subtypes of these.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import app.notification.build.NotificationAction;

import java.util.ArrayList;

/**
 * Collects notification fields in a Builder and turns them into an Android Notification in one
 * build() call, with an optional Style applied last. Unlike the androidx class, it calls the
 * platform Notification.Builder(Context, String) directly, which exists only from API 26.
 */
public class NotificationCompat {
    public abstract static class Style {
        protected abstract void apply(Notification.Builder builder);
    }

    public static class BigTextStyle extends Style {
        public CharSequence mBigText;

        public BigTextStyle bigText(CharSequence text) {
            mBigText = Builder.limitCharSequenceLength(text);
            return this;
        }

        @Override
        protected void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(mBigText));
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context mContext;
        public final String mChannelId;
        /** Holds the small icon (icon), the flags set by setFlag and the time (when). */
        public final Notification mNotification = new Notification();
        public final ArrayList<NotificationAction> mActions = new ArrayList<>();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mProgressMax;
        public int mProgress;
        public boolean mSilent;
        public String mCategory;
        public int mVisibility;
        public Style mStyle;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder setFlag(int mask, boolean value) {
            mNotification.flags = value ? mNotification.flags | mask : mNotification.flags & ~mask;
            return this;
        }

        public Builder setStyle(Style style) {
            mStyle = style;
            return this;
        }

        public Notification build() {
            // The progress bar is always determinate here because false is fixed. The androidx
            // builder passes the indeterminate flag given to setProgress instead.
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setProgress(mProgressMax, mProgress, false)
                    .setCategory(mCategory)
                    .setVisibility(mVisibility);
            if (mSilent) {
                // As NotificationCompat does: no sound nor vibration, in the "silent" group.
                builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
            for (NotificationAction action : mActions) {
                Icon icon = action.iconResId != 0 ? Icon.createWithResource(mContext, action.iconResId) : null;
                Notification.Action.Builder actionBuilder =
                        new Notification.Action.Builder(icon, action.title, action.actionIntent);
                if (action.extras != null) {
                    actionBuilder.addExtras(action.extras);
                }
                builder.addAction(actionBuilder.build());
            }
            if (mStyle != null) {
                mStyle.apply(builder);
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
