/*
 * Login screen that signs the user in with a phone number and password, with a phone number and
 * SMS code, or through a social platform, and also opens registration and password reset. One
 * click listener handles every button. Input-change callbacks keep the login button enabled only
 * while the current mode's fields are filled. Each login path shows the loading overlay and passes
 * a listener to UserHttpManager. On failure that listener hides the overlay; on success it posts a
 * task. The activity is subscribed to the user event bus from onCreate until onDestroy.
 */
package com.bralefen.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alimon.lib.asocial.auth.AuthManager;
import com.alimon.lib.asocial.auth.AuthManager.AuthChannel;
import com.bralefen.manager.EventBusManager;
import com.bralefen.network.HttpUtils;
import com.bralefen.user.bean.UserBean;
import com.bralefen.user.phone.PhoneLoginBaseActivity;
import com.bralefen.user.phone.view.PhoneLoginCaptchaView;
import com.bralefen.user.phone.view.PhoneLoginChooseNumRegLocView;
import com.bralefen.user.phone.view.PhoneLoginNumView;
import com.bralefen.user.phone.view.PhoneLoginPasswordView;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.MD5Util;
import com.bralefen.utils.PasswordValidator;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.bralefen.views.common.BlackBGViewLoading;
import com.evrefen.R;
import com.evrefen.stats.EventReporter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAndRegisterActivity extends PhoneLoginBaseActivity implements View.OnClickListener {

	public static final String TAG = "LoginAndRegisterActivity";

	/**
	 * Checked only in onActivityResult: a RESULT_OK reply for this code ends the screen as a
	 * successful login.
	 */
	private static final int REQUEST_LOGIN = 0x65;
	/**
	 * Used to start registration for a result; RESULT_OK from that screen counts as a login.
	 */
	private static final int REQUEST_REGISTER = 0x74;

	/**
	 * The two possible values of loginMode; every mode-dependent branch compares against these.
	 */
	private static final int LOGIN_TYPE_NUM = 0x1;
	private static final int LOGIN_TYPE_SMS = 0x2;

	private TextView titleView;
	private TextView changeLoginTypeText;
	private Button loginButton;
	private BlackBGViewLoading loadingView;

	/**
	 * Starts in number-and-password mode; initViews applies the same mode again so the views
	 * match.
	 */
	private int loginMode = LOGIN_TYPE_NUM;
	/**
	 * Created by getAuthManager on first use.
	 */
	private AuthManager authManager;

	private PhoneLoginPasswordView passwordView;
	protected PhoneLoginCaptchaView captchaView;

	/**
	 * One listener serves all four social channels and tells them apart by the channel argument.
	 */
	private LoginAuthListener authListener = new LoginAuthListener(this);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login_register;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Checks first, so a second onCreate on the same instance does not register it twice.
		if (!EventBusManager.getInstance().getUserEventBus().isRegistered(this)) {
			EventBusManager.getInstance().getUserEventBus().register(this);
		}
		setContentView(getLayoutId());
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.txt_title);
		regLocView = (PhoneLoginChooseNumRegLocView) findViewById(R.id.choose_phonenum_regloc);
		phoneNumView = (PhoneLoginNumView) findViewById(R.id.phonenum_input);
		passwordView = (PhoneLoginPasswordView) findViewById(R.id.password_input);
		captchaView = (PhoneLoginCaptchaView) findViewById(R.id.phonenum_captcha);
		loadingView = (BlackBGViewLoading) findViewById(R.id.loading_view);

		changeLoginTypeText = (TextView) findViewById(R.id.btn_change_logintype);
		changeLoginTypeText.setOnClickListener(this);

		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);

		findViewById(R.id.forget_pwd_tv).setOnClickListener(this);
		findViewById(R.id.register_tv).setOnClickListener(this);

		findViewById(R.id.btn_login_wechat).setOnClickListener(this);
		findViewById(R.id.btn_login_qq).setOnClickListener(this);
		findViewById(R.id.btn_login_sina).setOnClickListener(this);
		findViewById(R.id.btn_login_qihoo).setOnClickListener(this);

		loadingView = (BlackBGViewLoading) findViewById(R.id.loading_view);
		// The overlay starts hidden; showLoading reveals it when a login request starts.
		hideLoading();

		setLoginMode(LOGIN_TYPE_NUM);
	}

	@Override
	public void onInputReset() {	}

	private boolean isNumLoginMode() {
		return loginMode == LOGIN_TYPE_NUM;
	}

	private boolean isSmsLoginMode() {
		return loginMode == LOGIN_TYPE_SMS;
	}

	/**
	 * Enables the login button only when both fields of the current mode are non-empty. For
	 * example, in SMS mode a filled number with an empty captcha leaves it disabled, and the
	 * hidden password field is ignored.
	 */
	private void updateLoginButtonState() {
		if (isNumLoginMode()) {
			loginButton.setEnabled(!TextUtils.isEmpty(phoneNumView.getPhoneNum())
					&& !TextUtils.isEmpty(passwordView.getPassword()));
		} else if (isSmsLoginMode()) {
			loginButton.setEnabled(!TextUtils.isEmpty(phoneNumView.getPhoneNum())
					&& !TextUtils.isEmpty(captchaView.getCaptcha()));
		}
	}

	@Override
	public void onPhoneNumChanged() {
		updateLoginButtonState();
		// The captcha send button is refreshed on each number change, but only while the captcha
		// input is in use.
		if (isSmsLoginMode()) {
			captchaView.updateSendButton();
		}
	}

	@Override
	public void onCodeChanged() {
		// Keeps the base class handling before re-checking the button.
		super.onCodeChanged();
		updateLoginButtonState();
	}

	@Override
	public void onPasswordChanged() {
		updateLoginButtonState();
	}

	/**
	 * Called by LoginAuthListener after a platform authorizes the user. Sends the source, token
	 * and uid to the server, and SocialLoginListener posts the success task when the login
	 * succeeds.
	 */
	final void loginWithSocialPlatform(final String source, final String token,
			final String uid) {
		Runnable loginSuccessTask = new LoginActivityRunnableV(this);
		UserHttpManager.loginBySocialPlatform(source, token, uid,
				new SocialLoginListener(this, loginSuccessTask));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UserBean userBean) {
		// Events that arrive after the screen is finishing or destroyed are dropped. Only
		// QuickUnFreeze closes the screen; other types are ignored.
		if (isFinishing() || isDestroy) {
			return;
		}
		switch (userBean.type) {
		case UserState.QuickUnFreeze:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the captcha view, then leaves the user event bus, undoing the registration made
		// in onCreate.
		captchaView.release();
		if (EventBusManager.getInstance().getUserEventBus().isRegistered(this)) {
			EventBusManager.getInstance().getUserEventBus().unregister(this);
		}
	}

	/**
	 * Called at the start of each login request, both here and from LoginAuthListener. The null
	 * check covers calls made before initViews has found the view.
	 */
	final void showLoading() {
		if (loadingView != null) {
			loadingView.setLoadingText("登录中");
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Called by the login listeners on failure and by onLoginSuccess.
	 */
	final void hideLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * Stores the mode, then shows only the matching input. The switch link shows the label of the
	 * other mode. The title is visible only in SMS mode; in number mode INVISIBLE keeps its space
	 * in the layout.
	 */
	private void setLoginMode(int mode) {
		loginMode = mode;
		boolean numLoginMode = isNumLoginMode();
		changeLoginTypeText
				.setText(isNumLoginMode() ? R.string.phone_logintype_sms
						: R.string.phone_logintype_num);
		passwordView.setVisibility(numLoginMode ? View.VISIBLE : View.GONE);
		captchaView.setVisibility(!numLoginMode ? View.VISIBLE : View.GONE);
		titleView.setVisibility(numLoginMode ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();
		switch (id) {
		case R.id.btn_change_logintype: // 切换登录方式
			if (isNumLoginMode()) {
				setLoginMode(LOGIN_TYPE_SMS);
			} else if (isSmsLoginMode()) {
				setLoginMode(LOGIN_TYPE_NUM);
			}
			// A mode switch changes which fields the login button needs, so both buttons are
			// re-checked at once rather than on the next keystroke.
			updateLoginButtonState();
			captchaView.updateSendButton();
			break;
		case R.id.btn_login:
			if (isNumLoginMode()) {
				loginWithPassword();
			} else if (isSmsLoginMode()) {
				loginWithSmsCode();
			}
			break;
		case R.id.forget_pwd_tv: // 忘记密码
			// Passes the current region name, number and region code on to the password reset
			// screen.
			ActivityNavigator.startPhoneForgetPwd(this, getLocName(), getUsername(), getLocCode());
			break;
		case R.id.register_tv: // 注册
			EventReporter.reportEvent(this, "login_into_register_click");
			ActivityNavigator.startPhoneRegisterForResult(this,
					REQUEST_REGISTER);
			break;
		case R.id.btn_login_wechat: // 微信登录
			EventReporter.reportEvent(view.getContext(), "login_wechat_click");
			// Each social button logs a click event and starts authorization on its channel; the
			// outcome comes back to authListener.
			getAuthManager().auth(AuthChannel.WEIXIN, authListener);
			break;
		case R.id.btn_login_qq: // QQ登录
			EventReporter.reportEvent(view.getContext(), "login_qq_click");
			getAuthManager().auth(AuthChannel.QQ, authListener);
			break;
		case R.id.btn_login_sina: // 微博登录
			EventReporter.reportEvent(view.getContext(), "login_weibo_click");
			getAuthManager().auth(AuthChannel.WEIBO, authListener);
			break;
		case R.id.btn_login_qihoo: // 360登录
			EventReporter.reportEvent(view.getContext(), "login_360_click");
			getAuthManager().auth(AuthChannel.QIHOO, authListener);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The three fixed request codes are passed to the AuthManager handler for the matching
		// platform whatever the result code. Only this app's own login and register requests
		// require RESULT_OK.
		if (requestCode == 32973) {
			getAuthManager().onActivityResultForWeiBo(requestCode, resultCode,
					data);
		} else if (requestCode == 11101) {
			getAuthManager().onActivityResultForQQ(requestCode, resultCode,
					data);
		} else if (requestCode == 36000) {
			getAuthManager().onActivityResultForQihoo(requestCode, resultCode,
					data);
		} else if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
			onLoginSuccess();
		} else if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
			onLoginSuccess();
		}
	}

	/**
	 * Common end point of a successful login: hides the overlay and the keyboard, then leaves.
	 */
	final void onLoginSuccess() {
		hideLoading();
		Utils.hideSoftInput(this);
		finishWithResult();
	}

	private void finishWithResult() {
		// When the screen was started for a result, the caller receives RESULT_OK. When it was
		// opened directly there is no caller, so the main screen is opened instead.
		if (getCallingActivity() != null) {
			setResult(RESULT_OK);
		} else {
			ActivityNavigator.startMain((Context) this);
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		LivingLog
				.d(TAG, "onBackPressed");
		// RESULT_CANCELED is set before super.onBackPressed() finishes the activity, so a caller
		// sees a cancel.
		setResult(RESULT_CANCELED);
		super.onBackPressed();

		// After leaving, posts a BlockedExitApp event with state -1 on the user bus for other
		// subscribers.
		UserBean userBean = new UserBean(UserState.BlockedExitApp);
		userBean.state = -1;
		EventBusManager.getInstance().getUserEventBus().post(userBean);
	}

	/**
	 * Created lazily, so the auth client exists only once a social login starts or returns a
	 * result.
	 */
	private AuthManager getAuthManager() {
		if (authManager == null) {
			synchronized (LoginAndRegisterActivity.class) {
				if (authManager == null) {
					authManager = new AuthManager(this);
				}
			}
		}
		return authManager;
	}

	/**
	 * Checks the network first, then the password length, and only after both pass shows the
	 * overlay and sends. A failed check shows a toast and sends nothing.
	 */
	private void loginWithPassword() {
		if (!HttpUtils.isNetworkConnected(this)) {
			ToastUtils.showToast(this, getString(R.string.network_disabled));
		} else if (!PasswordValidator.hasValidPasswordLength(passwordView
				.getPassword())) {
			ToastUtils.showToast(this, getString(R.string.pwd_pattern_error_text));
		} else {
			showLoading();
			doPhoneLogin(getUsername(), getLocCode(), getLocName(), passwordView.getPassword());
		}
	}

	private void doPhoneLogin(String username, String loccode, String locname,
			String pwd) {
		Runnable task = new LoginActivityRunnableUV(this);
		PhoneLoginListener listener = new PhoneLoginListener(this, task);
		// The password is sent as its MD5 hash.
		UserHttpManager.loginByPhoneNum(username, loccode, locname,
				MD5Util.getMD5code(pwd), listener);
	}

	@Override
	public void sendCaptcha() {
		if (!HttpUtils.isNetworkConnected(this)) {
			ToastUtils.showToast(this, getString(R.string.network_disabled));
		} else {
			CaptchaSendListener listener = new CaptchaSendListener(this);
			UserHttpManager.getCaptcha(getCaptchaPhoneNum(), listener);
			captchaView.startCountDown();
		}
	}

	/**
	 * Unlike the password path, the code is not validated here beyond the login button's non-empty
	 * check.
	 */
	private void loginWithSmsCode() {
		if (!HttpUtils.isNetworkConnected(this)) {
			ToastUtils.showToast(this, getString(R.string.network_disabled));
		} else {
			showLoading();
			doSmsLogin(getUsername(), getLocCode(), getLocName(), captchaView.getCaptcha());
		}
	}

	private void doSmsLogin(String username, String loccode, String locname,
			String smsCode) {
		Runnable loginSuccessTask = new LoginActivityRunnableUAndV(this);
		SmsLoginListener loginListener = new SmsLoginListener(this,
				loginSuccessTask);
		UserHttpManager.loginByPhoneSms(username, loccode, locname, smsCode,
				loginListener);
	}

}
