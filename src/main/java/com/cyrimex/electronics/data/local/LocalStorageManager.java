package com.cyrimex.electronics.data.local;

import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;

/**
 * User settings kept with Hawk, which ApplicationSingleton initialises.
 */
public class LocalStorageManager {

    private static final String NOTIFICATIONS = "notifications";

    /**
     * On until the user turns it off.
     */
    public static boolean isNotificationsEnabled() {
        return Hawk.get(NOTIFICATIONS, true);
    }

    /**
     * Stores the choice and hands it to the push service, so no push arrives while it is off.
     */
    public static void setNotificationsEnable(boolean enabled) {
        Hawk.put(NOTIFICATIONS, enabled);
        OneSignal.setSubscription(enabled);
    }
}
