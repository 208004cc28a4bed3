/*
 * Shows the current user's avatar, nickname, gender, birthday and location, read from UserUtils,
 * and lets each row open its editor. The avatar and nickname editors are separate screens whose
 * results come back in onActivityResult. Gender, birthday and city pickers call back into the
 * update methods, which send the change through UserHttpManager under a loading dialog. On success
 * an update redraws its row and notifies UserEventDispatcher. A picked avatar file that still
 * reads as empty is re-checked by handleMessage every 300 ms through the weak handler, up to
 * maxAvatarCheckCount times, before it is uploaded.
 */
package com.evrefen.play.user.infoedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.base.BaseActivity;
import com.bralefen.base.WeakHandler;
import com.bralefen.dialog.LoadingDialog;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserEventDispatcher;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.user.bean.AnchorMeBean;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.BitmapUtils;
import com.bralefen.utils.BitmapUtils2;
import com.bralefen.utils.FileUtils;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.dialog.DialogSelectedFragment;
import com.evrefen.play.user.infoedit.menu.ChooseGenderMenu;
import com.evrefen.play.user.infoedit.menu.OnGenderSelectedListener;
import com.evrefen.play.user.infoedit.dialog.DialogSelectedBirthdayFragment;
import com.evrefen.view.TopBarView;

import java.io.File;

/**
 * Acts as the click listener for every row, the target of its own WeakHandler messages, and the
 * gender menu's callback.
 */
public class UserInfoEditActivity extends BaseActivity implements View.OnClickListener, WeakHandler.IHandler, OnGenderSelectedListener{
    public static final String TAG = "UserInfoEditActivity";

    /**
     * These request codes are passed to ActivityNavigator and matched again in onActivityResult to
     * tell the photo result from the nickname result.
     */
    private static final int REQUEST_CODE_AVATAR = 1001;
    private static final int REQUEST_CODE_NICKNAME = 1004;
    private static final int REQUEST_CODE_UNUSED = 1010;

