package com.bralefen.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its target weakly, so a pending message does not keep a finished screen or
 * view alive. Messages that arrive after the target is collected are dropped.
 */
public class WeakHandler extends Handler {

    /**
     * The message target.
     */
    public interface IHandler {
        void handleMessage(Message msg);
    }

    private final WeakReference<IHandler> target;

    public WeakHandler(IHandler handler) {
        super();
        this.target = new WeakReference<IHandler>(handler);
    }

    public WeakHandler(IHandler handler, Looper looper) {
        super(looper);
        this.target = new WeakReference<IHandler>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = target.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
