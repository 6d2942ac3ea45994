/*
 * Error callbacks for presenter-driven views: a general failure and a missing connection.
 */
package com.cyrimex.electronics.ui.base;

public interface BaseView {

    void showError();

    void showNoConnectionError();
}