    /**
     * Messages with what 1 drive the avatar file check in handleMessage.
     */
    private final WeakHandler handler = new WeakHandler(this);
    private SimpleDraweeView avatarImage;
    private TextView nicknameView;
    private TextView genderView;
    private TextView birthdayView;
    private TextView locationView;
    private LoadingDialog loadingDialog;
    /**
     * The file to upload is set from the photo result and replaced by a rewritten copy when the
     * picked file reads as empty.
     */
    File avatarFile;
    /**
     * At 300 ms between checks, 50 checks wait about 15 seconds before the upload goes ahead
     * anyway.
     */
    int maxAvatarCheckCount = 50;
    /**
     * Counts the empty reads of the current file and returns to 0 after each upload that
     * handleMessage starts.
     */
    int avatarCheckCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());

        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar);
        topBarView.setTitle("个人资料");
        topBarView.setRightVisible(false);
        findViewById(R.id.user_avatar).setOnClickListener(this);
        avatarImage = (SimpleDraweeView) findViewById(R.id.img_avatar);

        findViewById(R.id.user_nickname).setOnClickListener(this);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);

        findViewById(R.id.user_gender).setOnClickListener(this);
        genderView = (TextView) findViewById(R.id.tv_gender);

        findViewById(R.id.user_birthday).setOnClickListener(this);
        birthdayView = (TextView) findViewById(R.id.tv_birthday);

        findViewById(R.id.user_location).setOnClickListener(this);
        locationView = (TextView) findViewById(R.id.tv_location);

        // The rows start from the stored profile; later, each successful update redraws only its
        // own row.
        showAvatar(UserUtils.getUserAvatar());
        showNickname(UserUtils.getUserNickname());
        showGender(UserUtils.getUserGender());
        showBirthday(UserUtils.getUserBirthday());
        showLocation(UserUtils.getUserLocation());
    }

    private void showLocation(String location) {
        // An empty location shows a prompt string in its place.
        if (TextUtils.isEmpty(location)) {
            location = BralefenUtils.getString(R.string.user_location_choose);
        }
        locationView.setText(location);
    }

    private void showBirthday(String birthday) {
        // An empty birthday shows a prompt string in its place.
        if (TextUtils.isEmpty(birthday)) {
            birthday = BralefenUtils.getString(R.string.user_birthday_choose);
        }
        birthdayView.setText(birthday);
    }

    private void showGender(int gender) {
        int genderRes = R.string.user_gender_female;
        // Only the value 1 shows male; every other value shows female.
        if(1 == gender){
            genderRes = R.string.user_gender_male;
        }
        genderView.setText(genderRes);
    }

    private void showAvatar(String avatar) {
        ImageLoader.getInstance().displayImage(avatarImage, avatar);
    }

    private void showNickname(String nickname) {
        nicknameView.setText(nickname);
    }

    private int getContentLayoutId() {
        return R.layout.activity_userinfo_edit;
    }

    @Override
    public void onClick(View v) {
        // The avatar and nickname rows open screens whose results return keyed by the request
        // codes; the other rows open pickers on this screen.
        int viewId = v.getId();
        switch (viewId) {
            case R.id.user_avatar:
                ActivityNavigator.startPhotoSourceChoose(this, REQUEST_CODE_AVATAR);
                break;
            case R.id.user_nickname:
                ActivityNavigator.startModifyNickName(this, REQUEST_CODE_NICKNAME);
                break;
            case R.id.user_gender:
                showGenderPicker();
                break;
            case R.id.user_birthday:
                showBirthdayPicker();
                break;
            case R.id.user_location:
                showLocationPicker();
                break;
            default:
                break;
        }
    }

    private void showLocationPicker() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("selected_address");
        // A picker already shown under this tag is removed in the same transaction, so repeated
        // taps do not stack dialogs.
        if (prev != null) {
            ft.remove(prev);
        }
        DialogSelectedFragment newFragment = DialogSelectedFragment.newInstance("选择城市");
        // The listener receives the fragment itself so it can read the choice and dismiss the
        // dialog.
        newFragment.setConfirmListener(new AddressSelectClickListener(this, newFragment));
        newFragment.show(ft, "selected_address");
    }

    private void showBirthdayPicker() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("selected_birthday");
        if (prev != null) {
            ft.remove(prev);
        }
        // The picker starts at the stored birthday.
        DialogSelectedBirthdayFragment newFragment = DialogSelectedBirthdayFragment.newInstance("选择日期", UserUtils.getUserBirthday());
        newFragment.setConfirmClickListener(new BirthdaySelectClickListener(this, newFragment));
        newFragment.show(ft, "selected_birthday");
    }

    private void showGenderPicker() {
        ChooseGenderMenu genderMenu = new ChooseGenderMenu();
        // The menu reports the choice through onGenderSelected.
        genderMenu.setOnGenderSelectedListener(this);
        genderMenu.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each early exit in this branch shows an upload failure toast and starts no upload.
        if(REQUEST_CODE_AVATAR == requestCode){
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    LivingLog.d(TAG, "modify avator data is null");
                    ToastUtils.showToast(this, "头像上传失败~");
                    return;
                }
                String filePath = data.getStringExtra("file");
                if (TextUtils.isEmpty(filePath)) {
                    LivingLog.d(TAG, "modify avator filePath is null");
                    ToastUtils.showToast(this, "头像上传失败~");
                    return;
                }
                LivingLog.d(TAG, "modify avator filePath =" + filePath);
                avatarFile = new File(filePath);
                if (!avatarFile.exists()) {
                    LivingLog.d(TAG, "modify avator file is not exist");
                    ToastUtils.showToast(this, "头像上传失败~");
                    return;
                }
                // The file is decoded before the length check so that, if it reads as empty, the
                // bitmap can be written out to a new file.
                Bitmap bm = BitmapUtils2.decodeFileSampled(filePath, 1);
                LivingLog.d(TAG, "modify avator file length = " + avatarFile.length());
                // A zero-length file is written again to the take-picture path. If that copy has
                // content, it is uploaded at once and the polling is skipped; otherwise the
                // polling below still runs on the original file.
                if (avatarFile.length() == 0) {
                    String tempFilePath = FileUtils.getTakePictureFilePath(this);
                    File tempFile = new File(tempFilePath);
                    if (BitmapUtils.writeToFile(bm, tempFile, 100, false)) {
                        LivingLog.e("devuser", "tempFile--length==" + tempFile.length());
                        LivingLog.d(TAG, "modify avator tempFile---length=" + tempFile.length());
                    }
                    if(tempFile.length() > 0){
                        avatarFile = tempFile;
                        uploadAvatar();
                        LivingLog.d(TAG, "modify avator tempFile---uploading");
                        LivingLog.e("devuser", "tempFile--uploading");
                        return;
                    }
                }
                // Pending what-1 messages are removed first so that only one check chain runs.
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        }else if(REQUEST_CODE_NICKNAME == requestCode){
            // The new nickname is read back from UserUtils rather than from the result intent,
            // then broadcast and shown.
            if (resultCode == Activity.RESULT_OK) {
                UserEventDispatcher.getInstance().onFollow(UserUtils.getUserNickname());
                showNickname(UserUtils.getUserNickname());
            }
        }
    }

    // Polls until the picked avatar file has content (or the retry limit is hit), then uploads it.
    @Override
    public void handleMessage(Message msg) {
        // Once the activity is finishing, the check chain stops and no upload starts.
        if (isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 1:
                // After the limit, the file is uploaded whatever its length, and the counter
                // resets.
                if (avatarCheckCount >= maxAvatarCheckCount) {
                    LivingLog.d(TAG, "ModifyUserActivity modify avator length==0 count=" + maxAvatarCheckCount);
                    handler.removeMessages(1);
                    uploadAvatar();
                    avatarCheckCount = 0;
                } else {
                    handler.removeMessages(1);
                    // Each empty read counts and schedules the next check 300 ms later; when
                    // avatarFile is null, nothing is scheduled and the chain ends.
                    if(avatarFile != null && avatarFile.length() == 0){
                        avatarCheckCount++;
                        LivingLog.e("devuser", "curCount==" + avatarCheckCount);
                        LivingLog.d(TAG, "ModifyUserActivity modify avator length=0 count=" + avatarCheckCount);
                        handler.sendEmptyMessageDelayed(1, 300);
                    }else if(avatarFile != null && avatarFile.length() > 0){
                        LivingLog.e("devuser", "ModifyUserActivity modify avator length=" + avatarFile.length() + " count=" + avatarCheckCount);
                        LivingLog.d(TAG, "ModifyUserActivity modify avator length=" + avatarFile.length() + " count=" + avatarCheckCount);
                        uploadAvatar();
                        avatarCheckCount = 0;
                    }
                }
                break;
        }
    }

    private void uploadAvatar() {
        // With no file, neither a request nor a loading dialog is started.
        if(avatarFile != null){
            // Only success is handled here; failures go to ModifyUserInfoListener.onFailure.
            UserHttpManager.updateAvatar(avatarFile, new ModifyUserInfoListener(this) {
                @Override
                public void onResponse(AnchorMeBean element) {
                    ToastUtils.showToast(activity, "修改头像成功！");
                    // The row shows the head value the server returns, not the local file.
                    showAvatar(element.head);
                    UserEventDispatcher.getInstance().onUserSelected(element.head);
                    dismissLoading();
                }
            });
            showLoading();
        }
    }

    /**
     * This method is package-private so that BirthdaySelectClickListener can call it. It passes -1
     * for gender and null for location, the same values the other update methods pass for fields
     * they do not change.
     */
    final void updateBirthday(final String birthday){
        UserHttpManager.updateUserInfo(-1, null, birthday, new ModifyUserInfoListener(this) {
            @Override
            public void onResponse(AnchorMeBean element) {
                ToastUtils.showToast(activity, "修改生日成功！");
                showBirthday(birthday);
                UserEventDispatcher.getInstance().onReport(birthday);
                dismissLoading();
            }
        });
        showLoading();
    }

    /**
     * This method is called by AddressSelectClickListener, and only the location argument is set.
     */
    final void updateLocation(final String location){
        UserHttpManager.updateUserInfo(-1, location, null, new ModifyUserInfoListener(this) {
            @Override
            public void onResponse(AnchorMeBean element) {
                ToastUtils.showToast(activity, "修改所在地成功！");
                showLocation(location);
                UserEventDispatcher.getInstance().onBlock(location);
                dismissLoading();
            }
        });
        showLoading();
    }

    @Override
    public void onGenderSelected(int gender) {
        updateGender(gender);
    }

    private void updateGender(final int gender) {
        // The selected gender is sent with null location and birthday, and the row is redrawn only
        // after the server accepts it.
        UserHttpManager.updateUserInfo(gender, null, null, new ModifyUserInfoListener(this) {
            @Override
            public void onResponse(AnchorMeBean element) {
                ToastUtils.showToast(activity, "修改性别成功！");
                showGender(gender);
                UserEventDispatcher.getInstance().onTabSelected(gender);
                dismissLoading();
            }
        });
        showLoading();
    }

    private void showLoading() {
        // One dialog is created lazily and reused for every request on this screen.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    final void dismissLoading() {
        // A response that arrives after the activity is destroyed leaves the dialog alone.
        if(!isDestroy){
            Utils.dismissDialog(loadingDialog);
        }
    }

    /**
     * This is the shared base for the update callbacks: each subclass supplies onResponse, while
     * every failure shows a message and closes the loading dialog.
     */
    abstract class ModifyUserInfoListener extends SimpleModelRequestListener<AnchorMeBean> {
        final UserInfoEditActivity activity;

        ModifyUserInfoListener(UserInfoEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(HttpError error, int errno, String msg, AnchorMeBean element) {
            super.onFailure(error, errno, msg, element);
            // An empty or null server message is replaced by a fixed network-unavailable text, so
            // the toast is never blank.
            if(TextUtils.isEmpty(msg)){
                msg = "网络不可用，请稍后重试";
            }
            ToastUtils.showToast(activity, msg);
            activity.dismissLoading();
        }
    }
}
