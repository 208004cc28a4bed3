package com.evrefen.animation.interceplator;

/**
 * Which end of an easing curve is eased.
 */
public class EasingType {

    public enum Type {
        IN, OUT, INOUT
    }
}
