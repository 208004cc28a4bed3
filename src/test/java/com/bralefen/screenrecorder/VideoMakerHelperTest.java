/*
 * Builds the end watermark for an odd 721x1281 size, waits until the helper reports it finished,
 * then reads back the files it wrote. Odd sizes come out rounded down to even: 720 wide in
 * portrait, and 1280 wide in landscape, where the axes are swapped. The logo x of 283 is checked
 * against the 720 portrait width.
 */
package com.bralefen.screenrecorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrefen.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The end-of-video watermark: the star marks are drawn at the even target size (landscape with the axes swapped),
 * the logo animation's frames are copied from the assets and the logo is centred.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMakerHelperTest {

    @Test
    public void endWaterMarkWritesTheMarksAndCopiesEveryLogoFrame() throws Exception {
        final VideoMakerHelper helper = new VideoMakerHelper();
        helper.setProducer("录制的人", "11");
        helper.setStar("主播", "12");
        helper.makeEndWaterMark(721, 1281);
        MainLooperWait.until("the watermark", helper::isMakeFinish);

        Bitmap portrait = BitmapFactory.decodeFile(VideoMakerHelper.getEndStarPath(false));
        assertEquals(720, portrait.getWidth());
        assertEquals(270, portrait.getHeight());
        Bitmap landscape = BitmapFactory.decodeFile(VideoMakerHelper.getEndStarPath(true));
        assertEquals(1280, landscape.getWidth());
        assertEquals(190, landscape.getHeight());
        // The loop is inclusive from LOGO_ANIMATE_FIRST up to LOGO_ANIMATE_COUNT; each frame on
        // disk must match the asset of the same name byte for byte.
        for (int i = VideoMakerHelper.LOGO_ANIMATE_FIRST; i <= VideoMakerHelper.LOGO_ANIMATE_COUNT; i++) {
            File frame = new File(VideoMakerHelper.getEndLogoDir(), "logo_" + i + ".png");
            try (InputStream asset = RuntimeEnvironment.getApplication().getAssets()
                    .open("video_end_animation/logo_" + i + ".png")) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(frame.toPath()));
            }
        }
        assertEquals(283, helper.getLogoAnimateX(false));
    }
}
