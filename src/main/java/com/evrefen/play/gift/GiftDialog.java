/*
 * Builds a bottom-docked, full-width gift panel whose pager holds three pages made in the
 * constructor, plus a count bar of 1, 10 and 66. The shown balance starts from the value stored in
 * PreferenceManager and is read from the server on each show and after a refused send. Pages, tabs
 * and count views report back through GiftClickListener, GiftTabListener and PageSwitchListener,
 * each built with this dialog. On send, the shown balance drops at once unless the gift is a
 * package gift.
 */
package com.evrefen.play.gift;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bralefen.dialog.BaseDialog;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.ToastUtils;
import com.evrefen.R;
import com.evrefen.bean.GuardianBean;
import com.evrefen.payment.PaymentHelper;
import com.evrefen.payment.bean.BalanceBean;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;
import com.evrefen.play.gift.view.GiftPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's gift panel: three pages (gifts, the user's package, guard gifts) under a tab bar, the
 * user's balance, a count bar and the send button. A send goes to the GiftSendListener with the
 * picked gift and count.
 */
public class GiftDialog extends BaseDialog {
    /**
     * The count views and counts are paired by index; switchTab marks as selected the view whose
     * count matches.
     */
    private static final int[] COUNT_VIEWS = {R.id.tv_count_1, R.id.tv_count_10, R.id.tv_count_66};
    private static final int[] COUNTS = {1, 10, 66};

    /**
     * Only read in this class; the send button refuses to send until it is set.
     */
    GiftInfo selectedGift;
    GiftPagerAdapter pagerAdapter;
    int currentTab;
    GiftTabBar tabBar;
    ViewPager viewPager;

    private final TextView balanceView;
    private final View guardianTip;
    private GuardianProvider panelCallback;
    private GiftSendListener sendListener;
    private GuardianBean guardian;
    private int sendCount = 1;
    private long balance;

