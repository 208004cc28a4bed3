/*
 * A bottom-anchored dialog that lists chat sessions in a vertical RecyclerView and passes user
 * actions to a ChatSessionListener. The constructor sets the content view before sizing the window
 * and looking up views, so the findViewById calls in initViews can find their targets. setSessions
 * pushes data into the adapter and toggles an empty-state text. Item taps and long presses reach
 * the listener through ChatSessionDialogListener, which reads the package-visible listener field.
 * The left button asks the listener to close, and the right button dismisses the dialog directly.
 */
package com.evrefen.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.adapter.ChatSessionAdapter;
import com.evrefen.bean.ChatSessionBean;

import java.util.List;

public class ChatSessionDialog extends Dialog implements View.OnClickListener {

    private ChatSessionAdapter sessionAdapter;
    private RecyclerView recyclerView;
    private TextView leftButton, emptyView;
    private ImageView rightButton;
    /**
     * Package-visible so ChatSessionDialogListener can read it. While it is null, close requests
     * and item actions are dropped.
     */
    ChatSessionListener listener;

    public ChatSessionDialog(@NonNull Context context) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.dialog_chat_session);
        initWindow();
        initViews();
    }

    /**
     * Makes the window full width and 320 dp tall, pinned to the bottom of the screen. The height
     * is converted from dp to pixels with DisplayUtils.dip2px.
     */
    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dip2px(320f);
        window.setAttributes(params);
    }

    private void initViews() {
        emptyView = (TextView) findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        sessionAdapter = new ChatSessionAdapter();
        // The adapter's item callbacks go through a helper that reads listener at click time, so
        // setListener works whether it is called before or after the sessions are set.
        sessionAdapter.setListener(new ChatSessionDialogListener(this));
        recyclerView.setAdapter(sessionAdapter);
        leftButton = (TextView) findViewById(R.id.left_btn);
        rightButton = (ImageView) findViewById(R.id.right_btn);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * The item count is read from the adapter after setData, so the empty view follows what the
     * adapter now holds. For example, an empty list shows the empty view and hides nothing else.
     */
    public void setSessions(List<ChatSessionBean> sessions) {
        if (sessionAdapter != null) {
            sessionAdapter.setData(sessions);
            sessionAdapter.notifyDataSetChanged();

            if (sessionAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The left button hands closing to the listener and does not dismiss the dialog itself. The
     * right button dismisses without notifying the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.right_btn:
                dismiss();
                break;
        }
    }

    public void setListener(ChatSessionListener listener) {
        this.listener = listener;
    }
}
