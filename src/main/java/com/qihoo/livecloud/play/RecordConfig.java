package com.qihoo.livecloud.play;

/**
 * Output format of a recording: video size in pixels, video bitrate in bit/s and frame rate.
 * A value of 0 keeps the source's.
 */
public class RecordConfig {

    private int width;
    private int height;
    private int bitrate;
    private int fps;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getFps() {
        return fps;
    }
}
