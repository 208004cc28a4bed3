package com.bralefen.user;

import android.webkit.CookieManager;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.requesthandler.ModelRequestListenerHandler;
import com.bralefen.user.bean.AnchorMeBean;
import com.bralefen.user.bean.LoginResultBean;
import com.bralefen.utils.GsonUtils;
import com.evrefen.manager.ChatManager;
import com.lidroid.xutils.BaseBean;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user endpoints. Calls that act for the signed-in user send its uid and token. A login
 * saves the token and user (UserUtils.saveUser) and a profile update saves the returned user,
 * both on the worker thread before the caller's listener hears of it.
 */
public class UserHttpManager {
    /** errno of an answer to a request whose token the server no longer accepts. */
    public static final int ERRNO_TOKEN_INVALID = 1001;

    /**
     * Listener of getUserInfo(uid, Handler), called on the main thread.
     */
    public interface Handler {
        void onSessionError();

        void onSuccess(UserBoolResult res);

        void onError(Exception e, String error);
    }

    public static void loginByPhoneNum(String user, String locCode, String locName, String pwdMd5,
                                       ModelRequestListener<LoginResultBean> listener) {
        loginByPhone(HttpConstant.Login.LoginByPhone, user, locCode, locName, "pwd", pwdMd5, listener);
    }

    public static void loginByPhoneSms(String user, String locCode, String locName, String code,
                                       ModelRequestListener<LoginResultBean> listener) {
        loginByPhone(HttpConstant.Login.LoginBySms, user, locCode, locName, "code", code, listener);
    }

    /** Posts the phone number with its region and one secret (keyName = secret) to url. */
    private static void loginByPhone(String url, String user, String locCode, String locName, String keyName,
                                     String secret, ModelRequestListener<LoginResultBean> listener) {
        ModelRequest<LoginResultBean> request = new ModelRequest<>(1, url, saveLogin(listener));
        request.addPostParameter("user", user);
        request.addPostParameter("locCode", locCode);
        request.addPostParameter("locName", locName);
        request.addPostParameter(keyName, secret);
        HttpClient.addRequest(request);
    }

    /**
     * source is "wechat", "qqn", "weibo" or "360"; token and uid come from that platform.
     */
    public static void loginBySocialPlatform(String source, String token, String uid,
                                             ModelRequestListener<LoginResultBean> listener) {
        ModelRequest<LoginResultBean> request = new ModelRequest<>(1, HttpConstant.Login.LoginBySocial, saveLogin(listener));
        request.addPostParameter("source", source);
        request.addPostParameter("token", token);
        request.addPostParameter("uid", uid);
        HttpClient.addRequest(request);
    }

    /**
     * Asks the server to send an SMS code to the phone.
     */
    public static void getCaptcha(String phone, ModelRequestListener<BaseBean> listener) {
        ModelRequest<BaseBean> request = new ModelRequest<>(1, HttpConstant.Login.Captcha, listener);
        request.addPostParameter("phone", phone);
        HttpClient.addRequest(request);
    }

    /**
     * Registers the phone number with the SMS code sent to it; the new user is logged in, its
     * session saved as a login saves it.
     */
    public static void register(String user, String locCode, String locName, String code, String pwdMd5,
                                ModelRequestListener<LoginResultBean> listener) {
        ModelRequest<LoginResultBean> request = new ModelRequest<>(1, HttpConstant.User.Register, saveLogin(listener));
        request.addPostParameter("user", user);
        request.addPostParameter("locCode", locCode);
        request.addPostParameter("locName", locName);
        request.addPostParameter("code", code);
        request.addPostParameter("pwd", pwdMd5);
        HttpClient.addRequest(request);
    }

    /**
     * Sets a new password (its MD5) for the phone number, with the SMS code sent to it.
     */
    public static void resetPassword(String user, String locCode, String code, String pwdMd5,
                                     ModelRequestListener<BaseBean> listener) {
        ModelRequest<BaseBean> request = new ModelRequest<>(1, HttpConstant.User.ResetPassword, listener);
        request.addPostParameter("user", user);
        request.addPostParameter("locCode", locCode);
        request.addPostParameter("code", code);
        request.addPostParameter("pwd", pwdMd5);
        HttpClient.addRequest(request);
    }

    /**
     * The listener's bean type (e.g. UserInfo) receives the profile.
     */
    public static <T extends AnchorMeBean> void getUserInfo(String uid, ModelRequestListener<T> listener) {
        ModelRequest<T> request = new ModelRequest<>(1, HttpConstant.User.GetUserInfo, listener);
        request.addPostParameter("uid", uid);
        HttpClient.addRequest(request);
    }

