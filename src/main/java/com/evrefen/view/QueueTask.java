/*
 * Unit of queued work that runs when consume is called.
 */
package com.evrefen.view;

public interface QueueTask {
    void consume();
}
