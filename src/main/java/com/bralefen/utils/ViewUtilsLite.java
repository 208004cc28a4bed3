package com.bralefen.utils;

/**
 * Base of {@link BralefenViewUtils}; no view helper is called through it yet.
 */
public class ViewUtilsLite {
}
