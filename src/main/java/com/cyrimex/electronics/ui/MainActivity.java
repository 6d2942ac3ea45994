/*
 * Start-up order matters: the bundled articles go into the database first, then the layout and a
 * pager whose pages each list one category, so every page's first query finds the data. The page
 * count and each page's type come from the category_types array, and page titles come from
 * category_titles at the same index. The options menu sends the user to search or to settings, and
 * any other item goes to the default handling.
 */
package com.cyrimex.electronics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.cyrimex.electronics.R;
import com.cyrimex.electronics.data.remote.repo.ArticlesRepositoryProvider;
import com.cyrimex.electronics.ui.articles.ArticlesListFragment;
import com.cyrimex.electronics.ui.search.SearchActivity;
import com.cyrimex.electronics.ui.settings.SettingsActivity;

/**
 * Launcher screen: loads the bundled articles into the database, then shows one page per
 * category.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a scheduler the load completes here, before the pages query the database.
        ArticlesRepositoryProvider.getArticlesRepository().loadArticlesToDB().subscribe();
        setContentView(R.layout.activity_main);

        // Both arrays are read by the same index, so titles needs at least as many entries as
        // types, because only types sets the page count.
        String[] titles = getResources().getStringArray(R.array.category_titles);
        String[] types = getResources().getStringArray(R.array.category_types);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only for a position the fragment manager holds no page for yet; the type
                // string decides which articles that page lists.
                return ArticlesListFragment.newInstance(types[position]);
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
