/*
 * Contract for loading the articles of one type.
 */
package com.cyrimex.electronics.ui.articles.presenters;

/**
 * Презентер списка статей
 */

public interface ArticlesPresenter{

    void getArticlesFromCache(String type);

}
