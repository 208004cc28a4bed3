/*
 * Plays image gifts through a translucent OpenGL surface drawn on top of other views. enqueue()
 * wraps each URL in a GiftAnimationTask and runs it on a one-thread executor, or buffers the URL
 * while the executor is gone. A frame listener feeds the renderer, which draws only when asked.
 * Detaching shuts the executor down, reattaching rebuilds it and replays buffered URLs, and
 * onAction cancels every task and clears the frame.
 */
package com.evrefen.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.evrefen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GLImageGiftView extends RelativeLayout implements ActionListener {

    GLSurfaceView surfaceView;
    Handler handler;

    GiftGlRenderer renderer;

    private List<String> pendingUrls;
    String currentUrl;
    private List<GiftAnimationTask> gifts;

    /**
     * A copy-on-write list, so the cancel loop in onAction walks a snapshot even if another thread
     * changes the list meanwhile.
     */
    List<GiftRenderTask> activeTasks;
    //加载图片礼物线程池
    private ExecutorService executor;
    //图片礼物加载是否准备好
    boolean ready;
    GiftStateListener callback;
    public GLImageGiftView(Context context) {
        super(context);
        handler=new Handler();
        pendingUrls=new ArrayList<>();
        gifts=new ArrayList<>();
        activeTasks=new CopyOnWriteArrayList<>();
        initViews(context);
    }

    public GLImageGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler=new Handler();
        pendingUrls=new ArrayList<>();
        gifts=new ArrayList<>();
        activeTasks=new CopyOnWriteArrayList<>();
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_glimage_gift,this);
        // One worker thread, so submitted gifts load one at a time in submit order.
        executor = Executors.newFixedThreadPool(1);
        surfaceView = (GLSurfaceView) findViewById(R.id.gl_surfaceView);
        // Requests RGBA 8888 with a 16-bit depth buffer and no stencil. Together with the
        // translucent holder format and top z-order, this lets the GL frame overlay the views
        // below with transparency.
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        surfaceView.setZOrderOnTop(true);
        // Must be set before setRenderer, as GLSurfaceView requires, because the renderer uses the
        // two GLSL files named below.
        surfaceView.setEGLContextClientVersion(2);
        renderer = new GiftGlRenderer(getContext(), "image_vertex.glsl", "image_fragment.glsl");
        renderer.setFrameListener(new GiftPathListener(this));
        surfaceView.setRenderer(renderer);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }


    /**
     * Stores the URL and runs startTask one second later; onAction removes that post if it is
     * still pending.
     */
    public void start(String cartoonUrl){
        this.currentUrl=cartoonUrl;
        handler.postDelayed(startTask,1000L);
    }

    /**
     * Marks the view ready even when the URL is only buffered.
     */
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

    private void startGift(String imageUrl){
        GiftAnimationTask giftTask=new GiftAnimationTask(imageUrl);
        giftTask.setListener(new GiftFrameListener(this));
        gifts.add(giftTask);
        executor.submit(giftTask);
    }

    private Runnable startTask=new DemoGiftRunnable(this);

    public void setCallback(GiftStateListener callback) {
        this.callback = callback;
    }

    public void resetAll(){
        onAction();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The executor built in initViews is still present on first attach. This branch therefore
        // runs only after a detach has nulled the executor, and it replays the URLs buffered
        // meanwhile.
        if(executor ==null){
            executor = Executors.newFixedThreadPool(1);
            for(String url:pendingUrls){
                startGift(url);
            }
            pendingUrls.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(executor !=null){
            // shutdownNow interrupts the running task and drops queued ones. Setting the field to
            // null makes later enqueue calls buffer instead of submitting to a dead pool.
            executor.shutdownNow();
            executor = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAction() {
        for(GiftAnimationTask task:gifts){
            task.cancel();
        }
        for(GiftRenderTask renderTask:activeTasks){
            renderTask.cancel();
        }
        gifts.clear();
        activeTasks.clear();
        renderer.clearFrame();
        handler.removeCallbacks(startTask);
        pendingUrls.clear();
        ready=false;
    }
}
