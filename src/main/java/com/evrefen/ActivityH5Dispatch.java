/*
 * Turns an incoming link's data URI into an in-app action, then closes itself without ever showing
 * a window. onCreate splits the URI path into segments and passes the first two to dispatch.
 * dispatch acts only when the first segment is "goto": "payment" opens the payment screen, and
 * "play" reads query parameters and posts a LivePlayRunnable to the main thread 500 ms later. A
 * parse error, a short path or an unknown segment just finishes the activity.
 */
package com.evrefen;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bralefen.base.BaseActivity;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.LivingLog;
import com.evrefen.play.utils.LiveRequestApi;

public class ActivityH5Dispatch extends BaseActivity {
    public static final String TAG = "ActivityH5Dispatch";
    /**
     * Static handler on the main looper, so a runnable posted here still runs after this activity
     * has finished.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden because the activity exists only to route the link.
        setVisible(false);
        try {
            String data = getIntent().getDataString();
            LivingLog.d(TAG, "data = " + data);
            Uri uri = Uri.parse(data);
            if (uri == null) {
                finish();
                return;
            }
            String path = uri.getPath();
            if (TextUtils.isEmpty(path)) {
                finish();
                return;
            }
            // Example: path "/goto/play" splits into ["", "goto", "play"] because of the leading
            // slash, so the method is at index 1 and the argument at index 2. "/goto" yields only
            // two entries and is rejected.
            String[] paths = path.split("/");
            if (paths.length <= 2) {
                finish();
                return;
            }
            dispatch(paths[1], paths[2], uri);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void dispatch(String method, String arg, Uri uri) {
        if (!TextUtils.equals(method, "goto")) {
            finish();
            return;
        }
        if (TextUtils.equals(arg, "payment")) {
            ActivityNavigator.startPayment(this);
            finish();
        } else if (TextUtils.equals(arg, "play")) {
            if (uri == null) {
                return;
            }
            String uid = uri.getQueryParameter("uid");
            String superUid = uri.getQueryParameter("superUid");
            String head = uri.getQueryParameter("head");
            // isMic stays false and level stays 0 when the parameter is absent or does not parse.
            // Boolean.parseBoolean is true only for "true", ignoring case.
            boolean isMic = false;
            String isMicString = uri.getQueryParameter("isMic");
            if (!TextUtils.isEmpty(isMicString)) {
                try {
                    isMic = Boolean.parseBoolean(isMicString);
                } catch (Exception e) {

                }
            }
            int level = 0;
            String levelString = uri.getQueryParameter("level");
            if (!TextUtils.isEmpty(levelString)) {
                try {
                    level = Integer.parseInt(levelString);
                } catch (Exception e) {

                }
            }

            String nickName = uri.getQueryParameter("nickname");

            // prepare() runs now, and the play runnable runs about 500 ms later on the main
            // thread, after this activity has already called finish().
            LiveRequestApi.prepare();
            mainHandler.postDelayed(new LivePlayRunnable(
                    this,
                    uid,
                    superUid,
                    head,
                    isMic,
                    nickName,
                    level), 500);

            finish();
        } else {
            finish();
        }
    }
}
