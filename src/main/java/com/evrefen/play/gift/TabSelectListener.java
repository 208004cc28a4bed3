/*
 * Callback receiving the index of the tab the user selected.
 */
package com.evrefen.play.gift;

/**
 * tab选中监听
 */
public interface TabSelectListener {

    void onTabSelected(int tab_index);

}
