/*
 * Part of the stand-in for the app's API server (see StubServer): the video SDK's cloud config, which the app points
 * at HttpConstant.VideoSdk.CONTROL. Every config file answers empty, which keeps the SDK's defaults.
 */
package com.evrefen.stubserver;

import java.io.IOException;

public class VideoSdkEndpoints {

    VideoSdkEndpoints(StubServer server) {
        server.handle("/vcsdk/", this::config);
    }

    private void config(StubCall call) throws IOException {
        if (call.path().endsWith(".conf")) {
            call.send(200, "text/plain", new byte[0]);
        } else {
            call.send(404, "text/plain", "no such file".getBytes("UTF-8"));
        }
    }
}
