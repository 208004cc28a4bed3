/*
 * Binds the form views in onCreate, then keeps the submit button's enabled state in step with the
 * change callbacks raised by the child views. Sending a code first checks connectivity, then posts
 * the number with its dial code and starts the countdown at once; a failed send stops the
 * countdown. Submitting checks connectivity, then password length, then strength. It then shows
 * the loading view and passes the MD5 to the subclass's submit, which reports a refusal through
 * onSubmitFailed.
 */
package com.bralefen.user.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.phone.view.PhoneLoginCaptchaView;
import com.bralefen.user.phone.view.PhoneLoginChooseNumRegLocView;
import com.bralefen.user.phone.view.PhoneLoginNumView;
import com.bralefen.user.phone.view.PhoneLoginPasswordView;
import com.bralefen.utils.MD5Util;
import com.bralefen.utils.PasswordValidator;
import com.bralefen.utils.ToastUtils;
import com.bralefen.views.common.BlackBGViewLoading;
import com.evrefen.R;
import com.lidroid.xutils.BaseBean;

/**
 * The form of the register and password-reset screens: region, phone number, SMS code and a
 * password. The submit button is usable once all three fields are filled in; the password must
 * have a valid length and be strong before the form is sent.
 */
public abstract class PhonePasswordActivity extends PhoneLoginBaseActivity implements View.OnClickListener {

    protected PhoneLoginCaptchaView captchaView;
    protected PhoneLoginPasswordView passwordView;
    private Button submitButton;
    private BlackBGViewLoading loadingView;

    /** The submit button's text. */
    protected abstract int getSubmitText();

    /** The loading view's text while the form is sent. */
    protected abstract int getLoadingText();

    /** Sends the form; the password goes as its MD5. */
    protected abstract void submit(String phone, String code, String pwdMd5);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout from getLayoutId must contain every id looked up below, since the later code
        // uses these fields without null checks.
        setContentView(getLayoutId());
        regLocView = (PhoneLoginChooseNumRegLocView) findViewById(R.id.choose_phonenum_regloc);
        phoneNumView = (PhoneLoginNumView) findViewById(R.id.phonenum_input);
        captchaView = (PhoneLoginCaptchaView) findViewById(R.id.phonenum_captcha);
        passwordView = (PhoneLoginPasswordView) findViewById(R.id.password_input);
        loadingView = (BlackBGViewLoading) findViewById(R.id.loading_view);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // getSubmitText is abstract, so the subclass's label is set here during the base onCreate,
        // before any code the subclass runs after super.
        submitButton.setText(getSubmitText());
        submitButton.setOnClickListener(this);
    }

    private void updateSubmitButton() {
        // The button is enabled only when phone, code and password are all non-empty; the
        // password's rules are checked only on click.
        submitButton.setEnabled(!TextUtils.isEmpty(getUsername())
                && !TextUtils.isEmpty(captchaView.getCaptcha())
                && !TextUtils.isEmpty(passwordView.getPassword()));
    }

    @Override
    public void onInputReset() {
    }

    @Override
    public void onPhoneNumChanged() {
        updateSubmitButton();
        // A changed number also has the captcha view refresh its send button.
        captchaView.updateSendButton();
    }

    @Override
    public void onCodeChanged() {
        updateSubmitButton();
    }

    @Override
    public void onPasswordChanged() {
        updateSubmitButton();
    }

    @Override
    public void sendCaptcha() {
        if (!HttpUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, getString(R.string.network_disabled));
            return;
        }
        // getCaptchaPhoneNum prefixes the dial code; for example, "+1" and "5550100" give
        // "+15550100".
        UserHttpManager.getCaptcha(getCaptchaPhoneNum(), new SimpleModelRequestListener<BaseBean>() {
            @Override
            public void onResponse(BaseBean response) {
                // The answer can arrive after the screen has started closing, so the toast is
                // skipped then.
                if (!isFinishing()) {
                    ToastUtils.showToast(PhonePasswordActivity.this, getString(R.string.sms_code_send_ok_text));
                }
            }

            @Override
            public void onFailure(HttpError error, int errno, String errmsg, BaseBean data) {
                if (!isFinishing()) {
                    // Ends the countdown that was started right after the request was queued.
                    captchaView.stopCountDown();
                    ToastUtils.showToast(PhonePasswordActivity.this, TextUtils.isEmpty(errmsg)
                            ? getString(R.string.sms_code_send_fail_text) : errmsg);
                }
            }
        });
        // Starts as soon as the request is queued, before any answer arrives; onFailure stops it
        // if the send fails.
        captchaView.startCountDown();
    }

    @Override
    public void onClick(View v) {
        String password = passwordView.getPassword();
        // Only the first failed check shows its toast, and nothing is sent unless every check
        // passes.
        if (!HttpUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, getString(R.string.network_disabled));
        } else if (!PasswordValidator.hasValidPasswordLength(password)) {
            ToastUtils.showToast(this, getString(R.string.pwd_pattern_error_text));
        } else if (!PasswordValidator.isStrongPassword(password)) {
            ToastUtils.showToast(this, getString(R.string.pwd_weak_text));
        } else {
            loadingView.setLoadingText(getString(getLoadingText()));
            loadingView.setVisibility(View.VISIBLE);
            // In this class only onSubmitFailed hides the loading view again; the subclass handles
            // success, for example by finishing.
            submit(getUsername(), captchaView.getCaptcha(), MD5Util.getMD5code(password));
        }
    }

    /** The server refused the form: its message is shown, or a generic one when it has none. */
    protected void onSubmitFailed(String errmsg) {
        // Skips all UI work once the screen is closing, because the callback may come late.
        if (isFinishing()) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        ToastUtils.showToast(this, TextUtils.isEmpty(errmsg) ? getString(R.string.submit_fail_text) : errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha view once the screen is destroyed, after the base class's teardown.
        captchaView.release();
    }
}
