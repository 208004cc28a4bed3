/*
 * Keeps the chat's messages in one list and maps each to one of three view types: received when
 * the sender id differs from the owner id, else sending or sent by its sending flag. Sent and
 * sending messages share the sent layout; a sent one hides its retry/loading view, a sending one
 * gets a ChatProgressMessageViewHolder. Holders are given this adapter, so they can reach the
 * list, retryListener and setTimeView. The data methods change the list without notifying, so
 * callers must notify the RecyclerView themselves.
 */
package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.bean.ChatMessageBean;
import com.evrefen.common.ChatTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one private chat, oldest first: the other user's on the left, the user's own on the right, with
 * a progress bar while one is being sent.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_RECEIVED = 0;
    private static final int TYPE_SENT = 1;
    private static final int TYPE_SENDING = 2;

    /**
     * getDataList hands out this list itself, so changes made through it show at the next notify.
     */
    final List<ChatMessageBean> messages = new ArrayList<>();
    ChatRetryListener retryListener;

    public void setRetryListener(ChatRetryListener listener) {
        this.retryListener = listener;
    }

    public List<ChatMessageBean> getDataList() {
        return messages;
    }

    public void clearData() {
        messages.clear();
    }

    public void addData(int index, List<ChatMessageBean> list) {
        // Inserts in front of the message at index, so index 0 puts an older page of history on
        // top in its own order.
        messages.addAll(index, list);
    }

    public void addData(ChatMessageBean message) {
        messages.add(message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageBean message = messages.get(position);
        // TextUtils.equals counts two nulls as equal, so a message with both ids null is taken as
        // the user's own.
        if (!TextUtils.equals(message.sUid, message.ownerUid)) {
            return TYPE_RECEIVED;
        }
        // The type follows the flag at each bind, so once sending turns false and the row is
        // notified, a plain sent holder replaces the progress one.
        return message.sending ? TYPE_SENDING : TYPE_SENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RECEIVED) {
            return new ChatMessageViewHolder(this, inflater.inflate(R.layout.item_chat_received, parent, false));
        }
        View view = inflater.inflate(R.layout.item_chat_sent, parent, false);
        if (viewType == TYPE_SENDING) {
            return new ChatProgressMessageViewHolder(this, view);
        }
        // A finished sent message has no retry or loading control to show.
        view.findViewById(R.id.retry_loading).setVisibility(View.GONE);
        return new ChatMessageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, chosen in onCreateViewHolder from the view type, decides which bind
        // runs.
        if (holder instanceof ChatProgressMessageViewHolder) {
            ((ChatProgressMessageViewHolder) holder).bind(position);
        } else {
            ((ChatMessageViewHolder) holder).bind(position);
        }
    }

    /** Shows the time above the first message and above one sent more than ten minutes after the one before. */
    void setTimeView(TextView timeView, int position) {
        long time = messages.get(position).time;
        // With messages at 10:00, 10:05 and 10:16 the time shows above the first and third only; a
        // gap of exactly ten minutes hides it, as the test is strictly greater.
        if (position == 0 || time - messages.get(position - 1).time > ChatTimeUtils.TEN_MINUTES_MILLIS) {
            // The text is the time passed from the message to now, so it changes each time the row
            // is bound.
            timeView.setText(ChatTimeUtils.getPassTime(System.currentTimeMillis(), time));
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }
}
