package com.evrefen.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evrefen.LivePlayActivity;
import com.evrefen.MainActivity;
import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.msg.proto2.client.Socket0000$SCS000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.stubserver.RoomMessages;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the room tests share: the live room opened from the app's start (the launcher's home grid opens a room,
 * LivePlayActivity with LivePlayView and its managers) against the stand-in server and its message socket, and the
 * room's chat rows, dialogs and input bar.
 */
abstract class RoomTestBase {

    final StubServer server = StubServer.get();
    final Application app = RuntimeEnvironment.getApplication();
    final List<LivePlayActivity> opened = new ArrayList<>();

    /** Each room opened stops, as it would when its screen goes, so its managers hear nothing more. */
    @After
    public void tearDown() {
        for (LivePlayActivity activity : opened) {
            activity.finishPlay();
        }
    }

    UserEndpoints.User anchor(String phone, String nickname) {
        UserEndpoints.User anchor = server.users.register(phone, "pw", nickname);
        server.home.addRoom(anchor, true);
        return anchor;
    }

    /** Starts the launcher activity, taps the anchor's cell in the home grid and opens the room it starts. */
    LivePlayActivity openFromHome(String nickname) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.rv_home_grid);
        View[] cell = new View[1];
        MainLooperWait.until("the anchor in the home grid", () -> (cell[0] = findCell(grid, nickname)) != null);
        cell[0].performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** Opens the started room and waits until it has joined the room on the socket. */
    LivePlayActivity open(Intent started) throws Exception {
        assertEquals(LivePlayActivity.class.getName(), started.getComponent().getClassName());
        LivePlayActivity activity = Robolectric.buildActivity(LivePlayActivity.class, started).setup().get();
        opened.add(activity);
        MainLooperWait.until("the room's managers", () -> room(activity) != null && room(activity).roomInfoManager != null);
        String roomId = room(activity).roomId;
        MainLooperWait.until("joined the room", () -> members(roomId) > 0);
        return activity;
    }

    static View findCell(RecyclerView grid, String nickname) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TwoGridItemView row = (TwoGridItemView) grid.getChildAt(i);
            for (int id : new int[]{R.id.grid_left, R.id.grid_right}) {
                View c = row.findViewById(id);
                if (c.getVisibility() == View.VISIBLE
                        && nickname.contentEquals(((TextView) c.findViewById(R.id.video_user_name)).getText())) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The room view of the page in front. */
    static LivePlayView room(LivePlayActivity activity) {
        return find((ViewGroup) activity.findViewById(R.id.view_pager));
    }

    static LivePlayView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof LivePlayView && ((LivePlayView) v).playInfo != null) {
                return (LivePlayView) v;
            }
            if (v instanceof ViewGroup) {
                LivePlayView found = find((ViewGroup) v);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    int members(String room) {
        return server.messages.membersOf(room).size();
    }

    /** The chat row holding part, bound as the chat list binds it; null when there is none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(LivePlayView room, String part) {
        RecyclerView list = (RecyclerView) room.findViewById(R.id.live_chat_view).findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.content_view)).getText().toString().contains(part)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The text of every chat row, each bound as the chat list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(LivePlayView room) {
        RecyclerView list = (RecyclerView) room.findViewById(R.id.live_chat_view).findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.content_view)).getText().toString());
        }
        return texts;
    }

    /** The chat list takes new lines once a second. */
    static void waitForRow(LivePlayView room, String part) throws Exception {
        MainLooperWait.until(part, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return row(room, part) != null;
        });
    }

    void say(String room, UserEndpoints.User who, String text) {
        server.messages.sendToRoom(room, 6, Socket0000$SSC000006.newBuilder()
                .setPlayer(new RoomMessages(server.users).player(who.id))
                .setChat(Socket0000$SCS000006.newBuilder().setType(0).setContent(text)).build().toByteArray());
    }

    static <T extends Dialog> T dialog(Class<T> type) throws Exception {
        MainLooperWait.until(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the input bar from the chat button and sends the text. */
    static void type(LivePlayView room, String text, boolean barrage) {
        room.findViewById(R.id.image_chat).performClick();
        assertEquals(View.VISIBLE, room.inputBarView.getVisibility());
        ((EditText) room.inputBarView.findViewById(R.id.et_input)).setText(text);
        ((CheckBox) room.inputBarView.findViewById(R.id.cb_barrage)).setChecked(barrage);
        room.inputBarView.findViewById(R.id.btn_send).performClick();
    }
}
