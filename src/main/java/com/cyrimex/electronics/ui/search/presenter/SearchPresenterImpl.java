/*
 * Searches the repository for articles matching a name. The results go to the attached
 * ArticleSearchView through onArticlesFound, and any failure goes to showError.
 */
package com.cyrimex.electronics.ui.search.presenter;

import com.cyrimex.electronics.data.remote.repo.ArticlesRepositoryProvider;
import com.cyrimex.electronics.ui.base.BasePresenter;
import com.cyrimex.electronics.ui.search.views.ArticleSearchView;

/**
 * Презентер поиска
 */

public class SearchPresenterImpl extends BasePresenter<ArticleSearchView> implements SearchPresenter {

    @Override
    public void searchArticle(String name) {
        // Each call starts a new query, with results delivered to whatever getView() returns at
        // that time. Only showError is used for failures; showNoConnectionError is never called
        // here.
        ArticlesRepositoryProvider.getArticlesRepository()
                .findArticles(name)
                .subscribe(articles -> getView().onArticlesFound(articles),
                        throwable -> getView().showError());
    }
}
