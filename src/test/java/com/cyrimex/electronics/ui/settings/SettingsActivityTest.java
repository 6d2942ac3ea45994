/*
 * Opens settings through the main screen's menu, as a user would, and checks where each preference
 * leads. The helper calls a preference's click listener directly and returns the intent that click
 * started, or null when it started none. The last test changes the notifications switch through
 * the list, then builds a fresh activity from the same intent. This shows that the choice was
 * stored and that the push stub now hands on no tap.
 */
package com.cyrimex.electronics.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.widget.ListView;

import com.cyrimex.electronics.R;
import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.cyrimex.electronics.ui.MainActivity;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Intent opening;
    private SettingsActivity activity;

    @Before
    public void open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        opening = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(SettingsActivity.class, opening).setup().get();
    }

    private Intent click(String key) {
        // Finds the preference in the fragment that SettingsActivity placed in the content frame;
        // a key missing from it gives null and fails on the next line.
        Preference preference = ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void infoPageOpensInTheArticleView() {
        Intent started = click("prpol");
        assertEquals(ArticleViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/prpol.html", started.getStringExtra("url"));
        assertEquals("Политика конфиденциальности", started.getStringExtra("title"));
    }

    @Test
    public void outwardActionsStartTheirIntents() {
        // Each outward preference is checked only by the intent it starts: the store page, a share
        // chooser whose inner intent carries the message, and view intents for the two community
        // pages.
        assertEquals(Uri.parse("market://details?id=com.cyrimex.electronics"), click("rateapp").getData());
        Intent chooser = click("share");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Установи приложение Электроник! https://play.google.com/store/apps/details?id=com.cyrimex.electronics.lite",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Intent community = click("vk");
        assertEquals(Intent.ACTION_VIEW, community.getAction());
        assertEquals(Uri.parse("http://community.example/page"), community.getData());
        assertEquals(Uri.parse("https://www.facebook.com/"), click("fb").getData());
        // The mail preference's click records no started activity on this screen.
        assertNull(click("mail"));
    }

    @Test
    public void notificationsSwitchedOffStayOffAndStopPushes() throws Exception {
        ListView list = activity.findViewById(android.R.id.list);
        // Lets the list fill with preference rows before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 has to be the notifications switch; if the preference screen is reordered,
        // this tap lands on another row.
        shadowOf(list).performItemClick(3);

        activity = Robolectric.buildActivity(SettingsActivity.class, opening).setup().get();
        SwitchPreference notifications = (SwitchPreference) ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("notifications");
        assertFalse(notifications.isChecked());
        OneSignal.openNotification(new JSONObject().put("title", "Закон Ома").put("url", "file:///android_asset/articles/ohm.html"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
