/*
 * Turns live-room socket messages and a few local actions into LiveChatBean items and hands them
 * to a listener, a chat view and a floating danmu view. Most socket handlers run on the main
 * thread through EventBus, return at once when released, and wrap the message in a bean. They then
 * decorate it with cached guardian and admin data plus the sender's in-use medal and car, and
 * dispatch it. The guardian and admin lists are fetched over HTTP at construction, again when a
 * lookup finds them unloaded, and when SSC000021 or SSC000032 arrives. Outgoing chat and barrage
 * go out as HTTP requests gated by the mute deadline, while a GreetingTask timer injects a local
 * greeting line. reset cancels the timer, unregisters from EventBus and drops the listener and
 * view references.
 */
package com.evrefen.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.Request.APIBaseRequest;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.evrefen.LivePlayActivity;
import com.evrefen.bean.AdminListBean;
import com.evrefen.bean.BaseBean_new;
import com.evrefen.bean.FeijiBean;
import com.evrefen.bean.GuardianBean;
import com.evrefen.bean.GuardianListBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.bean.PkContentBean;
import com.evrefen.bean.WeekStarResultBean;
import com.evrefen.msg.proto2.client.Socket0000$PBCar;
import com.evrefen.msg.proto2.client.Socket0000$PBMedal;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SCS000006;
import com.evrefen.msg.proto2.client.Socket0000$SCS000006$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SCS000016;
import com.evrefen.msg.proto2.client.Socket0000$SCS000016$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SSC000007;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.msg.proto2.client.Socket0000$SSC000013;
import com.evrefen.msg.proto2.client.Socket0000$SSC000015;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SSC000018;
import com.evrefen.msg.proto2.client.Socket0000$SSC000019;
import com.evrefen.msg.proto2.client.Socket0000$SSC000021;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000032;
import com.evrefen.msg.proto2.client.Socket0000$SSC000035;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;
import com.evrefen.msg.proto2.client.Socket0000$SSC000037;
import com.evrefen.msg.proto2.client.Socket0000$SSC000038;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.event.PlayEvent;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.play.utils.LiveRequestApi;
import com.evrefen.play.utils.PlayUtils;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;
import com.evrefen.view.DriftDanmuView;
import com.evrefen.view.LiveChatView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveChatManager extends BaseManager {

    /**
     * Log tag, also used when the SSC000040 handler writes a payload to the log file.
     */
    final String tag = LiveChatManager.class.getSimpleName();

    /**
     * Receives every dispatched bean and resolves medal gift info; while it is null, all dispatch
     * and danmu methods do nothing.
     */
    LiveChatListener listener;

    /**
     * Null until the guardian request answers; getGuardian treats null as not loaded and starts a
     * load instead of reading guardianMap.
     */
    GuardianListBean guardianList;
    /**
     * Null until loaded; getAdmin then starts a new request and returns null for that lookup.
     */
    AdminListBean adminList;

    /**
     * Set true by sendChatMessage and cleared by reset; while it is true GreetingTask neither
     * greets nor reschedules, so the greeting loop stops.
     */
    boolean sending = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
     * greetings run on that thread; reset sets it to null.
     */
    Handler handler = new Handler();

    /**
     * A single task instance, so removeCallbacks in reset cancels whichever delay is pending, the
     * first one or a reposted one.
     */
    Runnable refreshTask = new GreetingTask(this);
    private LiveChatView liveChatView;
    private DriftDanmuView danmuView;

    /**
     * Guardians keyed by player id as a decimal string, matching String.valueOf(playerId) in
     * attachPlayerInfo.
     */
    Map<String,GuardianBean> guardianMap = new HashMap();
    /**
     * Guards loadGuardianList so that no new guardian request starts while it is true.
     */
    AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Epoch milliseconds before which sending is refused; 0 means no mute.
     */
    private long muteUntil;
    /**
     * Source of the player shown on the greeting line; sendGreeting does nothing while it is null.
     */
    private PlayInfo playInfo;

    /**
     * Registers for EventBus events, schedules the first greeting and starts the guardian, admin
     * and own-user loads.
     */
    public LiveChatManager(Context context, String liveId) {
        super(context, liveId);

        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // registration from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Log.i("zsn", "LiveChatManager init liveId:" + liveId);

        //3分钟后开始发打招呼的消息
        handler.postDelayed(refreshTask, 3 * 60 * 1000);

        // Prefetched so that entry and chat lines can carry guardian and admin info; lookups made
        // before the answers arrive return null.
        loadGuardianList();
        loadAdminList();
        loadUserInfo();
    }

    public void setPlayInfo(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    /**
     * Takes epoch milliseconds, the same scale as currentTimeMillis in the send checks.
     */
    public void setMuteUntil(long muteUntil) {
        this.muteUntil = muteUntil;
    }

    /**
     * The cast requires a DriftDanmuView; any other view throws ClassCastException.
     */
    public void setDanmuView(View danmuView) {
        this.danmuView = (DriftDanmuView) danmuView;
    }

    /**
     * The view must be a LiveChatView; it is given anchorId as its live id.
     */
    public void setChatView(View liveChatView) {
        this.liveChatView = (LiveChatView) liveChatView;
        this.liveChatView.setLiveId(anchorId);
    }

    /**
     * Calls enterRoom for anchorId; the success callback ignores the response.
     */
    public void joinRoom() {
        APIBaseRequest.ResponseSuccessListener<BaseBean_new> success = new APIBaseRequest.ResponseSuccessListener<BaseBean_new>() {
            @Override
            public void onResponse(BaseBean_new response) {

            }
        };
        LiveRequestApi.enterRoom(anchorId, success);
    }

    /**
     * The user gives the anchor one dry fish; the room hears it on the socket.
     */
    public void sendDryFish() {
        PlayUtils.sendDryFish(anchorId, new DryFishSendListener(this));
    }

    /**
     * Fetches the current user's info by their id; the result goes to OwnUserInfoListener, which
     * holds this manager.
     */
    private void loadUserInfo() {
        UserHttpManager.getUserInfo(UserUtils.getUserId(), new OwnUserInfoListener(this));

    }

    /**
     * Shows a fixed notice as a local line: msgObj is a plain String rather than a socket message,
     * and nothing is sent to the server.
     */
    public void sendRoomNotice() {
        String content = "星河平台倡导绿色、正能量直播，封面和直播内容涉及政治、色情、低俗、暴力、售假及未成年人等违法不良信息将被封停账号。共建文明社区，从我做起。【网警24小时在线巡查】";

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = content;

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    /**
     * Unlike the socket handlers, it does not check released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayEvent event) {
        // Event code 1 closes the screen the room runs in.
        if (event.event == 1 &&
                context != null && context instanceof LivePlayActivity) {
            (((Activity) context)).finish();
        }
    }


    /**
     * Handles room entry: each noble, guard or admin entrant gets its own animated line, while all
     * other entrants in the batch share one line for a single chosen player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000004 msg) {
        if (released) {
            return;
        }

        boolean hasEnter = false;
        // A message with no entrants still reaches the listener, but through the else branch and
        // without player info.
        if (msg != null && msg.getEnterPlayerList() != null && msg.getEnterPlayerList().size() > 0) {
            hasEnter = true;
        }

        if (hasEnter) {
            LiveChatBean findChat = null;

            for (int i = 0; i < msg.getEnterPlayerList().size(); i++) {
                Socket0000$PBPlayer player = msg.getEnterPlayerList().get(i);

                LiveChatBean chat = new LiveChatBean();
                chat.msgObj = msg;

                attachPlayerInfo(chat, player);
                // Copies the entrant's nickname, avatar and level into local user data when the
                // entrant is the current user.
                syncUserInfo(player);

                // A guardian bean with guardLevel 0 does not count as a guard.
                boolean isGuard = chat.guardianBean != null && chat.guardianBean.guardLevel > 0;
                boolean isAdmin = chat.adminBean != null;
                boolean hasNoble = player.getNobleId() > 0;
                if (hasNoble || isGuard || isAdmin) { //贵族、守护和管理员，立即展示
                    chat.isShowAnim = true;
                    chat.enterPlayer = player;

                    dispatchToChatView(chat);
                    dispatchToListener(chat);

                } else if (findChat == null) { //第一个
                    chat.isShowAnim = true;
                    chat.enterPlayer = player;
                    findChat = chat;
                } else { //已选中的是特殊或无效id而新的不是时，换成新的

                    // Example: entrants 75000000 then 5, neither privileged. 75000000 is picked
                    // first; then guard8 is false and option8 true, so 5 replaces it. With 5
                    // first, guard8 is true and 75000000 never replaces it.
                    boolean guard8 = !isSpecialId(findChat.enterPlayer.getId()) && !isInvalidId(findChat.enterPlayer.getId());

                    boolean option8 = !isSpecialId(player.getId()) && !isInvalidId(player.getId());

                    if (!guard8 && option8) {
                        chat.isShowAnim = true;
                        chat.enterPlayer = player;
                        findChat = chat;
                    }
                }
            }

            // The single ordinary line goes out after all privileged lines, to the chat view
            // before the listener.
            if (findChat != null) {
                dispatchToChatView(findChat);
                dispatchToListener(findChat);
            }

        } else {
            LiveChatBean chat = new LiveChatBean();
            chat.msgObj = msg;

            // With a null player attachPlayerInfo returns at once, so this bean carries only the
            // raw message and reaches only the listener.
            attachPlayerInfo(chat, null);
            dispatchToListener(chat);
        }
    }


    /**
     * Fills the admin, guardian, medal-gift and car fields from the caches and the player's own
     * lists; a null player leaves the bean unchanged. The medal step needs a listener whenever the
     * player has a medal in use.
     */
    private void attachPlayerInfo(LiveChatBean chat, Socket0000$PBPlayer player) {
        if (player == null) {
            return;
        }

        long playerId = player.getId();

        GuardianBean guardianBean = getGuardian(String.valueOf(playerId));
        AdminListBean.ContentBean adminBean = getAdmin(playerId);
        GiftInfo giftInfo = getMedalGiftInfo(player);
        Socket0000$PBCar pbCar = getActiveCar(player);

        chat.adminBean = adminBean;
        chat.guardianBean = guardianBean;
        chat.medalGiftInfo = giftInfo;
        chat.pbCar = pbCar;
    }

    /**
     * Returns a clone of the first admin whose id string equals playerId, e.g. 123 matches id
     * "123". Returns null when released, when the list is not loaded (which starts a load), when
     * no admin matches, or when cloning fails.
     */
    public AdminListBean.ContentBean getAdmin(long playerId) {
        if (released) {
            return null;
        }

        if (adminList == null) {
            loadAdminList();
        } else if (adminList.getContent() != null){
            for (int i = 0; i < adminList.getContent().size(); i++) {
                AdminListBean.ContentBean admin = adminList.getContent().get(i);

                if (!TextUtils.equals(String.valueOf(playerId), admin.getId())) {
                    continue;
                }

                try {
                    return admin.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                // A failed clone ends the search with null rather than checking later entries.
                return null;
            }
        }

        return null;
    }

    /**
     * Reads guardianMap only once guardianList is set, and returns a clone so field writes on the
     * result do not reach the cached object.
     */
    public GuardianBean getGuardian(String playId) {
        // An empty id returns null before the map is touched.
        if (released || TextUtils.isEmpty(playId)) {
            return null;
        }

        GuardianBean g = null;

        if (guardianList == null) {
            loadGuardianList();
        } else {
            try {
                if (guardianMap.get(playId) != null) {
                    g = guardianMap.get(playId).clone();
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return g;
    }

    /**
     * Negative ids count as invalid; 0 and above pass.
     */
    public boolean isInvalidId(long id) {
        return id < 0;
    }



    /**
     * Exclusive bounds: 70000001 to 79999999 are special; 70000000 and 80000000 are not.
     */
    public boolean isSpecialId(long id) {
        return id > 70000000 && id < 80000000;
    }

    /**
     * Refuses while muted, otherwise queues an HTTP send of content with its type for room
     * anchorId; this method adds nothing to the chat itself.
     */
    public void sendChatMessage(final String content, final int type) {

        long curTime = System.currentTimeMillis();
        if (curTime < muteUntil) {
            // Integer division truncates: 4999 ms left shows 4 seconds.
            long leftSeconds = (muteUntil - curTime) / 1000;

            ToastUtils.showToast(context, "您已被管理员禁言！" + leftSeconds + "秒后发言");

        } else {
            // Set before the request is queued; see the field for its effect on greetings.
            sending = true;

            JsonRequest request = new JsonRequest(0, HttpConstant.SendMsg.ChatMsg, new ChatMessageSendListener(this));

            request.addGetParameter("type", "" + type);
            request.addGetParameter("rid", anchorId);
            request.addGetParameter("content", content);

            HttpClient.addRequest(request);
        }
    }

    /**
     * Builds an SSC000006 chat message locally, never sent, with the playInfo player as speaker
     * and the current user's nickname in the text, then shows it like a received chat.
     */
    final void sendGreeting() {
        if (playInfo == null) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();

        Socket0000$SSC000006$Builder builder = Socket0000$SSC000006.newBuilder();

        Socket0000$PBPlayer$Builder player = buildPlayInfoPlayer();
        builder.setPlayer(player);

        Socket0000$SCS000006$Builder content = Socket0000$SCS000006.newBuilder();

        content.setContent(UserUtils.getUserNickname() + "和我聊聊天呀?");

        // Type 0 is one of the two chat types the SSC000006 handler accepts, so this local line
        // has the same form as a received chat.
        content.setType(0);

        builder.setChat(content);

        // builder.getPlayer() returns the player set above, so guardian, admin, medal and car data
        // for the playInfo uid are attached.
        attachPlayerInfo(chat, builder.getPlayer());
        chat.msgObj = builder.build();

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    /**
     * Builds the greeting's player. The id comes from playInfo's uid, which Integer.parseInt
     * requires to be a decimal int, and the head from the first non-empty of the mid, big and
     * small avatars. If all are empty the head stays unset; isAnchor is always 1.
     */
    private Socket0000$PBPlayer$Builder buildPlayInfoPlayer() {
        Socket0000$PBPlayer$Builder player = Socket0000$PBPlayer.newBuilder();
        player.setId(Integer.parseInt(playInfo.getUid()));

        if (!TextUtils.isEmpty(playInfo.getMidheadimg())) {
            player.setHead(playInfo.getMidheadimg());
        } else if (!TextUtils.isEmpty(playInfo.getBigheadimg())) {
            player.setHead(playInfo.getBigheadimg());
        } else if (!TextUtils.isEmpty(playInfo.getSmallheadimg())) {
            player.setHead(playInfo.getSmallheadimg());
        }

        player.setNickname(playInfo.getName());
        player.setLevel(playInfo.getLevel());
        player.setNobleId(playInfo.getNobleId());
        player.setIsAnchor(1);

        return player;
    }

    private void showLocalChat(String content, int type) {
        LiveChatBean chat = new LiveChatBean();

        Socket0000$SSC000006$Builder builder = Socket0000$SSC000006.newBuilder();

        Socket0000$PBPlayer$Builder player = buildSelfPlayer();
        builder.setPlayer(player);

        Socket0000$SCS000006$Builder chatB = Socket0000$SCS000006.newBuilder();
        chatB.setContent(content);
        chatB.setType(type);

        builder.setChat(chatB);

        attachPlayerInfo(chat, builder.getPlayer());
        chat.msgObj = builder.build();

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    /**
     * Only chats with non-empty content and type 0 or 3 are shown; other types are dropped without
     * dispatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000006 msg) {
        if (released) {
            return;
        }

        if (msg != null && msg.getChat() != null && !TextUtils.isEmpty(msg.getChat().getContent())) {
            switch (msg.getChat().getType()) {
                case 0:
                case 3:
                    LiveChatBean chat = new LiveChatBean();
                    chat.msgObj = msg;

                    attachPlayerInfo(chat, msg.getPlayer());
                    dispatchToListener(chat);
                    dispatchToChatView(chat);
                    break;
            }
        }
    }

    /**
     * Always shown with isShowAnim set, in both the listener and the chat view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000007 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;
        chat.isShowAnim = true;

        attachPlayerInfo(chat, msg.getPlayer());

        dispatchToListener(chat);
        dispatchToChatView(chat);

    }

    /**
     * Goes to the listener only; the chat view is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000012 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;
        // The gift flow puts the line in the chat once it knows the gift.
        chat.showMsgInChat = true;

        attachPlayerInfo(chat, msg.getPlayer());

        dispatchToListener(chat);
    }

    /**
     * If the kicked id is the current user, shows a toast and closes the screen, which requires
     * context to be an Activity; otherwise the kick is shown in the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000013 msg) {
        if (released) {
            return;
        }

        if (TextUtils.equals(String.valueOf(msg.getPlayerId()), UserUtils.getUserId())) {
            ToastUtils.showToast(context, "您已被管理员踢出直播间！");
            ((Activity)context).finish();

        } else {
            LiveChatBean chat = new LiveChatBean();
            chat.msgObj = msg;

            dispatchToListener(chat);
            dispatchToChatView(chat);
        }
    }

    /**
     * A mute aimed at the current user only sets the deadline and shows no line; a mute of anyone
     * else is shown in the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000015 msg) {
        if (released) {
            return;
        }

        if (TextUtils.equals(String.valueOf(msg.getPlayerId()), UserUtils.getUserId())) {
            // times is treated as epoch seconds: times 5000 gives muteUntil 5000000, compared with
            // currentTimeMillis by the send methods.
            muteUntil = msg.getTimes() * 1000L;

        } else {
            LiveChatBean chat = new LiveChatBean();
            chat.msgObj = msg;

            dispatchToListener(chat);
            dispatchToChatView(chat);
        }
    }

    /**
     * Uses the same mute check as sendChatMessage, otherwise queues the barrage request for
     * anchorId and passes callback to its listener; in the muted branch the callback is never
     * called.
     */
    public void sendBarrage(String msg, final FlagCallback callback) {

        long curTime = System.currentTimeMillis();
        if (curTime < muteUntil) {
            long leftSeconds = (muteUntil - curTime) / 1000;
            ToastUtils.showToast(context, "您已被管理员禁言！" + leftSeconds + "秒后发言");

        } else {
            JsonRequest request = new JsonRequest(0, HttpConstant.BASE + "/room/present/barrage", new BarrageSendListener(this, callback));

            request.addGetParameter("rid", anchorId);
            request.addGetParameter("content", msg);

            HttpClient.addRequest(request);
        }

    }



    private Socket0000$PBPlayer$Builder buildSelfPlayer() {
        Socket0000$PBPlayer$Builder player = Socket0000$PBPlayer.newBuilder();
        player.setId(Integer.parseInt(UserUtils.getUserId()));
        player.setHead(UserUtils.getUserAvatar());
        player.setNickname(UserUtils.getUserNickname());
        player.setLevel(UserUtils.getUserLevel());
        player.setNobleId(UserUtils.getNobleId());
        player.setIsAnchor(UserUtils.isAnchor() ? 1 : 0);

        return player;
    }

    private void sendSelfBarrage(String content) {
        LiveChatBean bullet = new LiveChatBean();

        Socket0000$SSC000017$Builder builder = Socket0000$SSC000017.newBuilder();

        Socket0000$PBPlayer$Builder player = buildSelfPlayer();

        builder.setPlayer(player);

        Socket0000$SCS000016$Builder chat = Socket0000$SCS000016.newBuilder();
        chat.setContent(content);

        builder.setMsg(chat);

        bullet.msgObj = builder.build();

        attachPlayerInfo(bullet, builder.getPlayer());

        dispatchToListener(bullet);
        dispatchToChatView(bullet);

        showDanmu(bullet);
    }

    /**
     * Barrages with empty text are dropped; the rest go to the listener, the chat view and the
     * danmu view, in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000017 msg) {
        if (released
                || msg == null || msg.getMsg() == null
                || TextUtils.isEmpty(msg.getMsg().getContent())) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        attachPlayerInfo(chat, msg.getPlayer());

        dispatchToListener(chat);
        dispatchToChatView(chat);

        showDanmu(chat);
    }

    /**
     * Shown as is, with no player info attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000018 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    /**
     * Updates the current user's stored profile when the player is them, then passes the bean to
     * the listener only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000019 msg) {
        if (released) {
            return;
        }

        syncUserInfo(msg.getPlayer());

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        attachPlayerInfo(chat, msg.getPlayer());
        dispatchToListener(chat);
    }

    /**
     * Starts a guardian request only when loading is false and sets the flag first, so a second
     * call made while the flag is still set starts nothing.
     */
    private void loadGuardianList() {
        if (!loading.get()) {
            loading.set(true);
            PlayUtils.getGuardianList(anchorId, new GuardianListLoadListener(this));
        }
    }





    /**
     * Unlike loadGuardianList, there is no in-flight flag, so each call queues another admin
     * request.
     */
    private void loadAdminList() {
        JsonRequest request = new JsonRequest(0, HttpConstant.SendMsg.AdminList, new AdminListLoadListener(this));
        request.addGetParameter("rid", anchorId);
        HttpClient.addRequest(request);
    }

    /**
     * Reloads guardians; skipped if the loading flag is still set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000021 msg) {
        if (released) {
            return;
        }

        loadGuardianList();
    }


    /**
     * Builds a fresh guardian bean from the message itself, holding only level and nickname,
     * instead of looking it up in the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000024 msg) {
        if (released) {
            return;
        }

        Log.i("zsn","LiveChatManager init SSC000024:" + anchorId);

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        GuardianBean g = new GuardianBean();
        g.guardLevel = msg.getGuardLevel();
        g.nickname = msg.getPlayer().getNickname();

        chat.guardianBean = g;

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    /**
     * Reloads the admin list; the message content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000032 msg) {
        if (released) {
            return;
        }

        loadAdminList();
    }

    /**
     * Listener only, with no player info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000035 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        dispatchToListener(chat);
    }

    /**
     * Goes to both the listener and the chat view, with no player info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000036 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000037 msg) {
        if (released) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000038 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        dispatchToListener(chat);
    }

    /**
     * Gets player info attached and goes to both the listener and the chat view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000039 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;
        attachPlayerInfo(chat, msg.getPlayer());

        dispatchToListener(chat);
        dispatchToChatView(chat);
    }

    /**
     * Parses the content as JSON into the bean field chosen by msgType and copies opType onto it;
     * every type, including unlisted ones, then reaches the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAsync(Socket0000$SSC000040 msg) {
        if (released) {
            return;
        }

        LiveChatBean chat = new LiveChatBean();
        chat.msgObj = msg;

        // Only type 102 also goes to the chat view, from inside its case, so the view receives it
        // before the listener.
        switch (msg.getMsgType()) {
            case 100:
                chat.pkContentBean = new Gson().fromJson(msg.getContent(), PkContentBean.class);
                chat.pkContentBean.setOptype(msg.getOpType());
                break;
            case 102:
                // Writes the raw payload to the log file under tag before parsing.
                LivingLog.logFile(tag,msg.getContent(),true);
                chat.weekStarResultBean = new Gson().fromJson(msg.getContent(), WeekStarResultBean.class);
                chat.weekStarResultBean.opType = msg.getOpType();
                dispatchToChatView(chat);
                break;
            case 4000:
                chat.feijiBean = new Gson().fromJson(msg.getContent(), FeijiBean.class);
                chat.feijiBean.setOptype(msg.getOpType());
                break;
            case 104:
                chat.valentineFateChange = new Gson().fromJson(msg.getContent(), ValentineAnchorInfo.class);
                chat.valentineFateChange.opType = msg.getOpType();
                break;
            default:
                break;
        }

        dispatchToListener(chat);
    }

    /**
     * Acts only when the player is the current user; an empty nickname or avatar and a level of 0
     * are skipped, so a sparse message does not overwrite stored values.
     */
    private void syncUserInfo(Socket0000$PBPlayer player) {
        if (player == null || !TextUtils.equals(String.valueOf(player.getId()), UserUtils.getUserId())) {
            return;
        }


        if (!TextUtils.isEmpty(player.getNickname())) {
            UserUtils.setUserNickName(player.getNickname());
        }

        if (!TextUtils.isEmpty(player.getHead())) {
            UserUtils.setUserAvatar(player.getHead());
        }

        if (player.getLevel() != 0) {
            UserUtils.setUserLevel(player.getLevel());
        }
    }

    /**
     * Picks the first medal with isUse 1 and asks the listener for the gift with that medal's
     * goods id; returns null when released or when no medal is in use.
     */
    public GiftInfo getMedalGiftInfo(Socket0000$PBPlayer player) {
        if (released) {
            return null;
        }

        List<Socket0000$PBMedal> medals = player.getMedalList();

        Socket0000$PBMedal useMedal = null;

        if (medals != null && medals.size() > 0) {
            for (int i = 0; i < medals.size(); i++) {
                Socket0000$PBMedal s = medals.get(i);
                if (s.getIsUse() == 1) {
                    useMedal = s;
                    break;
                }
            }
        }

        return useMedal != null ? listener.findGiftInfo(useMedal.getGoodsId()) : null;
    }

    /**
     * Returns the first car with isUse 1, or null; unlike the medal lookup it does not check
     * released.
     */
    public Socket0000$PBCar getActiveCar(Socket0000$PBPlayer player) {
        List<Socket0000$PBCar> cars = player.getCarList();

        if (cars != null && cars.size() > 0) {
            for (int i = 0; i < cars.size(); i++) {
                Socket0000$PBCar s = cars.get(i);
                if (s.getIsUse() == 1) {
                    return s;
                }
            }
        }

        return null;
    }

    public void setListener(LiveChatListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when released, without a listener or without a danmu view.
     */
    public void showDanmu(LiveChatBean chat) {
        if (released || listener == null || this.danmuView == null) {
            return;
        }
        this.danmuView.addDanmu(chat);
    }


    /**
     * Every bean dispatch passes through here; the released and listener checks turn calls after
     * reset into no-ops.
     */
    private void dispatchToListener(LiveChatBean chat) {
        if (released || listener == null) {
            return;
        }

        listener.onLiveChatReceived(chat);
    }

    /**
     * Requires both a listener and a chat view, so after reset it adds nothing.
     */
    public void dispatchToChatView(LiveChatBean chat) {
        if (released || listener == null || this.liveChatView == null) {
            return;
        }

        this.liveChatView.addData(chat);
    }

    /**
     * Callbacks are removed before handler is set to null, and EventBus is unregistered before the
     * fields are cleared, so no pending greeting and no further socket event reaches the cleared
     * state.
     */
    @Override
    public void reset() {

        handler.removeCallbacks(refreshTask);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        Log.i("zsn","LiveChatManager init destroy:" + anchorId);

        super.reset();

        this.listener = null;
        this.liveChatView = null;
        this.danmuView = null;
        this.sending = false;
        this.muteUntil = 0;
        this.handler = null;
        this.playInfo = null;
    }
}
