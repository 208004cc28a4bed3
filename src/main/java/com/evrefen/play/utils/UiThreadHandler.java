package com.evrefen.play.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's Handler, for request results that arrive on a worker thread.
 */
public class UiThreadHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
