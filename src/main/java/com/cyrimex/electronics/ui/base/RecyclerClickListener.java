package com.cyrimex.electronics.ui.base;

/**
 * Receives the position of a tapped list row.
 */
public interface RecyclerClickListener {

    void onClick(int pos);
}
