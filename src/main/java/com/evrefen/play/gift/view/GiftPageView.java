/*
 * Shows a list of gifts as horizontally paged grids of two rows by five columns, with a dot
 * indicator for the current page and an empty-state panel when there is nothing to show. initViews
 * wires the adapter, the paging scroll helper and the layout manager. setData stores the list and
 * redraws at once only if the view is already inflated; otherwise initListeners draws it later.
 * refreshView picks the empty or list state, recomputes the page count and keeps the current page
 * in range. onPageSelected, called back by the scroll helper, records the page the user has
 * reached and moves the indicator.
 */
package com.evrefen.play.gift.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bralefen.utils.LivingLog;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.base.BasePageView;
import com.evrefen.play.gift.GiftAdapter;
import com.evrefen.play.gift.HorizontalPageLayoutManager;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.PageIndexListener;
import com.evrefen.play.gift.PagingScrollHelper;
import com.evrefen.play.view.ViewPagerDotIndicator;

import java.util.List;

public class GiftPageView extends BasePageView implements PageIndexListener {
    public static final String TAG = "GiftPageView";
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;
    /**
     * Ten gifts per page; the page count in refreshView divides by this.
     */
    private static final int PAGE_SIZE = ROWS * COLUMNS;
    private RecyclerView recyclerView;
    private GiftAdapter adapter;

    private List<GiftInfo> gifts;

    private ViewPagerDotIndicator dotIndicator;
    private View emptyView;
    private TextView emptyText;
    private String emptyTips;
    private GiftDataProvider dataProvider;

    private int pageCount = 0;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();

    /**
     * Page last reported by the scroll helper; it is kept across setData calls, so a redraw
     * returns to the same page when that page still exists.
     */
    private int curPagePos = 0;

    public GiftPageView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_page;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_gifts);
        // 设置适配器
        adapter = new GiftAdapter();
        // The provider reaches the adapter only here, so setDataProvider must be called before the
        // view is inflated for the adapter to see it.
        adapter.setDataProvider(dataProvider);
        recyclerView.setAdapter(adapter);
        scrollHelper.attachToRecyclerView(recyclerView);
        scrollHelper.setPageListener(this);

        // 初始化分页布局管理器
        // 设置横向滚动
        recyclerView.setHorizontalScrollBarEnabled(true);
        HorizontalPageLayoutManager hmanager = new HorizontalPageLayoutManager(ROWS, COLUMNS);
        recyclerView.setLayoutManager(hmanager);

        scrollHelper.refreshState();
        scrollHelper.scrollToPage(0);
        dotIndicator = (ViewPagerDotIndicator) findViewById(R.id.indicator_gifts);
        dotIndicator.setDotSize(getIndicatorHeight()/2,getIndicatorHeight()*2);
        emptyView = findViewById(R.id.empty_tips);
        emptyText = (TextView) findViewById(R.id.tv_empty_tips);
    }

    @Override
    public void refresh() {
        LivingLog.i(TAG, "onPageSelected:mCurPagePos:", curPagePos);
    }

    private void scrollToPage(int curPagePos) {
        if (this.scrollHelper != null) {
            scrollHelper.refreshState();
            scrollHelper.scrollToPage(curPagePos);
        }
    }

    /**
     * Before inflation this only stores the list; initListeners draws it once the views exist.
     */
    public void setData(List<GiftInfo> gift_list) {
        this.gifts = gift_list;
        LivingLog.i(TAG, "setData:isInitialized:", isInflated());

        if (isInflated()) {
            refreshView();
        }
    }

    public void setEmptyTips(String emptyTips) {
        this.emptyTips = emptyTips;
    }

    private String getEmptyTips() {
        return emptyTips;
    }

    private void showEmpty(String tips) {
        emptyView.setVisibility(VISIBLE);
        // With null or empty tips the panel is shown without its text line.
        emptyText.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
        emptyText.setText(tips);
        recyclerView.setVisibility(GONE);
        dotIndicator.setVisibility(GONE);
    }

    private void showList() {
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        dotIndicator.setVisibility(VISIBLE);
    }

    @Override
    protected void initListeners() {
        refreshView();
    }

    private void refreshView() {
        if (Utils.isListEmpty(gifts)) {
            adapter.clear();
            showEmpty(getEmptyTips());
        } else {
            showList();
            adapter.setData(gifts);
            // Rounds up so a partial last page counts: 23 gifts give 23 / 10.0 = 2.3, so 3 pages.
            pageCount = (int) Math.ceil(gifts.size() / (double) PAGE_SIZE);
            // Keeps the saved page valid when the list shrinks: with page 4 saved and 3 pages, it
            // becomes page 2.
            if (curPagePos >= pageCount) {
                curPagePos = pageCount - 1;
            }
            scrollToPage(curPagePos);
            dotIndicator.updateIndicator(curPagePos, pageCount);
        }
    }

    @Override
    public void onPageSelected(int curPagePos) {
        LivingLog.i(TAG, "onPageChange:index:", curPagePos);
        // Indexes past the last page are ignored, leaving curPagePos unchanged.
        if (curPagePos < pageCount) {
            this.curPagePos = curPagePos;
            if (dotIndicator != null && gifts!=null) {
                dotIndicator.updateIndicator(curPagePos, pageCount);
            }
        }
    }

    private int getIndicatorHeight() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.gift_indicator_height);
    }

    public void setDataProvider(GiftDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void release(){
        if (adapter!=null){
            adapter.release();
        }
    }
}
