/*
 * Handles a tapped push notification by clearing shown OneSignal notifications, reading a title
 * and url from the payload's additional data, and opening ArticleViewActivity with them. A missing
 * key ends in a printed JSONException and no screen opens.
 */
package com.cyrimex.electronics.data.notifications;

import android.content.Intent;

import com.cyrimex.electronics.ApplicationSingleton;
import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessagesHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OneSignal.clearOneSignalNotifications();

        try {
            // Walks notification, then payload, then additionalData in the result's JSON, and a
            // missing level at any step throws JSONException.
            JSONObject additionalData = result.toJSONObject()
                    .getJSONObject("notification")
                    .getJSONObject("payload")
                    .getJSONObject("additionalData");
            String title = additionalData.getString("title");
            String url = additionalData.getString("url");

            if ((url != null) && (title != null)) {
                Intent articleIntent = new Intent(ApplicationSingleton.getContext(), ArticleViewActivity.class);
                // The application Context is not an Activity, so NEW_TASK is needed to start an
                // activity from it. REORDER_TO_FRONT brings an already running instance forward.
                articleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                articleIntent.putExtra("url", url);
                articleIntent.putExtra("title", title);
                ApplicationSingleton.getContext().startActivity(articleIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
