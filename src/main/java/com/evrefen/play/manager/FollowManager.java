/*
 * Sends follow-state queries and follow requests through the shared HTTP client and keeps a list
 * of FollowListeners. Each call builds its query parameters into the request URL and passes a
 * per-request listener object that reports back to the caller's callback. Only follow replies lead
 * back to notifyListeners.
 */
package com.evrefen.play.manager;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.user.UserUtils;
import com.evrefen.play.manager.callback.FollowCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowManager {

    private static FollowManager instance;
    private List<FollowListener> listeners;

    /**
     * Public, so besides the shared instance other managers can exist, each with its own listener
     * list.
     */
    public FollowManager() {
        listeners = new ArrayList<>();
    }

    public synchronized static FollowManager getInstance() {
        if (instance == null) {
            instance = new FollowManager();
        }
        return instance;
    }

    /**
     * Queries with the two ids given; no token is sent here, unlike follow.
     */
    public void checkFollow(String currentUid, String followedUid, final FollowCallback listener) {
       CheckFollowListener requestListener = new CheckFollowListener(FollowManager.this,listener);
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", currentUid);
        params.put("tid", followedUid);
        String url = HttpUtils.formatUrlByMethod(HttpConstant.FollowUrl.IS_FOLLOW_URL, params);
        HttpClient.addRequest(new ModelRequest(url, requestListener));
    }

    public void follow(String followedUid, final FollowCallback listener) {
       DoFollowListener requestListener = new DoFollowListener(FollowManager.this,listener);

        HashMap<String, String> params = new HashMap<>();
        // The user id and token are read from UserUtils at call time, not stored in the manager.
        params.put("uid", UserUtils.getUserId());
        params.put("tid", followedUid);
        params.put("token", UserUtils.getUserToken());
        String url = HttpUtils.formatUrlByMethod(HttpConstant.FollowUrl.DO_FOLLOW_URL, params);
        HttpClient.addRequest(new ModelRequest(url, requestListener));
    }

    final void notifyListeners() {
        // Listeners run in registration order.
        for (FollowListener listener : listeners) {
            listener.onFollowChanged();
        }
    }

    public void addListener(FollowListener listener) {
        // No duplicate check is done: a listener added twice is called twice, and removeListener
        // removes one registration.
        listeners.add(listener);
    }

    public void removeListener(FollowListener listener) {
        listeners.remove(listener);
    }

}
