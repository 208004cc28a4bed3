/*
 * Forwards PK start and end content to the PK bar. Both handlers make the bar visible first, so
 * either event on its own shows it.
 */
package com.evrefen.view;

import android.view.View;

import com.evrefen.bean.PkContentBean;
import com.evrefen.manager.PkStateListener;

class LivePlayPkListener implements PkStateListener {
    final LivePlayView playView;

    LivePlayPkListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onPkEnded(PkContentBean pkcontentbean) {
        playView.pkBarView.setVisibility(View.VISIBLE);
        playView.pkBarView.showPkEnd(pkcontentbean);
    }

    public void onPkStarted(PkContentBean pkcontentbean) {
        playView.pkBarView.setVisibility(View.VISIBLE);
        playView.pkBarView.showPkStart(pkcontentbean);
    }
}
