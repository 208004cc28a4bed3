/*
 * Hosts the screen for watching one live room: it inflates the play layout, binds its child views,
 * and routes incoming room socket messages to charm, avatar, gift, noble, PK, week-star, valentine
 * and airplane displays. A caller must call setPlayInfo first, because it sets playInfo and roomId
 * and creates the video and anchor-info managers. initManagers then builds the remaining managers
 * from that roomId and playInfo, and pending week-star results given earlier through
 * setWeekStarResults are added once. Click, dialog and chat callbacks all read the shared
 * playInfo, roomId and manager fields. destroy unregisters from the share and follow singletons,
 * cancels handler messages, resets every manager and releases the child views.
 */
package com.evrefen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alimon.lib.asocial.share.ShareManager;
import com.alimon.lib.asocial.share.ShareResultListener;
import com.bralefen.base.WeakHandler;
import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.HttpConstant;
import com.bralefen.share.ShareDialog;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.DialogFragmentUtils;
import com.bralefen.utils.DisplayUtils;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.bralefen.views.common.CommonLoadingView;
import com.evrefen.LivePlayActivity;
import com.evrefen.R;
import com.evrefen.adapter.LiveChatAdapter;
import com.evrefen.bean.AdminListBean;
import com.evrefen.bean.GuardianBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.bean.PkFansBean;
import com.evrefen.bean.PkUserBean;
import com.evrefen.bean.WeekStarResultBean;
import com.evrefen.dialog.HalfScreenWebDialog;
import com.evrefen.manager.AnchorInfoManager;
import com.evrefen.manager.GiftManager;
import com.evrefen.manager.IMChatManager;
import com.evrefen.manager.LiveChatManager;
import com.evrefen.manager.LivePkManager;
import com.evrefen.manager.LivePlayManager;
import com.evrefen.manager.LiveWeekStarManager;
import com.evrefen.manager.RoomJoinManager;
import com.evrefen.manager.UserWatchManager;
import com.evrefen.manager.LiveValentineManager;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000019;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000035;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;
import com.evrefen.msg.proto2.client.Socket0000$SSC000038;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.activitypager.LiveActivityPager;
import com.evrefen.play.dialog.ContributionsDialog;
import com.evrefen.play.dialog.FollowTipDialog;
import com.evrefen.play.dialog.ReportDialog;
import com.evrefen.play.dialog.UserMiniCardDialog;
import com.evrefen.play.gift.GiftDialog;
import com.evrefen.play.manager.FollowManager;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.play.manager.info.ShareInfoBean;
import com.evrefen.play.user.AvatarTopLayout;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.play.valentine.LiveValentineView;
import com.evrefen.play.valentine.ValentineStateListener;
import com.evrefen.play.view.InputBarView;
import com.evrefen.play.view.PkBarListener;
import com.evrefen.play.view.PlayPkBarView;
import com.evrefen.play.view.bubble.TipBubbleView;
import com.evrefen.play.weekstar.WeekStarResultBannerView;
import com.evrefen.signon.SignOnManager;
import com.evrefen.stats.EventReporter;
import com.qihoo.videocloud.view.QHVCTextureView;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class LivePlayView extends RelativeLayout implements View.OnClickListener, ShareResultListener, WeakHandler.IHandler, ValentineStateListener, PkBarListener, ActionListener, ChatMessageListener {
        // region constants

        public static final String TAG = "PlayFragment";

        /**
         * Minimum gap between two accepted guard-list clicks, checked in showGuardList.
         */
        private static final long CLICK_INTERVAL_MS = 500L;

        /**
         * Handler message codes: MSG_SHOW_FOLLOW_DIALOG makes handleMessage show the follow
         * dialog, and MSG_DISMISS_TIP closes the current tip bubble three seconds after
         * showTipBubble.
         */
        private static final int MSG_SHOW_FOLLOW_DIALOG = 1;
        private static final int MSG_DISMISS_TIP = 2;

        // endregion

        // region views

        private QHVCTextureView videoView; // 播放器
        private CommonLoadingView loadingView; // loading

        private LiveChatView chatView; // 聊天
        private DriftDanmuView driftDanmuView; // 飘屏

        private ImageGiftView imageGiftView; // 动画礼物
        private SmallGiftView smallGiftView; // 小礼物

        AvatarTopLayout avatarTopLayout; // 头像列表

        private TextView userIdText; // 主播userid
        private TextView charmValueText; // 魅力值

        private ImageView guardLevelView; // 守护中心

        private ImageView valentineFrameView; // 情人节头像框

        private RelativeLayout bottomBar; // 底部操作栏
        private View chatRedDot;
        private RedDotView unreadDot; // 未读数

        InputBarView inputBarView; // 输入栏

        private EnterView enterView; // 普通进场
        private NobleUpgradeView nobleUpgradeView; // 贵族进场/升级

        private ImageView dryFishButton;
        private RedDotView dryFishCountDot;

        PlayPkBarView pkBarView;

        private AirPlaneView airPlaneView;

        private WeekStarResultBannerView weekStarBannerView;

        private LiveActivityPager activityPager;

        GiftDialog giftDialog;

        private FollowTipDialog followDialog;
        UserMiniCardDialog userActionDialog;
        HalfScreenWebDialog guardListDialog;

        // endregion

        // region data
        PlayInfo playInfo;
        String roomId;
        /**
         * Bottom edge of the rect last passed to updateChatLayoutForRect; showRankDialog hands it
         * to the contributions dialog as the height of the clicked area.
         */
        private int avatarBottomY;
        /**
         * Read when the gift panel opens; the panel is told it is a first show while this stays
         * false.
         */
        boolean hasShownGift = false;
        LiveChatManager guardianManager;
        /**
         * Preference keys that hold the last day the follow tip was counted and how many times it
         * was shown that day (see shouldShowFollowTip).
         */
        private static final String FOLLOW_TIME_DATE_KEY = "playfragment_save_follow_time_date";
        private static final String FOLLOW_TIME_NUM_KEY = "playfragment_save_follow_time_num";

        private RoomJoinManager topListManager;
        UserWatchManager roomInfoManager;
        private LiveWeekStarManager weekStarManager;
        GiftManager giftFlowManager;
        IMChatManager unreadManager;
        private LivePkManager activityEventManager;
        LivePlayManager livePlayManager;
        AnchorInfoManager followManager;
        private LivePlayManagerListener followListener;
        private LiveValentineManager valentineManager;

        /**
         * Stored by reference from setWeekStarResults, then drained and cleared by
         * initWeekStarManager, so the caller's list is emptied as well.
         */
        private LinkedList<WeekStarResultBean> pendingWeekStarResults; // 缓存第一次进来的数据

        ShareInfoBean shareInfo;

        private Rect chatLayoutRect;
        /**
         * Starts at -1 so the first charm value, including 0, is always accepted by setCharmValue.
         */
        private long lastCharmValue = -1;
        TipBubbleView tipBubble = null;
        /**
         * -1 means no guard-list click has been accepted yet, which lets the first click through
         * without a time check.
         */
        private long lastGuardClickTime = -1;

        Context context;
        /**
         * WeakHandler that delivers the follow-dialog and tip-dismiss messages to handleMessage;
         * onAction removes both message codes.
         */
        WeakHandler handler = new WeakHandler(this);

        // endregion

    public LivePlayView(Context context){
        // Both constructors keep the context, which later casts treat as an Activity, and build
        // all child views right away, so views exist before setPlayInfo is called.
        super(context);
        this.context = context;
        initViews();
    }
    public LivePlayView(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;

        initViews();
    }


    // region init

        private void initRoomInfoManager() {
            // Starts the room watcher for the current roomId; its callbacks come back through a
            // LivePlayFollowListener bound to this view.
            roomInfoManager = new UserWatchManager(getContext(), roomId);
            roomInfoManager.setListener(new LivePlayFollowListener(this));
            roomInfoManager.startWatching();
        }

        /**
         * Shows the anchor's super uid in the id label and pushes the current playInfo to the
         * avatar header, so call it again after playInfo changes, for example after
         * updatePlayInfoFromUser.
         */
        final void refreshAnchorInfo() {
            if (userIdText != null && playInfo != null) {
                userIdText.setText(BralefenUtils.getString(R.string.anchor_uid, playInfo.getSuperUid()));
            }
            avatarTopLayout.setPlayInfo(playInfo);
        }

        final void setLoadingVisibility(int visibility) {
            if (loadingView != null) {
                loadingView.setVisibility(visibility);
            }
        }

        /**
         * Charm values never go down on screen: with lastCharmValue at 1200, a message carrying
         * 1100 is ignored, while 1200 or 1300 is stored and redrawn with thousands separators.
         */
        final void setCharmValue(long charmValue) {
            // 只接受不小于当前值的魅力值
            if (charmValue < lastCharmValue) {
                return;
            }
            lastCharmValue = charmValue;
            if (charmValueText != null) {
                charmValueText.setText(BralefenUtils.getString(R.string.anchor_charm_value, BralefenUtils.insertThousandsSeparators(String.valueOf(charmValue))));
            }
        }

        /**
         * Joins the room through RoomJoinManager; it reads playInfo.getUid(), so playInfo must
         * already be set by setPlayInfo when initManagers runs.
         */
        private void initTopListManager() {
            topListManager = new RoomJoinManager(getContext(), roomId);
            topListManager.setListener(new LiveRoomStateListener(this));
            topListManager.setUserInfo(avatarTopLayout.getSelfInfo(), playInfo.getUid());
            topListManager.joinRoom();
        }

        /**
         * Looks up the current user in the LiveChatManager held in guardianManager; returns null
         * before initManagers and after onAction release it.
         */
        final GuardianBean getMyGuardian() {
            return guardianManager == null ? null : guardianManager.getGuardian(UserUtils.getUserId());
        }

        /**
         * Hands the enter, image-gift and small-gift views to the GiftManager so it can play gift
         * and entrance effects, then loads the gift list; onClick and the valentine message reload
         * that list later.
         */
        private void initGiftFlowManager(){
        giftFlowManager = new GiftManager(getContext(), roomId);
        giftFlowManager.setEnterView(enterView);
        giftFlowManager.setImageGiftView(imageGiftView);
        giftFlowManager.setSmallGiftView(smallGiftView);
        giftFlowManager.setListener(new LiveMessageListener(this));
        giftFlowManager.loadGiftList();
         }

        /**
         * The chat button's red dot follows SignOnManager.hasPackages().
         */
        final void refreshChatRedDot() {
            setChatRedDotVisible(SignOnManager.hasPackages());
        }

        /**
         * The LiveChatManager stored as guardianManager gets the chat and drift-danmu views and
         * playInfo, then posts the room notice; it also serves guardian, admin and dry-fish
         * requests elsewhere in this view.
         */
        private void initDanmuManager() {
        guardianManager = new LiveChatManager(getContext(), roomId);
        guardianManager.setPlayInfo(playInfo);
        guardianManager.setChatView(chatView);
        guardianManager.setDanmuView(driftDanmuView);
        guardianManager.setListener(new LiveDataListener(this));
        guardianManager.sendRoomNotice();

        }

        /**
         * Dispatches one chat message by the runtime type of chatBean.msgObj; each branch updates
         * only the displays that type affects, and types not listed are ignored here. Charm
         * updates from several types all go through setCharmValue, so they never lower the shown
         * value.
         */
        final void handleChatMessage(LiveChatBean chatBean) {
            Object data = chatBean.msgObj;
            if (data instanceof Socket0000$SSC000017) {
                Socket0000$SSC000017 dataEntry = (Socket0000$SSC000017) data;
                setCharmValue(dataEntry.getCharm());
            } else if (data instanceof Socket0000$SSC000004) {
                Socket0000$SSC000004 dataEntry = (Socket0000$SSC000004) data;
                updatePlayerList(dataEntry);
                if (giftFlowManager != null) {
                    giftFlowManager.onLiveMessage(chatBean);
                }
            } else if (data instanceof Socket0000$SSC000035) {
                // A status of 0 shows a toast that the anchor has left the mic and finishes the
                // hosting Activity.
                if (((Socket0000$SSC000035) data).getStatus() == 0) {
                    ToastUtils.showToast(context, "主播已下麦");
                    ((Activity)context).finish();
                }
            } else if (data instanceof Socket0000$SSC000039) {
                setCharmValue(((Socket0000$SSC000039) data).getCharm());
            } else if (data instanceof Socket0000$SSC000038) {
                setDryFishCount(((Socket0000$SSC000038) data).getFlower());
            } else if (data instanceof Socket0000$SSC000019) {
                Socket0000$SSC000019 dataEntry = (Socket0000$SSC000019) data;
                // Only a level update for the player whose id equals roomId (the anchor uid) updates
                // the host's level; updates for other players are ignored.
                if (dataEntry.getPlayer() != null
                        && TextUtils.equals(String.valueOf(dataEntry.getPlayer().getId()), roomId)) {
                    avatarTopLayout.setHostLevel(dataEntry.getPlayer().getLevel());
                }
            } else if (data instanceof Socket0000$SSC000012) {
                Socket0000$SSC000012 dataEntry = (Socket0000$SSC000012) chatBean.msgObj;
                setCharmValue(dataEntry.getCharm());
                if (giftFlowManager != null) {
                    giftFlowManager.onLiveMessage(chatBean);
                }
            } else if (data instanceof Socket0000$SSC000036) {
                Socket0000$SSC000036 dataEntry = (Socket0000$SSC000036) chatBean.msgObj;
                // Only noble ids above 5 queue the noble upgrade banner; lower ones produce no
                // banner here.
                if (dataEntry.getNobleId() > 5) {
                    showNobleUpgrade(chatBean);
                }
            } else if (data instanceof Socket0000$SSC000024) {
                // This message type both updates charm and always queues the noble upgrade banner,
                // with no noble id check.
                Socket0000$SSC000024 dataEntry = (Socket0000$SSC000024) data;
                setCharmValue(dataEntry.getCharm());
                showNobleUpgrade(chatBean);
            }else if (data instanceof Socket0000$SSC000040) {
                Socket0000$SSC000040 dataEntry = (Socket0000$SSC000040) data;
                handleActivityMessage(chatBean, dataEntry);
            }
        }

        /**
         * Routes the activity message by its msgType: 100 goes to the PK manager, 102 adds a
         * week-star result, 104 carries a valentine change, and 4000 queues an airplane animation;
         * other types do nothing. Manager calls are skipped when that manager was not created or
         * was released.
         */
        private void handleActivityMessage(LiveChatBean chatBean, Socket0000$SSC000040 dataEntry) {
            switch (dataEntry.getMsgType()) {
                case 100:
                    if (activityEventManager != null) {
                        activityEventManager.handlePkMessage(chatBean);
                    }
                    break;
                case 102:
                    if (weekStarManager != null) {
                        weekStarManager.addResult(chatBean.weekStarResultBean);
                    }
                    break;
                case 104:
                    // opType 1 and 2 pass the change itself to the valentine manager, and 2 also
                    // reloads gifts; opType 3 passes its next field instead. Any other opType, or
                    // a missing change, is ignored.
                    if (valentineManager != null && chatBean.valentineFateChange != null) {
                        if (chatBean.valentineFateChange.opType == 1) {
                            valentineManager.notifyAnchorInfo(chatBean.valentineFateChange);
                        } else if (chatBean.valentineFateChange.opType == 2) {
                            valentineManager.notifyAnchorInfo(chatBean.valentineFateChange);
                            if (giftFlowManager != null) {
                                giftFlowManager.loadGiftList();
                            }
                        } else if (chatBean.valentineFateChange.opType == 3) {
                            valentineManager.notifyAnchorInfo(chatBean.valentineFateChange.next);
                        }
                    }
                    break;
                case 4000:
                    // Attaches the matching gift info before queueing so the airplane view has
                    // gift data; without a gift manager or feijiBean the bean is queued without
                    // it.
                    if(giftFlowManager!=null&&chatBean.feijiBean!=null) {
                        chatBean.giftInfo = giftFlowManager.findGiftById(chatBean.feijiBean.getGiftId());
                    }
                    airPlaneView.enqueue(chatBean);
                    break;
                default:
                    break;
            }
        }

        final void setAvatarTopCount(int onlineCount) {
            if (avatarTopLayout != null) {
                avatarTopLayout.setOnlineNum(onlineCount);
            }
        }

        /**
         * Replaces the avatar list and the online count with the values in the message, narrowing
         * the count to int.
         */
        private void updatePlayerList(Socket0000$SSC000004 data) {
            if (avatarTopLayout != null) {
                avatarTopLayout.setUsers(data.getPlayersList());
                avatarTopLayout.setOnlineNum((int)data.getCount());
            }
        }

        private void showNobleUpgrade(LiveChatBean chatBean) {
            if (nobleUpgradeView != null) {
                nobleUpgradeView.enqueue(chatBean);
            }
        }

        private void initUnreadManager() {
            unreadManager = new IMChatManager(context, roomId);
            unreadManager.setListener(new LiveRefreshListener(this));
            refreshUnreadCount();
        }

        /**
         * A missing IM manager counts as zero unread, which hides the dot; the count is set on the
         * dot in both cases.
         */
        final void refreshUnreadCount() {
            int unread = unreadManager != null ? unreadManager.getUnreadCount() : 0;
            if (unread > 0) {
                unreadDot.setVisibility(View.VISIBLE);
            } else {
                unreadDot.setVisibility(View.GONE);
            }
            unreadDot.setCount(unread);
        }

        private void initViews() {
            // Inflates with this view as the root so the layout's children attach directly to it;
            // every findViewById below relies on that.
            LayoutInflater.from(context).inflate(R.layout.view_live_play,this);
            loadingView = (CommonLoadingView) findViewById(R.id.loading);
            videoView = (QHVCTextureView) findViewById(R.id.playView);

            // 聊天相关
            chatView = (LiveChatView) findViewById(R.id.live_chat_view);
            chatView.setListener(this);
            driftDanmuView = (DriftDanmuView) findViewById(R.id.drift_danmu_view);

            // 礼物相关
            imageGiftView = (ImageGiftView) findViewById(R.id.image_gift_view);
            imageGiftView.setCallback(new GiftStateAdapter(this));

            // The gift dialog is built once per view from the context cast to Activity and reused
            // on each gift-button click.
            giftDialog = new GiftDialog((Activity) context);
            giftDialog.setPanelCallback(new GiftPanelCallbackImpl(this));
            giftDialog.setSendListener(new GiftSendListenerImpl(this));

            smallGiftView = (SmallGiftView) findViewById(R.id.small_gift_view);
            smallGiftView.setListener(new ChatGiftAdapter(this));

            // 头像列表
            avatarTopLayout = (AvatarTopLayout) findViewById(R.id.avatar_top_layout);
            avatarTopLayout.setListener(new LivePlayUserListener(this));
            valentineFrameView = (ImageView) findViewById(R.id.img_valentine_anchor_frame);

            // 底部相关
            findViewById(R.id.image_chat).setOnClickListener(this);
            chatRedDot = findViewById(R.id.chat_red_dot);
            // The chat red dot starts hidden until refreshChatRedDot is called.
            setChatRedDotVisible(false);

            findViewById(R.id.image_comment).setOnClickListener(this);
            findViewById(R.id.image_gift).setOnClickListener(this);
            findViewById(R.id.image_share).setOnClickListener(this);
            findViewById(R.id.image_close).setOnClickListener(this);

            unreadDot = (RedDotView) findViewById(R.id.unRead_tips);

            // 进场/贵族气泡
            nobleUpgradeView = (NobleUpgradeView) findViewById(R.id.noble_upgrade_view);
            enterView = (EnterView) findViewById(R.id.enter_view);
            enterView.setListener(new LivePlayActionListener(this));

            // 其他
            charmValueText = (TextView) findViewById(R.id.tv_charm_value);
            charmValueText.setOnClickListener(this);
            userIdText = (TextView) findViewById(R.id.tv_userid);

            guardLevelView = (ImageView) findViewById(R.id.img_guard_level);
            guardLevelView.setOnClickListener(this);

            bottomBar = (RelativeLayout) findViewById(R.id.rel_bottom);
            dryFishButton = (ImageView) findViewById(R.id.btn_dry_fish);
            dryFishButton.setOnClickListener(this);

            dryFishCountDot = (RedDotView) findViewById(R.id.dry_fish_count);
            // Starts with zero dry fish, so the button shows its disabled image and the count dot
            // is invisible.
            setDryFishCount(0);

            inputBarView = (InputBarView) findViewById(R.id.input_bar_view);
            inputBarView.setListener(new LivePlayPanelListener(this));

            followListener = new LivePlayManagerListener(this);
            // Registered with the FollowManager singleton here and removed in onAction; without
            // that removal the singleton would keep referring to this view.
            FollowManager.getInstance().addListener(followListener);

            ShareManager.getInstance().registerShareResultListener(this);
            pkBarView = (PlayPkBarView) findViewById(R.id.play_pkbar);
            // The PK bar stays hidden until PK data shows it; hidePkBar hides it again.
            pkBarView.setVisibility(View.GONE);
            pkBarView.setListener(this);

            airPlaneView = (AirPlaneView)findViewById(R.id.feiji_view);

            weekStarBannerView = (WeekStarResultBannerView) findViewById(R.id.weekstar_result_banner);
            weekStarBannerView.init();

            activityPager = (LiveActivityPager) findViewById(R.id.live_activities);
        }

        private void setChatRedDotVisible(boolean visible) {
            chatRedDot.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * Stores the count used by the dry-fish click: a positive count shows the normal image and
         * the count dot, while zero or less shows the disabled image and hides the dot but keeps
         * its space.
         */
        final void setDryFishCount(int dryFishCount) {
            this.dryFishCount = dryFishCount;
            dryFishButton.setImageResource(dryFishCount > 0 ? R.drawable.live_dry_fish_normal : R.drawable.live_dry_fish_disabled);
            dryFishCountDot.setVisibility(dryFishCount > 0 ? View.VISIBLE : View.INVISIBLE);
            dryFishCountDot.setCount(dryFishCount);
        }

        private int dryFishCount;
        /**
         * Lets a caller pass chats into the airplane queue and read the queued chats back later
         * through getChatList; a null list or a missing view is ignored.
         */
        public void setChatList(List<LiveChatBean> chats) {
            if (airPlaneView != null && chats != null) {
                airPlaneView.enqueueAll(chats);
            }
        }
        public List<LiveChatBean> getChatList(){
            return airPlaneView == null ? null : airPlaneView.getChats();
        }

        /**
         * Must come before initManagers: it sets playInfo and roomId, shows loading, resets the
         * input bar to the bottom bar, and creates the video manager and anchor-info manager for
         * that roomId.
         */
        public void setPlayInfo(final PlayInfo pInfo) {
            playInfo = pInfo;
            // With a null pInfo, roomId keeps its previous value, and the managers below are still
            // created with it.
            if(pInfo!=null)
            roomId = String.valueOf(pInfo.getUid());
            setLoadingVisibility(View.VISIBLE);

            hideChatInput();

            initLivePlayManager();

            initFollowManager();
        }

        /**
         * Creates the remaining managers in a fixed order. The top-list manager needs the avatar
         * header's self info, and the week-star step drains results stored earlier by
         * setWeekStarResults.
         */
        final void initManagers() {
            initRoomInfoManager();
            initTopListManager();
            initDanmuManager();
            initGiftFlowManager();
            initUnreadManager();
            initFollowTipManager();
            initWeekStarManager();
            initValentineManager();
        }

        private void initFollowManager() {
            followManager = new AnchorInfoManager(getContext(), roomId);
            followManager.setListener(new LivePlayUserInfoListener(this));
            followManager.loadUserInfo();
        }

        /**
         * Copies the loaded user profile into playInfo, converting the numeric super uid to a
         * string; nothing is redrawn here.
         */
        final void updatePlayInfoFromUser(UserInfo userInfo) {
            playInfo.setBigheadimg(userInfo.headImgBig);
            playInfo.setSmallheadimg(userInfo.headImgSmall);
            playInfo.setMidheadimg(userInfo.headImgMid);
            playInfo.setSex(userInfo.sex);
            playInfo.setLevel(userInfo.level);
            playInfo.setName(userInfo.nickname);
            playInfo.setSuperUid(String.valueOf(userInfo.superUid));
            playInfo.setNobleId(userInfo.nobleId);
        }

        /**
         * Wires the week-star manager to the banner and to the activity pager's notice view, which
         * becomes its listener and shares the roomId.
         */
        private void initWeekStarManager() {
            weekStarManager = new LiveWeekStarManager(getContext());
            weekStarManager.loadData(roomId);
            weekStarManager.addBannerView(weekStarBannerView);
            activityPager.getWeekStarNotice().setRoomId(roomId);
            weekStarManager.setListener(activityPager.getWeekStarNotice());
            // Results that arrived before this manager existed are added now, skipping null
            // entries, then cleared so they are added only once.
            if (Utils.isListNotEmpty(pendingWeekStarResults)) {
                for (WeekStarResultBean bean : pendingWeekStarResults) {
                    if (bean != null) {
                        weekStarManager.addResult(bean);
                    }
                }
                pendingWeekStarResults.clear();
            }
        }

        public void setWeekStarResults(LinkedList<WeekStarResultBean> results) {
            pendingWeekStarResults = results;
        }

        public LinkedList<WeekStarResultBean> getWeekStarResults() {
            return weekStarManager == null ? null : weekStarManager.getResults();
        }

        /**
         * The valentine entry view sends frame and pager callbacks back to this view and also
         * listens to the valentine manager for anchor updates.
         */
        private void initValentineManager() {
            valentineManager = new LiveValentineManager(getContext());
            valentineManager.loadAnchor(String.valueOf(roomId));
            LiveValentineView valentineEntryView = (LiveValentineView) findViewById(R.id.live_valentine);
            valentineEntryView.setListener(this);
            valentineEntryView.setRoomId(roomId);
            valentineManager.setListener(valentineEntryView);
        }

        @Override
        public void showValentineFrame() {
            // Only runs with playInfo set: it shows the frame, widens the host avatar's right
            // margin, and picks the male frame when sex is 1 and the female frame for any other
            // value.
            if (playInfo != null) {
                valentineFrameView.setVisibility(View.VISIBLE);
                avatarTopLayout.getHostAvatarView().setAvatarRightMargin(DisplayUtils.getDimenPixelSize(getContext(), R.dimen.avatar_marginright_valentine));
                valentineFrameView.setImageResource(playInfo.sex == 1 ? R.drawable.valentine_anchor_frame_male : R.drawable.valentine_anchor_frame_female);
            }
        }

        @Override
        public void hideValentineFrame() {
            // Reverses showValentineFrame by hiding the frame and setting the host avatar's right
            // margin back to 0.
            valentineFrameView.setVisibility(View.GONE);
            avatarTopLayout.getHostAvatarView().setAvatarRightMargin(0);
        }

        @Override
        public void pauseActivityPager() {
            activityPager.hideBanner();
        }

        @Override
        public void resumeActivityPager() {
            activityPager.showBanner();
        }

        /**
         * Despite its name, this creates the PK manager, whose callbacks come through
         * LivePlayPkListener, and requests the current PK info.
         */
        private void initFollowTipManager() {
            activityEventManager = new LivePkManager(getContext(), roomId);
            activityEventManager.setPkListener(new LivePlayPkListener(this));
            activityEventManager.requestPkInfo();
        }

        /**
         * Binds the video view to the play manager for this roomId; layout changes come back
         * through LivePlayLayoutListener.
         */
        private void initLivePlayManager() {
            livePlayManager = new LivePlayManager(getContext(), roomId);
            livePlayManager.setVideoView(videoView);
            livePlayManager.setLayoutListener(new LivePlayLayoutListener(this));
        }

        /**
         * Allows the follow tip at most three times per calendar day. A stored date other than
         * today resets the count to 0, so the first call of a new day returns true; with the count
         * at 2 it returns true, and with it at 3 it returns false.
         */
        final boolean shouldShowFollowTip() {
            boolean show = false;
            // %tF formats the current day as year-month-day, so any change of day counts as a new
            // day.
            final String currentDateStr = String.format("%tF", Calendar.getInstance());
            String lastSaveDate = PreferenceManager.getString(FOLLOW_TIME_DATE_KEY);
            int followTime;
            // 日期为空或不是今天，重新计数
            if (TextUtils.isEmpty(lastSaveDate) || !lastSaveDate.equals(currentDateStr)) {
                PreferenceManager.setInt(FOLLOW_TIME_NUM_KEY, 0);
                PreferenceManager.setString(FOLLOW_TIME_DATE_KEY, currentDateStr);
                followTime = 0;
            }
            // 今天已有记录，读取次数
            else {
                followTime = PreferenceManager.getInt(FOLLOW_TIME_NUM_KEY, 0);
            }
            // Reading does not change the count; showFollowDialog raises it through
            // incrementFollowTipCount each time the dialog is shown.
            if (followTime < 3) {
                show = true;
            }
            return show;
        }

        /**
         * Adds one to today's stored count; it relies on shouldShowFollowTip having reset the
         * count for the current day.
         */
        private void incrementFollowTipCount() {
            int followTime = PreferenceManager.getInt(FOLLOW_TIME_NUM_KEY, 0) + 1;
            PreferenceManager.setInt(FOLLOW_TIME_NUM_KEY, followTime);
        }

        // endregion

        public void destroy() {
            // Public teardown entry; all the work happens in onAction.
            onAction();
        }

        // region action

        @Override
        public void onAction() {
            // Pending messages are removed first so a delayed follow dialog or tip dismissal
            // cannot run after the managers and views are released.
            if (handler != null) {
                handler.removeMessages(MSG_SHOW_FOLLOW_DIALOG);
                handler.removeMessages(MSG_DISMISS_TIP);
            }
            // Unregisters from the share and follow singletons so they stop calling back into this
            // view.
            ShareManager.getInstance().unRegisterShareResultListener(this);
            FollowManager.getInstance().removeListener(followListener);
            // Managers are reset before the views they drive are released.
            releaseManagers();
            releaseViews();

            // Clearing playInfo makes the later showFollowDialog, showUserActionDialog and
            // showGuardList calls do nothing.
            tipBubble = null;
            playInfo = null;
        }

        private void releaseViews() {
            unreadDot.onAction();
            avatarTopLayout.onAction();
            smallGiftView.onAction();
            imageGiftView.onAction();
            chatView.onAction();
            nobleUpgradeView.onAction();
            driftDanmuView.onAction();
            pkBarView.onAction();
            airPlaneView.reset();
            activityPager.onAction();
        }

        private void releaseManagers() {
            if (roomInfoManager != null) {
                roomInfoManager.reset();
                roomInfoManager = null;
            }
            if (topListManager != null) {
                topListManager.reset();
                topListManager = null;
            }
            if (guardianManager != null) {
                guardianManager.reset();
                guardianManager = null;
            }
            if (giftFlowManager != null) {
                giftFlowManager.reset();
                giftFlowManager = null;
            }
            if (unreadManager != null) {
                unreadManager.reset();
                unreadManager = null;
            }
            if (livePlayManager != null) {
                livePlayManager.reset();
                livePlayManager = null;
            }
            if (activityEventManager != null) {
                activityEventManager.reset();
                activityEventManager = null;
            }
            if (weekStarManager != null) {
                weekStarManager.reset();
                weekStarManager = null;
            }
            if (followManager != null) {
                followManager.reset();
                followManager = null;
            }
            if (valentineManager != null) {
                valentineManager.reset();
                valentineManager = null;
            }
        }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the handler's thread: one code shows the follow dialog, the other dismisses and
        // clears the tip bubble if one exists.
        switch (msg.what) {
            case MSG_SHOW_FOLLOW_DIALOG:
                showFollowDialog();
                break;

            case MSG_DISMISS_TIP:
                if (tipBubble != null) {
                    tipBubble.dismiss();
                    tipBubble = null;
                }
                break;

            default:
                break;
        }
    }

        /**
         * Only shows while the Activity is not finishing and the anchor is not followed. The
         * dialog is created once and reused, and every show counts toward the daily limit.
         */
        private void showFollowDialog() {
            if (context != null && !((Activity)context).isFinishing() && playInfo != null && !playInfo.isFollow()) {
                if (followDialog == null) {
                    followDialog = new FollowTipDialog(context);
                    followDialog.setListener(new LivePlayDialogListener(this));
                }
                followDialog.showWithHeadUrl(playInfo.getHead());
                incrementFollowTipCount();
            }
        }

        /**
         * Keeps one tip bubble at a time, anchored on the avatar view, and does nothing when that
         * avatar view is missing.
         */
        final void showTipBubble(String message) {
            if (avatarTopLayout != null && avatarTopLayout.getAvatarView() != null) {
                if (handler != null) {
                    // Cancels the older dismiss timer so it cannot close the new bubble early.
                    handler.removeMessages(MSG_DISMISS_TIP);
                }
                if (tipBubble != null) {
                    tipBubble.dismiss();
                }
                tipBubble = new TipBubbleView(context, new LivePlayViewListener(this));
                tipBubble.setText(message);
                tipBubble.showAt(avatarTopLayout.getAvatarView());
                if (handler != null) {
                    // The new bubble is dismissed 3000 ms after showing, through MSG_DISMISS_TIP.
                    handler.sendEmptyMessageDelayed(MSG_DISMISS_TIP, 3000);
                }
            }
        }

        /**
         * Opens the card with only the user id, level 1 and no flower option; showUserCardWithName
         * below also passes the avatar and enables the flower option.
         */
        final void showUserCard(String userId) {
            showUserActionDialog(userId, "", "", "", "", 1, false);
        }

        private void showUserCardWithName(String userId, String avatarImg) {
            showUserActionDialog(userId, "", "", avatarImg, "", 1, true);
        }

        /**
         * Builds the mini-card dialog once and reuses it. Nothing shows without a context and
         * playInfo, or when the id is the current user's own.
         */
        final void showUserActionDialog(String userId, String superId, String nickname, String headImg, String desc, int level, boolean hasFlower) {
            if (context != null && playInfo != null) {
                if (userActionDialog == null) {
                    userActionDialog = new UserMiniCardDialog(context);
                    userActionDialog.setListener(new LiveDialogListener(this));
                }
                // Extra operation rights come from the anchor-info manager's union-anchor flag and
                // from whether the current user is in the room's admin list.
                if (!TextUtils.equals(UserUtils.getUserId(), userId)) {
                    if (followManager != null) {
                        userActionDialog.setShowSelfOper(followManager.isUnionAnchor());
                    }
                    // A guest has no user id and is no admin.
                    if (guardianManager != null && UserUtils.isLogin()) {
                        AdminListBean.ContentBean admin = guardianManager.getAdmin(Long.parseLong(UserUtils.getUserId()));
                        userActionDialog.setShowOperOther(admin != null);
                    }
                    userActionDialog.setSelfUserId(roomId);
                    // The flag passed after headImg is true when the shown user is the room's
                    // anchor, found by comparing the id with playInfo's uid.
                    userActionDialog.showUserCard(userId, superId, nickname, headImg, TextUtils.equals(playInfo.getUid(), userId), desc, level, hasFlower);
                }
            }
        }

        /**
         * Types 1, 2 and 3 ask to confirm taking the user off the mic, muting them, or kicking
         * them out of the room; any other type shows empty text. The confirm handler receives the
         * same type and userId.
         */
        final void showManageConfirm(final String userId, final String userName, final int type) {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            String desc = "";
            switch (type) {
                case 1:
                    desc = "确定要将" + userName + "下麦？";
                    break;

                case 2:
                    desc = "确定要将" + userName + "禁言？";
                    break;

                case 3:
                    desc = "确定要将" + userName + "踢出直播间？";
                    break;

                default:
                    break;
            }
            dialog.setContent(desc);
            dialog.setCancelText("取消");
            dialog.setConfirmText("确认");
            dialog.setListener(new PunishChoiceListener(this, type, userId));
            dialog.show();
        }

        /**
         * The more-options dialog receives itself through MiniCardMoreBinder along with the user
         * id and name.
         */
        final void showAdminConfirm(String userId, String userName) {
            final MiniCardMoreDialog dialog = new MiniCardMoreDialog(context);
            dialog.setListener(new MiniCardMoreBinder(this, userId, userName, dialog));
            dialog.show();
        }

        /**
         * Opens the report dialog for the user, with an empty callback listener.
         */
        final void showUserDetail(String userId) {
            if (context != null) {
                ReportDialog reportDialog = new ReportDialog(context, userId);
                reportDialog.setCallback(new EmptyDialogListener(this));
                reportDialog.show();
            }
        }

        // endregion

        // region click

        @Override
        public void onClick(View v) {
            // Handles every click registered in initViews; each case reports a stats event, where
            // present, before acting.
            switch (v.getId()) {
                case R.id.tv_charm_value:
                    EventReporter.reportEvent(getContext(), "live_top_list_click");
                    showRankDialog();
                    break;
                case R.id.img_guard_level:
                    // The guard list opens only while the guard level icon is visible, so clicks
                    // on a hidden icon do nothing.
                    if (guardLevelView.getVisibility() == View.VISIBLE) {
                        showGuardList();
                    }
                    break;
                case R.id.image_chat:
                    EventReporter.reportEvent(getContext(), "live_bottom_chat_click");
                    showChatInput();
                    break;
                case R.id.image_comment:
                    EventReporter.reportEvent(getContext(), "live_bottom_privacy_chat_click");
                    if (unreadManager != null) {
                        unreadManager.showSessionList();
                    }
                    break;
                case R.id.image_gift:
                    EventReporter.reportEvent(getContext(), "live_bottom_gift_click");
                    if (giftDialog != null) {
                        giftDialog.show();
                        // The panel is shown first, then told whether this is its first show and
                        // given the user's guardian data; the gift list is reloaded on every open.
                        giftDialog.setFirstShow(!hasShownGift);
                        giftDialog.setGuardian(getMyGuardian());
                    }
                    if (giftFlowManager != null) {
                        giftFlowManager.loadGiftList();
                    }
                    break;
                case R.id.btn_dry_fish:
                    // With no dry fish left, a toast says more come in two minutes; otherwise the
                    // send goes through the LiveChatManager.
                    if (dryFishCount <= 0) {
                        ToastUtils.showToast(context, "小鱼干送完啦，再等两分钟～");
                    } else {
                        if (guardianManager != null) {
                            guardianManager.sendDryFish();
                        }
                    }
                    break;
                case R.id.image_share:
                    EventReporter.reportEvent(getContext(), "live_bottom_share_click");
                    showShareDialog();
                    break;
                case R.id.image_close:
                    EventReporter.reportEvent(getContext(), "live_bottom_close_click");
                    // A LivePlayActivity host ends playback through finishPlay; any other host
                    // Activity is simply finished.
                    if(context instanceof LivePlayActivity){
                        ((LivePlayActivity) context).finishPlay();
                    }else{
                        ((Activity)context).finish();
                    }
                    break;
                default:
                    break;
            }
        }

        final void showGuardList() {
            // Debounces clicks: after one accepted at 1000 ms, a click at 1300 ms is dropped (300
            // < 500) and one at 1600 ms passes (600 >= 500). The time is stored even when playInfo
            // is null and no dialog opens.
            if (lastGuardClickTime == -1 || (System.currentTimeMillis() - lastGuardClickTime >= CLICK_INTERVAL_MS)) {
                lastGuardClickTime = System.currentTimeMillis();
                if (playInfo != null) {
                    guardListDialog = new HalfScreenWebDialog(context);
                    guardListDialog.setupWindow();
                    guardListDialog.setupContent();
                    guardListDialog.setWebClient(new UserCardCallbackImpl(this));
                    guardListDialog.loadUrl(String.format(HttpConstant.H5.LIVE_GUARD_LIST, playInfo.getUid()));
                    guardListDialog.setBackgroundRes(R.drawable.open_guard_dialog_bg);
                    guardListDialog.show();
                }
            }
        }

        /**
         * The contributions dialog uses the avatar bottom edge from the last layout update and
         * loads the list for roomId.
         */
        private void showRankDialog() {
            if (context != null) {
                ContributionsDialog rankDialog = new ContributionsDialog(context);
                rankDialog.setClickViewHeight(avatarBottomY);
                rankDialog.showWithUrl(roomId);
            }
        }

        /**
         * Nothing opens until shareInfo is set; the dialog goes into a transaction created from
         * the context cast to FragmentActivity.
         */
        private void showShareDialog() {
            if (context != null && shareInfo != null) {
                ShareDialog
                        .newInstance(shareInfo.title, shareInfo.description, shareInfo.getHeadImg(),
                                shareInfo.url, UserUtils.getUserNickname(), 0)
                        .show(DialogFragmentUtils.createDialogFragmentTransaction((FragmentActivity)context, "ShareDialog"),
                                "ShareDialog");
            }
        }

        /**
         * Opens the input bar and fills it with the given text, without sending it.
         */
        final void sendChatText(String text) {
            showChatInput();
            if (inputBarView != null) {
                inputBarView.setText(text);
            }
        }

        /**
         * Swaps the bottom bar for the input bar; INVISIBLE keeps the bottom bar's space in the
         * layout.
         */
        private void showChatInput() {
            if (bottomBar != null) {
                bottomBar.setVisibility(INVISIBLE);
            }

            if (inputBarView != null) {
                inputBarView.setVisibility(View.VISIBLE);
            }
        }

        final void hideChatInput() {
            if (bottomBar != null) {
                bottomBar.setVisibility(VISIBLE);
            }

            if (inputBarView != null) {
                inputBarView.setVisibility(INVISIBLE);
            }
        }

        /**
         * Opens a user card for the sender of a tapped chat line. The player comes from the
         * message for most types; for the room member-list type it comes from
         * chatBean.enterPlayer.
         */
        @Override
        public void onChatMessage(LiveChatBean chatBean) {
            EventReporter.reportEvent(getContext(), "live_midlle_user_click");
            if (chatBean != null && chatBean.msgObj != null) {
                Socket0000$PBPlayer player = null;
                Object msg = chatBean.msgObj;
                if (msg instanceof Socket0000$SSC000004) {
                    player = chatBean.enterPlayer;
                } else if (msg instanceof Socket0000$SSC000006) {
                    Socket0000$SSC000006 msgData = (Socket0000$SSC000006) msg;
                    player = msgData.getPlayer();
                } else if (msg instanceof Socket0000$SSC000012) {
                    Socket0000$SSC000012 msgData = (Socket0000$SSC000012) msg;
                    player = msgData.getPlayer();
                } else if (msg instanceof Socket0000$SSC000017) {
                    Socket0000$SSC000017 msgData = (Socket0000$SSC000017) msg;
                    player = msgData.getPlayer();
                } else if (msg instanceof Socket0000$SSC000019) {
                    Socket0000$SSC000019 msgData = (Socket0000$SSC000019) msg;
                    player = msgData.getPlayer();
                } else if (msg instanceof Socket0000$SSC000039) {
                    Socket0000$SSC000039 msgData = (Socket0000$SSC000039) msg;
                    player = msgData.getPlayer();
                }
                // Types not listed above leave player null, so no card opens.
                if (player != null) {
                    showUserActionDialog(String.valueOf(player.getId()), String.valueOf(player.getSuperUid()),
                            LiveChatAdapter.formatNickname(player.getNickname()), player.getHead(), "", player.getLevel(), false);
                }
            }
        }

    /**
     * 分享回调
     */
    @Override
    public void onShareResponse(String msg, int code, String result) {
        // Only logs the share result; nothing else reacts to it.
        LivingLog.d(TAG, "onShareResponse:errorMsg:", msg, "errorCode:", code, "shareTo:", result);
    }

        // endregion


    final void updateChatLayoutForRect(Rect rect) {
        // Keeps a copy of the rect and its bottom edge, and resizes the chat list only when the
        // bottom is positive.
        chatLayoutRect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
        avatarBottomY = rect.bottom;
        if (chatLayoutRect.bottom > 0) {
            MarginLayoutParams params = (MarginLayoutParams) chatView.getLayoutParams();
            // The chat fills the screen height below the rect minus 60dp: a 1920px screen with a
            // 60px status bar, a bottom of 400 and 60dp at 180px gives 1920 - 60 - 400 - 180 =
            // 1280px.
            params.height = DisplayUtils.getHeight() - DisplayUtils.getStatusBarHeight(getContext()) - chatLayoutRect.bottom - DisplayUtils.dip2px(60f);
            chatView.setLayoutParams(params);
        }
    }

    /**
     * Both PK callbacks open the card with the tapped user's avatar and the flower option enabled;
     * null beans are ignored.
     */
    @Override
    public void onPkUserClick(PkUserBean pkUserBean) {
        if (pkUserBean != null) {
            showUserCardWithName(String.valueOf(pkUserBean.getUid()), pkUserBean.getHeadImg());
        }
    }

    @Override
    public void onPkFansClick(PkFansBean pkFansBean) {
        if (pkFansBean != null) {
            showUserCardWithName(String.valueOf(pkFansBean.getUid()), pkFansBean.getHeadImg());
        }
    }

    /**
     * Releases the PK bar's state and removes it from the layout; it stays gone until PK data
     * shows it again.
     */
    @Override
    public void hidePkBar() {
        pkBarView.onAction();
        pkBarView.setVisibility(GONE);
    }
}
