/*
 * Stand-in for the push service's report of a tapped notification (see OneSignal).
 */
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSNotificationOpenResult {

    private final JSONObject additionalData;

    OSNotificationOpenResult(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * {"notification": {"payload": {"additionalData": ...}}}
     */
    public JSONObject toJSONObject() {
        try {
            return new JSONObject().put("notification", new JSONObject()
                    .put("payload", new JSONObject().put("additionalData", additionalData)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
