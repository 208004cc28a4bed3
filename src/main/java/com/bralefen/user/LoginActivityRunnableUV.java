/*
 * Runnable bound to one LoginAndRegisterActivity; run calls hideLoading and then onLoginSuccess on
 * it, in that order.
 */
package com.bralefen.user;

class LoginActivityRunnableUV implements Runnable {
    final LoginAndRegisterActivity activity;

    LoginActivityRunnableUV(LoginAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.onLoginSuccess();
    }
}
