/*
 * Interface for an object that can be told to refresh itself.
 */
package com.evrefen.view;

public interface Refreshable {
    void refresh();
}
