/*
 * Drives the profile editor opened from the my tab against StubServer, checking each change both
 * in the server's user record and in the editor's text views. Each test logs in with its own phone
 * number, so the record it reads belongs to that test alone. Server answers come back
 * asynchronously, so checks poll with until rather than asserting at once. The last test exercises
 * the photo source chooser on its own, feeding it the permission screen's result by hand.
 */
package com.evrefen.play.user.infoedit;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.bralefen.user.UserUtils;
import com.bralefen.wheel.widget.WheelView;
import com.evrefen.AppSession;
import com.evrefen.MainActivity;
import com.evrefen.PermissionActivity;
import com.evrefen.R;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Profile editing from the my tab: each change goes to the server, and the screen shows it once the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest {

    @Test
    public void genderAndBirthdayChangedOnTheScreenReachTheServer() throws Exception {
        String uid = AppSession.login("13700000911", "改资料的人");
        UserEndpoints.User user = StubServer.get().users.findUser(uid);
        UserInfoEditActivity edit = openFromMyTab();
        TextView gender = (TextView) edit.findViewById(R.id.tv_gender);
        TextView birthday = (TextView) edit.findViewById(R.id.tv_birthday);
        // A freshly logged-in user shows 女 before any change.
        assertEquals("女", gender.getText().toString());
        // No birthday yet: the birthday placeholder, not the location one.
        assertEquals(edit.getString(R.string.user_birthday_choose), birthday.getText().toString());

        edit.findViewById(R.id.user_gender).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.txt_male).performClick();
        // Both sides must agree: the server stores male as sex 1 and the screen then shows 男.
        until(() -> user.sex == 1 && "男".contentEquals(gender.getText()));

        edit.findViewById(R.id.user_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment found by its tag, after the looper idles so the fragment
        // transaction has run.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("selected_birthday");
        // The year wheel lists the current year first, so index thisYear - 1995 is 1995; month
        // index 2 and day index 6 are zero-based, giving 1995-03-07.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        ((WheelView) picker.getView().findViewById(R.id.id_year)).setCurrentItem(thisYear - 1995);
        ((WheelView) picker.getView().findViewById(R.id.id_month)).setCurrentItem(2);
        ((WheelView) picker.getView().findViewById(R.id.id_day)).setCurrentItem(6);
        picker.getView().findViewById(R.id.tv_confirm).performClick();
        // The server stores the birthday as yyyy-MM-dd, and the screen shows the same text.
        until(() -> "1995-03-07".equals(user.birthday) && "1995-03-07".contentEquals(birthday.getText()));
    }

    @Test
    public void locationIsPickedFromTheProvinceList() throws Exception {
        String uid = AppSession.login("13700000912", "选城市的人");
        UserInfoEditActivity edit = openFromMyTab();
        edit.findViewById(R.id.user_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The address picker shares the confirm flow of the birthday picker but uses the tag
        // selected_address.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("selected_address");
        ((WheelView) picker.getView().findViewById(R.id.id_province)).setCurrentItem(2);
        ((WheelView) picker.getView().findViewById(R.id.id_city)).setCurrentItem(1);
        picker.getView().findViewById(R.id.tv_confirm).performClick();
        UserEndpoints.User user = StubServer.get().users.findUser(uid);
        TextView location = (TextView) edit.findViewById(R.id.tv_location);
        // The server and the screen store province and city joined by a single space.
        until(() -> "广东省 深圳市".equals(user.address) && "广东省 深圳市".contentEquals(location.getText()));
    }

    @Test
    public void nicknameSavedOnItsScreenReachesTheServerAndATypedLetterReplacesASelectionAtTheLimit() throws Exception {
        String uid = AppSession.login("13700000913", "旧名字");
        UserInfoEditActivity edit = openFromMyTab();
        edit.findViewById(R.id.user_nickname).performClick();
        // The nickname screen is started for a result, so the test builds it from the recorded
        // intent.
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        ModifyUserNickNameActivity nickname = Robolectric.buildActivity(ModifyUserNickNameActivity.class, intent).setup().get();
        EditText input = (EditText) nickname.findViewById(R.id.et_nickanme);

        // Ten Chinese characters weigh 20, the limit: select all and type a letter.
        input.setText("一二三四五六七八九十");
        input.selectAll();
        // Replacing the whole selection mimics typing over it; the length rule must still accept
        // an edit that shrinks text already at the weight of 20.
        input.getText().replace(input.getSelectionStart(), input.getSelectionEnd(), "a");
        assertEquals("a", input.getText().toString());

        input.setText("新名字");
        nickname.findViewById(R.id.txt_right).performClick();
        UserEndpoints.User user = StubServer.get().users.findUser(uid);
        // Saving both finishes the nickname screen and updates the server record.
        until(() -> nickname.isFinishing() && "新名字".equals(user.nickname));
    }

    @Test
    public void pickedAvatarIsUploadedAndTheServersAddressKept() throws Exception {
        String uid = AppSession.login("13700000914", "换头像的人");
        UserInfoEditActivity edit = openFromMyTab();
        edit.findViewById(R.id.user_avatar).performClick();
        // The picker is never run: an 8x8 PNG written to the cache directory is returned as its
        // "file" result.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = new File(edit.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file", photo.getPath()));
        UserEndpoints.User user = StubServer.get().users.findUser(uid);
        // The avatar kept by UserUtils must equal the server's head value, not the local file
        // path.
        until(() -> user.head != null && user.head.equals(UserUtils.getUserAvatar()));
    }

    @Test
    public void cameraAsksForPermissionAndABackFromItOpensNoCamera() {
        ActivityPhotoSourceChoose chooser = Robolectric.buildActivity(ActivityPhotoSourceChoose.class).setup().get();
        chooser.findViewById(R.id.layout_camera).performClick();
        // Moves the looper clock 300 ms so the chooser's delayed reaction to the click runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Intent ask = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());

        // Leaving the permission screen with back answers "denied": no camera.
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Clears what the permission screen started on setup, so only the back press decides the
        // outcome.
        shadowOf(permission).clearNextStartedActivities();
        permission.onBackPressed();
        assertEquals(PermissionActivity.RESULT_DENIED, shadowOf(permission).getResultCode());
        // The denied code is handed back to the chooser by hand, as the system would on return.
        shadowOf(chooser).receiveResult(ask, shadowOf(permission).getResultCode(), null);
        assertNull(shadowOf(chooser).getNextStartedActivity());
        // A denial starts no camera and only explains itself in a toast.
        assertEquals("拍照权限获取失败，请用其它方式获取图片", ShadowToast.getTextOfLatestToast());

    }

    /**
     * Opens the editor the way the my tab's user header does, through the recorded intent.
     */
    private static UserInfoEditActivity openFromMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.user_info_container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup().get();
    }
}
