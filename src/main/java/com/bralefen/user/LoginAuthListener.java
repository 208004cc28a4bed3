/*
 * Receives the outcome of social platform authorization for the login screen. On success it maps
 * the channel to the source string passed to loginWithSocialPlatform; these are the same strings
 * UserUtils.getLoginTypeName labels, and an unmatched channel leaves the source empty. It then
 * shows the loading overlay and starts the server login. Errors show the platform message as a
 * toast, and a cancel does nothing.
 */
package com.bralefen.user;

import com.alimon.lib.asocial.auth.AuthListener;
import com.alimon.lib.asocial.auth.AuthManager.AuthChannel;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.evrefen.env.AppEnv;

class LoginAuthListener implements AuthListener {

	final LoginAndRegisterActivity activity;

	LoginAuthListener(LoginAndRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String uid, String token, AuthChannel channel) {
		if (activity.isFinishing()) {
			return;
		}
		String source = "";
		switch (channel) {
		case WEIBO:
			source = "weibo";
			break;
		case WEIXIN:
			source = "wechat";
			break;
		case QQ:
			source = "qqn";
			break;
		case QIHOO:
			source = "360";
			break;
		default:
			break;
		}
		activity.showLoading();
		LivingLog
				.d(LoginAndRegisterActivity.TAG,
						"三方平台登录返回:uid:", uid, "_source:", source);
		activity.loginWithSocialPlatform(source, token, uid);
	}

	@Override
	public void onError(String code, String message) {
		if (activity.isFinishing()) {
			return;
		}
		ToastUtils.showToast(AppEnv.getContext(), message);
	}

	@Override
	public void onCancel() {
	}

}
