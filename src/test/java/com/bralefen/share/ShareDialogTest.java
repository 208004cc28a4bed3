/*
 * Each test opens the share sheet in a fresh FragmentActivity with the same other arguments,
 * varying only the URL, then clicks tiles by position in the RecyclerView and drains the main
 * looper after each step. Copy link is checked through the clipboard, the toast and the dismissed
 * dialog. A channel that needs another app is followed into the ShareFunctionActivity it starts,
 * and that screen's result reaches the listener registered on the shared ShareManager.
 */
package com.bralefen.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alimon.lib.asocial.share.ShareManager;
import com.alimon.lib.asocial.share.ShareResultListener;
import com.bralefen.utils.DialogFragmentUtils;
import com.evrefen.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet as the live room opens it, the share run it starts, and the copy-link path.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    private static final String URL = "http://h.share.example/l/index?liveid=7";

    /**
     * Each result is stored as message/code/channel so that one string comparison checks all three
     * parts.
     */
    private final List<String> results = new ArrayList<>();
    private final ShareResultListener resultListener = new ShareResultListener() {
        @Override
        public void onShareResponse(String msg, int code, String channelName) {
            results.add(msg + "/" + code + "/" + channelName);
        }
    };

    /**
     * ShareManager is a singleton, so the listener is removed after every test; otherwise it would
     * outlive the test and keep collecting results.
     */
    @After
    public void tearDown() {
        ShareManager.getInstance().unRegisterShareResultListener(resultListener);
    }

    private FragmentActivity activity;

    /**
     * Builds a new activity on each call, so a second call within one test replaces activity and
     * later checks on started activities look at the new one.
     */
    private RecyclerView openSheet(String url) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog.newInstance("主播开播啦", "快来看", null, url, "小明", 0)
                .show(DialogFragmentUtils.createDialogFragmentTransaction(activity, "ShareDialog"), "ShareDialog");
        // The show is committed through a fragment transaction; idling first lets the fragment
        // attach and inflate so its RecyclerView can be found.
        idle();
        ShareDialog dialog = (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        return (RecyclerView) dialog.findViewById(R.id.rv_share_types);
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where clicks and fragment commits
        // post their work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String label(RecyclerView tiles, int index) {
        return ((TextView) tiles.getChildAt(index).findViewById(R.id.share_type_label)).getText().toString();
    }

    /**
     * Runs the share screen the operation started, as Android would: a start from inside the app
     * carries the app's package as referrer, which Robolectric leaves unset.
     */
    private ShareFunctionActivity runStartedShare() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShareFunctionActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ShareFunctionActivity> controller = Robolectric.buildActivity(ShareFunctionActivity.class, started);
        // The referrer is set before setup so that onCreate already sees it.
        ReflectionHelpers.setField(Activity.class, controller.get(), "mReferrer", activity.getPackageName());
        ShareFunctionActivity share = controller.setup().get();
        idle();
        return share;
    }

    @Test
    public void sheetShowsChannelsAndCopyLinkPutsTheUrlOnTheClipboard() {
        RecyclerView tiles = openSheet(URL);
        // Tile indices used below are 1 for the app share, 2 for the channel whose missing client
        // the third test reports, and 5 for copy link.
        assertEquals(6, tiles.getChildCount());
        assertEquals("朋友圈", label(tiles, 0));
        assertEquals("微信", label(tiles, 1));
        assertEquals("复制链接", label(tiles, 5));

        tiles.getChildAt(5).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        // Copying the link closes the sheet and starts no activity.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weixinShareFromTheSheetReportsTheMissingApp() {
        ShareManager.getInstance().registerShareResultListener(resultListener);
        RecyclerView tiles = openSheet(URL);
        tiles.getChildAt(1).performClick();
        idle();

        ShareFunctionActivity share = runStartedShare();
        // With the app missing, the listener hears the failure with code 1 and the channel name,
        // and the share screen finishes itself.
        assertEquals("[分享失败/1/WEIXIN]", results.toString());
        assertTrue(share.isFinishing());
    }

    @Test
    public void copyWithoutUrlAndQqWithoutClientFailWithoutSharing() {
        // With a null URL the copy fails: the failure toast shows and the clipboard stays empty.
        RecyclerView tiles = openSheet(null);
        tiles.getChildAt(5).performClick();
        idle();
        assertEquals("复制链接失败", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());

        // A second sheet in a new activity, so the check on started activities sees only what this
        // click started.
        tiles = openSheet(URL);
        tiles.getChildAt(2).performClick();
        idle();
        assertEquals("快快安装一个QQ客户端吧！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
