/*
 * Opens DialogHelper's two confirm-style dialogs in a Robolectric activity and clicks one button
 * on each. A single callback serves both dialogs: it appends the name of each method it receives
 * to a list and keeps the last dialog it was handed. The test can therefore check three things
 * after each click: which callback ran, that the callback got that exact dialog, and that the
 * dialog closed. A final check covers the order across both clicks.
 */
package com.evrefen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.dialog.DialogCallback;
import com.evrefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * DialogHelper's confirm dialog: its buttons reach the caller's callback and close the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    /**
     * Grows by one name per callback call across both dialogs; the last assertion expects exactly
     * confirm then cancel, so a doubled or misrouted click shows up there.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Overwritten on every callback, so the assertSame right after each click sees only that
     * click's dialog.
     */
    private Dialog reported;

    private final DialogCallback callback = new DialogCallback() {
        @Override
        public void onConfirm(ConfirmDialog dialog) {
            calls.add("confirm");
            reported = dialog;
        }

        @Override
        public void onCancel(ConfirmDialog dialog) {
            calls.add("cancel");
            reported = dialog;
        }
    };

    @Test
    public void eachButtonReachesItsCallbackAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The confirm variant returns its dialog directly; the custom-buttons variant below is
        // fetched through ShadowDialog instead.
        Dialog confirm = DialogHelper.showConfirmDialog(activity, "确认删除会话？", callback);
        assertEquals("确认删除会话？", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        confirm.findViewById(R.id.btn_dialog_confirm).performClick();
        assertSame(confirm, reported);
        assertFalse(confirm.isShowing());

        DialogHelper.showCustomButtonsDialog(activity, "未开启通知权限，是否开启？", callback, "去开启", "忽略");
        // The most recently shown dialog, which is the custom one because it opened after the
        // confirm dialog.
        Dialog custom = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView cancelButton = (TextView) custom.findViewById(R.id.btn_dialog_cancel);
        // The last argument passed above is expected on the cancel button, so the labels are given
        // as confirm label, then cancel label.
        assertEquals("忽略", cancelButton.getText().toString());
        cancelButton.performClick();
        assertSame(custom, reported);
        assertFalse(custom.isShowing());

        assertEquals("[confirm, cancel]", calls.toString());
    }
}