    public static void getUserInfo(String uid, final Handler handler) {
        JsonRequest request = new JsonRequest(1, HttpConstant.User.GetUserInfo, new JsonRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (handler == null) {
                    return;
                }
                UserBoolResult result;
                try {
                    result = GsonUtils.fromJson(response.toString(), UserBoolResult.class);
                } catch (RuntimeException e) {
                    handler.onError(e, "解析失败");
                    return;
                }
                if (result == null) {
                    handler.onError(null, "解析失败");
                } else if (result.errno == ERRNO_TOKEN_INVALID) {
                    handler.onSessionError();
                } else if (result.errno != 0) {
                    handler.onError(null, result.errmsg);
                } else {
                    handler.onSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
                if (handler != null) {
                    Throwable cause = error == null ? null : error.getCause();
                    handler.onError(cause instanceof Exception ? (Exception) cause : null, msg);
                }
            }
        });
        request.addPostParameter("uid", uid);
        HttpClient.addRequest(request);
    }

    public static void updateNickName(String nickname, ModelRequestListener<? super AnchorMeBean> listener) {
        ModelRequest<AnchorMeBean> request = new ModelRequest<>(1, HttpConstant.User.UpdateNickName, saveProfile(listener));
        addSession(request);
        request.addPostParameter("nickname", nickname);
        HttpClient.addRequest(request);
    }

    /**
     * Uploads the image file as the request body.
     */
    public static void updateAvatar(final File avatar, ModelRequestListener<? super AnchorMeBean> listener) {
        ModelRequest<AnchorMeBean> request = new ModelRequest<AnchorMeBean>(1, HttpConstant.User.UpdateAvatar, saveProfile(listener)) {
            @Override
            public RequestBody getRequestBody() {
                return RequestBody.create(MediaType.parse("image/jpeg"), avatar);
            }
        };
        request.addGetParameter("uid", UserUtils.getUserId());
        request.addGetParameter("token", UserUtils.getUserToken());
        HttpClient.addRequest(request);
    }

    /**
     * Sends only what is given: gender when not -1, location and birthday when not null.
     */
    public static void updateUserInfo(int gender, String location, String birthday,
                                      ModelRequestListener<? super AnchorMeBean> listener) {
        ModelRequest<AnchorMeBean> request = new ModelRequest<>(1, HttpConstant.User.UpdateUserInfo, saveProfile(listener));
        addSession(request);
        if (gender != -1) {
            request.addPostParameter("gender", String.valueOf(gender));
        }
        if (location != null) {
            request.addPostParameter("location", location);
        }
        if (birthday != null) {
            request.addPostParameter("birthday", birthday);
        }
        HttpClient.addRequest(request);
    }

    /**
     * The listener's bean type receives {"reportTypes":[...]}.
     */
    public static <T extends BaseBean> void getReportTypes(ModelRequestListener<T> listener) {
        HttpClient.addRequest(new ModelRequest<>(0, HttpConstant.User.ReportTypes, listener));
    }

    /**
     * Reports user uid for reason number type (its text is reason).
     */
    public static void reportUser(String uid, int type, String reason, ModelRequestListener<BaseBean> listener) {
        ModelRequest<BaseBean> request = new ModelRequest<>(1, HttpConstant.User.Report, listener);
        addSession(request);
        request.addPostParameter("tid", uid);
        request.addPostParameter("type", String.valueOf(type));
        request.addPostParameter("reason", reason);
        HttpClient.addRequest(request);
    }

    /**
     * Signs the user out when the server said its token is no longer valid.
     */
    public static void checkTokenInvalid(int errno) {
        if (errno == ERRNO_TOKEN_INVALID && UserUtils.isLogin()) {
            UserUtils.getInstance().loginOut(errno);
        }
    }

    /**
     * Drops the session cookies of the app and of its web pages.
     */
    public static void removeAllCookie() {
        HttpClient.getCookieJar().clear();
        CookieManager.getInstance().removeAllCookies(null);
    }

    private static void addSession(ModelRequest<?> request) {
        request.addPostParameter("uid", UserUtils.getUserId());
        request.addPostParameter("token", UserUtils.getUserToken());
    }

    private static ModelRequestListener<LoginResultBean> saveLogin(ModelRequestListener<LoginResultBean> listener) {
        return new ModelRequestListenerHandler<LoginResultBean>(listener) {
            @Override
            public void onAsyncResponse(LoginResultBean response) {
                UserUtils.saveUser(response);
                ChatManager.getInstance().onUserChanged();
                super.onAsyncResponse(response);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static ModelRequestListener<AnchorMeBean> saveProfile(ModelRequestListener<? super AnchorMeBean> listener) {
        return new ModelRequestListenerHandler<AnchorMeBean>((ModelRequestListener<AnchorMeBean>) listener) {
            @Override
            public void onAsyncResponse(AnchorMeBean response) {
                UserUtils.saveUser(response);
                super.onAsyncResponse(response);
            }
        };
    }
}
