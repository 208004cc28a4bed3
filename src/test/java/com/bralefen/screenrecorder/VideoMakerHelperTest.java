package com.bralefen.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import com.evrefen.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The end-of-video watermark: the star marks are drawn and the logo animation's frames are copied from the assets.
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

        assertTrue(new File(VideoMakerHelper.getEndStarPath(false)).length() > 0);
        assertTrue(new File(VideoMakerHelper.getEndStarPath(true)).length() > 0);
        for (int i = VideoMakerHelper.LOGO_ANIMATE_FIRST; i <= VideoMakerHelper.LOGO_ANIMATE_COUNT; i++) {
            File frame = new File(VideoMakerHelper.getEndLogoDir(), "logo_" + i + ".png");
            assertEquals(154, BitmapFactory.decodeFile(frame.getPath()).getWidth());
        }
    }
}
