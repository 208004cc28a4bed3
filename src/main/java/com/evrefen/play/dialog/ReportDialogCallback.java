/*
 * Empty callback type that ReportDialog stores through setCallback.
 */
package com.evrefen.play.dialog;

public interface ReportDialogCallback {
}
