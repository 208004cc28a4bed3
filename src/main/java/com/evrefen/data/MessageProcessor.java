/*
 * Stores and pages the logged-in user's private messages in the local messages table. Queries and
 * deletes use WITH_USER, so they only touch rows whose owner is ChatDatabase.owner() and whose
 * sender or receiver is the other user. insert, by contrast, writes whatever ownerUid the bean
 * carries. queryMessages reads newest first with LIMIT and OFFSET, then reverses the page so
 * callers get oldest first. insert writes the resulting row id back into the bean.
 */
package com.evrefen.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrefen.bean.ChatMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's private messages, kept in the device's database and read a page at a time.
 */
public class MessageProcessor {
    /** Messages in one page of queryMessages. */
    public static final int PAGE_SIZE = 20;

    /**
     * Takes three bound arguments in this order: the owner, then the same uid twice, once for the
     * sender check and once for the receiver check. The parentheses keep the OR inside the owner
     * match.
     */
    private static final String WITH_USER = ChatMessageBean.OWNERUID + "=? AND (" + ChatMessageBean.SUID + "=? OR "
            + ChatMessageBean.RUID + "=?)";

    private final ChatDatabase database = ChatDatabase.get();

    /**
     * The page of messages with uid that comes before the newest offset ones (offset 0: the latest page), oldest
     * first.
     */
    public List<ChatMessageBean> queryMessages(String uid, int offset) {
        List<ChatMessageBean> messages = new ArrayList<>();
        // Rows are sorted by id, newest first, and the page size and offset are bound as strings.
        // For example, offset 20 skips the 20 newest messages and returns the 21st to 40th
        // counting back. An offset past the end returns an empty list.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT * FROM " + ChatDatabase.MESSAGES + " WHERE "
                        + WITH_USER + " ORDER BY " + ChatMessageBean.ID + " DESC LIMIT ? OFFSET ?",
                new String[]{ChatDatabase.owner(), uid, uid, String.valueOf(PAGE_SIZE), String.valueOf(offset)})) {
            while (c.moveToNext()) {
                ChatMessageBean bean = new ChatMessageBean();
                bean.id = c.getInt(c.getColumnIndexOrThrow(ChatMessageBean.ID));
                bean.sUid = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.SUID));
                bean.sNickName = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.SNICKNAME));
                bean.sHeadIcon = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.SHEADICON));
                bean.rUid = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.RUID));
                bean.rNickName = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.RNICKNAME));
                bean.rHeadIcon = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.RHEADICON));
                bean.msg = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.MSG));
                bean.time = c.getLong(c.getColumnIndexOrThrow(ChatMessageBean.TIME));
                bean.fail = c.getInt(c.getColumnIndexOrThrow(ChatMessageBean.FAIL));
                bean.ownerUid = c.getString(c.getColumnIndexOrThrow(ChatMessageBean.OWNERUID));
                messages.add(bean);
            }
        }
        // The query returns the page newest first; reversing it puts the page in chronological
        // order for display.
        Collections.reverse(messages);
        return messages;
    }

    /** Adds the message, or replaces the stored one with its id; a new message gets its id. */
    public void insert(ChatMessageBean bean) {
        ContentValues values = new ContentValues();
        // An id of 0 or less leaves the id column out, so the database assigns a new one.
        if (bean.id > 0) {
            values.put(ChatMessageBean.ID, bean.id);
        }
        values.put(ChatMessageBean.SUID, bean.sUid);
        values.put(ChatMessageBean.SNICKNAME, bean.sNickName);
        values.put(ChatMessageBean.SHEADICON, bean.sHeadIcon);
        values.put(ChatMessageBean.RUID, bean.rUid);
        values.put(ChatMessageBean.RNICKNAME, bean.rNickName);
        values.put(ChatMessageBean.RHEADICON, bean.rHeadIcon);
        values.put(ChatMessageBean.MSG, bean.msg);
        values.put(ChatMessageBean.TIME, bean.time);
        values.put(ChatMessageBean.FAIL, bean.fail);
        values.put(ChatMessageBean.OWNERUID, bean.ownerUid);
        // With CONFLICT_REPLACE, a row that conflicts is deleted and the new one inserted. The
        // returned row id, which is -1 if SQLite reports an error, is cast to int and stored in
        // bean.id.
        bean.id = (int) database.getWritableDatabase().insertWithOnConflict(ChatDatabase.MESSAGES, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Removes every message to or from userId. */
    public void removeMessages(String userId) {
        // Only the current owner's rows with userId are removed. Sessions are kept in a separate
        // table and are not touched.
        database.getWritableDatabase().delete(ChatDatabase.MESSAGES, WITH_USER,
                new String[]{ChatDatabase.owner(), userId, userId});
    }
}
