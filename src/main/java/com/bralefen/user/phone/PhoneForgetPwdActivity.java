package com.bralefen.user.phone;

import android.os.Bundle;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.utils.ToastUtils;
import com.evrefen.R;
import com.lidroid.xutils.BaseBean;

/**
 * Resets the password of a phone number with the SMS code sent to it. The region and number come
 * filled in from the login screen (extras key_locname, key_loccode, key_phone); once the password
 * is changed the screen closes, back to the login.
 */
public class PhoneForgetPwdActivity extends PhonePasswordActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regLocView.setLocation(getIntent().getStringExtra("key_locname"), getIntent().getStringExtra("key_loccode"));
        phoneNumView.setText(getIntent().getStringExtra("key_phone"));
    }

    @Override
    protected int getSubmitText() {
        return R.string.forget_pwd_button;
    }

    @Override
    protected int getLoadingText() {
        return R.string.forget_pwd_loading;
    }

    @Override
    protected void submit(String phone, String code, String pwdMd5) {
        UserHttpManager.resetPassword(phone, getLocCode(), code, pwdMd5, new SimpleModelRequestListener<BaseBean>() {
            @Override
            public void onResponse(BaseBean response) {
                ToastUtils.showToast(PhoneForgetPwdActivity.this, getString(R.string.forget_pwd_ok_text));
                finish();
            }

            @Override
            public void onFailure(HttpError error, int errno, String errmsg, BaseBean data) {
                onSubmitFailed(errmsg);
            }
        });
    }
}
