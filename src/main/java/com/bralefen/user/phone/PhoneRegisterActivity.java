package com.bralefen.user.phone;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.bean.LoginResultBean;
import com.evrefen.R;

/**
 * Registers a phone number with the SMS code sent to it and a password. The new user is logged in
 * (the session saved as a login saves it) and the screen answers RESULT_OK.
 */
public class PhoneRegisterActivity extends PhonePasswordActivity {

    @Override
    protected int getSubmitText() {
        return R.string.register_button;
    }

    @Override
    protected int getLoadingText() {
        return R.string.register_loading;
    }

    @Override
    protected void submit(String phone, String code, String pwdMd5) {
        UserHttpManager.register(phone, getLocCode(), getLocName(), code, pwdMd5,
                new SimpleModelRequestListener<LoginResultBean>() {
                    @Override
                    public void onResponse(LoginResultBean response) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error, int errno, String errmsg, LoginResultBean data) {
                        onSubmitFailed(errmsg);
                    }
                });
    }
}
