/*
 * Receives the articles whose names matched the search text, ready to show.
 */
package com.cyrimex.electronics.ui.search.views;

import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.ui.base.BaseView;

import java.util.List;

public interface ArticleSearchView extends BaseView {

    void onArticlesFound(List<Article> articleModelList);
}
