/*
 * Receives the list of articles once a presenter has loaded them for display.
 */
package com.cyrimex.electronics.ui.articles.view;

import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.ui.base.BaseView;

import java.util.List;

public interface ArticlesView extends BaseView {

    void onArticlesLoaded(List<Article> articleModelList);
}
