/*
 * Builds and drives the calling-code picker screen. initViews inflates the layout, puts the search
 * header above the list, starts a HandlerThread and posts 802. On the main looper, 802 either
 * shows a toast and posts 811 when offline, or starts loadFromNetwork. The response is cached and
 * sent as 702 to PhoneNumberHandler, which parses it and calls appendItems. appendItems places
 * server beans after the fixed entries, has CountryListIndexer build the rows and fill
 * indexPositions, and posts 811. On the main thread, 811 gives items to the adapter and picks the
 * empty or list view. Call quitHandlerThread to stop the thread.
 */
package com.bralefen.phonenumber.views;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.base.WeakHandler;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.music.chooseasong.views.ListViewTouchIndexView;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.StringRequest;
import com.bralefen.phonenumber.CountryListIndexer;
import com.bralefen.phonenumber.PhoneNumberSelectListener;
import com.bralefen.phonenumber.adapter.PhoneNumberAdapter;
import com.bralefen.phonenumber.model.PhoneNumberBean;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.bralefen.views.common.ViewEmpty;
import com.evrefen.R;
import com.evrefen.base.BaseApplication;
import com.evrefen.view.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneNumberListsView implements View.OnClickListener, WeakHandler.IHandler {
    private View rootView;
    private FragmentActivity activity;
    private RelativeLayout searchLayout;
    private ListViewTouchIndexView indexBar;
    TextView indexLabel;
    private PhoneNumberAdapter adapter;
    ListView listView;
    private TopBarView topBar;

    /**
     * Filled by appendItems on the background thread and handed to the adapter on the main thread
     * when 811 arrives.
     */
    private ArrayList<PhoneNumberBean> items = new ArrayList<PhoneNumberBean>();
    /**
     * Starts with the seven fixed entries from initViews; appendItems adds parsed server beans
     * after them before indexing.
     */
    private ArrayList<PhoneNumberBean> commonCountries = new ArrayList<PhoneNumberBean>();
    private View errorView;
    private ViewEmpty emptyView = null;
    private View loadingView;
    private View searchHeader;
    /**
     * Preference key under which each non-empty network response is stored.
     */
    String cacheKey = "save_phone_number_country_list";
    private String versionKey = "save_phone_number_country_list_version";
    PhoneNumberSelectListener selectListener = null;
    /**
     * Maps index text to list position; CountryListIndexer fills it, and
     * ContactIndexChangeListener reads it.
     */
    HashMap<String, Integer> indexPositions = new HashMap<String, Integer>();
    /**
     * Main-looper handler with this view as its callback target; it carries the 802 and 811
     * messages.
     */
    WeakHandler uiHandler = new WeakHandler(this, Looper.getMainLooper());
    boolean loading = false;
    /**
     * Once true, both HTTP callbacks clear loading and return, so no parse or refresh follows.
     */
    boolean detached = false;
    public static final String TAG = "PhoneNumberListsView";
    private HandlerThread handlerThread;
    /**
     * Created in initViews only after handlerThread.start, because getLooper needs a running
     * thread.
     */
    PhoneNumberHandler handler;

    /**
     * A null activity throws at once, before initViews would use it for the adapter context.
     */
    public PhoneNumberListsView(FragmentActivity activity,
                                PhoneNumberSelectListener listener) {
        if (activity == null) {
            throw new NullPointerException();
        }
        selectListener = listener;
        this.activity = activity;
        initViews();
    }

    public void setSelectListener(PhoneNumberSelectListener listener) {
        selectListener = listener;
    }

    public void setDetached(boolean value) {
        detached = value;
    }

    /**
     * The header is added before setAdapter, as older Android versions require, and the worker
     * thread is started before the first 802 can lead to a 702.
     */
    private void initViews() {
        rootView = LinearLayout.inflate(BaseApplication.getContext(),
                R.layout.phonenumberlistsview, null);
        topBar = (TopBarView) rootView.findViewById(R.id.phonenumberlistsview_fragment_topbar);
        listView = (ListView) rootView.findViewById(R.id.phonenumberlistsview_listview);
        adapter = new PhoneNumberAdapter(activity.getApplicationContext(), selectListener);
        indexBar = (ListViewTouchIndexView) rootView.findViewById(R.id.phonenumberlistsview_bar);
        indexLabel = (TextView) rootView.findViewById(R.id.phonenumberlistsview_indexview);
        // Fixed entries with initial ☆; they remain even when the request fails.
        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("TaiwanProvince", "中国台湾", "TWP", "+886"));

        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("HongKong", "中国香港", "HK", "+852"));
        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("Macao", "中国澳门", "MC", "+853"));
        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("Malaysia", "马来西亚", "MS", "+60"));
        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("Singapore", "新加坡", "SP", "+65"));
        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("America", "美国", "AM", "+1"));
        commonCountries.add(PhoneNumberBean.getPhoneNumberBean("China", "中国", "CH", "+86"));

        errorView = rootView.findViewById(R.id.error_view);
        emptyView = (ViewEmpty) rootView.findViewById(R.id.empty_view);

        loadingView = rootView.findViewById(R.id.loading_view);
        rootView.findViewById(R.id.refresh_btn).setOnClickListener(this);



        topBar.setTitle("手机号归属地");
        searchHeader = LinearLayout.inflate(BaseApplication.getContext(), R.layout.phonenumberlistsviewserach,null);
        listView.addHeaderView(searchHeader);
        listView.setAdapter(adapter);
        searchLayout = (RelativeLayout) searchHeader.findViewById(R.id.phonenumber_barlayout_serach);
        searchLayout.setOnClickListener(this);



        topBar.setBackListener(new TopBarBackListener(this));
        indexBar.setOnIndexChangeListener(new ContactIndexChangeListener(this));

        handlerThread = new HandlerThread("PhoneNumberThread");
        handlerThread.start();
        handler = new PhoneNumberHandler(this, handlerThread.getLooper());
        // Queues the first load check on the main looper instead of running it inside the
        // constructor.
        uiHandler.sendEmptyMessage(802);
    }

    public View getRootView() {
        return rootView;
    }


    public ArrayList<PhoneNumberBean> getItems() {
        return items;
    }

    public void onPause() {

    }

    /**
     * After this, 702 messages sent to handler are no longer processed.
     */
    public void quitHandlerThread() {
        handlerThread.quit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_btn:
                loadFromNetwork();
                break;
            case R.id.phonenumber_barlayout_serach:
                if (selectListener != null) {
                    selectListener.onModeChanged(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The adapter ignores an empty list, so the count decides the view; for example, when
        // offline at start, items is empty, the count stays 0 and showEmpty runs.
        if (msg.what == 811) {
            adapter.setItems(items);
            if (adapter.getCount() == 0) {
                showEmpty();
            } else {
                showList();
            }
        }
        if (msg.what == 802) {
            if (!HttpUtils.isNetworkConnected(activity)) {
                ToastUtils.showToast(activity, activity.getString(R.string.network_disabled));
                uiHandler.sendEmptyMessage(811);
            } else {
                loadFromNetwork();
            }
        }
    }

    private void requestLoad() {

        uiHandler.sendEmptyMessage(802);
    }




    /**
     * Called on the background thread. A null list adds nothing, so a failed load still indexes
     * the seven fixed entries. The result is appended to items and announced to the main thread
     * through 811.
     */
    void appendItems(ArrayList<PhoneNumberBean> list) {
        if (list != null) {
            commonCountries.addAll(list);
        }
        items.addAll(CountryListIndexer.getInstance().buildIndexedList(commonCountries, indexPositions));
        postRefresh();
    }

    private void postRefresh() {
        if (uiHandler != null)
            uiHandler.sendEmptyMessage(811);
    }

    /**
     * Shows the loading view and queues one StringRequest. Every callback that is not dropped ends
     * in a 702 message to the background handler, with the response attached only when it is
     * non-empty.
     */
    private void loadFromNetwork() {
        if (loading) {
            return;
        }
        loading = true;
        showLoading();
        HttpListener<String> listener = new HttpListener<String>() {
            @Override
            public void onResponse(String response) {
                // Cleared before the detached check, so a later load can still start even if this
                // response is dropped.
                loading = false;
                if (detached) {
                    return;
                }
                // A null body is handled as a failure: 702 goes out without a payload.
                if (response == null) {
                    onFailure(null);
                    return;
                }
                if (!TextUtils.isEmpty(response)) {
                    // Cached before parsing, so the stored text is the raw response even if
                    // parsing fails.
                    PreferenceManager.setString(cacheKey, response);
                    Message msg = handler.obtainMessage();
                    msg.what = 702;
                    msg.obj = response;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(702);
                }
            }

            @Override
            public void onFailure(HttpError error) {
                loading = false;
                if (detached) {
                    return;
                }
                handler.sendEmptyMessage(702);
                LivingLog.e("choosesongfragment", "加载失败");
            }
        };
        StringRequest request = new StringRequest(HttpConstant.Login.PhoneNumRegLocs, listener);
        HttpClient.addRequest(request);
    }


    /**
     * Each show method sets all five state views so that exactly one of list, empty, error or
     * loading is visible; the index bar follows the list.
     */
    private void showList() {
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        indexBar.setVisibility(View.VISIBLE);
    }

    private void showError() {
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        indexBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        indexBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    private void showLoading() {
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        indexBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

}
