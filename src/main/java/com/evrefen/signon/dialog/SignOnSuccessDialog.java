/*
 * Shows the result of a sign-on: a rotating light image, the text of the award won, and a line
 * about tomorrow's reward. Everything is inflated and bound in the constructor, so setReward works
 * any time after construction. A null response leaves both texts as the layout has them. Only the
 * confirm button has a handler, and it dismisses the dialog; touching outside or pressing back
 * cancels it.
 */
package com.evrefen.signon.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bralefen.dialog.BaseDialog;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.signon.bean.SignOnResultBean;

/**
 * 签到成功对话框
 */
public class SignOnSuccessDialog extends BaseDialog {

    public static final String TAG = "SignOnSuccessDialog";
    private TextView rewardText;
    private TextView nextRewardText;

    public SignOnSuccessDialog(Activity activity) {
        super(activity);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.signon_success);

        initViews();
    }

    private void initViews() {

        // The light image rotates on a 3000 value passed to Utils.startRotateAnim.
        Utils.startRotateAnim(findViewById(R.id.img_success_light), 3000);
        rewardText = (TextView) findViewById(R.id.tv_success_reward);
        nextRewardText = (TextView) findViewById(R.id.tv_next_reward);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_confirm: {
                dismiss();
                break;
            }
        }
    }

    public void setReward(SignOnResultBean response) {

        if (response != null) {
            rewardText.setText(response.award);
            // With tomorrow set to "gift", this reads 明日解锁gift; a null tomorrow prints as "null".
            nextRewardText.setText(String.format("明日解锁%s", response.tomorrow));
        }
    }
}
