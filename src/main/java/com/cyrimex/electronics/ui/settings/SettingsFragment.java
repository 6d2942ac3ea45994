/*
 * Settings screen built from R.xml.preferences. onCreate loads the preference hierarchy, then
 * onCreateView looks up each preference by key and attaches its handler. Three entries open
 * ArticleViewActivity with a URL, title and starter "settings_activity", and the notifications
 * switch mirrors LocalStorageManager. The other entries open the store page, a share chooser, an
 * email composer or external links. onCreate must run first, or the lookups find nothing.
 */
package com.cyrimex.electronics.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrimex.electronics.BuildConfig;
import com.cyrimex.electronics.R;
import com.cyrimex.electronics.data.local.LocalStorageManager;
import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.cyrimex.electronics.utils.Utils;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateView, because findPreference only sees preferences added here.
        addPreferencesFromResource(R.xml.preferences);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Each key must exist in R.xml.preferences. A missing key makes findPreference return
        // null, and the next call throws.
        Preference cautionPref = findPreference("caution");
        cautionPref.setOnPreferenceClickListener(preference -> {
            // The "starter" value separates this launch from the "article_list" one used by
            // ArticlesListFragment.
            startActivity(new Intent(getActivity(), ArticleViewActivity.class)
                    .putExtra("url", getResources().getString(R.string.caution_url))
                    .putExtra("title", getString(R.string.CAUTION))
                    .putExtra("starter", "settings_activity"));
            // Returning true marks the click as handled.
            return true;
        });

        Preference prpolPref = findPreference("prpol");
        prpolPref.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent(getActivity(), ArticleViewActivity.class)
                    .putExtra("url", getResources().getString(R.string.prpol_url))
                    .putExtra("title", getString(R.string.prpol))
                    .putExtra("starter", "settings_activity"));
            return true;
        });

        Preference ratePref = findPreference("rateapp");
        ratePref.setOnPreferenceClickListener(preference -> {
            // The market scheme opens the store app directly. When no app handles it,
            // ActivityNotFoundException triggers the fallback to the store's web page in a
            // browser.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
            }
            return true;
        });

        SwitchPreference notificationsPref = (SwitchPreference) findPreference("notifications");
        // The switch is reset from storage each time the view is built, so it shows the stored
        // value rather than a stale one.
        notificationsPref.setChecked(LocalStorageManager.isNotificationsEnabled());
        notificationsPref.setOnPreferenceChangeListener((preference, newValue) -> {
            // A SwitchPreference delivers newValue as a Boolean. Returning true lets the switch
            // take on the new state.
            LocalStorageManager.setNotificationsEnable(((Boolean) newValue));
            return true;
        });

        Preference sharePref = findPreference("share");
        sharePref.setOnPreferenceClickListener(preference -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Установи приложение Электроник! https://play.google.com/store/apps/details?id=com.cyrimex.electronics.lite");
            sendIntent.setType("text/plain");
            // The chooser lets the user pick which app sends the fixed invitation text.
            startActivity(Intent.createChooser(sendIntent, "Пригласить друзей"));
            return true;
        });

        Preference mailPref = findPreference("mail");
        mailPref.setOnPreferenceClickListener(preference -> {
            String[] addresses = {"support@mail.example"};
            // ACTION_SENDTO with a bare "mailto:" URI limits the targets to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, addresses);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Электроник на Android");
            // If no email app is installed, the click does nothing instead of throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
            return true;
        });

        Preference aboutPref = findPreference("about");
        // The version name is appended to the localized label.
        aboutPref.setSummary(getString(R.string.app_version)+" "+BuildConfig.VERSION_NAME);
        aboutPref.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent(getActivity(), ArticleViewActivity.class)
                    .putExtra("url", getResources().getString(R.string.about_url))
                    .putExtra("title", "О приложении")
                    .putExtra("starter", "settings_activity"));
            return true;
        });


        Preference vkPref = findPreference("vk");
        vkPref.setOnPreferenceClickListener(preference -> {
            Utils.openLink(getActivity(), "http://community.example/page");
            return true;
        });

        Preference fbPref = findPreference("fb");
        fbPref.setOnPreferenceClickListener(preference -> {
            Utils.openLink(getActivity(), "https://www.facebook.com/");
            return true;
        });

        // The returned view replaces PreferenceFragment's default. For the preferences to show,
        // PreferenceFragment requires this layout to contain a ListView with id android.R.id.list.
        return inflater.inflate(R.layout.fragment_settings2, container, false);
    }
}
