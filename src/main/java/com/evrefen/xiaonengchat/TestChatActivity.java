package com.evrefen.xiaonengchat;

import android.app.Activity;

/**
 * The screen a customer-service chat notification opens (set in BaseApplication through XPush).
 */
public class TestChatActivity extends Activity {
}
