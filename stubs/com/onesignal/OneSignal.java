/*
 * Stand-in for the OneSignal push service, which is not served. There is no server: a tap on a
 * notification reaches the app through openNotification, with the notification's additional data.
 * The subscription is kept in the app's own preferences, as the service keeps it across starts.
 */
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static Context context;
    private static NotificationOpenedHandler notificationOpenedHandler;

    public static Builder startInit(Context context) {
        OneSignal.context = context.getApplicationContext();
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        /**
         * How a push shows while the app is in front; this stand-in receives no pushes to show.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            notificationOpenedHandler = handler;
        }
    }

    public static void clearOneSignalNotifications() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void setSubscription(boolean enable) {
        preferences().edit().putBoolean("subscribed", enable).apply();
    }

    /**
     * A tap on a notification that carries this additional data; while unsubscribed no
     * notification arrives, so nothing is handed on.
     */
    public static void openNotification(JSONObject additionalData) {
        if (notificationOpenedHandler != null && preferences().getBoolean("subscribed", true)) {
            notificationOpenedHandler.notificationOpened(new OSNotificationOpenResult(additionalData));
        }
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("onesignal", Context.MODE_PRIVATE);
    }
}
