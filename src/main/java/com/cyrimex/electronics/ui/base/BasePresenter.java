package com.cyrimex.electronics.ui.base;

/**
 * Holds the view that a presenter delivers its results to.
 */
public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
