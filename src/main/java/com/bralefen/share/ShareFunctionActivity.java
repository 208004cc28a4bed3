/*
 * Activity that takes a ShareInfo from its starting intent, carries out one share through the
 * ShareManager singleton, then finishes. handleIntent picks the route. Weibo Story video shares
 * check the Weibo client and either use a local video or download one while the loading view shows
 * a percentage. Some video-cover images first get a play button drawn on, QQ and Qzone shares and
 * images that are not valid URLs are shared directly, and every other image is loaded as a bitmap
 * first. Results arrive through the ShareListener and WbShareCallback methods, are passed on to
 * Config.mSharelistener when it is set, and end the activity through doFinish. A WeakHandler
 * delivers the hide-loading, show-loading and delayed-close messages.
 */
package com.bralefen.share;

import static com.alimon.lib.asocial.share.ShareManager.ShareChannel.QQ;
import static com.alimon.lib.asocial.share.ShareManager.ShareChannel.QZONE;
import static com.alimon.lib.asocial.share.ShareManager.ShareChannel.WEIXIN;
import static com.alimon.lib.asocial.share.ShareManager.ShareChannel.WEIXIN_CIRCLE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alimon.lib.asocial.constant.Config;
import com.alimon.lib.asocial.share.ShareListener;
import com.alimon.lib.asocial.share.ShareManager;
import com.alimon.lib.asocial.utils.ShareUtil;
import com.engine.imageloader.ImageLoader;
import com.evrefen.R;
import com.bralefen.base.BaseActivity;
import com.bralefen.base.WeakHandler;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.DownloadFileRequest;
import com.bralefen.network.Request.FileRequestListener;
import com.bralefen.utils.BitmapUtilsLite;
import com.bralefen.utils.FileUtils;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.bralefen.views.common.BlackBGViewLoading;
import com.evrefen.env.AppEnv;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.File;
import java.lang.reflect.Field;

