// Stand-in for the push module (a push SDK that is not served): there is no push service here, so init has nothing to
// register.
package com.evrefen.push.core;

public class PushInitializer {

    public static void init() {
    }
}
