/*
 * Demo screen with two buttons, each given its own click listener built around this activity. For
 * its whole lifetime the activity is registered with the ShareManager singleton and logs every
 * share result it is told about. Registration in onCreate is paired with unregistration in
 * onDestroy. showShareImageDialog opens an image-share dialog for a fixed file on external
 * storage.
 */
package com.bralefen.share;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alimon.lib.asocial.share.ShareManager;
import com.alimon.lib.asocial.share.ShareResultListener;
import com.bralefen.base.BaseActivity;
import com.bralefen.finish.ShareImageDialogFragment;
import com.bralefen.utils.LivingLog;
import com.evrefen.R;

import java.io.File;

public class ShareDemoActivity extends BaseActivity implements ShareResultListener {

    public static final String LOG_TAG = "PlayFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_demo_activity);

        findViewById(R.id.demo_share_btn).setOnClickListener(new DemoClickListener(this));
        findViewById(R.id.demo_share_link_btn).setOnClickListener(new ShareClickListener(this));

        // Registered here and removed in onDestroy, so the singleton keeps no reference to this
        // activity once it is destroyed.
        ShareManager.getInstance().registerShareResultListener(this);
    }

    final void showShareImageDialog() {
        // The image is always the file named 1.jpg at the root of external storage; nothing here
        // checks that it exists.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "1.jpg";
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A dialog already shown under the same tag is removed in the same transaction that shows
        // the new one, so only one copy is on screen.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("selected_address");
        if (prev != null) {
            ft.remove(prev);
        }
        ShareImageDialogFragment dialog = ShareImageDialogFragment.newInstance(path);
        dialog.show(ft, "selected_address");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareManager.getInstance().unRegisterShareResultListener(this);
    }

    @Override
    public void onShareResponse(String errorMsg, int errorCode, String shareTo) {
        // Only logs the result; the demo takes no other action on success or failure.
        LivingLog.d(LOG_TAG, "onShareResponse:errorMsg:", errorMsg,
                "errorCode:", errorCode,
                "shareTo:", shareTo);
    }
}
