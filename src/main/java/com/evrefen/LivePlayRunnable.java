/*
 * run fills one PlayInfo from the values given to the constructor and starts LivePlayActivity with
 * a list holding only that entry. Nothing happens until run is called; the constructor only stores
 * the values.
 */
package com.evrefen;

import android.content.Context;
import android.content.Intent;

import com.evrefen.play.manager.info.PlayInfo;

import java.util.ArrayList;

/**
 * Opens the room that a /goto/play link names, with what the link tells of its anchor.
 */
class LivePlayRunnable implements Runnable {
    final Context context;
    final String uid;
    final String superUid;
    final String head;
    final boolean isMic;
    final String nickname;
    final int level;

    LivePlayRunnable(Context context, String uid, String superUid, String head, boolean isMic, String nickname, int level) {
        this.context = context;
        this.uid = uid;
        this.superUid = superUid;
        this.head = head;
        this.isMic = isMic;
        this.nickname = nickname;
        this.level = level;
    }

    @Override
    public void run() {
        PlayInfo playInfo = new PlayInfo();
        playInfo.setUid(uid);
        playInfo.setSuperUid(superUid);
        playInfo.setHead(head);
        // The one head value also fills the small, middle and big head images, as no other sizes
        // are given.
        playInfo.setSmallheadimg(head);
        playInfo.setMidheadimg(head);
        playInfo.setBigheadimg(head);
        playInfo.setMic(isMic);
        playInfo.setName(nickname);
        playInfo.setLevel(level);
        ArrayList<PlayInfo> playInfoList = new ArrayList<>();
        playInfoList.add(playInfo);
        Intent intent = new Intent(context, LivePlayActivity.class);
        // Position 0 selects the only entry of the one-item list built above.
        intent.putExtra(LivePlayActivity.EXTRA_POSITION, 0);
        intent.putParcelableArrayListExtra(LivePlayActivity.EXTRA_PLAY_INFO_LIST, playInfoList);
        context.startActivity(intent);
    }
}
