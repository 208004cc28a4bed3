/*
 * Polls the week-star gift of one anchor and keeps the room's week-star results. loadData stores
 * the anchor id and starts a fetch. The request listener then clears the in-flight flag, reports
 * the gift or the failure, and queues the next fetch one interval later, so polling goes on until
 * reset clears the anchor id. Results passed to addResult are stored and pushed at once to every
 * registered banner view.
 */
package com.evrefen.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.bean.WeekStarResultBean;
import com.evrefen.play.utils.PlayUtils;
import com.evrefen.play.weekstar.WeekStarResultBannerView;
import com.evrefen.play.weekstar.bean.WeekStarGiftResultBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The room's week-star data: the anchor's week-star gift, fetched again every minute, and the
 * week-star results (msgType 102), kept and shown on the result banners.
 */
public class LiveWeekStarManager {
    /**
     * Delay between one answer or failure and the next request: 60 * 1000 ms is one minute.
     */
    static final long FETCH_INTERVAL_MS = 60 * 1000L;

    /** Hears the anchor's week-star gift. */
    public interface WeekStarListener {
        void onWeekStarGift(WeekStarGiftResultBean bean);

        void onWeekStarGiftFailed();
    }

    /**
     * True while a week-star request is out. fetch sets it by compareAndSet and each callback
     * clears it, so a second loadData during a request sends nothing new.
     */
    final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * The anchor being polled; null stops both fetch and scheduleFetch.
     */
    String weekStarAnchorId;
    WeekStarListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Nothing in this class removes entries, and getResults returns this list itself, not a copy.
     */
    private final LinkedList<WeekStarResultBean> results = new LinkedList<>();
    private final List<WeekStarResultBannerView> bannerViews = new ArrayList<>();
    private final Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            fetch();
        }
    };

    /**
     * The context is not kept.
     */
    public LiveWeekStarManager(Context context) {
    }

    public void loadData(String anchorId) {
        weekStarAnchorId = anchorId;
        fetch();
    }

    private void fetch() {
        // Example: calling loadData("B") while A's request is out fails the compareAndSet. A's
        // answer then schedules the next fetch, which reads the field and asks for B.
        if (weekStarAnchorId != null && requesting.compareAndSet(false, true)) {
            PlayUtils.getWeekStarGift(weekStarAnchorId, new WeekStarGiftRequestListener(this));
        }
    }

    /** Fetches again after the interval; one fetch stays queued at most. */
    void scheduleFetch() {
        // Removing the task first keeps a single pending fetch even when several answers arrive.
        handler.removeCallbacks(fetchTask);
        if (weekStarAnchorId != null) {
            handler.postDelayed(fetchTask, FETCH_INTERVAL_MS);
        }
    }

    public void addBannerView(WeekStarResultBannerView bannerView) {
        bannerViews.add(bannerView);
    }

    public void addResult(WeekStarResultBean result) {
        if (result == null) {
            return;
        }
        results.add(result);
        // Banners registered later are not shown earlier results; those stay only in results.
        for (WeekStarResultBannerView bannerView : bannerViews) {
            bannerView.showResult(result);
        }
    }

    public LinkedList<WeekStarResultBean> getResults() {
        return results;
    }

    public void setListener(WeekStarListener listener) {
        this.listener = listener;
    }

    public void reset() {
        // An answer still in flight clears the flag but schedules nothing, because the anchor id
        // is null. It reports nothing, because the listener is null. The results list is kept.
        handler.removeCallbacks(fetchTask);
        weekStarAnchorId = null;
        listener = null;
        bannerViews.clear();
    }

    static class WeekStarGiftRequestListener implements ModelRequestListener<WeekStarGiftResultBean> {
        final LiveWeekStarManager owner;

        WeekStarGiftRequestListener(LiveWeekStarManager liveWeekStarManager) {
            this.owner = liveWeekStarManager;
        }

        @Override
        public void onAsyncResponse(WeekStarGiftResultBean rawBean) {
            this.owner.requesting.set(false);
        }

        @Override
        public void onResponse(WeekStarGiftResultBean bean) {
            this.owner.requesting.set(false);
            // A missing body or giftInfo is handled as a failure, which calls onWeekStarGiftFailed
            // and keeps polling.
            if (bean == null || bean.giftInfo == null) {
                onFailure(null, -1, BralefenUtils.getString(R.string.network_request_failure), bean);
                return;
            }
            this.owner.scheduleFetch();
            // An answer whose uid differs from the current anchor id, such as one for an earlier
            // anchor, is dropped. Polling still goes on for the current anchor.
            if (!TextUtils.isEmpty(this.owner.weekStarAnchorId) && TextUtils.equals(bean.uid, this.owner.weekStarAnchorId) && this.owner.listener != null) {
                this.owner.listener.onWeekStarGift(bean);
            }
        }

        @Override
        public void onFailure(HttpError error, int errno, String msg, WeekStarGiftResultBean response) {
            this.owner.requesting.set(false);
            if (this.owner.listener != null) {
                this.owner.listener.onWeekStarGiftFailed();
            }
            this.owner.scheduleFetch();
        }
    }
}
