/*
 * Handles the confirm click of the birthday picker. It parses the selected date with the pattern
 * yyyy-MM-dd and rejects a date later than the current time with a toast; any other date is sent
 * to the activity and the dialog closes.
 */
package com.evrefen.play.user.infoedit;

import android.view.View;

import com.bralefen.utils.TimeUtils;
import com.bralefen.utils.ToastUtils;
import com.evrefen.play.user.infoedit.dialog.DialogSelectedBirthdayFragment;

class BirthdaySelectClickListener implements View.OnClickListener{
    final UserInfoEditActivity activity;
    final DialogSelectedBirthdayFragment fragment;

    BirthdaySelectClickListener(UserInfoEditActivity activity, DialogSelectedBirthdayFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String birthday = fragment.getSelectedBirthday();
        long birthdayTime = TimeUtils.getTime(birthday, "yyyy-MM-dd");
        // On a rejected date the dialog stays open so the user can pick again, and only an
        // accepted date reaches updateBirthday.
        if(birthdayTime > System.currentTimeMillis()){
            ToastUtils.showToast(activity, "生日不能大于当前日期");
        }else{
            activity.updateBirthday(birthday);
            fragment.dismiss();
        }
    }
}
