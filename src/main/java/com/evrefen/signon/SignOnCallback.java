/*
 * Receives the outcome of each sign-on check or attempt from SignOnManager.
 */
package com.evrefen.signon;

public interface SignOnCallback {
    void onSignOnSuccess();

    void onSignOnFailed();

    void onAlreadySigned();
}
