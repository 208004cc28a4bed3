/*
 * Adapts a tab-switch callback to the gift dialog by forwarding the tab index to switchTab.
 */
package com.evrefen.play.gift;

import com.evrefen.play.view.tab.TabSwitchListener;

class PageSwitchListener implements TabSwitchListener{

    final GiftDialog dialog;

    PageSwitchListener(GiftDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onTabSwitch(int tab_index) {
        this.dialog.switchTab(tab_index);
    }
}
