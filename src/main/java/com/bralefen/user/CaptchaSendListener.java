/*
 * Handles the reply to a request for an SMS verification code for the login screen. Success shows
 * a "sent" toast. Failure stops the captcha view's countdown, which sendCaptcha starts as soon as
 * the request is queued, and then shows the server message, or a default text when that message is
 * empty. Both paths do nothing once the activity is finishing.
 */
package com.bralefen.user;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.ToastUtils;
import com.lidroid.xutils.BaseBean;
import com.evrefen.R;

class CaptchaSendListener extends SimpleModelRequestListener<BaseBean> {

	final LoginAndRegisterActivity activity;

	CaptchaSendListener(LoginAndRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean data) {
		if (activity.isFinishing()) {
			return;
		}
		ToastUtils.showToast(activity, activity.getString(R.string.sms_code_send_ok_text));
	}

	@Override
	public void onFailure(HttpError error, int errno, String message, BaseBean errInfo) {
		if (activity.isFinishing()) {
			return;
		}
		activity.captchaView.stopCountDown();
		String msg = message;
		if (TextUtils.isEmpty(msg)) {
			msg = BralefenUtils.getString(R.string.sms_code_send_fail_text);
		}
		ToastUtils.showToast(activity, msg);
	}

}
