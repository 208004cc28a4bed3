package com.bralefen.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class DialogFragmentUtils {

    /**
     * A transaction to show a dialog fragment under the tag: a fragment already under that tag is
     * removed in it, so the dialog is never shown twice.
     */
    public static FragmentTransaction createDialogFragmentTransaction(FragmentActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment old = fm.findFragmentByTag(tag);
        if (old != null) {
            ft.remove(old);
        }
        return ft;
    }
}
