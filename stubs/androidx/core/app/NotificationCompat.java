// Stand-in for AndroidX NotificationCompat: a thin wrapper over the platform Notification.Builder and styles.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        private final Notification.Builder platform;

        public Builder(Context context, String channelId) {
            platform = new Notification.Builder(context, channelId);
        }

        /**
         * The text is passed on whole, while NotificationCompat cuts title and text longer than
         * 5120 characters.
         */
        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            platform.setContentText(text);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            platform.setSmallIcon(icon);
            return this;
        }

        public Builder setColor(int argb) {
            platform.setColor(argb);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            platform.setPriority(priority);
            return this;
        }

        /**
         * A null style throws here, while NotificationCompat accepts null to clear the style.
         */
        public Builder setStyle(Style style) {
            platform.setStyle(style.platform);
            return this;
        }

        public Builder setCustomBigContentView(RemoteViews contentView) {
            platform.setCustomBigContentView(contentView);
            return this;
        }

        public Builder setWhen(long when) {
            platform.setWhen(when);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            platform.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            platform.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            return platform.build();
        }
    }

    public abstract static class Style {
        final Notification.Style platform;

        Style(Notification.Style platform) {
            this.platform = platform;
        }
    }

    public static class BigTextStyle extends Style {
        public BigTextStyle() {
            super(new Notification.BigTextStyle());
        }

        public BigTextStyle bigText(CharSequence text) {
            ((Notification.BigTextStyle) platform).bigText(text);
            return this;
        }
    }

    public static class DecoratedCustomViewStyle extends Style {
        public DecoratedCustomViewStyle() {
            super(new Notification.DecoratedCustomViewStyle());
        }
    }
}
