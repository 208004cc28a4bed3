/*
 * Self-rescheduling runnable that moves the banner pager on one page every 3000 ms and wraps to
 * the first page after the last.
 */
package com.evrefen.view;

class BannerAutoScrollRunnable implements Runnable {
    final BannerView bannerView;

    BannerAutoScrollRunnable(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        int cur = bannerView.viewPager.getCurrentItem();
        // With four banners, item 2 goes to 3 and item 3 wraps to 0, and neither jump is animated.
        if (cur < bannerView.banners.size() - 1) {
            cur++;
            if (bannerView.viewPager != null) {
                bannerView.viewPager.setCurrentItem(cur, false);
            }
        } else {
            if (bannerView.viewPager != null) {
                bannerView.viewPager.setCurrentItem(0, false);
            }
        }
        bannerView.handler.postDelayed(bannerView.autoScrollRunnable, 3000);
    }
}
