/*
 * Draws the pieces of an end-of-video watermark. These are a music label and portrait and
 * landscape cards showing star and producer names with boxed IDs. makeEndWaterMark saves the cards
 * as PNGs on a JobWorker task and copies the logo animation frames from assets. A generation
 * counter lets only the newest request set the finish flag. setStar and setProducer must come
 * before card drawing or the placement getters, since those call mStarID.equals.
 */
package com.bralefen.screenrecorder;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bralefen.GlobalFunctionsLite;
import com.bralefen.env.AppEnvLite;
import com.bralefen.utils.BitmapUtilsLite;
import com.bralefen.utils.FileUtilsLite;
import com.bralefen.utils.JobWorker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoMakerHelper {

    /**
     * ARGB colour used for all text and lines drawn here.
     */
    private static final int TEXT_COLOR = 0xFFD3D3D3;

    public final static int WATERMARK_PORTRAIT_RIGHT = 3;
    public final static int WATERMARK_PORTRAIT_BOTTOM = 70;
    public final static int WATERMARK_LAND_RIGHT = 4;
    public final static int WATERMARK_LAND_TOP = 38;
    public final static int WATERMARK_DAKA_RIGHT = 10;
    public final static int WATERMARK_DAKA_BOTTOM = 24;

    /**
     * Logo frame size in pixels, used to centre the logo horizontally and to offset the star card
     * below it.
     */
    private static final int LOGO_ANIMATE_WIDTH = 154;
    private static final int LOGO_ANIMATE_HEIGHT = 39;
    public static final int LOGO_ANIMATE_FIRST = 1;
    /**
     * Frames are numbered from LOGO_ANIMATE_FIRST to LOGO_ANIMATE_COUNT inclusive, 27 files in
     * all.
     */
    public static final int LOGO_ANIMATE_COUNT = 27;

    // 主播身份和录制身份同时存在的情况下，简介的高度
    private static final int USER_INFOS_HEIGHT_PORTRAIT = 270;
    /**
     * Heights of the saved card bitmaps; getStarY subtracts the same 270 and 190 to place a card
     * above the logo.
     */
    private static final int USER_INFOS_HEIGHT_LAND = 190;

    private String mProducer;
    private String mProducerID;
    private String mStar;
    private String mStarID;
    private int mTargetWidth;
    private int mTargetHeight;
    // 设计为多任务时线程安全
    AtomicBoolean mIsEndwatermarkFinish = new AtomicBoolean(false);
    // 后台任务串行执行；只有最新一次请求的任务才会置完成标记
    private final Object mMakeLock = new Object();
    /**
     * Guards the counter increment with the flag reset, and the task's final check with the flag
     * set, so a new request cannot fall between a task's check and its set.
     */
    private final Object mGenerationLock = new Object();
    /**
     * Volatile because the task reads it outside mGenerationLock to skip work already made stale.
     */
    private volatile int mMakeGeneration;
    public void setProducer(String producer, String producerID) {
        mProducer = producer;
        mProducerID = producerID;
    }

    /**
     * Returns true only when the name or ID changed; TextUtils.equals counts two nulls as equal.
     */
    public boolean setStar(String star, String starID) {
        boolean ret = !TextUtils.equals(mStar, star) || !TextUtils.equals(mStarID, starID);
        if (ret) {
            mStar = star;
            mStarID = starID;
        }
        return ret;
    }

    public boolean isMakeFinish() {
        return mIsEndwatermarkFinish.get();
    }

    /**
     * 生产音乐信息水印
     */
    public Bitmap makeMusicInfoMark(String musicName, String singer, int width) {
        // An odd width is rounded down to even, so 721 becomes 720.
        if (width % 2 == 1) {
            width--;
        }
        /** **偷个懒用画笔在bitmap上画一个很简单的标签** **/

        TextPaint textPaint = new TextPaint();
        textPaint.setShadowLayer(2, 0, 0, 0x99000000);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(40.0f);
        float name_length = textPaint.measureText(musicName);
        float max = Math.min(name_length, width);
        float bias = 0;
        // The name wraps to the even width; bias is zero, so no extra line spacing is added.
        StaticLayout nameSl = new StaticLayout(musicName, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, bias, true);
        int height = nameSl.getHeight();
        if (height % 2 == 1) {
            height++;
        }
        int top1 = 10;
        int top2 = 9;
        // The layout height is rounded up to even and then raised by 100 to make room for the
        // lines and the singer row.
        height += 100;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint backPaint = new Paint();
        backPaint.setShadowLayer(2, 0, 0, 0x99000000);
        backPaint.setColor(TEXT_COLOR);
        backPaint.setTypeface(Typeface.DEFAULT);
        float strokeWidth = 1.5f;
        backPaint.setStrokeWidth(strokeWidth);

        canvas.save();
        int left = 0;
        canvas.translate(0, top1);
        nameSl.draw(canvas);
        canvas.restore();
        // Drawn after restore, so this line sits at y 0, above the translated name text.
        canvas.drawLine(left, 0, left + max, 0, backPaint);

        // Uses the unrounded layout height. With a height of 47, the second line is at 10+47+9 =
        // 66 and the singer baseline at 102.
        int y = top1 + nameSl.getHeight() + top2 + 0;
        canvas.drawLine(left, y, left + max, y, backPaint);

        float textSize = 15.0f;
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setFilterBitmap(true);
        backPaint.setTextAlign(Paint.Align.LEFT);
        backPaint.setTextSize(40.0f);
        // The size set just before is overridden, so the singer text is drawn at 15.
        backPaint.setTextSize(textSize);
        String text = "演唱：" + singer;
        canvas.drawText(text, left, y + 36, backPaint);
        return bitmap;
    }

    public void makeEndWaterMark(int targetWidth, int targetHeight) {
        // Both sizes are rounded down to even before being stored for the card drawers and
        // placement getters.
        int w = targetWidth, h = targetHeight;
        if (w % 2 == 1) {
            w--;
        }
        if (h % 2 == 1) {
            h--;
        }
        mTargetWidth = w;
        mTargetHeight = h;
        final int generation;
        synchronized (mGenerationLock) {
            // Each request takes a new generation and clears the finish flag, so isMakeFinish
            // reports false until this request's task completes.
            generation = ++mMakeGeneration;
            mIsEndwatermarkFinish.set(false);
        }
        JobWorker.submit(new JobWorker.Task<Void>() {
            @Override
            public Void doInBackground() {
                synchronized (mMakeLock) {
                    // A newer request has already been made, so this task skips drawing; the newer
                    // task draws with the latest stored sizes.
                    if (generation != mMakeGeneration) {
                        return null;
                    }
                    copyLogo();
                    String portraitPath = getEndStarPath(false);
                    File markfile = new File(portraitPath);
                    // Any old file is deleted before the new bitmap is written to the same path.
                    if (markfile.exists()) {
                        markfile.delete();
                    }
                    Bitmap portrait = getBitmapPortrait();
                    BitmapUtilsLite.saveBitmapToDisk(portraitPath, portrait, false);
                    portrait.recycle();

                    String landscapePath = getEndStarPath(true);
                    File file = new File(landscapePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    Bitmap landscape = getBitmapLandscape();
                    BitmapUtilsLite.saveBitmapToDisk(landscapePath, landscape, false);
                    landscape.recycle();
                    synchronized (mGenerationLock) {
                        // An older task that finishes late leaves the flag alone; only the newest
                        // request's task sets it.
                        if (generation == mMakeGeneration) {
                            mIsEndwatermarkFinish.set(true);
                        }
                    }
                    return null;
                }
            }
        });
    }

    @NonNull
    final Bitmap getBitmapPortrait() {
        int w = mTargetWidth;
        int h = USER_INFOS_HEIGHT_PORTRAIT;
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColor(TEXT_COLOR);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        if (mStarID.equals(mProducerID)) {
            paint.setTextAlign(Paint.Align.CENTER);
            // Integer division happens before the conversion to float, so an odd width would lose
            // the half pixel; stored widths are even.
            float x = w / 2;
            int y = 17 + 0;
            float size = 17;
            paint.setTextSize(size);
            if (!TextUtils.isEmpty(mStar)) {
                canvas.drawText(mStar, x, y, paint);
            }

            y = 50 + 0;
            if (!TextUtils.isEmpty(mStarID)) {
                drawIdWithBoder(w, canvas, paint, 28, y, mStarID);
            }
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            float size = 15;
            paint.setTextSize(size);
            float x = mTargetWidth / 2;
            int y = 15 + 0;
            String text = "主播";
            canvas.drawText(text, x, y, paint);

            y = 127 + 0;
            text = "录制";
            if (!TextUtils.isEmpty(mProducer)) {
                canvas.drawText(text, x, y, paint);
            }

            y = 47 + 0;
            size = 17;
            paint.setTextSize(size);
            if (!TextUtils.isEmpty(mStar)) {
                canvas.drawText(mStar, x, y, paint);
            }

            y = 79 + 0;
            if (!TextUtils.isEmpty(mStarID)) {
                drawIdWithBoder(w, canvas, paint, 28, y, mStarID);
            }
            y = 159 + 0;
            size = 17;
            paint.setTextSize(size);
            if (!TextUtils.isEmpty(mProducer)) {
                canvas.drawText(mProducer, x, y, paint);
            }
            y = 191 + 0;
            if (!TextUtils.isEmpty(mProducerID)) {
                drawIdWithBoder(w, canvas, paint, 28, y, mProducerID);
            }
        }
        return result;
    }

    /**
     * Landscape card: it uses the target height as its width (as getLogoAnimateX does for
     * landscape) and a fixed height of 190, with the same layout choices as the portrait card.
     */
    final Bitmap getBitmapLandscape() {
        int w = mTargetHeight;
        int h = USER_INFOS_HEIGHT_LAND;
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColor(TEXT_COLOR);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (mStarID.equals(mProducerID)) {
            paint.setTextAlign(Paint.Align.CENTER);
            float x = w / 2;
            int y = 17 + 0;
            float size = 17;
            paint.setTextSize(size);
            if (!TextUtils.isEmpty(mStar)) {
                canvas.drawText(mStar, x, y, paint);
            }

            y = 60 + 0;
            if (!TextUtils.isEmpty(mStarID)) {
                drawIdWithBoder(w, canvas, paint, 28, y, mStarID);
            }
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            float size = 14;
            paint.setTextSize(size);
            float x = mTargetHeight / 2;
            int y = 14 + 0;
            String text = "主播";
            canvas.drawText(text, x, y, paint);

            y = 116 + 0;
            text = "录制";
            if (!TextUtils.isEmpty(mProducer)) {
                canvas.drawText(text, x, y, paint);
            }

            y = 44 + 0;
            size = 17;
            paint.setTextSize(size);
            if (!TextUtils.isEmpty(mStar)) {
                canvas.drawText(mStar, x, y, paint);
            }

            y = 77 + 0;
            if (!TextUtils.isEmpty(mStarID)) {
                drawIdWithBoder(w, canvas, paint, 28, y, mStarID);
            }

            y = 142 + 0;
            size = 18;
            paint.setTextSize(size);
            if (!TextUtils.isEmpty(mProducer)) {
                canvas.drawText(mProducer, x, y, paint);
            }

            y = 173 + 0;
            if (!TextUtils.isEmpty(mProducerID)) {
                drawIdWithBoder(w, canvas, paint, 28, y, mProducerID);
            }
        }
        return result;
    }

    /**
     * Callers set centre alignment, so each x is a text centre. "ID:" is measured at size 15 and
     * the id at 14, and the box is their widths plus 42, centred in width. For width 720, "ID:" 20
     * wide and id 60 wide: the box runs 299 to 421, "ID:" centres at 324 and the id at 372.
     */
    private void drawIdWithBoder(int width, Canvas canvas, Paint paint, int height, int y, String id) {
        final String strIdColon = "ID:";

        Rect idColonRect = new Rect();
        Rect idNumberRect = new Rect();
        paint.setTextSize(15);
        paint.getTextBounds(strIdColon, 0, strIdColon.length(), idColonRect);

        paint.setTextSize(14);
        paint.getTextBounds(id, 0, id.length(), idNumberRect);

        int wOval = idColonRect.width() + idNumberRect.width() + 42;
        int x = (width - wOval) / 2;
        // 文字居中绘制，x 为文字中心点坐标
        paint.setTextSize(15);
        canvas.drawText(strIdColon, x + 15 + idColonRect.width() / 2, y, paint);
        paint.setTextSize(14);
        canvas.drawText(id, x + 15 + idColonRect.width() + 4 + 4 + idNumberRect.width() / 2, y, paint);
        // The box top is 19 above the baseline and its height is passed in, 28 by every caller.
        y -= 19;
        // Stroke width and style are saved and restored so that the caller's later text draws with
        // its own fill paint.
        float bf = paint.getStrokeWidth();
        Paint.Style pf = paint.getStyle();
        paint.setStrokeWidth(1.4f);
        paint.setStyle(Paint.Style.STROKE);
        // 5.0以上才绘制圆角边框
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(x, y, x + wOval, y + height, 5.0f, 5.0f, paint);
        }
        paint.setStrokeWidth(bf);
        paint.setStyle(pf);
    }

    public static String getEndStarPath(boolean landscape) {
        return landscape ? GlobalFunctionsLite.GetAppDir(AppEnvLite.getContext()) + "video/localvideo_endstar_in_video_land_v3.png" :
                GlobalFunctionsLite.GetAppDir(AppEnvLite.getContext()) + "video/localvideo_endstar_in_video_v3.png";
    }

    /**
     * Returns null when opening the asset fails or it cannot be decoded as a bitmap.
     */
    public Bitmap getImageFromAssetsFile(Activity activity, String fileName) {
        Bitmap image = null;
        AssetManager am = activity.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public static String getEndLogoDir() {
        return GlobalFunctionsLite.GetAppDir(AppEnvLite.getContext()) + "video/logo2/";
    }

    public int getLogoAnimateY(boolean isLandscape, boolean isTowUserInfos) {
        // Fixed vertical offsets. Landscape depends only on whether the IDs match; portrait
        // depends only on isTowUserInfos.
        return isLandscape ? (mStarID.equals(mProducerID) ? 272 : 312) : (isTowUserInfos ? 500 : 354);
    }

    public int getLogoAnimateX(boolean isLandscape) {
        // Centres the logo across the card width: for 720 the x is (720-154)/2 = 283.
        return isLandscape ? (mTargetHeight - LOGO_ANIMATE_WIDTH) / 2 : (mTargetWidth - LOGO_ANIMATE_WIDTH) / 2;
    }

    public int getStarX(boolean isLandscape) {
        return 0;
    }

    /**
     * With two info blocks the card sits above the logo: portrait with different IDs gives
     * 500-26-270 = 204. Otherwise it sits below: for portrait with equal IDs, 354+39+19 = 412.
     */
    public int getStarY(boolean isLandscape, boolean isTowUserInfos) {
        if (isTowUserInfos) {
            return isLandscape ? (mStarID.equals(mProducerID) ? getLogoAnimateY(isLandscape, isTowUserInfos) - 22 - 190 :
                    getLogoAnimateY(isLandscape, isTowUserInfos) - 32 - 190) :
                    (mStarID.equals(mProducerID) ? getLogoAnimateY(isLandscape, isTowUserInfos) - 19 - 270 :
                            getLogoAnimateY(isLandscape, isTowUserInfos) - 26 - 270);
        } else {
            return mStarID.equals(mProducerID) ? getLogoAnimateY(isLandscape, isTowUserInfos) + LOGO_ANIMATE_HEIGHT + 19 :
                    getLogoAnimateY(isLandscape, isTowUserInfos) + LOGO_ANIMATE_HEIGHT + 26;
        }
    }

    public static void copyLogo() {
        String logoDir = getEndLogoDir();
        File logoDirFile = new File(logoDir);
        // Creates the logo directory before the frames are copied into it.
        logoDirFile.mkdirs();

        // Copies every frame on each call, using the same file name in the assets folder and the
        // target folder.
        for (int i = LOGO_ANIMATE_FIRST; i <= LOGO_ANIMATE_COUNT; i++) {
            String assetPath = "video_end_animation/" + String.format(Locale.getDefault(), "logo_%d.png", i);
            File logo = new File(logoDirFile, String.format(Locale.getDefault(), "logo_%d.png", i));
            FileUtilsLite.copyAssetToFile(AppEnvLite.getContext(), assetPath, logo.getAbsolutePath());
        }
    }
}
