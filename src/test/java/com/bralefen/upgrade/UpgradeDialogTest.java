/*
 * Shows an UpgradeDialog in a plain activity, attaches a callback, then presses back: the callback
 * must be called exactly once and the dialog must be closed.
 */
package com.bralefen.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrefen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade dialog built as UpgradeManager builds it (CustomDialog style, an update layout): back reaches its
 * callback.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void backReachesTheCallbackAndClosesTheDialog() {
        UpgradeDialog dialog = new UpgradeDialog(activity, R.style.CustomDialog, R.layout.dialog_update_confirm);
        dialog.show();
        final List<Object> results = new ArrayList<>();
        // The callback is set after show, so the test also covers a callback attached to a dialog
        // already on screen.
        dialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                results.add(obj);
            }
        });
        assertTrue(dialog.isShowing());

        // Back is the only action taken, so the single recorded result and the closed dialog both
        // come from this press.
        dialog.onBackPressed();

        assertEquals(1, results.size());
        assertFalse(dialog.isShowing());
    }
}
