package com.evrefen.view;

/**
 * Frame callback of the GL gift view: the same calls as GiftFrameListener2, so GiftAnimationTask
 * can drive it.
 */
public interface GiftFrameCallback extends GiftFrameListener2 {
}
