/*
 * A share panel view with an optional title and a five-column grid of channel buttons backed by
 * ShareTypesAdapter. initViews creates the adapter, so setShareTypes and setTitle need it to have
 * run first. Clicks reach the ShareViewListener given through setShareViewListener.
 */
package com.bralefen.share;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bralefen.base.CustomBaseView;
import com.bralefen.share.bean.ShareChannel;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.recylerview.GridItemDecoration;

import java.util.List;

public class SharePageView extends CustomBaseView {
    private TextView titleView;
    private ShareTypesAdapter adapter;

    public SharePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_page;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        RecyclerView rvTypes = (RecyclerView) findViewById(R.id.rv_share_types);
        // Five columns, so a sixth channel starts a second row. The last decoration argument is
        // 8dp converted to pixels.
        rvTypes.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvTypes.addItemDecoration(new GridItemDecoration(0,0,0,DisplayUtils.dip2px(getContext(),8.0F)));
        adapter = new ShareTypesAdapter();
        rvTypes.setAdapter(adapter);
    }

    /**
     * The adapter only exists after initViews, so calling this earlier throws.
     */
    public void setShareTypes(List<ShareChannel> data) {
        adapter.setData(data);
    }

    /**
     * A listener set before initViews is dropped, because there is no adapter to hold it yet.
     */
    public void setShareViewListener(ShareViewListener listener) {
        if (adapter != null){
            adapter.setListener(listener);
        }
    }

    public void setTitle(String title) {
        // An empty or null title hides the text view so it takes up no space.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        titleView.setText(title);
    }

    public void setAllSelected(boolean bool) {
        if (adapter != null) {
            adapter.setAllSelected(bool);
        }
    }
}
