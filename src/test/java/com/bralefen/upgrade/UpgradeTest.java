/*
 * Each test publishes a release with a versionCode on StubServer, then launches MainActivity,
 * whose update check runs in the background. Outcomes are awaited by polling the shown dialogs,
 * the log, the started activities or the notification. Cases cover a newer release showing the
 * confirm dialog, an equal version showing nothing, a matching download handed to the package
 * installer, and an MD5 mismatch ending in the retry notification. UpgradeManager's state lives in
 * static flags, so tearDown resets them as well as withdrawing the release.
 */
package com.bralefen.upgrade;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bralefen.utils.DiskUtils;
import com.evrefen.MainActivity;
import com.evrefen.R;
import com.evrefen.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The update check that the main screen starts, against releases published on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @After
    public void tearDown() {
        // Without this the release and the static dialog, download and loading flags would stay
        // set for the next test in the same JVM.
        StubServer.get().upgrade.withdraw();
        UpgradeManager.dialogShowing = false;
        UpgradeManager.downloading = false;
        UpgradeManager.loadingShowing = false;
    }

    @Test
    public void newerReleaseShowsTheConfirmDialogWithTheServersVersion() throws Exception {
        StubServer.get().upgrade.publish(2, "2.0.0", "修复了直播间卡顿", true, false, "app-2.apk", new byte[]{1, 2, 3});
        Robolectric.buildActivity(MainActivity.class).setup();

        UpgradeDialog dialog = awaitUpgradeDialog();
        assertEquals("最新版本:2.0.0", text(dialog, R.id.dlg_content_version));
        assertEquals("修复了直播间卡顿", text(dialog, R.id.dlg_content));
        // The dialog is checked for its close button as well as its texts, both filled from the
        // published release.
        assertTrue(dialog.findViewById(R.id.btn_close).isShown());
    }

    @Test
    public void silentCheckWithNoNewerVersionShowsNothing() throws Exception {
        // The installed build is versionCode 1.
        StubServer.get().upgrade.publish(1, "1.0.0", "当前版本", true, false, "app-1.apk", new byte[]{1});
        Robolectric.buildActivity(MainActivity.class).setup();

        // A dialog that never appears is not an event to wait on, so the test waits until
        // UpgradeManager has logged a line starting with ADDTIME, taken as the sign that the check
        // has run.
        until(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UpgradeManager.class.getSimpleName())) {
                if (item.msg.startsWith("ADDTIME = ")) {
                    return true;
                }
            }
            return false;
        });
        assertNull(findUpgradeDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void verifiedDownloadIsHandedToTheInstaller() throws Exception {
        // The published bytes are this app's real apk, so the downloaded file matches the release
        // and the installer step is reached.
        StubServer.get().upgrade.publish(4, "4.0.0", "新版本", true, false, "app-4.apk", appApk());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        awaitUpgradeDialog().findViewById(R.id.btn_update).performClick();
        Application app = activity.getApplication();
        Intent[] install = new Intent[1];
        // install[0] keeps an ACTION_VIEW intent once found; until then each poll pulls the next
        // started activity and stores it through the assignment, so other started intents are
        // skipped.
        until(() -> isView(install[0]) || isView(install[0] = shadowOf(app).getNextStartedActivity()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is saved in DiskUtils' base directory under the release's file name.
        assertEquals(DiskUtils.getBaseDir() + "app-4.apk", install[0].getData().getPath());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A finished download leaves no notification under UpgradeManager's id.
        assertNull(shadowOf(nm).getNotification(UpgradeManager.NOTIFICATION_ID));
    }

    @Test
    public void downloadWithWrongMd5FailsToTheRetryNotification() throws Exception {
        StubServer server = StubServer.get();
        server.upgrade.publish(3, "3.0.0", "新版本", true, false, "app-3.apk", new byte[]{9, 9, 9, 9});
        // The file on the server is replaced after the release was published: a good package of this app whose MD5
        // no longer matches.
        server.upgrade.putApk("app-3.apk", appApk());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        awaitUpgradeDialog().findViewById(R.id.btn_update).performClick();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> failed(nm));
        // The mismatching file is deleted, a failure toast is shown, and nothing is handed to the
        // installer.
        assertFalse(new File(DiskUtils.getBaseDir() + "app-3.apk").exists());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("升级失败"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Tapping the notification broadcasts the retry: the download runs again and fails again.
        PendingIntent retry = shadowOf(nm).getNotification(UpgradeManager.NOTIFICATION_ID).contentIntent;
        // Cancelling first makes failed() false until a new notification is posted, so the next
        // wait passes only on the retried download's own failure.
        nm.cancel(UpgradeManager.NOTIFICATION_ID);
        retry.send();
        until(() -> failed(nm));
    }

    /** This app's own package (the apk the build made: manifest and resources, package com.evrefen). */
    private static byte[] appApk() throws Exception {
        // The apk path is read from the build's test config on the classpath under the key
        // android_resource_apk.
        Properties config = new Properties();
        try (InputStream in = UpgradeTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
    }

    private static boolean isView(Intent intent) {
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction());
    }

    private static boolean failed(NotificationManager nm) {
        Notification n = shadowOf(nm).getNotification(UpgradeManager.NOTIFICATION_ID);
        // The failure notification is recognised by having a tap intent and a text ending in the
        // retry message; another notification under the same id without that text does not count.
        return n != null && n.contentIntent != null
                && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).endsWith("升级失败，点击重试");
    }

    private static UpgradeDialog awaitUpgradeDialog() throws Exception {
        // findUpgradeDialog is called again after the wait because until only reports that the
        // condition held, not the dialog it found.
        until(() -> findUpgradeDialog() != null);
        return findUpgradeDialog();
    }

    private static UpgradeDialog findUpgradeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs shown earlier and since dismissed, so isShowing
            // filters them out.
            if (d instanceof UpgradeDialog && d.isShowing()) {
                return (UpgradeDialog) d;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
