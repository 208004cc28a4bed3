/*
 * Each test sends a ModelRequest through HttpClient with a uid post parameter and blocks until the
 * listener records an outcome. The Result listener keeps either the parsed bean or the failure's
 * HttpError, errno and message, plus the thread it was called on. Cases cover a known user, a
 * server-side errno, an HTTP 404 and a port with nothing listening.
 */
package com.bralefen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.bean.AnchorMeBean;
import com.evrefen.MainLooperWait;
import com.evrefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/**
 * A ModelRequest sent by HttpClient to the stand-in server: the parsed bean, or each kind of
 * failure, reaches the listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    /** What the listener heard, and on which thread. */
    static class Result extends SimpleModelRequestListener<AnchorMeBean> {
        AnchorMeBean bean;
        HttpError error;
        int errno;
        String errmsg;
        Thread thread;
        /**
         * Set last in both callbacks, so once it is true the fields of that outcome are already
         * filled; send waits on this flag.
         */
        boolean done;

        @Override
        public void onResponse(AnchorMeBean response) {
            bean = response;
            thread = Thread.currentThread();
            done = true;
        }

        @Override
        public void onFailure(HttpError error, int errno, String errmsg, AnchorMeBean data) {
            this.error = error;
            this.errno = errno;
            this.errmsg = errmsg;
            thread = Thread.currentThread();
            done = true;
        }
    }

    /**
     * Blocks until done turns true; the assertions then read the Result without further waiting.
     */
    static Result send(String url, String uid) throws Exception {
        Result result = new Result();
        ModelRequest<AnchorMeBean> request = new ModelRequest<>(1, url, result);
        request.addPostParameter("uid", uid);
        HttpClient.addRequest(request);
        MainLooperWait.until("the answer", () -> result.done);
        return result;
    }

    @Test
    public void modelRequestDeliversParsedBeanOnMainThread() throws Exception {
        // The phone number is built from the nano clock so each run registers a fresh user; for
        // example nanoTime ending in 00012345 formats to 139 followed by 00012345.
        String uid = StubServer.addUser(String.format("139%08d", System.nanoTime() % 100000000L), "secret1", "阿明");
        Result r = send(HttpConstant.User.GetUserInfo, uid);
        assertNull(r.error);
        assertEquals("阿明", r.bean.nickname);
        assertEquals(uid, r.bean.id);
        assertEquals(0, r.bean.errno);
        assertSame(Looper.getMainLooper().getThread(), r.thread);
    }

    @Test
    public void failuresReachOnFailureWithTheirCode() throws Exception {
        // errno != 0 in the answer: the server's errno and message
        Result noUser = send(HttpConstant.User.GetUserInfo, "no-such-user");
        assertEquals(1003, noUser.errno);
        assertEquals("用户不存在", noUser.errmsg);
        assertEquals(HttpError.TYPE_SERVER, noUser.error.getType());

        // an HTTP error status: the status as errno
        Result notFound = send(HttpConstant.BASE + "/no/such/endpoint", "1");
        assertEquals(404, notFound.errno);
        assertEquals(HttpError.TYPE_SERVER, notFound.error.getType());

        // no server listening: a network error
        int port;
        // Binding port 0 makes the OS pick a free port; the socket is closed right away, leaving
        // that port with nothing listening, so the connect fails.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Result noServer = send("http://127.0.0.1:" + port + "/user/info", "1");
        // For a network failure the errno equals the type constant, unlike the server cases above
        // where it carries the server's errno or the HTTP status.
        assertEquals(HttpError.TYPE_NETWORK, noServer.errno);
        assertEquals(HttpError.TYPE_NETWORK, noServer.error.getType());
        assertSame(Looper.getMainLooper().getThread(), noServer.thread);
    }
}
