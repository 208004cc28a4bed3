/*
 * Reads config.ini from a gift directory, parses it with Gson into a BigGiftBean and reports every
 * frame's PNG path to a GiftFrameListener2 on whatever thread runs it. run calls readConfig, then
 * parseConfig, then onFinish with the directory path, then drawFrames. Nothing is reported while
 * no listener is set. Callbacks stop once cancel sets the volatile flag, which another thread may
 * do at any time.
 */
package com.evrefen.view;

import android.util.Log;

import com.google.gson.Gson;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.bean.BigGiftBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 读取礼物目录下的config文件，按配置的起始帧、结束帧逐帧回调图片路径
 */
public class GiftAnimationTask implements Runnable {
    private String dirPath;
    /**
     * Volatile so that a cancel from another thread is seen by the running loop. The loops keep
     * iterating, but every callback is dropped.
     */
    private volatile boolean cancelled;
    private GiftFrameListener2 listener;
    protected int screenWidth = DisplayUtils.getWidth();
    protected int screenHeight = DisplayUtils.getHeight();

    public GiftAnimationTask(String dirPath) {
        this.dirPath = dirPath;
        this.cancelled = false;
    }

    @Override
    public void run() {
        BigGiftBean bigGiftBean = parseConfig(readConfig());
        notifyFinished();
        drawFrames(bigGiftBean);
    }

    private void notifyFinished() {
        if (cancelled || listener == null) {
            return;
        }

        listener.onFinish(dirPath);
    }

    private boolean drawFrames(BigGiftBean bean) {
        boolean result = false;
        // An empty or missing config makes readConfig return an empty string, which Gson parses to
        // null, so no frame is reported and false is returned.
        if (bean == null || bean.getImageList() == null || bean.getImageList().size() <= 0) {
            return false;
        }

        for (BigGiftBean.ImageListBean item : bean.getImageList()) {
            for (int i = 0; i < item.getAnimation().size(); i++) {
                BigGiftBean.ImageListBean.AnimationBean animationBean = item.getAnimation().get(i);
                for (int repeat = 0; repeat < animationBean.getRepeatNum(); repeat++) {
                    // Both ends are inclusive, and each animation plays repeatNum times: from 1,
                    // end 3 and repeatNum 2 give frames 1,2,3,1,2,3.
                    for (int index = animationBean.getFrom(); index <= animationBean.getEnd(); index++) {
                        // Builds dir/identity/identity_index.png, so identity rose with index 5
                        // gives dir/rose/rose_5.png.
                        String filePath = dirPath + File.separator + item.getGiftImageIdentity() + File.separator + item.getGiftImageIdentity() + "_" + index + ".png";
                        Log.i("GiftLog", "----giftfilePath:drawPng:" + filePath);
                        notifyFrame(index, filePath, item, animationBean);
                    }
                }

            }
        }
        result = true;

        return result;
    }

    protected void notifyFrame(int frame, String path, BigGiftBean.ImageListBean giftBean, BigGiftBean.ImageListBean.AnimationBean animationBean) {
        if (cancelled || listener == null) {
            return;
        }
        listener.onFrame(frame, path, giftBean, animationBean);
    }

    private BigGiftBean parseConfig(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, BigGiftBean.class);
    }

    /**
     * Returns the file's lines, each followed by a newline. On a read error it prints the trace
     * and returns whatever was read so far, which may be empty.
     */
    public String readConfig() {
        File file = new File(dirPath + File.separator + "config.ini");
        StringBuilder builder = new StringBuilder();
        FileReader fr = null;
        try {
            fr = new FileReader(file);
            BufferedReader bufReader = new BufferedReader(fr);
            String line = null;
            while ((line = bufReader.readLine()) != null) {
                builder.append(line + "\n");
            }
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered reader above also closes fr. This second close covers the path
            // where an exception skipped that call.
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }

    public void setListener(GiftFrameListener2 listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }
}
