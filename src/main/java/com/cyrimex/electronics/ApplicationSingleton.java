/*
 * Sets up process-wide services when the app starts. It keeps itself in a static field as an
 * application Context. It then starts crash reporting, OneSignal push handling, the default Realm
 * database and Hawk storage, and clears shown OneSignal notifications. The field is set first so
 * that the repository and the push handler can call getContext.
 */
package com.cyrimex.electronics;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.cyrimex.electronics.data.notifications.PushMessagesHandler;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ApplicationSingleton extends Application {
    public static ApplicationSingleton ourInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        ourInstance = this;

        initFabric();
        initOneSignal();
        initRealm();
        initHawk();
        clearNotificationBar();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static ApplicationSingleton getContext() {
        return ourInstance;
    }

    private void initRealm() {
        Realm.init(this);
        // If the stored schema differs and no migration is given, Realm deletes the database file,
        // so the articles must be loaded again.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(Realm.DEFAULT_REALM_NAME)
                .schemaVersion(25)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
    }

    private void initOneSignal() {
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(new PushMessagesHandler())
                .init();
    }

    private void initHawk() {
        Hawk.init(this).build();
    }

    private void initFabric() {
        Fabric.with(this, new Crashlytics());
    }

    private void clearNotificationBar() {
        OneSignal.clearOneSignalNotifications();
    }
}
