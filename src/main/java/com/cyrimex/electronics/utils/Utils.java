package com.cyrimex.electronics.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {

    public static String firstCharToUpper(String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * Opens the address in whatever app views it, usually the browser.
     */
    public static void openLink(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
