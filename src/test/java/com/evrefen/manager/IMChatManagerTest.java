/*
 * Tests IMChatManager, built for one room in a plain activity, against StubServer over the app's
 * message socket. Each test logs in a fresh phone number as the current user and registers peers
 * with more fresh numbers. Messages arrive in one of two ways: StubServer's private-chat sender,
 * or direct inserts into the message processor. Because delivery and list updates land on the main
 * looper, most checks poll with MainLooperWait. They then read sessionStore, messageProcessor, and
 * the two dialogs (session list and chat). The listener counter lets tests see that the manager
 * asked its owner to refresh.
 */
package com.evrefen.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.evrefen.AppSession;
import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.adapter.ChatAdapter;
import com.evrefen.bean.ChatMessageBean;
import com.evrefen.bean.ChatSessionBean;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Private chat through IMChatManager made as the live room makes it, on the app's message socket with the
 * stand-in server: the session list, a chat with its stored pages, sending (sending, sent, failed, resend),
 * receiving with unread counts, deleting a session, and the empty message that is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class IMChatManagerTest {

    /**
     * Static, so numbers stay distinct across all tests in the same JVM, and each login and
     * register uses a new account.
     */
    private static int phones;

    private final StubServer server = StubServer.get();
    private FragmentActivity activity;
    private IMChatManager manager;
    /**
     * Uid of the logged-in user; stored messages use it as receiver and owner.
     */
    private String me;
    /**
     * Counts calls to the manager's listener; tests compare it before and after an event.
     */
    private int refreshes;

    @Before
    public void setUp() throws Exception {
        // The login comes before ChatManager.init, so the socket is opened for this user.
        me = AppSession.login(phone(), "我");
        ChatManager.getInstance().init();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The room id under which the manager is created; a later test makes a second manager with
        // another id to check that data persists.
        manager = new IMChatManager(activity, "880012");
        manager.setListener(() -> refreshes++);
    }

    @After
    public void tearDown() {
        // Releases the manager after each test; one test replaces the manager mid-test, and this
        // resets whichever one is current.
        manager.reset();
    }

    private static String phone() {
        // Prefix plus the counter padded to five digits; the first call gives 13712000001, the
        // second 13712000002.
        return String.format("137120%05d", ++phones);
    }

    private UserEndpoints.User user(String nickname) {
        return server.users.register(phone(), "pw", nickname);
    }

    /** Waits until the socket knows the logged-in user, then has the stand-in deliver the first message. */
    private void receiveFirst(UserEndpoints.User from, String text) throws Exception {
        // The server's send result is retried until positive, which happens once the socket has
        // registered the logged-in user.
        MainLooperWait.until("my message connection", () -> server.privateChat.send(from.id, me, text) > 0);
        MainLooperWait.until("the message", () -> manager.sessionStore.query(from.id) != null);
    }

    private void receive(UserEndpoints.User from, String text) throws Exception {
        // The count of deliveries is expected to be exactly 1, so receiveFirst must have run first
        // for the connection to be known.
        assertEquals(1, server.privateChat.send(from.id, me, text));
        MainLooperWait.until("the message", () -> {
            ChatSessionBean session = manager.sessionStore.query(from.id);
            // The session already exists after the first message, so the wait keys on its last
            // message changing to this text.
            return session != null && text.equals(session.lastMsg);
        });
    }

    private RecyclerView rows(Dialog dialog) throws Exception {
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        // Waits for at least one child, so this helper cannot be used on a list that is meant to
        // stay empty.
        MainLooperWait.until("the rows", () -> list.getChildCount() > 0);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void type(String text) {
        ((EditText) manager.chatView.findViewById(R.id.edit_send)).setText(text);
        // performClick runs the send handler directly, including when the button is disabled; the
        // empty-message test relies on this.
        manager.chatView.findViewById(R.id.send_msg_btn).performClick();
    }

    /**
     * Puts a message into local storage without the network, as if it had been received from the
     * peer.
     */
    private void stored(String text, String peer) {
        ChatMessageBean bean = new ChatMessageBean();
        bean.sUid = peer;
        bean.rUid = me;
        bean.ownerUid = me;
        bean.msg = text;
        bean.time = System.currentTimeMillis();
        // Each bean gets the current time, so messages inserted in a loop keep their insertion
        // order.
        manager.messageProcessor.insert(bean);
    }

    @Test
    public void sessionListShowsEachSessionWithItsLastMessageAndUnreadCount() throws Exception {
        UserEndpoints.User anna = user("安娜");
        receiveFirst(anna, "在吗");
        receive(anna, "晚上好");

        manager.showSessionList();
        RecyclerView list = rows(manager.sessionListView);
        assertTrue(manager.sessionListView.isShowing());
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("安娜", text(row, R.id.nick_name));
        assertEquals("晚上好", text(row, R.id.last_msg));
        // Both received messages are unread because no chat with this peer has been opened.
        assertEquals("2", text(row, R.id.red_txt));
        // The start-chat control is hidden on a session row that already has messages.
        assertEquals(View.GONE, row.findViewById(R.id.start_chat).getVisibility());
        assertEquals(View.GONE, manager.sessionListView.findViewById(R.id.empty_view).getVisibility());

        // A tap opens that chat and closes the list.
        row.findViewById(R.id.item_layout).performClick();
        // A tap on the row swaps dialogs: the list closes, and the chat opens for that row's uid.
        assertFalse(manager.sessionListView.isShowing());
        assertTrue(manager.chatView.isShowing());
        assertEquals(anna.id, manager.chatView.getUid());
    }

    @Test
    public void openedChatShowsTheLatestPageAndAPullLoadsTheOlderOnes() throws Exception {
        String peer = user("波波").id;
        // 25 messages from one peer, numbered 1 to 25 in order.
        for (int i = 1; i <= 25; i++) {
            stored("第" + i + "条", peer);
        }
        // A message from a different peer must not appear in this chat.
        stored("别人的", user("其他人").id);

        manager.showChat(peer, "波波", "", false);
        RecyclerView list = rows(manager.chatView);
        List<ChatMessageBean> shown = ((ChatAdapter) list.getAdapter()).getDataList();
        // A page is 20 messages, so the first page holds the newest: messages 6 through 25, oldest
        // at the top.
        assertEquals(20, shown.size());
        assertEquals("第6条", shown.get(0).msg);
        assertEquals("第25条", shown.get(19).msg);
        // The title shows the nickname with the uid in brackets.
        assertEquals("波波(ID:" + peer + ")", ((TextView) manager.chatView.findViewById(R.id.nick_name)).getText()
                .toString());

        // Scrolled to the top, a pull down loads the five older messages above.
        list.scrollToPosition(0);
        // The pull only counts once the list cannot scroll up any further.
        MainLooperWait.until("the top", () -> !list.canScrollVertically(-1));
        View pull = manager.chatView.findViewById(R.id.refresh_layout);
        // A synthetic drag: down at y 20, moves from y 60 to 900 in steps of 40 (22 moves), and up
        // at y 900 at t plus 1000 ms.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 900; y += 40) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
        // Polls the list taken before the pull, so the older page must be added into that same
        // list; 20 plus the 5 remaining makes 25.
        MainLooperWait.until("the older page", () -> shown.size() == 25);
        assertEquals("第1条", shown.get(0).msg);
        // The five older messages sit in front, so the former first row, message 6, moves to index
        // 5.
        assertEquals("第6条", shown.get(5).msg);
    }

    @Test
    public void sentMessageShowsSendingThenSentAndARefusedOneFailsAndIsSentAgain() throws Exception {
        UserEndpoints.User cara = user("卡拉");
        manager.showChat(cara.id, "卡拉", cara.head, false);
        RecyclerView list = (RecyclerView) manager.chatView.findViewById(R.id.recyclerview);
        // Waits for layout; a list with no height would have no rows to check.
        MainLooperWait.until("the chat", () -> list.getHeight() > 0);
        type("你好");
        // Laid out before the answer can arrive on the main thread.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        // Forces layout right after the click, so the first row exists while it is still in the
        // sending state.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.getChildAt(0);
        assertEquals("你好", text(row, R.id.msg_content));
        // The loading mark shows while the send is in flight; it should hide once the server
        // answers.
        assertEquals(View.VISIBLE, row.findViewById(R.id.retry_loading).getVisibility());
        MainLooperWait.until("sent", () -> list.getChildAt(0).findViewById(R.id.retry_loading)
                .getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.send_fail).getVisibility());
        ChatSessionBean session = manager.sessionStore.query(cara.id);
        assertEquals("你好", session.lastMsg);
        // The user's own message does not count as unread in its session.
        assertEquals(0, session.unReadCount);

        // Without the session cookies the server refuses: the message shows failed, and stays so when stored.
        HttpUrl api = HttpUrl.parse(HttpConstant.SendMsg.ChatMsg);
        // The cookies for the send API are saved before the jar is cleared, so they can be
        // restored for the resend.
        List<Cookie> cookies = HttpClient.getCookieJar().loadForRequest(api);
        HttpClient.getCookieJar().clear();
        type("还在吗");
        // The second row is the refused message; the wait covers both the row appearing and its
        // failed mark showing.
        MainLooperWait.until("failed", () -> list.getChildCount() == 2
                && list.getChildAt(1).findViewById(R.id.send_fail).getVisibility() == View.VISIBLE);
        // Page 0 of stored messages is oldest first, so index 1 is the refused message, with its
        // fail flag set to 1.
        assertEquals(1, manager.messageProcessor.queryMessages(cara.id, 0).get(1).fail);

        // A tap on the failed mark sends it again.
        HttpClient.getCookieJar().saveFromResponse(api, cookies);
        list.getChildAt(1).findViewById(R.id.send_fail).performClick();
        // The resend must clear the stored fail flag and hide the loading mark on the same row.
        MainLooperWait.until("sent again", () -> manager.messageProcessor.queryMessages(cara.id, 0).get(1).fail == 0
                && list.getChildAt(1).findViewById(R.id.retry_loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.send_fail).getVisibility());
        // Still two rows: the resend reuses the failed message's row instead of adding a new one.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void receivedMessageIsStoredAndCountsUnreadUntilItsChatIsOpened() throws Exception {
        UserEndpoints.User dora = user("朵拉");
        UserEndpoints.User emil = user("埃米尔");
        // A new account starts with no unread messages.
        assertEquals(0, manager.getUnreadCount());
        receiveFirst(dora, "一");
        receive(dora, "二");
        int seen = refreshes;
        receive(emil, "三");
        // Any incoming message should make the manager call its listener at least once.
        assertTrue(refreshes > seen);
        // Two messages from one peer and one from the other: 2 plus 1 makes 3.
        assertEquals(3, manager.getUnreadCount());
        assertEquals(2, manager.sessionStore.query(dora.id).unReadCount);
        // The session takes its nickname from the sender's account on the server.
        assertEquals("朵拉", manager.sessionStore.query(dora.id).nickName);
        List<ChatMessageBean> stored = manager.messageProcessor.queryMessages(dora.id, 0);
        assertEquals(2, stored.size());
        assertEquals("二", stored.get(1).msg);
        assertEquals(dora.id, stored.get(1).sUid);
        seen = refreshes;

        // Opening the chat clears its count and tells the room; while it is open, its messages are read at once.
        manager.showChat(dora.id, "朵拉", dora.head, false);
        // Opening the first peer's chat clears its 2 unread messages, leaving the other peer's 1.
        assertEquals(1, manager.getUnreadCount());
        assertTrue(refreshes > seen);
        receive(dora, "四");
        assertEquals(0, manager.sessionStore.query(dora.id).unReadCount);
        // The open chat shows all three messages from this peer, and the new one is not counted as
        // unread.
        assertEquals(3, manager.chatView.getMessageCount());
        receive(emil, "五");
        // A message from the other peer is counted (1 plus 1) and does not enter the open chat.
        assertEquals(2, manager.getUnreadCount());
        assertEquals(3, manager.chatView.getMessageCount());

        // Sessions and messages outlive the room.
        manager.reset();
        // A new manager for another room reads the same stored sessions and messages.
        manager = new IMChatManager(activity, "880013");
        assertEquals(2, manager.getUnreadCount());
        assertEquals(3, manager.messageProcessor.queryMessages(dora.id, 0).size());
    }

    @Test
    public void longPressedSessionIsDeletedWithItsMessagesOnConfirm() throws Exception {
        UserEndpoints.User finn = user("芬恩");
        receiveFirst(finn, "删掉我");
        manager.showSessionList();
        RecyclerView list = rows(manager.sessionListView);
        // Pressed, held past the long-press time, lifted: the confirmation shows, and no click follows.
        View item = list.getChildAt(0).findViewById(R.id.item_layout);
        long t = SystemClock.uptimeMillis();
        // Pressed at (10, 10) on the row's item layout.
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the main looper past the long-press timeout plus 100 ms, so the pending
        // long-press fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        item.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs anything the lift posted; a click posted here would open the chat, which the
        // asserts below rule out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.sessionListView.isShowing());
        assertFalse(manager.chatView.isShowing());
        // The newest dialog is the delete confirmation opened by the long press.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();

        assertNull(manager.sessionStore.query(finn.id));
        assertTrue(manager.messageProcessor.queryMessages(finn.id, 0).isEmpty());
        // The list must drop its last row, and the empty view then shows in its place.
        MainLooperWait.until("the empty list", () -> list.getChildCount() == 0);
        assertEquals(View.VISIBLE, manager.sessionListView.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        UserEndpoints.User gina = user("吉娜");
        manager.showChat(gina.id, "吉娜", gina.head, false);
        // With the text field empty, the send button starts out disabled.
        assertFalse(manager.chatView.findViewById(R.id.send_msg_btn).isEnabled());
        type("");
        // The handler rejects empty text with a toast instead of sending.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, manager.chatView.getMessageCount());
        // No message was stored and no session was created for this peer.
        assertNull(manager.sessionStore.query(gina.id));
    }
}
