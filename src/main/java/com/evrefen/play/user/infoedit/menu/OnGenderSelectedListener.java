/*
 * Callback for a chosen gender; ChooseGenderMenu passes 1 for male and 0 for female.
 */
package com.evrefen.play.user.infoedit.menu;

public interface OnGenderSelectedListener {
    void onGenderSelected(int gender);
}
