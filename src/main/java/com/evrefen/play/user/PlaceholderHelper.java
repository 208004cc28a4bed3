/*
 * Empty package-private class with no members or behavior.
 */
package com.evrefen.play.user;

class PlaceholderHelper {
}
