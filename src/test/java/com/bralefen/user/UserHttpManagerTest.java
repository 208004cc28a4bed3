package com.bralefen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bralefen.env.AppEnvLite;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.bean.AnchorMeBean;
import com.bralefen.user.bean.LoginResultBean;
import com.evrefen.stubserver.StubServer;
import com.lidroid.xutils.BaseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Logging in and editing the profile through UserHttpManager against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHttpManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvLite.setApplicationContext(app);
        AppEnvLite.processName = app.getPackageName();
    }

    static class Result<T> extends SimpleModelRequestListener<T> {
        T bean;
        int errno;
        String errmsg;
        boolean done;

        @Override
        public void onResponse(T response) {
            bean = response;
            done = true;
        }

        @Override
        public void onFailure(HttpError error, int errno, String errmsg, T data) {
            this.errno = errno;
            this.errmsg = errmsg;
            done = true;
        }

        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 30000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no answer delivered", done);
            return this;
        }
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void loginByPasswordSavesSessionAndProfileEditsAreReadBack() throws Exception {
        String phone = String.format("139%08d", System.nanoTime() % 100000000L);
        String uid = StubServer.addUser(phone, "pass1234", "小红");

        Result<LoginResultBean> wrong = new Result<LoginResultBean>() {};
        UserHttpManager.loginByPhoneNum(phone, "+86", "中国", md5("nope"), wrong);
        wrong.await();
        assertEquals("密码错误", wrong.errmsg);
        assertNull(wrong.bean);
        assertFalse(UserUtils.isLogin());

        Result<LoginResultBean> login = new Result<LoginResultBean>() {};
        UserHttpManager.loginByPhoneNum(phone, "+86", "中国", md5("pass1234"), login);
        login.await();
        assertTrue(UserUtils.isLogin());
        assertEquals(login.bean.token, UserUtils.getUserToken());
        assertEquals(uid, UserUtils.getUserId());
        assertEquals("小红", UserUtils.getUserNickname());

        Result<BaseBean> rename = new Result<BaseBean>() {};
        UserHttpManager.updateNickName("小蓝", rename);
        rename.await();
        assertEquals(0, rename.errno);
        assertEquals("小蓝", UserUtils.getUserNickname());

        Result<AnchorMeBean> info = new Result<AnchorMeBean>() {};
        UserHttpManager.getUserInfo(uid, info);
        info.await();
        assertEquals("小蓝", info.bean.nickname);
    }
}
