package com.evrefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the room chat list (LiveChatView); each row is bound by LiveChatViewHolder.
 */
public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatViewHolder> {

    /** Nicknames longer than this are cut and end with "...". */
    private static final int NICKNAME_MAX = 10;

    final Context context;
    final List<LiveChatBean> chatList = new ArrayList<>();
    /** Gift icon spans by PNG URL, shared by all rows. */
    final Map<String, SoftReference<ImageSpan>> giftSpanCache = new HashMap<>();
    OnChatClickListener onChatClickListener;
    private String liveId;

    public LiveChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null gives an empty name; a long name is cut, e.g. 12 characters show as the first 10 and "...".
     */
    public static String formatNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return "";
        }
        return nickname.length() > NICKNAME_MAX ? nickname.substring(0, NICKNAME_MAX) + "..." : nickname;
    }

    public void setItemListener(OnChatClickListener listener) {
        this.onChatClickListener = listener;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void addData(List<LiveChatBean> chats) {
        chatList.addAll(chats);
    }

    public void clear() {
        chatList.clear();
        notifyDataSetChanged();
    }

    @Override
    public LiveChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveChatViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_live_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveChatViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }
}
