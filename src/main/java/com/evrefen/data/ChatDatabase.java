package com.evrefen.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bralefen.user.UserUtils;
import com.evrefen.bean.ChatMessageBean;
import com.evrefen.bean.ChatSessionBean;
import com.evrefen.env.AppEnv;

/**
 * The private-chat database on the device: a table of sessions and one of messages, named after the beans' key
 * constants. Every row belongs to the user who was logged in when it was written (ownerUid), and each query reads
 * only the current user's rows.
 */
class ChatDatabase extends SQLiteOpenHelper {
    static final String SESSIONS = "chat_session";
    static final String MESSAGES = "chat_message";

    private static ChatDatabase instance;
    private final Context context;

    private ChatDatabase(Context context) {
        super(context, "private_chat.db", null, 1);
        this.context = context;
    }

    /** The one database of the running application. */
    static synchronized ChatDatabase get() {
        Context app = AppEnv.getContext();
        if (instance == null || instance.context != app) {
            instance = new ChatDatabase(app);
        }
        return instance;
    }

    /** The logged-in user, as stored in the ownerUid column. */
    static String owner() {
        String uid = UserUtils.getUserId();
        return uid == null ? "" : uid;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SESSIONS + " (" + ChatSessionBean.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ChatSessionBean.USER_ID + " TEXT, " + ChatSessionBean.HEAD_ICON + " TEXT, "
                + ChatSessionBean.NICK_NAME + " TEXT, " + ChatSessionBean.UNREAD_COUNT + " INTEGER, "
                + ChatSessionBean.TOTAL_COUNT + " INTEGER, " + ChatSessionBean.LAST_MSG + " TEXT, "
                + ChatSessionBean.LAST_TIME + " INTEGER, " + ChatSessionBean.OWNER_UID + " TEXT, UNIQUE("
                + ChatSessionBean.OWNER_UID + ", " + ChatSessionBean.USER_ID + "))");
        db.execSQL("CREATE TABLE " + MESSAGES + " (" + ChatMessageBean.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ChatMessageBean.SUID + " TEXT, " + ChatMessageBean.SNICKNAME + " TEXT, "
                + ChatMessageBean.SHEADICON + " TEXT, " + ChatMessageBean.RUID + " TEXT, "
                + ChatMessageBean.RNICKNAME + " TEXT, " + ChatMessageBean.RHEADICON + " TEXT, "
                + ChatMessageBean.MSG + " TEXT, " + ChatMessageBean.TIME + " INTEGER, "
                + ChatMessageBean.FAIL + " INTEGER, " + ChatMessageBean.OWNERUID + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
