package com.cyrimex.electronics.ui.search.presenter;

public interface SearchPresenter {

    /**
     * Finds articles whose name contains the text and delivers them to the view.
     */
    void searchArticle(String name);
}
