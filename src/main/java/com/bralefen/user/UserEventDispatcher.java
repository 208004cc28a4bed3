/*
 * Process-wide relay that forwards each UserActionListener event to every registered listener in
 * the order they were added. It also holds a separate list of ActionCallback objects that run only
 * when runCallbacks is called. getInstance creates the single instance lazily. Both lists are
 * plain ArrayLists with no locking of their own.
 */
package com.bralefen.user;

import com.evrefen.play.user.callback.UserActionListener;

import java.util.ArrayList;
import java.util.List;

public class UserEventDispatcher implements UserActionListener {

    /**
     * volatile lets the double-checked lock below publish the fully built instance to other
     * threads.
     */
    private static volatile UserEventDispatcher instance;

    public static UserEventDispatcher getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance==null) {
            synchronized (UserEventDispatcher.class) {
                if (instance==null) {
                    instance = new UserEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice, and remove drops only its
     * first occurrence.
     */
    private ArrayList<UserActionListener> listeners = new ArrayList<>();
    private List<ActionCallback> callbacks = new ArrayList<>();

    private UserEventDispatcher() {

    }

    public void addListener(UserActionListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(UserActionListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onUserSelected(String uid) {
        // A listener must not add or remove listeners inside a callback, because this for-each
        // iterator over the ArrayList would throw ConcurrentModificationException.
        for (UserActionListener listener : listeners) {
            listener.onUserSelected(uid);
        }
    }

    @Override
    public void onFollow(String uid) {

        for (UserActionListener listener : listeners) {
            listener.onFollow(uid);
        }
    }

    @Override
    public void onTabSelected(int currentTab) {
        for (UserActionListener listener : listeners) {
            listener.onTabSelected(currentTab);
        }
    }

    @Override
    public void onReport(String uid) {
        for (UserActionListener listener : listeners) {
            listener.onReport(uid);
        }
    }

    @Override
    public void onBlock(String uid) {
        for (UserActionListener listener : listeners) {
            listener.onBlock(uid);
        }
    }

    /**
     * Callbacks stay registered after running, so each call runs every non-null callback again.
     * Null entries can be added and are skipped here.
     */
    public void runCallbacks() {
        for (ActionCallback listener : callbacks) {
            if (listener!=null) {
                listener.execute();
            }
        }
    }

    public void addCallback(ActionCallback actionCallback) {
        this.callbacks.add(actionCallback);
    }

    public void removeCallback(ActionCallback actionCallback) {
        this.callbacks.remove(actionCallback);
    }
}
