package com.bralefen.user.phone;

import android.os.Handler;
import android.os.Looper;

import com.bralefen.base.BaseActivity;
import com.bralefen.user.phone.view.PhoneLoginChooseNumRegLocView;
import com.bralefen.user.phone.view.PhoneLoginNumView;

/**
 * Base of the phone-number screens: a region (dial code) picker and a phone-number field, whose
 * views report their changes to the screen through the callbacks below.
 */
public abstract class PhoneLoginBaseActivity extends BaseActivity {

    /** Main-thread handler the login listeners post their results to. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    protected PhoneLoginChooseNumRegLocView regLocView;
    protected PhoneLoginNumView phoneNumView;

    protected abstract int getLayoutId();

    /** The phone number typed in, without spaces. */
    public String getUsername() {
        return phoneNumView == null ? "" : phoneNumView.getPhoneNum();
    }

    /** The dial code of the chosen region, e.g. "+86". */
    public String getLocCode() {
        return regLocView == null ? "" : regLocView.getLocCode();
    }

    /** The name of the chosen region, e.g. "中国". */
    public String getLocName() {
        return regLocView == null ? "" : regLocView.getLocName();
    }

    /** The number an SMS code is sent to: the region's dial code and the number the login then names. */
    public String getCaptchaPhoneNum() {
        return getLocCode() + getUsername();
    }

    /** A new region was picked. */
    public abstract void onInputReset();

    public abstract void onPhoneNumChanged();

    /** The SMS code field changed. */
    public void onCodeChanged() {
    }

    public abstract void onPasswordChanged();

    /** The send-code button was tapped. */
    public abstract void sendCaptcha();
}
