/*
 * Taps notifications through the OneSignal stub, which hands the data on only when a handler is
 * registered and the subscription is on, so this relies on app start-up having registered one.
 * Data with a title and url must open the article view with both as extras, and data without a url
 * must start nothing.
 */
package com.cyrimex.electronics;

import android.content.Intent;

import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    @Test
    public void tapOpensTheArticleOfItsDataAndNothingWithoutUrl() throws Exception {
        OneSignal.openNotification(new JSONObject().put("title", "Закон Ома").put("url", "file:///android_asset/articles/ohm.html"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Закон Ома", started.getStringExtra("title"));
        assertEquals("file:///android_asset/articles/ohm.html", started.getStringExtra("url"));
        // The activity is started from the application context rather than from an activity, so
        // Android requires a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        OneSignal.openNotification(new JSONObject().put("title", "Закон Ома"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
