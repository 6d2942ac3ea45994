/*
 * Drives the main screen: the current page's list is found through the tag FragmentPagerAdapter
 * gives its fragments, which is android:switcher plus the pager id plus the position. Rows show
 * names with only the first letter raised. A tap passes the stored lowercased name, which the
 * article view raises again for its title.
 */
package com.cyrimex.electronics.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrimex.electronics.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        list = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem())
                .getView().findViewById(R.id.recycler);
    }

    @Test
    public void firstPageListsItsCategoryAndATappedRowOpensTheArticle() {
        // getChildCount counts the rows laid out on screen, so this equals the category's size
        // only while both rows fit.
        assertEquals(2, list.getChildCount());
        assertEquals("Закон ома", ((TextView) list.getChildAt(0).findViewById(R.id.tvname)).getText());
        assertEquals("Конденсаторы", ((TextView) list.getChildAt(1).findViewById(R.id.tvname)).getText());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("конденсаторы", started.getStringExtra("title"));
        assertEquals("https://en.wikipedia.org/wiki/Capacitor", started.getStringExtra("url"));

        ArticleViewActivity article = Robolectric.buildActivity(ArticleViewActivity.class, started).setup().get();
        assertEquals("Конденсаторы", article.getTitle());
        // ArticleViewActivity sets the web view as its whole content, which makes it the single
        // child of the content frame.
        WebView webView = (WebView) ((ViewGroup) article.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://en.wikipedia.org/wiki/Capacitor", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void onlineMarkerShowsOnRowsWithFileUrlsOnly() {
        // Per the test's name, the marker follows a file url; row 1 has the https url seen above,
        // so its marker is hidden.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_online).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.img_online).getVisibility());
    }
}
