package com.evrefen.play.view.tab;

/**
 * Hears a choice of the gift panel's count bar: the number of gifts the next send gives.
 */
public interface TabSwitchListener {
    void onTabSwitch(int tabIndex);
}
