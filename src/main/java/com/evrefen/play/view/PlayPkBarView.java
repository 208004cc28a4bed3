/*
 * Shows a PK between this room's anchor and another anchor. A start call shows the other anchor's
 * name with a running label, and an end call shows the result. Both calls remember the other
 * anchor, so a later tap on the name hands that user to the PkBarListener. Leaving the room
 * through onAction clears the PK and hides the bar.
 */
package com.evrefen.play.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.bean.PkContentBean;
import com.evrefen.bean.PkUserBean;
import com.evrefen.view.ActionListener;

/**
 * The PK bar over the room: the other anchor while the PK runs, then the result.
 */
public class PlayPkBarView extends RelativeLayout implements ActionListener, View.OnClickListener {
    private final TextView stateView;
    private final TextView otherView;
    private PkBarListener listener;
    private PkUserBean otherUser;

    public PlayPkBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_bar, this);
        stateView = (TextView) findViewById(R.id.tv_pk_state);
        otherView = (TextView) findViewById(R.id.tv_pk_other);
        otherView.setOnClickListener(this);
        findViewById(R.id.btn_pk_close).setOnClickListener(this);
    }

    public void setListener(PkBarListener listener) {
        this.listener = listener;
    }

    public void showPkStart(PkContentBean content) {
        // Replaced on each start, so taps always refer to the latest PK.
        otherUser = content.getOtherUser();
        stateView.setText(R.string.pk_running);
        otherView.setText(otherUser == null ? "" : otherUser.getNickname());
    }

    /**
     * The result names the winner: the other anchor, this room's anchor, or a draw.
     */
    public void showPkEnd(PkContentBean content) {
        otherUser = content.getOtherUser();
        otherView.setText(otherUser == null ? "" : otherUser.getNickname());
        // The winner is decided from the win uid. An empty uid means a draw. A uid equal to the
        // other anchor's uid names that anchor as winner. Any other non-empty uid shows the won
        // text, including when the other anchor is unknown.
        if (TextUtils.isEmpty(content.getWinUid())) {
            stateView.setText(R.string.pk_draw);
        } else if (otherUser != null && content.getWinUid().equals(otherUser.getUid())) {
            stateView.setText(getContext().getString(R.string.pk_winner, otherUser.getNickname()));
        } else {
            stateView.setText(R.string.pk_won);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps on the name and on close are both ignored.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.btn_pk_close) {
            listener.hidePkBar();
        } else if (otherUser != null) {
            listener.onPkUserClick(otherUser);
        }
    }

    /** The room is left: the bar forgets its PK and hides. */
    @Override
    public void onAction() {
        // Cleared so that a tap after leaving the room reports no stale anchor.
        otherUser = null;
        stateView.setText("");
        otherView.setText("");
        setVisibility(GONE);
    }
}
