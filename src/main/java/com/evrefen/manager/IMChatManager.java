/*
 * Runs one-to-one chat inside a room. Per-peer sessions with unread counts are kept in
 * SessionStore, messages in MessageProcessor, and two dialogs display them. Outgoing text comes
 * from ChatDialog through ChatViewCallbackAdapter to sendRoomMessage, which saves the session,
 * stores and shows the message, then posts it. Incoming socket chats of type 11 arrive through
 * EventBus, update the sender's session and append the message. Session changes call
 * notifyDataChanged, which refreshes the session list and the RefreshListener. After reset, the
 * stores and dialogs are null.
 */
package com.evrefen.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.user.UserUtils;
import com.evrefen.bean.ChatMessageBean;
import com.evrefen.bean.ChatSessionBean;
import com.evrefen.data.MessageProcessor;
import com.evrefen.data.SessionStore;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.view.ChatDialog;
import com.evrefen.view.ChatSessionDialog;

import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMChatManager extends BaseManager {

    private final String TAG = IMChatManager.class.getSimpleName();
    /**
     * Package-visible so ChatViewCallbackAdapter can use the processor and dialog directly.
     */
    MessageProcessor messageProcessor;
    SessionStore sessionStore;
    private RefreshListener listener;
    ChatDialog chatView;
    ChatSessionDialog sessionListView;

    public IMChatManager(Context context, String rid) {
        super(context, rid);
        // The isRegistered check keeps the same object from being registered with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        messageProcessor = new MessageProcessor();
        sessionStore = new SessionStore();
        chatView = new ChatDialog(context);
        chatView.setListener(new ChatViewCallbackAdapter(this));
        sessionListView = new ChatSessionDialog(context);
        sessionListView.setListener(new ChatSessionActions(this, context));
    }

    @Override
    public void reset() {
        // Unregisters first so that no chat event reaches the manager while its stores are being
        // cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.reset();
        listener = null;
        chatView = null;
        sessionListView = null;
        messageProcessor = null;
        sessionStore = null;
    }

    public void showChat(String userId, String nickName, String sourceId, boolean isAnchor) {
        // The unread count is cleared before listeners refresh, so badges drop at once. The dialog
        // is then emptied and set to the new peer before that peer's stored messages load.
        if (sessionStore != null) sessionStore.clearUnread(userId);
        notifyDataChanged();
        if (chatView != null) {
            chatView.clearMessages();
            chatView.setSourceId(sourceId);
            chatView.setUid(userId);
            chatView.setNickName(nickName, userId);
            chatView.showMessages(messageProcessor.queryMessages(userId, chatView.getMessageCount()), isAnchor);
        }
    }

    public void showSessionList() {
        if (sessionListView != null) {
            if (sessionStore != null) {
                sessionListView.setSessions(getSessions());
            }
            sessionListView.show();
        }
    }

    private List<ChatSessionBean> getSessions() {
        return sessionStore.queryAll();
    }

    /**
     * Order of steps: the session is saved (unread 0, total raised), the message is built, stored
     * and shown, and only then posted, so it is visible before the server answers.
     */
    public void sendRoomMessage(String msg, String userId,
                                String nickName, String headIcon) {
        saveSession(msg, userId, nickName, headIcon);
        ChatMessageBean messageBean = buildMessage(msg, userId, nickName, headIcon);
        Log.i(TAG, "----sendRoomMsg ChatMessageBean.id:" + messageBean.id);
        sendMessageRequest(messageBean);
    }

    /**
     * Also the resend path for a tapped message. A network failure is routed to onResponse(null),
     * so each outcome ends with fail set to 1 (on a null response, a nonzero errno or an
     * exception) or 0, sending cleared, and the bean inserted again and redrawn.
     */
    void sendMessageRequest(ChatMessageBean messageBean) {
        messageBean.sending = true;
        messageBean.fail = 0;
        appendToChatView(messageBean);
        JsonRequest request = new JsonRequest(0, HttpConstant.SendMsg.ChatMsg, new JsonRequestListener() {
                @Override
                public void onFailure(HttpError error) {
                    onResponse(null);
                }

                @Override
                public void onResponse(JSONObject response) {
                    if (response == null) {
                        messageBean.fail = 1;
                    } else {
                        try {
                            int errno = response.optInt("errno");
                            if (errno != 0) {
                                messageBean.fail = 1;
                            } else {
                                messageBean.fail = 0;
                            }
                        } catch (Exception e) {
                            messageBean.fail = 1;
                            e.printStackTrace();
                        }
                    }
                    messageBean.sending = false;
                    if (messageProcessor != null) messageProcessor.insert(messageBean);
                    appendToChatView(messageBean);
                }
            });
        // Type 11 is the same chat type that onEventAsync accepts.
        request.addGetParameter("type", "11");
        request.addGetParameter("rid", anchorId);
        request.addGetParameter("tid", messageBean.rUid);
        request.addGetParameter("content", messageBean.msg);
        HttpClient.addRequest(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000006 ssc000006) {
        if (released) return;
        if (ssc000006.getChat() != null && ssc000006.getChat().getType() == 11) {
            updateSession(ssc000006);
            onReceiveMessage(ssc000006);
        }
    }

    /**
     * Re-queries all sessions for the list dialog and notifies the RefreshListener; it is skipped
     * once released.
     */
    final void notifyDataChanged() {
        if (released) return;
        if (sessionListView != null) {
            sessionListView.setSessions(getSessions());
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void appendToChatView(ChatMessageBean msg) {
        if (released) return;
        if (chatView != null)
            chatView.addOrUpdateMessage(msg);
    }

    /**
     * Sender fields come from the logged-in user and receiver fields from the peer, and ownerUid
     * is the local user, as for received messages. The bean is stored and shown here, and
     * sendMessageRequest shows it again with sending set.
     */
    private ChatMessageBean buildMessage(String msg,
                                         String userId, String nickName, String headIcon) {
        ChatMessageBean bean = new ChatMessageBean();
        bean.sUid = UserUtils.getUserId();
        bean.sHeadIcon = UserUtils.getUserAvatar();
        bean.sNickName = UserUtils.getUserNickname();
        bean.rUid = userId;
        bean.rHeadIcon = headIcon;
        bean.rNickName = nickName;
        bean.ownerUid = UserUtils.getUserId();
        bean.msg = msg;
        bean.time = System.currentTimeMillis();
        messageProcessor.insert(bean);
        appendToChatView(bean);
        return bean;

    }

    /**
     * Sender and receiver are the reverse of buildMessage: the peer is the sender, and the local
     * user is the receiver and owner. The message is stamped with the local time of receipt.
     */
    private void onReceiveMessage(Socket0000$SSC000006 ssc000006) {
        Socket0000$PBPlayer player = ssc000006.getPlayer();

        ChatMessageBean messageBean = new ChatMessageBean();
        messageBean.sUid = String.valueOf(player.getId());
        messageBean.sHeadIcon = player.getHead();
        messageBean.sNickName = player.getNickname();
        messageBean.rUid = UserUtils.getUserId();
        messageBean.rHeadIcon = UserUtils.getUserAvatar();
        messageBean.rNickName = UserUtils.getUserNickname();
        messageBean.ownerUid = UserUtils.getUserId();
        messageBean.msg = ssc000006.getChat().getContent();
        messageBean.time = System.currentTimeMillis();
        messageProcessor.insert(messageBean);
        appendToChatView(messageBean);
    }

    /**
     * Sending keeps the session read (unread 0) and raises totalCount, which starts at 1 for a new
     * session. The peer's display data is overwritten on each send.
     */
    private ChatSessionBean saveSession(String msg,
                                        String userId, String nickName, String headIcon) {
        ChatSessionBean sessionBean = sessionStore.query(String.valueOf(userId));
        if (sessionBean == null) {
            sessionBean = new ChatSessionBean();
            sessionBean.totalCount = 1;
        } else {
            sessionBean.totalCount++;
        }
        sessionBean.unReadCount = 0;
        sessionBean.userId = userId;
        sessionBean.ownerUid = UserUtils.getUserId();
        sessionBean.headIcon = headIcon;
        sessionBean.nickName = nickName;
        sessionBean.lastTime = System.currentTimeMillis();
        sessionBean.lastMsg = msg;
        sessionStore.save(sessionBean);
        notifyDataChanged();
        return sessionBean;
    }

    /**
     * Sessions are keyed by the sender's id as a string. Example: an unread count of 2 becomes 3,
     * but it resets to 0 while the chat dialog is open on this sender.
     */
    private void updateSession(Socket0000$SSC000006 ssc000006) {
        Socket0000$PBPlayer player = ssc000006.getPlayer();
        ChatSessionBean sessionBean = sessionStore.query(String.valueOf(player.getId()));
        if (sessionBean == null) {
            sessionBean = new ChatSessionBean();
            sessionBean.unReadCount = 1;
            sessionBean.totalCount = 1;
        } else {
            sessionBean.unReadCount++;
            sessionBean.totalCount++;
        }
        if (chatView != null && chatView.isShowing()) {
            if (TextUtils.equals(chatView.getUid(), String.valueOf(player.getId()))) {
                sessionBean.unReadCount = 0;
            }
        }
        sessionBean.userId = String.valueOf(player.getId());
        sessionBean.ownerUid = UserUtils.getUserId();
        sessionBean.headIcon = player.getHead();
        sessionBean.nickName = player.getNickname();
        sessionBean.lastTime = System.currentTimeMillis();
        sessionBean.lastMsg = ssc000006.getChat().getContent();
        sessionStore.save(sessionBean);
        notifyDataChanged();
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 after reset.
     */
    public int getUnreadCount() {
        return sessionStore != null ? sessionStore.queryUnreadCount() : 0;
    }
}
