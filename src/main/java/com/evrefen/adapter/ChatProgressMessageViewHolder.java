/*
 * Binds a chat message row that also holds a progress bar. bind fetches the message at the given
 * position from the adapter's list, loads the avatar and sets the text. It shows the failure icon
 * only for a non-zero fail flag, then hands the timestamp view to the adapter. Tapping the icon
 * goes through ChatProgressRetryClickListener, using the message stored by the last bind.
 */
package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.R;
import com.evrefen.bean.ChatMessageBean;

class ChatProgressMessageViewHolder extends RecyclerView.ViewHolder {

    private TextView timeView;

    ImageView sendFailView;

    private ProgressBar progressBar;

    private TextView contentView;

    private SimpleDraweeView headIconView;

    ChatMessageBean message;

    final ChatAdapter adapter;

    public ChatProgressMessageViewHolder(ChatAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        // The timestamp starts hidden, and each bind passes it to adapter.setTimeView with the row
        // position.
        timeView.setVisibility(View.GONE);
        progressBar = (ProgressBar) itemView.findViewById(R.id.retry_loading);
        sendFailView = (ImageView) itemView.findViewById(R.id.send_fail);
        contentView = (TextView) itemView.findViewById(R.id.msg_content);
        headIconView = (SimpleDraweeView) itemView.findViewById(R.id.head_icon);

        // set listener
        sendFailView.setOnClickListener(new ChatProgressRetryClickListener(this, adapter));
    }

    public void bind(int position) {
        message = (ChatMessageBean) adapter.messages.get(position);
        ImageLoader.getInstance().displayImage(headIconView, message.sHeadIcon);
        contentView.setText(message.msg);
        if (message.fail == 0) {
            sendFailView.setVisibility(View.GONE);
        } else {
            sendFailView.setVisibility(View.VISIBLE);
        }
        adapter.setTimeView(timeView, position);
    }
}
