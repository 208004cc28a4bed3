/*
 * Shows the seven-day sign-on grid and hands the sign-on click back to its SignOnManager. The
 * constructor inflates the layout and sets up a four-column RecyclerView with
 * SignRewardSpanSizeLookup, padding decoration and an empty adapter. The manager then calls
 * setRewards to fill the grid and setManager to supply the object whose doSignOn runs when the
 * button is tapped.
 */
package com.evrefen.signon.dialog;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralefen.dialog.BaseDialog;
import com.bralefen.utils.DisplayUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.recylerview.GridItemDecoration;
import com.evrefen.signon.SignOnManager;
import com.evrefen.signon.bean.SignRewardBean;
import com.evrefen.signon.dialog.adapter.SignRewardAdapter;

import java.util.ArrayList;

/**
 * 每日签到对话框
 */
public class SignRewardDialog extends BaseDialog {

    public static final String TAG = "SignRewardDialog";
    private SignRewardAdapter adapter;
    /**
     * Null until setManager runs; without it the button only closes the dialog.
     */
    private SignOnManager manager;

    public SignRewardDialog(Activity activity) {
        super(activity);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.sign_reward_dialog);

        initViews();
    }

    public void setManager(SignOnManager manager) {
        this.manager = manager;
    }

    private void initViews() {

        RecyclerView rewardsView = (RecyclerView) findViewById(R.id.rv_reward_items);
        // With four spans, days 1 to 4 fill the first row; days 5 and 6 take one span each and day
        // 7 takes two, so the second row is filled too.
        GridLayoutManager layoutManager = new GridLayoutManager(getOwnerActivity(), 4);
        layoutManager.setSpanSizeLookup(new SignRewardSpanSizeLookup(this));

        rewardsView.setLayoutManager(layoutManager);

        int paddingSide = DisplayUtils.getDimenPixelSize(getOwnerActivity(), R.dimen.sign_reward_item_sidepadding);
        int paddingBottom = DisplayUtils.getDimenPixelSize(getOwnerActivity(), R.dimen.sign_reward_item_bottompadding);
        // The same side padding goes on both sides, with no top padding, plus a bottom gap for
        // each item.
        GridItemDecoration decoration = new GridItemDecoration(paddingSide, paddingSide, 0, paddingBottom);
        rewardsView.addItemDecoration(decoration);

        adapter = new SignRewardAdapter();
        rewardsView.setAdapter(adapter);

        findViewById(R.id.btn_sign_on).setOnClickListener(this);
    }

    public void setRewards(ArrayList<SignRewardBean> rewards) {
        // An empty list is ignored, so the adapter keeps whatever it held before.
        if (!Utils.isListEmpty(rewards)) {
            adapter.setData(rewards);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_sign_on: {
                // A plain dismiss does not run the cancel listener, so tapping sign-on never
                // reports a failure by itself; the outcome comes later from doSignOn.
                dismiss();
                if (manager != null) {
                    manager.doSignOn(getOwnerActivity());
                }

                break;
            }
        }
    }
}
