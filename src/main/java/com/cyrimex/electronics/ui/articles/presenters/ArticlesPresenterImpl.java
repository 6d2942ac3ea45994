/*
 * Loads the articles of a type from the repository and passes them to the attached ArticlesView. A
 * failure calls showError instead.
 */
package com.cyrimex.electronics.ui.articles.presenters;

import com.cyrimex.electronics.data.remote.repo.ArticlesRepositoryProvider;
import com.cyrimex.electronics.ui.articles.view.ArticlesView;
import com.cyrimex.electronics.ui.base.BasePresenter;

public class ArticlesPresenterImpl extends BasePresenter<ArticlesView> implements ArticlesPresenter {

    @Override
    public void getArticlesFromCache(String type) {
        // Both callbacks go through getView(), which is why the fragment attaches itself in
        // onCreate before any load.
        ArticlesRepositoryProvider.getArticlesRepository()
                .getArticles(type)
                .subscribe(articles -> getView().onArticlesLoaded(articles),
                        throwable -> getView().showError());

    }

}
