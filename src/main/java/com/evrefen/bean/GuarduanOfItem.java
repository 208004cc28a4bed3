package com.evrefen.bean;

/**
 * One entry of the guardian list's "content" array, as the server sends it.
 */
public class GuarduanOfItem {

    String userId;
    String nickname;
    int guardLevel;

    public String getPlayerId() {
        return userId;
    }
}
