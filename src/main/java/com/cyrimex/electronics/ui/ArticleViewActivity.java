package com.cyrimex.electronics.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.cyrimex.electronics.utils.Utils;

/**
 * Shows one page: the "title" extra as the screen title, first letter capitalised, and the "url" extra in a web view.
 */
public class ArticleViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Article names are stored lowercased; shown as the lists show them.
        setTitle(Utils.firstCharToUpper(getIntent().getStringExtra("title")));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
