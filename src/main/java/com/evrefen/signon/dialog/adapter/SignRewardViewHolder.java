/*
 * Binds one SignRewardBean to a reward cell: the constructor looks up the day label, light, reward
 * image and signed overlay once, and bindData sets each of them from the bean on every bind.
 */
package com.evrefen.signon.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.BaseRVAdapter;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.signon.bean.SignRewardBean;

class SignRewardViewHolder extends BaseRVAdapter.BaseViewHolder<SignRewardBean> {
    /**
     * Adapter that created this holder, set once in the constructor.
     */
    final SignRewardAdapter outerAdapter;
    private TextView dayText;
    private ImageView lightImage;
    private ImageView rewardImage;
    private View signedCover;
    private ImageView signedIcon;

    SignRewardViewHolder(SignRewardAdapter adapterThis, View inflate) {
        super(inflate);
        outerAdapter = adapterThis;
        dayText = (TextView) findView(R.id.tv_sign_day);
        lightImage = (ImageView) findView(R.id.img_reward_light);
        rewardImage = (ImageView) findView(R.id.img_sign_reward);
        signedCover = findView(R.id.sign_signed_cover);
        signedIcon = (ImageView) findView(R.id.img_signed_icon);
    }

    @Override
    public void bindData(SignRewardBean bean, int position) {
        // A null bean leaves every view as the previous bind left it.
        if (bean != null) {
            dayText.setText(String.valueOf(bean.day));
            lightImage.setVisibility(bean.isToday ? View.VISIBLE : View.GONE);
            // Holders are recycled, so any rotation left from an earlier today cell is cleared
            // before a new one starts; without this a reused cell could keep its old animation.
            lightImage.clearAnimation();
            if (bean.isToday) {
                Utils.startRotateAnim(lightImage, 3000);
            }
            rewardImage.setImageResource(bean.iconResId);
            // The cover and the check icon share the signed flag, so they show or hide together.
            signedCover.setVisibility(bean.signed ? View.VISIBLE : View.GONE);
            signedIcon.setVisibility(bean.signed ? View.VISIBLE : View.GONE);

        }
    }
}
