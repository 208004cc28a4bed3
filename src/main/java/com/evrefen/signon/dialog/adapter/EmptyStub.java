/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.evrefen.signon.dialog.adapter;

class EmptyStub {
}