public class ShareFunctionActivity extends BaseActivity implements ShareListener,
        WeakHandler.IHandler, WbShareCallback {

    private static final String TAG = "dev-share";
    public static final String SHARE_INFO_EXTRA = "share_info_extra";
    /**
     * Sent from onActivityResult with the CLOSE_SHARE_FUNCTION_DELAY value of 500 and handled by
     * calling doFinish.
     */
    private static final int CLOSE_SHARE_FUNCTION_CODE = 101;
    private static final int CLOSE_SHARE_FUNCTION_DELAY = 500;
    private static final int MSG_HID_SHARE_LOADING = 501;
    private static final int MSG_SHOW_SHARE_LOADING = 502;
    private BlackBGViewLoading shareLoading;

    /**
     * Its messages come back through handleMessage below, which this activity supplies as
     * WeakHandler.IHandler.
     */
    private WeakHandler handler = new WeakHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_function);
        shareLoading = (BlackBGViewLoading) findViewById(R.id.share_loading);
        // This text is replaced by a percentage while a Weibo Story video downloads.
        shareLoading.setLoadingText("准备分享...");
        // 分享前删除视频缓存.
        FileUtils.clearWeiBoStoryVideoCache(this);
        // Only the starting intent is processed as a share; later intents reaching onNewIntent are
        // treated as Weibo responses.
        handleIntent(getIntent());
    }

    /**
     * Set in handleIntent from the intent extra; every later share step reads it.
     */
    ShareInfo shareInfo;
    /**
     * Assigned when the download request asks for its target file, and read in onResponse to get
     * the saved video path.
     */
    File downloadVideoFile;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            ShareManager.getInstance().handleWeiboResponse(intent, this);
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Above API 21 the referrer is read by reflection, and the activity finishes unless it is
        // empty or equals com.evrefen, case ignored. A failed read returns the empty default and
        // passes, while a null referrer fails both comparisons, so the activity finishes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            String refer = reflectGetReferrer();
            if (!"".equalsIgnoreCase(refer) && !"com.evrefen".equalsIgnoreCase(refer)) {
                finish();
                return;
            }
        }
        // Without the extra the method returns before any share is attempted.
        shareInfo = intent.getParcelableExtra(SHARE_INFO_EXTRA);
        if (shareInfo == null) {
            return;
        }
        String imageUrl = shareInfo.imageUrl;
        if (shareInfo.channel == ShareManager.ShareChannel.WEIBO_STORY) {
            // The hide message is posted first, so the loading view is not left showing on the
            // error paths below.
            handler.sendEmptyMessage(MSG_HID_SHARE_LOADING);
            // Each of the two checks that fails shows its toast, reports onError to
            // Config.mSharelistener when set, and finishes.
            if (!com.sina.weibo.sdk.b_2.a(this)) {
                ToastUtils.showToast(this, "快快安装一个微博客户端吧！");
                if (Config.mSharelistener != null) {
                    Config.mSharelistener.onError("快快安装一个微博客户端吧！", "快快安装一个微博客户端吧！");
                }
                doFinish();
                return;
            }
            if (!com.sina.weibo.sdk.b_2.b(this)) {
                ToastUtils.showToast(this, "升级至新版微博才能完成分享哦！");
                if (Config.mSharelistener != null) {
                    Config.mSharelistener.onError("升级至新版微博才能完成分享哦！", "升级至新版微博才能完成分享哦！");
                }
                doFinish();
                return;
            }

            // A missing video param ends the share with the parameter-error message.
            if (shareInfo.mVideoParam == null) {
                ToastUtils.showToast(this, "参数错误,暂时无法分享到微博故事");
                if (Config.mSharelistener != null) {
                    Config.mSharelistener.onError("参数错误,暂时无法分享到微博故事", "参数错误,暂时无法分享到微博故事");
                }
                doFinish();
            } else {
                // A local path takes precedence over the mp4 URL. With watermark state 0 the file
                // must exist, state 1 shares at once without checking, and any other state neither
                // shares nor finishes.
                if (shareInfo.mVideoParam.localVideoPath != null) {
                    String videoPath = shareInfo.mVideoParam.localVideoPath;
                    if (shareInfo.mVideoParam.mWatermarkState == 0) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            shareInfo.mVideoParam.localVideoPath = videoPath;
                            doShare();
                        } else {
                            ToastUtils.showToast(this, "参数错误,暂时无法分享到微博故事");
                            if (Config.mSharelistener != null) {
                                Config.mSharelistener.onError("参数错误,暂时无法分享到微博故事", "参数错误,暂时无法分享到微博故事");
                            }
                            doFinish();
                        }
                    } else if (shareInfo.mVideoParam.mWatermarkState == 1) {
                        doShare();
                    }
                } else if (shareInfo.mVideoParam.mp4 != null) {
                    // With no local path, the mp4 URL is downloaded into the Weibo Story cache and
                    // shared from there; with neither value set, nothing happens.
                    FileRequestListener<File> downloadFileRequestListener = new FileRequestListener<File>() {

                        @Override
                        public void onResponse(File response) {
                            // When isStop is set, the download result is discarded and the
                            // activity finishes.
                            if (isStop) {
                                doFinish();
                                return;
                            }
                            dismissProgressBarDialog();
                            // A file under 10 bytes is treated as a failed download; a 0-byte
                            // response, for example, goes to this error path.
                            if (response.length() < 10) {
                                ToastUtils.showToast(ShareFunctionActivity.this, "下载失败,稍后重试");
                                if (Config.mSharelistener != null) {
                                    Config.mSharelistener.onError("下载失败,稍后重试", "下载失败,稍后重试");
                                }
                                doFinish();
                            } else {
                                // Shares from downloadVideoFile, the path getFile built for this
                                // request, rather than from response.
                                shareInfo.mVideoParam.localVideoPath = downloadVideoFile.getAbsolutePath();
                                doShare();
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            dismissProgressBarDialog();
                            ToastUtils.showToast(ShareFunctionActivity.this, "下载失败,稍后重试");
                            if (Config.mSharelistener != null) {
                                Config.mSharelistener.onError("下载失败,稍后重试", "下载失败,稍后重试");
                            }
                            doFinish();
                        }

                        @Override
                        public void onAsyncResponse(File zipFile) {

                        }
                    };

                    final DownloadFileRequest downloadFileRequest = new DownloadFileRequest(0, shareInfo.mVideoParam.mp4, downloadFileRequestListener) {

                        @Override
                        public File getFile() {
                            // Names the file with the current milliseconds plus .mp4, inside the
                            // cache folder cleared in onCreate.
                            String videoFileName = String.valueOf(System.currentTimeMillis()) + ".mp4";
                            downloadVideoFile = new File(FileUtils.getWeiBoStoryVideoCache(ShareFunctionActivity.this), videoFileName);
                            return downloadVideoFile;
                        }

                        @Override
                        public void onDownloadProgress(long downloadSize, long totalSize, boolean complete) {
                            // Multiplying before dividing keeps integer precision, and the check
                            // guards against a zero or unknown total. 3000 of 12000 bytes gives
                            // 3000*100/12000 = 25, shown as 25%.
                            long percent = totalSize > 0 ? downloadSize * 100 / totalSize : 0;
                            setProgressBarDialogProgress((int) percent);
                        }
                    };


                    showProgressBarDialog();
                    setProgressBarDialogProgress(0);
                    HttpClient.addRequest(downloadFileRequest);
                }
            }
        } else if (shareInfo.channel != ShareManager.ShareChannel.WEIBO && (shareInfo.from == 2 || shareInfo.from == 9) && !TextUtils.isEmpty(imageUrl) && !imageUrl.contains("image.example")) {
            // Non-Weibo shares whose from is 2 or 9, with a non-empty image value lacking
            // image.example, go through addPlayBtn.
            addPlayBtn(imageUrl);
        } else if (shareInfo.channel == ShareManager.ShareChannel.QQ || shareInfo.channel == ShareManager.ShareChannel.QZONE || !ShareUtil.isValidUrl(shareInfo.imageUrl)) {
            // QQ and Qzone shares, and image values that are not valid URLs, are shared without
            // loading the bitmap first.
            doShare();
        } else {
            // All remaining cases load the image first, and BitmapShareSubscriber receives the
            // result.
            downloadBitmap(imageUrl);
        }
    }

    private void showProgressBarDialog() {
        shareLoading.setVisibility(View.VISIBLE);
    }

    final void dismissProgressBarDialog() {
        shareLoading.setVisibility(View.GONE);
    }

    final void setProgressBarDialogProgress(int progress) {
        // Overwrites the loading text, so the initial preparing text is gone once progress starts.
        shareLoading.setLoadingText(progress + "%");
    }

    /**
     * Reads Activity's hidden mReferrer field by reflection. Any exception is logged and the empty
     * default returned, while a null field value comes back as null.
     */
    private String reflectGetReferrer() {
        String re = "";
        try {
            Class mActivityClass = Class.forName("android.app.Activity");
            Field mReferrerField = mActivityClass.getDeclaredField("mReferrer");
            mReferrerField.setAccessible(true);
            re = (String) mReferrerField.get(this);
            LivingLog.e("dev-refer", "get refer -----------re:" + re);
        } catch (Exception e) {
            LivingLog.e("dev-refer", "get refer error.", e);
        }
        return re;
    }

    final void doShare() {
        // GIF files go to WeChat as raw bytes read from imageUrl, which is treated here as a local
        // file path.
        if (ShareUtil.isGifPath(shareInfo.imageUrl) && WEIXIN == shareInfo.channel) {
            ShareManager.getInstance().shareToWeiXinGif(shareInfo.url, shareInfo.title, shareInfo.desc, FileUtils.file2bytes(shareInfo.imageUrl));
        } else {
            // Shares without a video param pass an empty video path.
            String videoPath = "";
            if (shareInfo.mVideoParam != null) {
                videoPath = shareInfo.mVideoParam.localVideoPath;
            }
            ShareManager.getInstance().share(this, shareInfo.url, shareInfo.title, shareInfo.desc, shareInfo.imageUrl, shareInfo.channel, this, shareInfo.onlyImage, videoPath);
        }
        // WeChat channels finish right after handing off. Other channels finish later, when
        // onSuccess, onError or onCancel calls doFinish.
        if (shareInfo.channel == WEIXIN || shareInfo.channel == WEIXIN_CIRCLE) {
            finish();
        }
    }

    private void addPlayBtn(String imagePath) {
        // Only valid local paths get a play button; http URLs, invalid paths and a null bitmap
        // from decoding share the image unchanged.
        if (imagePath.startsWith("http")) {
            doShare();
            return;
        } else if (!ShareUtil.isValidPath(imagePath)) {
            doShare();
            return;
        } else {
            Bitmap bitmap = BitmapUtilsLite.addPlayButtonFromPath(imagePath);
            if (bitmap == null) {
                doShare();
            } else {
                if (shareInfo.channel == QQ || shareInfo.channel == QZONE) {
                    // QQ、QQ空间：先把带播放按钮的图片存成本地文件，再按路径分享
                    final String path = FileUtils.getThumbFileFolder(AppEnv.getContext())
                            + File.separator + "video_cover_" + System.currentTimeMillis() + ".jpg";
                    // If saving fails, imageUrl keeps the original path and the share still runs.
                    if (BitmapUtilsLite.storeBitmapToFile(bitmap, path)) {
                        shareInfo.imageUrl = path;
                    }
                    // The bitmap has been written or abandoned by now, so it is recycled before
                    // doShare.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    doShare();
                } else {
                    try {
                        // Other channels receive the bitmap directly. Anything thrown while
                        // sharing is reported through onError.
                        ShareManager.getInstance().share(this, shareInfo.url, shareInfo.title, shareInfo.desc, bitmap, shareInfo.channel, this, shareInfo.onlyImage);
                    } catch (Throwable t) {
                        LivingLog.e(TAG, "share bitmap error.", t);
                        onError("分享失败", "分享失败");
                    }
                }
                // Repeats doShare's early finish for WeChat, since the bitmap branch does not pass
                // through doShare.
                if (shareInfo.channel == WEIXIN || shareInfo.channel == WEIXIN_CIRCLE) {
                    finish();
                }
            }
        }
    }

    private void downloadBitmap(String imageUrl) {
        ImageLoader.getInstance().loadBitmap(imageUrl, ShareFunctionActivity.this, new BitmapShareSubscriber(ShareFunctionActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareManager.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LivingLog.d("dev-hj", "share-activityResult, requestCode:" + requestCode + ", resultCode:" + resultCode + ", data:" + data);

        // Request codes 10103 and 10104 go to ShareManager's QQ and Qzone result handler. Code 765
        // with result code 0 (RESULT_CANCELED) schedules a delayed close, and any other result is
        // only logged.
        if (requestCode == 10103 || requestCode == 10104) {
            ShareManager.getInstance().onActivityResultDataForQQOrQzone(requestCode, resultCode, data);
        } else if (requestCode == 765 && resultCode == 0) {
            handler.sendEmptyMessageDelayed(CLOSE_SHARE_FUNCTION_CODE, CLOSE_SHARE_FUNCTION_DELAY);
        }
    }

    @Override
    public void onWbShareSuccess() {
        LivingLog.d("dev-share", "=WbShareCallback#onWbShareSuccess=");
        ShareManager.getInstance().onWbShareSuccess();
    }

    @Override
    public void onWbShareFail() {
        LivingLog.d("dev-share", "=WbShareCallback#onWbShareFail=");
        ShareManager.getInstance().onWbShareFail();
    }

    @Override
    public void onWbShareCancel() {
        LivingLog.d("dev-share", "=WbShareCallback#onWbShareCancel=");
        ShareManager.getInstance().onWbShareCancel();
    }

    @Override
    public void onSuccess(Object resp, ShareManager.ShareChannel channel) {
        LivingLog.d("dev-hj", "share-onSuccess, channel:" + channel);
        if (Config.mSharelistener != null) {
            Config.mSharelistener.onSuccess(resp, channel);
        }
        doFinish();
    }

    @Override
    public void onError(String errorText, String errorInfo) {
        if (Config.mSharelistener != null) {
            Config.mSharelistener.onError(errorText, errorInfo);
        }
        doFinish();
    }

    @Override
    public void onCancel() {
        LivingLog.d("dev-hj", "share-onCancel, cancel share");
        if (Config.mSharelistener != null) {
            Config.mSharelistener.onCancel();
        }
        doFinish();
    }

    /**
     * synchronized on the activity, so finish calls from the download callbacks and the handler
     * run one at a time. finish may still be called more than once.
     */
    final synchronized void doFinish() {
        this.finish();
    }

    @Override
    public void handleMessage(Message msg) {
        // Unknown message codes are ignored.
        switch (msg.what) {
            case CLOSE_SHARE_FUNCTION_CODE:
                doFinish();
                break;
            case MSG_HID_SHARE_LOADING:
                shareLoading.setVisibility(View.GONE);
                break;
            case MSG_SHOW_SHARE_LOADING:
                shareLoading.setVisibility(View.VISIBLE);
                break;
        }
    }

}
