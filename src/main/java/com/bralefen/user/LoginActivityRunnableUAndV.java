/*
 * Runnable holding a LoginAndRegisterActivity; when run, it hides the activity's loading indicator
 * first and then reports login success.
 */
package com.bralefen.user;

class LoginActivityRunnableUAndV implements Runnable {
    final LoginAndRegisterActivity activity;

    LoginActivityRunnableUAndV(LoginAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.onLoginSuccess();
    }
}
