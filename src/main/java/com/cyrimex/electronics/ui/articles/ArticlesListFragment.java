/*
 * Fragment that lists the articles of one type, taken from the "TYPE" argument set by newInstance.
 * onCreate creates the presenter and attaches this view to it. onCreateView builds the adapter
 * over articleModels. Each onResume asks the presenter for that type's articles, which come back
 * through onArticlesLoaded. A click opens ArticleViewActivity with the chosen article's name and
 * URL.
 */
package com.cyrimex.electronics.ui.articles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrimex.electronics.R;
import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.ui.ArticleViewActivity;
import com.cyrimex.electronics.ui.articles.presenters.ArticlesPresenterImpl;
import com.cyrimex.electronics.ui.articles.view.ArticlesView;
import com.cyrimex.electronics.ui.base.RecyclerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ArticlesListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ArticlesListFragment extends Fragment implements RecyclerClickListener, ArticlesView {


    public ArticlesListFragment() {
    }


    private RecyclerView recyclerView;
    private ArticlesAdapter adapter;
    /**
     * The adapter holds this same list object, so it must only be changed in place. If it were
     * reassigned, the adapter would keep showing the old list.
     */
    private List<Article> articleModels = new ArrayList<>();

    private ArticlesPresenterImpl presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ArticlesPresenterImpl();
        presenter.attachView(this);
        // The instance survives configuration changes, so the presenter and the loaded list are
        // kept instead of recreated.
        setRetainInstance(true);
    }

    /**
     * The fragment reads "TYPE" from its arguments, so it must be created here. With the bare
     * constructor, getArguments() is null and initArticles throws.
     */
    public static ArticlesListFragment newInstance(String param) {
        ArticlesListFragment articlesListFragment = new ArticlesListFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", param);
        articlesListFragment.setArguments(args);
        return articlesListFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blank, container, false);
        recyclerView = v.findViewById(R.id.recycler);
        adapter = new ArticlesAdapter(this, articleModels);
        initRecycler();
        return v;
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }


    private void initArticles() {
        presenter.getArticlesFromCache(getArguments().getString("TYPE"));
        // onArticlesLoaded also notifies the adapter, so the list is refreshed whether results
        // arrive during the call or later.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from ArticleViewActivity.
        initArticles();
    }


    @Override
    public void onClick(int pos) {
        // pos indexes the same list the adapter binds. "starter" tells the activity which screen
        // launched it.
        startActivity(new Intent(getActivity(), ArticleViewActivity.class)
                .putExtra("title", articleModels.get(pos).getName())
                .putExtra("url", articleModels.get(pos).getUrl())
                .putExtra("starter", "article_list"));
    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoConnectionError() {

    }


    @Override
    public void onArticlesLoaded(List<Article> articleModelList) {
        // Clearing and refilling in place keeps the adapter's reference valid.
        articleModels.clear();
        articleModels.addAll(articleModelList);
        adapter.notifyDataSetChanged();
    }
}
