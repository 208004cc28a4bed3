/*
 * Click listener that sends every click to the airplane view's onPlaneClick, whichever view was
 * clicked.
 */
package com.evrefen.view;

import android.view.View;

class AirPlaneClickListener implements View.OnClickListener {
    final AirPlaneView planeView;

    AirPlaneClickListener(AirPlaneView planeView) {
        this.planeView = planeView;
    }

    @Override
    public void onClick(View v) {
        planeView.onPlaneClick();
    }
}
