/*
 * Shows the My tab: the user's header, today's sign-on state, and wallet, charge and service
 * entries that each report a click event before navigating. The sign-on state can be pushed
 * through setSigned before the views exist. It is therefore kept in signed and applied by
 * showSigned once both the value and the view are present. refresh redraws the header from the
 * stored profile, then fetches the profile from the server, saves it and redraws again. onResume
 * runs refresh only while the tab is visible.
 */
package com.evrefen.fragment;

import android.view.View;
import android.widget.TextView;

import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.user.bean.AnchorMeBean;
import com.evrefen.R;
import com.evrefen.base.BaseFragment;
import com.evrefen.my.view.MyHeaderView;
import com.bralefen.utils.ActivityNavigator;
import com.evrefen.stats.ClickEvents;
import com.evrefen.stats.EventReporter;

/**
 * My tab: the user's header, today's sign-on state and the entries of the my page.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    private MyHeaderView headerView;

    private TextView signStateView;

    /**
     * Null until MainActivity reports the sign-on state; it may arrive before the views exist.
     */
    private Boolean signed;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initViews() {
        headerView = (MyHeaderView) findView(R.id.my_header);
        signStateView = (TextView) findView(R.id.my_sign_state);
        findView(R.id.my_wallet).setOnClickListener(this);
        findView(R.id.my_charge).setOnClickListener(this);
        findView(R.id.my_service).setOnClickListener(this);
        // Applies a sign-on state that arrived before the views were created.
        showSigned();
    }

    /**
     * Shows the stored profile at once, then the one the server returns.
     */
    public void refresh() {
        // headerView is null before initViews has run; the server request below is still sent.
        if (headerView != null) {
            headerView.refreshUserInfo();
        }
        if (!UserUtils.isLogin()) {
            return;
        }
        // When logged out, only the stored profile is shown and no request is sent.
        UserHttpManager.getUserInfo(UserUtils.getUserId(), new SimpleModelRequestListener<AnchorMeBean>() {
            @Override
            public void onResponse(AnchorMeBean response) {
                // The profile is saved even if the fragment has been destroyed, so the stored copy
                // still becomes current.
                UserUtils.saveUser(response);
                if (!isDestroyed() && headerView != null) {
                    headerView.refreshUserInfo();
                }
            }
        });
    }

    /**
     * The shown tab follows a login or a profile edit made on another screen when it comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab does not refresh on resume; it refreshes when it is resumed while shown.
        if (!isHidden()) {
            refresh();
        }
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
        showSigned();
    }

    private void showSigned() {
        // Both the view and a reported value are needed; whichever comes second triggers the text
        // update.
        if (signStateView != null && signed != null) {
            signStateView.setText(signed ? R.string.my_signed : R.string.my_not_signed);
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored. Each entry reports its click event before opening its
        // screen.
        switch (v.getId()) {
            case R.id.my_wallet:
                EventReporter.reportEvent(getContext(), ClickEvents.meWalletIntoClick);
                ActivityNavigator.startWallet(getContext());
                break;
            case R.id.my_charge:
                EventReporter.reportEvent(getContext(), ClickEvents.meChargeIntoClick);
                ActivityNavigator.startPayment(getContext());
                break;
            case R.id.my_service:
                EventReporter.reportEvent(getContext(), ClickEvents.meSurviceIntoClick);
                ActivityNavigator.startFeedbackChat(getContext());
                break;
        }
    }
}
