/*
 * Listens for the answer to a phone-number-and-password login. Failure hides the overlay and shows
 * the server message, or a default login-failed text when that message is empty. Success is
 * handled in onAsyncResponse, which runs the base handling and then posts the success task to the
 * activity's shared handler. Both paths stop early once the activity is finishing.
 */
package com.bralefen.user;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.bean.LoginResultBean;
import com.bralefen.utils.ToastUtils;
import com.evrefen.R;

class PhoneLoginListener extends SimpleModelRequestListener<LoginResultBean> {

	final LoginAndRegisterActivity activity;
	final Runnable loginSuccessTask;

	PhoneLoginListener(LoginAndRegisterActivity activity, Runnable loginSuccessTask) {
		this.activity = activity;
		this.loginSuccessTask = loginSuccessTask;
	}

	@Override
	public void onResponse(LoginResultBean data) {
	}

	@Override
	public void onFailure(HttpError error, int errno, String message, LoginResultBean result) {
		if (activity.isFinishing()) {
			return;
		}
		activity.hideLoading();
		if (TextUtils.isEmpty(message)) {
			message = activity.getString(R.string.login_fail_text);
		}
		ToastUtils.showToast(activity, message);
	}

	@Override
	public void onAsyncResponse(LoginResultBean result) {
		super.onAsyncResponse(result);
		if (activity.isFinishing()) {
			return;
		}
		LoginAndRegisterActivity.handler.post(loginSuccessTask);
	}

}
