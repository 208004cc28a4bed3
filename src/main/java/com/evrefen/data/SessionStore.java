/*
 * Keeps the logged-in user's chat sessions, one row per conversation partner, in the sessions
 * table. Every read goes through select, which filters by OWNER or OWNER_AND_USER and orders by
 * last time, latest first. Updates and deletes use the same owner filter. save, by contrast,
 * writes the bean's own ownerUid and replaces on conflict. query takes the first row select
 * returns for a user.
 */
package com.evrefen.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrefen.bean.ChatSessionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's private-chat sessions, one per other user, kept in the device's database.
 */
public class SessionStore {
    /**
     * Binds one argument, ChatDatabase.owner().
     */
    private static final String OWNER = ChatSessionBean.OWNER_UID + "=?";
    /**
     * Binds two arguments in order: the owner, then the other user's id.
     */
    private static final String OWNER_AND_USER = OWNER + " AND " + ChatSessionBean.USER_ID + "=?";

    private final ChatDatabase database = ChatDatabase.get();

    /** The session with userId, or null when there is none. */
    public ChatSessionBean query(String userId) {
        // Because select sorts by last time, if several rows match, the one with the latest
        // message is returned.
        List<ChatSessionBean> sessions = select(OWNER_AND_USER, ChatDatabase.owner(), userId);
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    /** Every session, the latest message first. */
    public List<ChatSessionBean> queryAll() {
        return select(OWNER, ChatDatabase.owner());
    }

    /** Adds the session, or replaces the one with its id or its user; a new session gets its id. */
    public void save(ChatSessionBean bean) {
        ContentValues values = new ContentValues();
        // An id of 0 or less leaves the id column out, so a new row gets a database-assigned id,
        // which is written back below.
        if (bean.id > 0) {
            values.put(ChatSessionBean.ID, bean.id);
        }
        values.put(ChatSessionBean.USER_ID, bean.userId);
        values.put(ChatSessionBean.HEAD_ICON, bean.headIcon);
        values.put(ChatSessionBean.NICK_NAME, bean.nickName);
        values.put(ChatSessionBean.UNREAD_COUNT, bean.unReadCount);
        values.put(ChatSessionBean.TOTAL_COUNT, bean.totalCount);
        values.put(ChatSessionBean.LAST_MSG, bean.lastMsg);
        values.put(ChatSessionBean.LAST_TIME, bean.lastTime);
        values.put(ChatSessionBean.OWNER_UID, bean.ownerUid);
        // The new row id, or -1 if SQLite reports an error, is cast to int and stored in the bean.
        bean.id = (int) database.getWritableDatabase().insertWithOnConflict(ChatDatabase.SESSIONS, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Unread messages over all sessions. */
    public int queryUnreadCount() {
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT SUM(" + ChatSessionBean.UNREAD_COUNT
                + ") FROM " + ChatDatabase.SESSIONS + " WHERE " + OWNER, new String[]{ChatDatabase.owner()})) {
            // SUM without GROUP BY always returns one row. When the owner has no sessions, that
            // row holds NULL rather than a number.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * Sets the unread count of the session with userId to zero and leaves the total count as it
     * is. If there is no such session, nothing changes.
     */
    public void clearUnread(String userId) {
        ContentValues values = new ContentValues();
        values.put(ChatSessionBean.UNREAD_COUNT, 0);
        database.getWritableDatabase().update(ChatDatabase.SESSIONS, values, OWNER_AND_USER,
                new String[]{ChatDatabase.owner(), userId});
    }

    /** Removes every session (their messages stay). */
    public void clearSessions() {
        // Only the current owner's sessions are deleted. Message rows stay, so reopening a chat
        // still shows its history.
        database.getWritableDatabase().delete(ChatDatabase.SESSIONS, OWNER, new String[]{ChatDatabase.owner()});
    }

    /**
     * Matches the session by the bean's userId, not by its id.
     */
    public void removeSession(ChatSessionBean bean) {
        database.getWritableDatabase().delete(ChatDatabase.SESSIONS, OWNER_AND_USER,
                new String[]{ChatDatabase.owner(), bean.userId});
    }

    private List<ChatSessionBean> select(String where, String... args) {
        List<ChatSessionBean> sessions = new ArrayList<>();
        // Passing null for the columns selects them all. getColumnIndexOrThrow throws if the table
        // lacks any column read below.
        try (Cursor c = database.getReadableDatabase().query(ChatDatabase.SESSIONS, null, where, args, null, null,
                ChatSessionBean.LAST_TIME + " DESC")) {
            while (c.moveToNext()) {
                ChatSessionBean bean = new ChatSessionBean();
                bean.id = c.getInt(c.getColumnIndexOrThrow(ChatSessionBean.ID));
                bean.userId = c.getString(c.getColumnIndexOrThrow(ChatSessionBean.USER_ID));
                bean.headIcon = c.getString(c.getColumnIndexOrThrow(ChatSessionBean.HEAD_ICON));
                bean.nickName = c.getString(c.getColumnIndexOrThrow(ChatSessionBean.NICK_NAME));
                bean.unReadCount = c.getInt(c.getColumnIndexOrThrow(ChatSessionBean.UNREAD_COUNT));
                bean.totalCount = c.getInt(c.getColumnIndexOrThrow(ChatSessionBean.TOTAL_COUNT));
                bean.lastMsg = c.getString(c.getColumnIndexOrThrow(ChatSessionBean.LAST_MSG));
                bean.lastTime = c.getLong(c.getColumnIndexOrThrow(ChatSessionBean.LAST_TIME));
                bean.ownerUid = c.getString(c.getColumnIndexOrThrow(ChatSessionBean.OWNER_UID));
                sessions.add(bean);
            }
        }
        return sessions;
    }
}
