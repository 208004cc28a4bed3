/*
 * Handles taps on the gift dialog's tab bar: it reports a click event for tabs 0 to 2, then
 * applies a 300 ms debounce and a guardian check before moving the view pager. A rejected tap puts
 * the tab bar back on dialog.currentTab, so the bar, pager and currentTab stay in step.
 */
package com.evrefen.play.gift;

import com.bralefen.utils.ToastUtils;
import com.evrefen.stats.EventReporter;

/**
 * Tab监听器
 */
class GiftTabListener implements TabSelectListener {

    private long lastClickTime;
    final GiftDialog dialog;

    GiftTabListener(GiftDialog dialog) {
        this.dialog = dialog;
        // -1 means no earlier tap, so the first tap is never debounced.
        lastClickTime = -1;
    }

    /**
     * 通知dialog切换tab操作
     *
     * @param position
     */
    @Override
    public void onTabSelected(int position) {
        switch (position) {
            case 0: {
                EventReporter.reportEvent(this.dialog.getContext(), "live_giftboard_tab_gift_click");
                break;
            }
            case 1: {
                EventReporter.reportEvent(this.dialog.getContext(), "live_giftboard_tab_bag_click");
                break;
            }
            case 2: {
                EventReporter.reportEvent(this.dialog.getContext(), "live_giftboard_tab_protect_click");
                break;
            }
        }
        // 不能快速点击
        if (lastClickTime != -1 && (System.currentTimeMillis() - lastClickTime) < CLICK_INTERVAL_MS) {
            // Example: taps at 1000 ms and 1200 ms; the second is under 300 ms apart, so the bar
            // reverts and lastClickTime stays 1000.
            this.dialog.tabBar.setCurrentTab(this.dialog.currentTab);
        } else {
            lastClickTime = System.currentTimeMillis();
            //如果点击的是守护Tab，并且用户不是守护。则显示提示
            if (position == 2 && this.dialog.getCurrentGuardian() == null) {
                ToastUtils.showToast(this.dialog.getOwnerActivity(), "开通守护即可尊享守护专属礼物包！");
                this.dialog.tabBar.setCurrentTab(this.dialog.currentTab);
            } else {
                this.dialog.currentTab = position;
                this.dialog.viewPager.setCurrentItem(position);
            }
        }
    }

    private static final long CLICK_INTERVAL_MS = 300;

}
