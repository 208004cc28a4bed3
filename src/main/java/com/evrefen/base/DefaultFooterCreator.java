package com.evrefen.base;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Created and handed to SmartRefreshLayout from BaseApplication's static initializer, once per
 * class load.
 */
final class DefaultFooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {

    @Override
    public e a(Context context, i layout) {
        return new ClassicsFooter(context).e(20);
    }
}
