package com.evrefen.base;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.header.BallPulseHeader;

/**
 * Created and handed to SmartRefreshLayout from BaseApplication's static initializer, once per
 * class load.
 */
final class DefaultHeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {
    @Override
    public f a(Context context, i layout) {
        return new BallPulseHeader(context).b(0xff743bee);
    }
}
