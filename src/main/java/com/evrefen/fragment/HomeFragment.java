/*
 * Shows the Home tab: a banner list above a grid of live rooms, each loaded by its own request.
 * onRefresh, called from initViews and on pull-down, sends both requests at once with no ordering
 * between them. Only the live-room request stops the refresh indicator, shows an error or decides
 * the empty view. The banner request handles only success here. Tapping a room reports a click and
 * passes the whole room list and the position to the player.
 */
package com.evrefen.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.evrefen.LivePlayActivity;
import com.evrefen.R;
import com.evrefen.adapter.BannerColumnAdapter;
import com.evrefen.adapter.TwoColumnAdapter;
import com.evrefen.base.BaseFragment;
import com.evrefen.bean.BannerListBean;
import com.evrefen.bean.HomeTabBean;
import com.evrefen.stats.ClickEvents;
import com.evrefen.stats.EventReporter;
import com.evrefen.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the banners and the two-column grid of live rooms, both loaded from the server; pulling down loads
 * them again.
 */
public class HomeFragment extends BaseFragment implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;

    private BannerColumnAdapter bannerAdapter;

    private TwoColumnAdapter gridAdapter;

    private View emptyView;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.home_refresh);
        refreshLayout.setColorSchemeResources(R.color.mz_theme);
        refreshLayout.setOnRefreshListener(this);

        RecyclerView bannerView = (RecyclerView) findView(R.id.rv_banner);
        bannerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This RecyclerView takes no part in nested scrolling, so it scrolls with the enclosing
        // layout together with the grid below.
        bannerView.setNestedScrollingEnabled(false);
        bannerAdapter = new BannerColumnAdapter(getContext());
        bannerView.setAdapter(bannerAdapter);

        RecyclerView gridView = (RecyclerView) findView(R.id.rv_home_grid);
        gridView.setLayoutManager(new LinearLayoutManager(getContext()));
        gridView.setNestedScrollingEnabled(false);
        gridAdapter = new TwoColumnAdapter(getContext());
        gridAdapter.setItemListener(this);
        gridView.setAdapter(gridAdapter);

        emptyView = findView(R.id.tv_home_empty);

        // The indicator is switched on by hand because this first load does not come from a
        // pull-down gesture.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Both requests are independent, so either reply may arrive first. The banners can update
        // while the indicator is still spinning for the rooms.
        loadBanners();
        loadLiveList();
    }

    private void loadBanners() {
        HttpClient.addRequest(new ModelRequest<>(HttpConstant.Home.BANNER,
                new SimpleModelRequestListener<BannerListBean>() {
                    @Override
                    public void onResponse(BannerListBean response) {
                        if (!isDestroyed()) {
                            // Only a successful reply is handled here; the banners already shown
                            // stay otherwise.
                            bannerAdapter.setBanners(response.banners);
                        }
                    }
                }));
    }

    private void loadLiveList() {
        HttpClient.addRequest(new ModelRequest<>(HttpConstant.Home.LIVE_LIST,
                new SimpleModelRequestListener<HomeTabBean>() {
                    @Override
                    public void onResponse(HomeTabBean response) {
                        if (!isDestroyed()) {
                            showLiveList(response.content);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error, int errno, String errmsg, HomeTabBean data) {
                        if (!isDestroyed()) {
                            refreshLayout.setRefreshing(false);
                            ToastUtils.showToast(getContext(), errmsg);
                        }
                    }
                }));
    }

    private void showLiveList(List<HomeTabBean.ContentBean> rooms) {
        refreshLayout.setRefreshing(false);
        // A null room list is replaced by an empty one before it reaches the adapter, and the
        // adapter is then told to redraw.
        gridAdapter.setItems(rooms == null ? new ArrayList<HomeTabBean.ContentBean>() : rooms);
        gridAdapter.notifyDataSetChanged();
        // Unlike the follow tab, the empty view depends on the reply itself: null or an empty list
        // shows it.
        emptyView.setVisibility(Utils.isListEmpty(rooms) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        EventReporter.reportEvent(getContext(), ClickEvents.homeMiddlePlayClick);
        // The full room list and the tapped index are passed, so the player starts at that room
        // with the rest of the list available.
        LivePlayActivity.startPlayList(getContext(), (List<HomeTabBean.ContentBean>) gridAdapter.getItems(), position);
    }
}
