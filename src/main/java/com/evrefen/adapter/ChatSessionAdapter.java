/*
 * Lists private-chat sessions in a RecyclerView. setData copies the given sessions into the
 * adapter's own list. Each row is inflated from item_chat_session and handed this adapter, and
 * binding passes only the position to the holder, which can reach sessions and actionListener
 * through the adapter.
 */
package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrefen.R;
import com.evrefen.bean.ChatSessionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The private-chat sessions, one row each with the other user, the last message and the unread count.
 */
public class ChatSessionAdapter extends RecyclerView.Adapter<ChatSessionViewHolder> {
    final List<ChatSessionBean> sessions = new ArrayList<>();
    ChatSessionActionListener actionListener;

    public void setListener(ChatSessionActionListener listener) {
        this.actionListener = listener;
    }

    public void setData(List<ChatSessionBean> list) {
        // Clearing first means that null or an empty list leaves no rows. The caller's list is
        // copied, so later changes to it do not reach the adapter.
        sessions.clear();
        if (list != null) {
            sessions.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public ChatSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatSessionViewHolder(this,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_session, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatSessionViewHolder holder, int position) {
        holder.bind(position);
    }
}
