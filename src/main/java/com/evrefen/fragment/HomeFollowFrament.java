/*
 * Shows the Follow tab, the list of anchors the logged-in user follows. initViews sets up the
 * refresh layout, a header list and the follow list, then loads at once. The same onRefresh runs
 * on pull-down, on the header's refresh control and whenever the tab is shown again. When logged
 * out, the list is cleared without a request. Server replies that arrive after the fragment is
 * destroyed are ignored. Tapping an anchor reports a click event and opens that anchor's live
 * room.
 */
package com.evrefen.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.ToastUtils;
import com.evrefen.LivePlayActivity;
import com.evrefen.R;
import com.evrefen.adapter.FollowColumnAdpater;
import com.evrefen.adapter.MyFollowAdapter;
import com.evrefen.base.BaseFragment;
import com.evrefen.bean.FollowListBean;
import com.evrefen.bean.FollowListBean.ContentBean.ListBean;
import com.evrefen.stats.ClickEvents;
import com.evrefen.stats.EventReporter;
import com.evrefen.view.ItemClickListener;

import java.util.HashMap;
import java.util.List;

/**
 * Follow tab: the anchors the logged-in user follows, loaded from the server; the header's refresh control and
 * pulling down load them again.
 */
public class HomeFollowFrament extends BaseFragment implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    private SwipeRefreshLayout refreshLayout;

    private MyFollowAdapter followAdapter;

    private View emptyView;

    public static HomeFollowFrament newInstance() {
        return new HomeFollowFrament();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.follow_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.mz_theme);
        // Pull-down gestures reach onRefresh through this listener.
        refreshLayout.setOnRefreshListener(this);

        RecyclerView headView = (RecyclerView) findView(R.id.rv_follow_head);
        headView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This RecyclerView takes no part in nested scrolling, so both lists scroll as part of the
        // enclosing layout; the same applies to the follow list below.
        headView.setNestedScrollingEnabled(false);
        FollowColumnAdpater headAdapter = new FollowColumnAdpater(getContext());
        headAdapter.setClickListener(this);
        headView.setAdapter(headAdapter);

        RecyclerView listView = (RecyclerView) findView(R.id.rv_follow_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setNestedScrollingEnabled(false);
        followAdapter = new MyFollowAdapter(getContext());
        followAdapter.setItemListener(this);
        listView.setAdapter(followAdapter);

        emptyView = findView(R.id.tv_follow_empty);

        // Unlike onClick, this first load does not switch the refresh indicator on.
        onRefresh();
    }

    /**
     * The list is loaded again each time the tab is shown, so follows made meanwhile appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can arrive before initViews has set the views, and refreshLayout is
        // still null then; the null check skips the reload in that case.
        if (!hidden && refreshLayout != null) {
            onRefresh();
        }
    }

    /**
     * The header's refresh control.
     */
    @Override
    public void onClick(View v) {
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // When logged out, the list is cleared and the empty view is updated without contacting
        // the server.
        if (!UserUtils.isLogin()) {
            showFollowList(null);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserUtils.getUserId());
        params.put("token", UserUtils.getUserToken());
        // The uid and token are built into the request URL by HttpUtils.formatUrlByMethod.
        String url = HttpUtils.formatUrlByMethod(HttpConstant.FollowUrl.FOLLOW_LIST_URL, params);
        HttpClient.addRequest(new ModelRequest<>(url, new SimpleModelRequestListener<FollowListBean>() {
            @Override
            public void onResponse(FollowListBean response) {
                // Once the fragment is destroyed, its views must not be touched, so a late reply
                // is dropped.
                if (!isDestroyed()) {
                    // A reply without content is shown as an empty list rather than failing.
                    showFollowList(response.content == null ? null : response.content.list);
                }
            }

            @Override
            public void onFailure(HttpError error, int errno, String errmsg, FollowListBean data) {
                if (!isDestroyed()) {
                    // On failure, the list already shown is kept; only the indicator stops and the
                    // server's message is shown.
                    refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getContext(), errmsg);
                }
            }
        }));
    }

    private void showFollowList(List<ListBean> anchors) {
        refreshLayout.setRefreshing(false);
        followAdapter.setFollowList(anchors);
        // Whether the empty view shows depends on the adapter's count after the update, not on the
        // argument. So a null list counts as empty only if the adapter treats it that way.
        emptyView.setVisibility(followAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        EventReporter.reportEvent(getContext(), ClickEvents.likePlayIntoClick);
        // The tapped position is turned into the anchor's uid, converted to a string, to open that
        // live room.
        LivePlayActivity.startPlay(getContext(), String.valueOf(followAdapter.getItem(position).getUid()));
    }
}
