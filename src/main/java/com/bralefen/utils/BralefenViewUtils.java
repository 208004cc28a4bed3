/*
 * Declares an empty subclass of ViewUtilsLite, inheriting its members unchanged.
 */
package com.bralefen.utils;

public class BralefenViewUtils extends ViewUtilsLite {
}
