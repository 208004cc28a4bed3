package com.evrefen.xiaonengchat;

import android.app.Activity;
import android.os.Bundle;

import cn.xiaoneng.uiapi.Ntalker;

import com.bralefen.user.UserUtils;

/**
 * The customer-service chat, opened from the my page, the payment screen and a chat notification (set in
 * BaseApplication through XPush): it opens the chat SDK's own chat for the logged-in user, then closes.
 */
public class TestChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK learns of a user who logged in after the start here.
        if (UserUtils.isLogin()) {
            Ntalker.getBaseInstance().login(UserUtils.getUserId(), UserUtils.getUserNickname(), 0);
        }
        Ntalker.getBaseInstance().startChat(this);
        finish();
    }
}
