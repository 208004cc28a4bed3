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

    public RecordConfig setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RecordConfig setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public RecordConfig setFps(int fps) {
        this.fps = fps;
        return this;
    }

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
