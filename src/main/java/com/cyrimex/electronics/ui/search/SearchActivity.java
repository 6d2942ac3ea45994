/*
 * Each edit of the text field goes to the presenter, which answers through onArticlesFound; that
 * answer refills the list the adapter reads and redraws it. A tapped row opens the article view
 * with that row's stored name and url, so row positions must stay in step with the shared list.
 * The view is attached in onCreate before the text watcher exists, so every search has a view to
 * report to.
 */
package com.cyrimex.electronics.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cyrimex.electronics.R;
import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.cyrimex.electronics.ui.base.RecyclerClickListener;
import com.cyrimex.electronics.ui.search.presenter.SearchPresenterImpl;
import com.cyrimex.electronics.ui.search.views.ArticleSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field above the articles whose names contain it; each change of the text searches again.
 */
public class SearchActivity extends Activity implements ArticleSearchView, RecyclerClickListener {

    /**
     * Shared with the adapter; refilled in place.
     */
    private List<Article> articleModels = new ArrayList<>();
    private SearchAdapter adapter;
    private SearchPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        presenter = new SearchPresenterImpl();
        presenter.attachView(this);

        // Given the very list object that onArticlesFound refills, so notifyDataSetChanged alone
        // is enough to show new results.
        adapter = new SearchAdapter(this, articleModels);
        RecyclerView recyclerView = findViewById(R.id.search_results);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        EditText searchText = findViewById(R.id.search_text);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.searchArticle(s.toString());
            }
        });
    }

    @Override
    public void onClick(int pos) {
        // pos indexes articleModels, the same list the rows are drawn from; the title passes the
        // stored lowercased name, which the article view capitalises.
        startActivity(new Intent(this, ArticleViewActivity.class)
                .putExtra("title", articleModels.get(pos).getName())
                .putExtra("url", articleModels.get(pos).getUrl())
                .putExtra("starter", "search_activity"));
    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoConnectionError() {

    }

    @Override
    public void onArticlesFound(List<Article> articleModelList) {
        // Cleared and refilled rather than reassigned, since a new list object would not reach the
        // adapter.
        articleModels.clear();
        articleModels.addAll(articleModelList);
        adapter.notifyDataSetChanged();
    }
}
