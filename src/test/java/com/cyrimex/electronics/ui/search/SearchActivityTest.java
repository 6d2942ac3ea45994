/*
 * Walks the user's path: the main screen, the search menu item, the typed text and then a tapped
 * result.
 */
package com.cyrimex.electronics.ui.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrimex.electronics.R;
import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.cyrimex.electronics.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typedTextListsMatchingArticlesAndATappedOneOpens() {
        // Started first so its start-up load fills the in-memory store that the search reads;
        // SearchActivity's own code loads nothing.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ((EditText) search.findViewById(R.id.search_text)).setText("КОНДЕНСАТОР");
        // Runs the work the text change left queued on the main thread, such as the list's layout,
        // before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = search.findViewById(R.id.search_results);
        // Uppercase text still finds both names that contain it in any case, in the order the
        // store holds them.
        assertEquals(2, results.getChildCount());
        assertEquals("Конденсаторы", ((TextView) results.getChildAt(0).findViewById(R.id.tvname)).getText());
        assertEquals("Замена конденсаторов", ((TextView) results.getChildAt(1).findViewById(R.id.tvname)).getText());

        results.getChildAt(1).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), started.getComponent().getClassName());
        // The extra keeps the stored lowercased name; only the row shows it capitalised.
        assertEquals("замена конденсаторов", started.getStringExtra("title"));
        assertEquals("https://en.wikipedia.org/wiki/Capacitor_plague", started.getStringExtra("url"));
    }
}
