/*
 * Lets the login-success step be posted or passed as a Runnable; hideLoading is not called here.
 */
package com.bralefen.user;

/**
 * 只为了执行onLoginSuccess
 */
class LoginActivityRunnableV implements Runnable {
    final LoginAndRegisterActivity activity;

    LoginActivityRunnableV(LoginAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onLoginSuccess();
    }
}
