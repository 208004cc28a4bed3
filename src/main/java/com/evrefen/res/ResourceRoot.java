/*
 * Declares an empty final class with no fields or methods.
 */
package com.evrefen.res;

public final class ResourceRoot {
}
