/*
 * Holds the channel count, sample rate and bits per sample of a player's decoded audio. set stores
 * all three together, and each getter returns 0 until set is first called.
 */
package com.qihoo.livecloud.play;

/**
 * Format of the decoded PCM audio of a player.
 */
public class AudioInfo {

    private int channel;
    private int sampleRate;
    private int bitsPerSample;

    public void set(int channel, int sampleRate, int bitsPerSample) {
        this.channel = channel;
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
    }

    public int getChannel() {
        return channel;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }
}
