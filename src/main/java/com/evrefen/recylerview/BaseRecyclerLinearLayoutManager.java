package com.evrefen.recylerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The LinearLayoutManager of the app's horizontal strips.
 */
public class BaseRecyclerLinearLayoutManager extends LinearLayoutManager {

    public BaseRecyclerLinearLayoutManager(Context context) {
        super(context);
    }
}
