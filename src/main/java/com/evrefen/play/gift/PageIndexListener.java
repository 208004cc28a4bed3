/*
 * Callback receiving the zero-based page index after a paging scroll settles.
 */
package com.evrefen.play.gift;

public interface PageIndexListener {

    void onPageSelected(int currentPage);

}