    public GiftDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_gift);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tabBar = (GiftTabBar) findViewById(R.id.gift_tab_bar);
        tabBar.setListener(new GiftTabListener(this));
        viewPager = (ViewPager) findViewById(R.id.vp_gift);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        guardianTip = findViewById(R.id.tv_guardian_tip);
        pagerAdapter = new GiftPagerAdapter();
        // This order fixes the page indexes: 0 is gifts (with no empty tip), 1 is the package and
        // 2 is guard, as setGiftList and setPackageGifts expect.
        String[] emptyTips = {"", activity.getString(R.string.gift_package_empty), activity.getString(R.string.gift_guard_empty)};
        for (String tips : emptyTips) {
            GiftPageView page = new GiftPageView(activity);
            page.setDataProvider(new GiftClickListener(this));
            page.setEmptyTips(tips);
            page.inflate2(activity);
            pagerAdapter.pages.add(page);
        }
        viewPager.setAdapter(pagerAdapter);
        PageSwitchListener countListener = new PageSwitchListener(this);
        for (int i = 0; i < COUNT_VIEWS.length; i++) {
            final int count = COUNTS[i];
            // Each lambda captures its own count from the loop.
            findViewById(COUNT_VIEWS[i]).setOnClickListener(v -> countListener.onTabSwitch(count));
        }
        findViewById(R.id.btn_send_gift).setOnClickListener(this);
        // Starts with count 1 selected and tab 0 marked; the balance shows the stored value until
        // the server answers.
        switchTab(1);
        tabBar.setCurrentTab(0);
        showBalance(PreferenceManager.getLastBalance());
    }

    public void setPanelCallback(GuardianProvider panelCallback) {
        this.panelCallback = panelCallback;
    }

    public void setSendListener(GiftSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void show() {
        super.show();
        updateBalance();
    }

    /**
     * The first open of a room's panel starts on the gift page.
     */
    public void setFirstShow(boolean firstShow) {
        if (firstShow) {
            currentTab = 0;
            viewPager.setCurrentItem(0);
            tabBar.setCurrentTab(0);
        }
    }

    /**
     * A guardian set here takes precedence over the panel callback's; then every page is redrawn.
     */
    public void setGuardian(GuardianBean guardian) {
        this.guardian = guardian;
        refreshPages();
    }

    public void setGuardianTipVisible(boolean visible) {
        guardianTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The server refused a send: the user hears it and the balance is read again.
     */
    public void showLoadFailed() {
        ToastUtils.showToast(getContext(), getContext().getString(R.string.gift_send_failed));
        updateBalance();
    }

    public void setGiftList(GiftListInfo giftList) {
        // Without content, the pages keep what they had; the package page is never touched here.
        if (giftList.getContent() == null) {
            return;
        }
        pagerAdapter.pages.get(0).setData(giftList.getContent().getHot_list());
        pagerAdapter.pages.get(2).setData(giftList.getContent().getGuardList());
    }

    public void setPackageGifts(List<GiftInfo> packageGifts) {
        pagerAdapter.pages.get(1).setData(packageGifts);
    }

    /**
     * Reads the user's balance from the server and shows it.
     */
    public void updateBalance() {
        PaymentHelper.requestBalance(new SimpleModelRequestListener<BalanceBean>() {
            @Override
            public void onResponse(BalanceBean data) {
                // A null answer leaves the shown balance as it was; a valid one is also stored, so
                // the next dialog starts from it.
                if (data != null) {
                    PreferenceManager.setLastBalance(data.money);
                    showBalance(data.money);
                }
            }
        });
    }

    private void showBalance(long balance) {
        this.balance = balance;
        balanceView.setText(getContext().getString(R.string.gift_balance, balance));
    }

    /**
     * A guard gift needs a guardian of at least its level.
     */
    boolean checkGuardLevel(GiftInfo gift) {
        GuardianBean current = getCurrentGuardian();
        // A missing guardian fails the check and an equal level passes: a guardian at level 2 and
        // a gift needing level 3 shows the locked toast and returns false.
        if (current != null && current.guardLevel >= gift.getGuardLevel()) {
            return true;
        }
        ToastUtils.showToast(getContext(), getContext().getString(R.string.gift_guard_locked));
        return false;
    }

    /**
     * Picks how many of the gift the next send gives (the count bar); a newly picked gift starts
     * again at 1.
     */
    void switchTab(int count) {
        // Only the view whose value equals count is selected; a count other than 1, 10 or 66 is
        // still used for sending, but no view shows as selected.
        sendCount = count;
        for (int i = 0; i < COUNT_VIEWS.length; i++) {
            findViewById(COUNT_VIEWS[i]).setSelected(COUNTS[i] == count);
        }
    }

    /**
     * A guardian set on the dialog comes first; otherwise the panel callback's is used, or null
     * when there is no callback.
     */
    GuardianBean getCurrentGuardian() {
        if (guardian != null) {
            return guardian;
        }
        return panelCallback == null ? null : panelCallback.getGuardian();
    }

    private void refreshPages() {
        for (GiftPageView page : pagerAdapter.getPageViews()) {
            page.release();
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog itself listens only on the send button; other ids are ignored.
        if (v.getId() != R.id.btn_send_gift) {
            return;
        }
        if (selectedGift == null) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.gift_choose_first));
            return;
        }
        if (sendListener != null) {
            sendListener.onGiftSend(selectedGift, null, sendCount);
        }
        // The sent gift's price leaves the shown balance at once; a refused send reads it again.
        if (!selectedGift.isPackageGift()) {
            // The price is cast to long before multiplying so the product can't overflow int: a
            // price of 520 times a count of 66 takes 34320 off. Package gifts leave the shown
            // balance unchanged.
            showBalance(balance - (long) selectedGift.getPrice() * sendCount);
        }
    }

    /**
     * The panel's three pages.
     */
    static class GiftPagerAdapter extends PagerAdapter {
        /**
         * The same three views are kept for the dialog's life and served by position.
         */
        final List<GiftPageView> pages = new ArrayList<>();

        List<GiftPageView> getPageViews() {
            return pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page itself as the key, so identity is the test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GiftPageView page = pages.get(position);
            // A page is added only when it has no parent, so a page still attached isn't added
            // twice; destroyItem removes it so it can be added again later.
            if (page.getParent() == null) {
                container.addView(page);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
