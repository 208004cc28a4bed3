package com.bralefen.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evrefen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade dialog built as UpgradeManager builds it: CustomDialog style, an update layout,
 * show() first and then the texts.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsTheTextsItIsGiven() {
        UpgradeDialog dialog = new UpgradeDialog(activity, R.style.CustomDialog, R.layout.dialog_update_alert);
        dialog.show();
        dialog.setTitleText("85%的用户正在使用最新版");
        dialog.setContentText("修复了已知问题");
        dialog.setTimeText("2019-03-01");
        dialog.setVersionText("2.3.0");

        assertEquals("85%的用户正在使用最新版", text(dialog, R.id.dlg_title));
        assertEquals("修复了已知问题", text(dialog, R.id.dlg_content));
        assertEquals("发布日期:2019-03-01", text(dialog, R.id.dlg_content_time));
        assertEquals("最新版本:2.3.0", text(dialog, R.id.dlg_content_version));
    }

    @Test
    public void backReachesTheCallbackAndClosesTheDialog() {
        UpgradeDialog dialog = new UpgradeDialog(activity, R.style.CustomDialog, R.layout.dialog_update_confirm);
        dialog.show();
        final List<Object> results = new ArrayList<>();
        dialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                results.add(obj);
            }
        });
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();

        assertEquals(1, results.size());
        assertFalse(dialog.isShowing());
    }

    private static String text(UpgradeDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
