/*
 * Fragment base that inflates its layout once and keeps the same root view when the fragment's
 * view is created again. It also records whether onDestroy has run.
 */
package com.evrefen.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment
 */
public class BaseFragment extends Fragment {

    /**
     * Cached root; because it is kept after onDestroyView, a fragment coming back reuses it and
     * skips initViews.
     */
    protected View rootView;
    private boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isDestroyed turns true here and back to false only in onCreate.
        destroyed = true;
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            // getLayoutId must be overridden; the default 0 is not a valid layout resource, so
            // inflating it throws.
            rootView = inflater.inflate(getLayoutId(), container, false);
            initViews();
        }
        return rootView;
    }

    protected void initViews() {
    }

    protected View findView(int id) {
        // Null before the first onCreateView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
