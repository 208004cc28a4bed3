/*
 * Shows an animated menu for taking a photo or picking one from the gallery, optionally passes the
 * image through the system crop action, and returns its file path as the "file" extra with result
 * -1. Clicks post delayed messages to a WeakHandler, so handleMessage starts the picker or the
 * camera (after a permission check), or finishes, only after the menu has begun hiding.
 * onActivityResult dispatches on the request code (1001 pick, 1002 camera, 1003 crop, 1111), and
 * photoPath is the shared state that each stage overwrites before returnResult reads it.
 */
package com.evrefen.play.user.infoedit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralefen.base.BaseActivity;
import com.bralefen.base.WeakHandler;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.BitmapUtils;
import com.bralefen.utils.FileUtils;
import com.bralefen.utils.ToastUtils;
import com.bralefen.views.MenuRelativeLayout;
import com.evrefen.PermissionActivity;
import com.evrefen.R;

import java.io.File;

public class ActivityPhotoSourceChoose extends BaseActivity implements View.OnClickListener, WeakHandler.IHandler {
    /**
     * Request codes for the gallery pick, camera capture and crop activities; onActivityResult
     * dispatches on these same numeric values.
     */
    private final int pickRequestCode = 1001;
    public final int cameraRequestCode = 1002;
    private final int cropRequestCode = 1003;
    private static final int DEFAULT_WIDTH = 1024;
    private static final int DEFAULT_HEIGHT = 1024;
    /**
     * Bound to this activity as its IHandler, so the delayed messages posted in onClick arrive in
     * handleMessage.
     */
    private WeakHandler handler = new WeakHandler(this);
    private View backgroundView;
    private MenuRelativeLayout menuLayout = null;
    /**
     * Values of msg.what posted by onClick: 1 opens the gallery, 2 the camera path, 3 finishes.
     */
    private final int msgPick = 1;
    private final int msgCamera = 2;
    private final int msgFinish = 3;
    /**
     * Current image path. launchCamera sets it to the capture file, the gallery result to the
     * queried path, startCrop to the crop output and returnResult to a thumbnail; it starts empty,
     * which the pick branch treats as failure.
     */
    private String photoPath = "";
    /**
     * Crop options come from the launching intent; cropping stays off and the aspect ratio stays
     * 1:1 unless a "crop" extra is present.
     */
    private boolean cropEnabled = false;
    private int aspectX = 1;
    private int aspectY = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_source_choose);
        // The crop options are read before initViews, which shows the menu at once.
        parseIntent();
        initViews();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Every option is read only inside this check, so aspectX and aspectY are ignored when the
        // intent has no "crop" extra.
        if (intent != null && intent.hasExtra("crop")) {
            this.cropEnabled = intent.getBooleanExtra("crop", false);
            if (intent.hasExtra("width")) {
                intent.getIntExtra("width", 1024);
            }

            if (intent.hasExtra("height")) {
                intent.getIntExtra("height", 1024);
            }

            if (intent.hasExtra("aspectX")) {
                this.aspectX = intent.getIntExtra("aspectX", 1);
            }

            if (intent.hasExtra("aspectY")) {
                this.aspectY = intent.getIntExtra("aspectY", 1);
            }

            if (intent.hasExtra("file_format")) {
                Bitmap.CompressFormat cf = (Bitmap.CompressFormat)intent.getSerializableExtra("file_format");
            }

        }
    }

    private void initViews() {
        this.backgroundView = this.findViewById(R.id.layout_bg);
        this.menuLayout = (MenuRelativeLayout)this.findViewById(R.id.layout_menu);
        RelativeLayout cameraLayout = (RelativeLayout)this.findViewById(R.id.layout_camera);
        RelativeLayout pickLayout = (RelativeLayout)this.findViewById(R.id.layout_pick);
        RelativeLayout cancelLayout = (RelativeLayout)this.findViewById(R.id.layout_cancel);
        cameraLayout.setOnClickListener(this);
        pickLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        this.backgroundView.setOnClickListener(this);
        // The hide duration of 200 matches the 200 delay onClick waits before acting, so the next
        // screen or the finish follows the hide animation.
        this.menuLayout.setShowDuration(300);
        this.menuLayout.setHideDuration(200);
        this.menuLayout.showMenu();
    }

    /**
     * Actions are posted with a delay rather than run directly. Cancel and background taps hide
     * the menu here, while pick and camera hide it later in handleMessage or launchCamera.
     */
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.layout_camera:
                this.handler.sendEmptyMessageDelayed(2, 200L);
                break;
            case R.id.layout_pick:
                this.handler.sendEmptyMessageDelayed(1, 200L);
                break;
            case R.id.layout_cancel:
            case R.id.layout_bg:
                this.menuLayout.hideMenu();
                this.handler.sendEmptyMessageDelayed(3, 200L);
        }

    }

    public void finish() {
        // The null check covers finish being called before initViews has found the background
        // view.
        if (this.backgroundView != null) {
            this.backgroundView.setBackgroundColor(this.getResources().getColor(R.color.color_alpha));
        }

        super.finish();
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                // Any exception from starting the picker is only printed, which leaves this
                // activity open with its menu hidden.
                try {
                    this.menuLayout.hideMenu();
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setType("image/*");
                    this.startActivityForResult(intent, 1001);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 2:
                // When camera permissions are missing, a permission request is started instead of
                // the camera.
                if (PermissionActivity.needsPermission(this, PermissionActivity.CAMERA_PERMISSIONS)) {
                    ActivityNavigator.requestPermission(this);
                } else {
                    this.launchCamera();
                }
                break;
            case 3:
                this.finish();
        }

    }

    private void launchCamera() {
        this.menuLayout.hideMenu();
        // The capture path is stored before the camera starts because the 1002 result branch reads
        // photoPath instead of the returned intent.
        this.photoPath = FileUtils.getTakePictureFilePath(this.getApplicationContext());
        File file = new File(this.photoPath);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is told to write its image straight to photoPath through a file URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(this.photoPath)));
        PackageManager pm = this.getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 65536);
        // If no activity resolves the capture intent, nothing is started and the activity stays
        // open with the menu hidden.
        if (resolveInfo != null) {
            this.startActivityForResult(intent, 1002);
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of 0 on code 1111 starts the camera. Any other value shows a toast and
        // returns without finishing, so this branch never reaches finish below.
        if(requestCode == 1111){
            if(resultCode == 0){
                launchCamera();
            }else{
                ToastUtils.showToast(this, "拍照权限获取失败，请用其它方式获取图片");
                return;
            }
        }else{
            if (requestCode == 1001) {
                // Any result other than 0 (RESULT_CANCELED) is treated as success.
                if (resultCode != 0) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Resolves the picked URI to a file path through the "_data" column of its
                        // first row.
                        String[] proj = new String[]{"_data"};
                        Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
                        if (cursor != null) {
                            try {
                                int column_index = cursor.getColumnIndex("_data");
                                if (column_index >= 0 && cursor.moveToFirst()) {
                                    this.photoPath = cursor.getString(column_index);
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                    }

                    // Fallback for when the query gives no path: use the URI's own path if it
                    // names an existing file.
                    if (TextUtils.isEmpty(this.photoPath) && uri != null && !TextUtils.isEmpty(uri.getPath()) && (new File(uri.getPath())).exists()) {
                        this.photoPath = uri.getPath();
                    }

                    // With no usable path, the activity reports result 0 and finishes.
                    if (TextUtils.isEmpty(this.photoPath)) {
                        ToastUtils.showToast(this, "从相册获取图片失败");
                        this.setResult(0);
                        this.finish();
                        return;
                    }

                    // Returning here skips finish, so the activity stays alive for the 1003 crop
                    // result.
                    if (this.cropEnabled) {
                        this.startCrop();
                        return;
                    }

                    this.returnResult();
                }
            } else if (requestCode == 1002) {
                if (resultCode != 0) {
                    // No data is read for the camera result; the image is already in the file that
                    // launchCamera stored in photoPath.
                    if (this.cropEnabled) {
                        this.startCrop();
                        return;
                    }

                    this.returnResult();
                }
            } else if (requestCode == 1003 && resultCode != 0) {
                this.returnResult();
            }

            // Reached for every code except 1111 unless cropping started. Success paths have
            // already set result -1; cancelled ones finish with the default result.
            this.finish();
        }
    }

    /**
     * Only the width is checked: an image wider than 1024 is replaced by a 1024x1024
     * center-cropped thumbnail JPEG at quality 80, named after the current millisecond time. For
     * example, 3000x2000 becomes a new 1024x1024 file, while 800x4000 is returned as is. Any
     * exception keeps the original path. The method sets the result but never finishes; its
     * callers do.
     */
    private void returnResult() {
        try {
            if (BitmapUtils.GetBitmapWH(this.photoPath).width > 1024) {
                Bitmap bitmap = BitmapFactory.decodeFile(this.photoPath);
                Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, 1024, 1024);
                String path = FileUtils.getThumbFileFolder(this);
                File file = new File(path, System.currentTimeMillis() + ".jpg");
                BitmapUtils.writeAndRecycle(thumb, file, 80);
                this.photoPath = file.getAbsolutePath();
            }
        } catch (Exception ignored) {

        }

        Intent intent = new Intent();
        intent.putExtra("file", this.photoPath);
        this.setResult(-1, intent);
    }

    private void startCrop() {
        try {
            // The "return-data" extra of false, with an "output" URI, has the crop write to a file
            // instead of returning the bitmap in the result.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(getFileUri(this, new File(this.photoPath)), "image/**");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", this.aspectX);
            intent.putExtra("aspectY", this.aspectY);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("return-data", false);
            String outputPath = FileUtils.getTakePictureFilePath(this.getApplicationContext());
            intent.putExtra("output", Uri.fromFile(new File(outputPath)));
            this.startActivityForResult(intent, 1003);
            // photoPath switches to the output only after the crop activity started, so after an
            // exception returnResult still hands back the uncropped image.
            this.photoPath = outputPath;
        } catch (Exception ex) {
            ex.printStackTrace();
            this.returnResult();
            this.finish();
        }

    }

    /**
     * Only on API level 24 is a MediaStore content URI built. It uses the image's _id found by its
     * _data path; if the image is not indexed but the file exists, a new row is inserted for the
     * path. Other levels get a plain file URI. On level 24 the result is null when the file is
     * neither indexed nor present.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri fileUri = null;
        if(Build.VERSION.SDK_INT != 24) {
            fileUri = Uri.fromFile(file);
        } else {
            String filePath = file.getAbsolutePath();
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
            if(cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                cursor.close();
                fileUri = Uri.withAppendedPath(baseUri, "" + id);
            } else if(file.exists()) {
                ContentValues values = new ContentValues();
                values.put("_data", filePath);
                fileUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            // Closes the cursor when no row was found; the found branch has already closed it.
            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return fileUri;
    }


}
