/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bralefen.share;

class ShareHelper2 {
}
