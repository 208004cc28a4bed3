package com.evrefen.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.adapter.ChatAdapter;
import com.evrefen.bean.ChatMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ChatDialog extends Dialog implements View.OnClickListener{

    private TextView nickNameView;
    private ImageView leftButton;
    private ImageView rightButton;

    private ChatInputView inputView;
    private SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ChatAdapter adapter;
    TextView unreadTipsView;
    boolean userScrolled;
    int unreadCount;
    ChatDialogListener listener;
    String uid;
    String sourceId;
    String nickName;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public ChatDialog(@NonNull Context context) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.dialog_chat);
        initWindow();
        initViews();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtils.dip2px(320.0F);
        window.setAttributes(layoutParams);
    }

    private void initViews() {
        unreadTipsView = (TextView) this.findViewById(R.id.unread_tips);
        unreadTipsView.setVisibility(View.GONE);
        unreadTipsView.setOnClickListener(new ChatDialogUnreadClickListener(this));

        refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh_layout);
        refreshLayout.a(new ChatDialogRefreshListener(this));
        refreshLayout.d((float) DisplayUtils.dip2px(8.0F));
        refreshLayout.b(false);
        refreshLayout.a(false);

        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerview);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnTouchListener(new ChatDialogTouchListener(this, linearLayoutManager));
        adapter = new ChatAdapter();
        adapter.setRetryListener(new ChatDialogAdapterListener(this));
        recyclerView.setAdapter(adapter);

        inputView = (ChatInputView) this.findViewById(R.id.chat_input_view);
        inputView.setSendListener(new ChatDialogInputListener(this));

        leftButton = (ImageView)this.findViewById(R.id.left_btn);
        nickNameView = (TextView)this.findViewById(R.id.nick_name);
        rightButton = (ImageView)this.findViewById(R.id.right_btn);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    public final void setLoadMoreEnabled(boolean enabled) {
        refreshLayout.s(enabled);
    }

    public int getMessageCount() {
        return adapter != null ? adapter.getDataList().size():0;
    }

    public void clearMessages() {
        if (adapter != null) {
            adapter.clearData();
            adapter.notifyDataSetChanged();
        }
    }

    public void addMessages(int index, List<ChatMessageBean> list) {
        if (adapter != null) {
            adapter.addData(index, list);
            adapter.notifyDataSetChanged();
            if(userScrolled) {
                if (unreadCount > 0) {
                    unreadTipsView.setVisibility(View.VISIBLE);
                    unreadTipsView.setText(unreadCount + "\u6761\u672a\u8bfb\u6d88\u606f");
                }
            } else {
                unreadTipsView.setVisibility(View.GONE);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }
    //更新或者新增消息
    public void addOrUpdateMessage(ChatMessageBean message) {
        if(message == null || (!TextUtils.equals(uid, message.rUid) && !TextUtils.equals(uid, message.sUid)) || adapter == null) {
            return;
        }
        boolean find = false;
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            if (((ChatMessageBean) adapter.getDataList().get(i)).id == message.id) {
                adapter.getDataList().set(i, message);
                find = true;
                break;
            }
        }
        if (!find) {
            adapter.addData(message);
            if(userScrolled) {
                unreadCount++;
                unreadTipsView.setVisibility(View.VISIBLE);
                unreadTipsView.setText(unreadCount + "\u6761\u672a\u8bfb\u6d88\u606f");
            } else {
                unreadCount = 0;
                unreadTipsView.setVisibility(View.GONE);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setNickName(String nickName, String hId) {
        this.nickName = nickName;
        if(nickNameView != null) {
            String string = nickName;
            if(hId != null && !hId.startsWith("-")) {
                string = nickName + "(ID:" + hId + ")";
            }
            nickNameView.setText(string);
        }
    }

    public void showMessages(List<ChatMessageBean> list, boolean isMe) {
        unreadTipsView.setVisibility(View.GONE);
        leftButton.setVisibility(isMe? View.VISIBLE: View.GONE);
        addMessages(0, list);
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())  {
            case  R.id.left_btn:
                if(listener != null) {
                    listener.onLeftButtonClick();
                }
                break;
            case R.id.right_btn:
                dismiss();
                break;
        }
    }

    public void setListener(ChatDialogListener listener){
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        if(inputView != null) {
            inputView.setKeyboardVisible(false);
        }
        super.dismiss();
    }
}
