/*
 * Plays image gifts on a translucent SurfaceView kept on top, drawn by GiftSurfaceDrawer through
 * its holder. The executor starts null, so enqueue() buffers URLs in pendingUrls until it is set.
 * Once it is set, each URL becomes a GiftAnimationTask with a frame listener and is submitted.
 * onAction detaches and cancels every task, clears the surface, drops the delayed start and the
 * buffered URLs, and clears ready.
 */
package com.evrefen.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.evrefen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ImageGiftView extends RelativeLayout implements ActionListener{

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    Handler handler;

    List<String> pendingUrls;
    private List<GiftAnimationTask> gifts;
    String currentUrl;
    //加载图片礼物线程池
    ExecutorService executor;
    //图片礼物加载是否准备好
    boolean ready;
    //图片礼物播放
    GiftSurfaceDrawer renderer;
    GiftStateListener callback;

    public ImageGiftView(Context context) {
        super(context);
        handler=new Handler();
        pendingUrls=new ArrayList<>();
        gifts=new ArrayList<>();
        initViews(context);
    }

    public ImageGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler=new Handler();
        pendingUrls=new ArrayList<>();
        gifts=new ArrayList<>();
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_image_gift,this);
        surfaceView= (SurfaceView)findViewById(R.id.surfaceView);
        surfaceView.setZOrderOnTop(true);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        // Surface creation and destruction arrive through this callback, which receives the view
        // itself.
        surfaceHolder.addCallback(new ImageGiftSurfaceCallback(this));
        renderer=new GiftSurfaceDrawer(surfaceHolder);
    }

    /**
     * Stores the URL and posts startTask to run one second later; onAction removes it if it is
     * still pending.
     */
    public void start(String cartoonUrl){
        this.currentUrl=cartoonUrl;
        handler.postDelayed(startTask,1000L);
    }

    public void enqueue(String imageUrl){
        ready=true;
        if(executor !=null){
            startGift(imageUrl);
        }else{
            pendingUrls.add(imageUrl);
        }
    }

    public boolean isReady(){
        return ready;
    }

    private Runnable startTask=new ImageGiftLoadTask(this);


    /**
     * Needs a non-null executor; enqueue checks this before calling it.
     */
    final void startGift(String url){
        GiftAnimationTask giftsTask=new GiftAnimationTask(url);
        giftsTask.setListener(new ImageGiftFrameListener(this));
        gifts.add(giftsTask);
        executor.submit(giftsTask);
    }

    public void setCallback(GiftStateListener callback) {
        this.callback = callback;
    }

    //将所有状态重置
    public void resetAll(){
        onAction();
    }

    //清理了应该清理的 可以重新添加礼物队列了
    @Override
    public void onAction() {
        for(GiftAnimationTask task:gifts){
            // The listener is removed before cancel, so a task that is still finishing can no
            // longer report frames to this view.
            task.setListener(null);
            task.cancel();
        }
        gifts.clear();
        renderer.clearSurface();
        handler.removeCallbacks(startTask);
        // Buffered URLs are dropped too, and ready stays false until the next enqueue.
        pendingUrls.clear();
        ready=false;
    }


}
