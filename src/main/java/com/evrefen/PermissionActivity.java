/*
 * Checks the permissions named in the intent and, if any is missing, asks the system for them,
 * then finishes with a result code for the caller. needsPermission can also be called on its own
 * to decide whether to start this screen at all. The result starts as denied in onCreate, so any
 * way of leaving early reports denial; it turns to granted only when nothing was missing or every
 * answer was a grant.
 */
package com.evrefen;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.bralefen.base.BaseActivity;

/**
 * Asks for the runtime permissions of the "permissions" extra and answers the
 * caller with RESULT_GRANTED (0) when all were granted, else RESULT_DENIED (also on back).
 */
public class PermissionActivity extends BaseActivity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final int RESULT_GRANTED = 0;
    public static final int RESULT_DENIED = 1;
    private static final int REQUEST_CODE = 1;

    /** True when any of the permissions is not granted yet. */
    public static boolean needsPermission(Activity activity, String[] permissions) {
        // Below Android M permissions are granted at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that back, or any close before an answer, reports denied.
        setResult(RESULT_DENIED);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (!needsPermission(this, permissions)) {
            setResult(RESULT_GRANTED);
            finish();
        } else if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty answer, as when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // One denial is enough: answers {GRANTED, DENIED} leave granted false.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? RESULT_GRANTED : RESULT_DENIED);
        finish();
    }
}
