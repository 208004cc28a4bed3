/*
 * Runnable that opens the live room of the flight bean captured at construction, passing its rid
 * as a string to LivePlayActivity.startPlay.
 */
package com.evrefen.view;

import com.evrefen.LivePlayActivity;
import com.evrefen.bean.FeijiBean;

class AirPlaneOpenRoomRunnable implements Runnable {
    final AirPlaneView planeView;
    final FeijiBean bean;

    AirPlaneOpenRoomRunnable(AirPlaneView planeView, FeijiBean currentFlight) {
        this.planeView = planeView;
        this.bean = currentFlight;
    }

    @Override
    public void run() {
        LivePlayActivity.startPlay(planeView.getContext(), String.valueOf(bean.getRid()));
    }
}
