/*
 * Chat list for a live room: a bottom-stacked RecyclerView backed by LiveChatAdapter, an unread
 * tip, and touch, click and item listeners that each receive this view. setLiveId passes the id to
 * the adapter and posts scrollTask, while addData only appends to pendingChats. onAction cancels
 * scrollTask, clears row animations and the adapter, and resets the scroll state.
 */
package com.evrefen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.adapter.LiveChatAdapter;
import com.evrefen.bean.LiveChatBean;

import java.util.ArrayList;
import java.util.List;

public class LiveChatView extends RelativeLayout implements ActionListener {

    //直播id
    public String liveId;

    LinearLayoutManager layoutManager;
    LiveChatAdapter adapter;
    RecyclerView recyclerView;
    //未读
    TextView unreadTips;
    /**
     * Scroll state; onAction resets these to false and 0.
     */
    boolean atBottom;
    int lastPosition;
    ChatMessageListener listener;
    Handler handler = new Handler();
    List<LiveChatBean> pendingChats = new ArrayList<>();

    public LiveChatView(Context context) {
        super(context);
        initViews();
    }

    public LiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @SuppressLint("NewApi")
    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_chat,this);
        unreadTips = (TextView) findViewById(R.id.unread_tips_view);
        unreadTips.setVisibility(View.GONE);
        unreadTips.setOnClickListener(new LiveChatClickListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Items are laid out from the bottom, so a short list sits against the bottom edge.
        layoutManager.setStackFromEnd(true);
        recyclerView.setOnTouchListener(new LiveChatTouchListener(this));
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LiveChatAdapter(getContext());
        adapter.setItemListener(new LiveChatItemListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept on every event, so drags inside the chat scroll the
        // list rather than being taken by a parent.
        ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void setLiveId(String id){
        Log.i("devlog", "LiveChatView----clearAnimation:setLiveId"+ id);
        if(adapter!=null){
            // The post runs after this method returns, so scrollTask sees the new id already set
            // on the adapter and in liveId.
            handler.post(scrollTask);
            adapter.setLiveId(id);
            liveId=id;
        }
    }


    public void addData(LiveChatBean chat){
        Log.i("devlog", "LiveChatView----clearAnimation:addData"+ liveId);
        // Chats are only queued here; nothing in this method hands them to the adapter.
        pendingChats.add(chat);
    }

    public void setListener(ChatMessageListener listener) {
        this.listener = listener;
    }

    Runnable scrollTask=new LiveChatRefreshTask(this);

    @Override
    public void onAction() {
        Log.i("devlog", "LiveChatView----clearAnimation:reset"+ liveId);
        pendingChats.clear();
        // A pending scrollTask is removed first, so it cannot run against the cleared list.
        handler.removeCallbacks(scrollTask);
        if(layoutManager != null){
            //一旦清除adapter，清除attach列表里面的view的animation，让我们自己清理
            int firstPosition=layoutManager.findFirstVisibleItemPosition();
            // This local shadows the field of the same name; the field is reset separately below.
            int lastPosition=layoutManager.findLastVisibleItemPosition();
            Log.i("devlog", "LiveChatView----clearAnimation:reset"+firstPosition+"--"+lastPosition+"---"+ liveId);
            for(int i=firstPosition;i<=lastPosition;i++){
                View attachView=layoutManager.findViewByPosition(i);
                if(attachView!=null){
                    attachView.clearAnimation();
                }
            }
        }
        adapter.clear();
        atBottom=false;
        lastPosition=0;
    }
}
