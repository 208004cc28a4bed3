/*
 * Part of the stand-in for the app's API server (see StubServer): the user endpoints that
 * com.bralefen.user.UserHttpManager calls (login by phone+password, SMS code or social account,
 * captcha, register and password reset with an SMS code, profile read (with the dry fish left) and updates,
 * avatar upload, report types and reports), over an in-memory store of users, sessions, SMS codes and reports.
 * Users are created by the app's register call, by the stand-in's own register call (for tests
 * and runs), by a first SMS login, or by a first social login. Paths match
 * com.bralefen.network.HttpConstant.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class UserEndpoints {
    /** errno the app reads as "token no longer valid" (UserHttpManager.ERRNO_TOKEN_INVALID). */
    public static final int ERRNO_TOKEN_INVALID = 1001;
    public static final int ERRNO_BAD_PASSWORD = 1002;
    public static final int ERRNO_NO_USER = 1003;
    public static final int ERRNO_BAD_CODE = 1004;
    public static final int ERRNO_BAD_PARAM = 1005;

    /** The stand-in's own call that creates a user: phone, password (plain), nickname. */
    public static final String REGISTER = "/stub/user/register";
    /** The stand-in's SMS outbox: the last code sent to ?phone=. */
    public static final String SMS_OUTBOX = "/stub/sms";

    /** One user account and profile. */
    public static class User {
        public String id;
        public long superUid;
        public String phone;
        public String locCode;
        public String pwdMd5;
        public String social;
        public String nickname;
        public String head = "";
        public int level = 1;
        public int sex;
        public String birthday = "";
        public String address = "";
        public String sign = "";
        public int isAnchor;
        public int nobleId;
        public long exp;
        public long follower;
        public byte[] avatar;
        int avatarVersion;
    }

    private final StubServer server;
    private final Map<String, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersBySocial = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(100001);
    private final SecureRandom random = new SecureRandom();

    public final List<String> reportTypes = new ArrayList<>(Arrays.asList(
            "广告欺诈", "淫秽色情", "骚扰谩骂", "反动政治", "头像、昵称违规", "其他"));

    UserEndpoints(StubServer server) {
        this.server = server;
        server.handle(REGISTER, this::register);
        server.handle(SMS_OUTBOX, call -> call.ok(text("code", smsCodes.get(call.param("phone")))));
        server.handle("/login/phone", this::loginByPhone);
        server.handle("/login/sms", this::loginBySms);
        server.handle("/login/social", this::loginBySocial);
        server.handle("/login/captcha", this::captcha);
        server.handle("/user/register", this::registerByCode);
        server.handle("/user/resetPwd", this::resetPassword);
        server.handle("/user/info", this::userInfo);
        server.handle("/user/updateNickname", this::updateNickname);
        server.handle("/user/updateAvatar", this::updateAvatar);
        server.handle("/user/updateInfo", this::updateInfo);
        server.handle("/user/reportTypes", this::reportTypes);
        server.handle("/user/report", this::report);
        server.handle("/avatar/", this::avatar);
    }

    /** Creates a user with a phone number and a plain password; the nickname may be empty. */
    public synchronized User register(String phone, String password, String nickname) {
        if (usersByPhone.containsKey(phone)) {
            throw new IllegalArgumentException("phone already registered: " + phone);
        }
        User u = newUser(nickname);
        u.phone = phone;
        u.pwdMd5 = md5(password);
        usersByPhone.put(phone, u);
        return u;
    }

    public User findUser(String id) {
        return id == null ? null : usersById.get(id);
    }

    /** Whether token is a session of the user uid (the message socket's login). */
    public boolean isSession(String uid, String token) {
        return uid != null && token != null && uid.equals(sessions.get(token));
    }

    /** The user the request's uid and token are a session of, or null. */
    public User sessionUser(StubCall call) {
        String token = call.param("token");
        String uid = token == null ? null : sessions.get(token);
        return uid != null && uid.equals(call.param("uid")) ? usersById.get(uid) : null;
    }

    public static JsonObject toJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("uid", u.id);
        o.addProperty("superUid", u.superUid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head", u.head);
        o.addProperty("headImgSmall", u.head);
        o.addProperty("headImgMid", u.head);
        o.addProperty("headImgBig", u.head);
        o.addProperty("level", u.level);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("address", u.address);
        o.addProperty("sign", u.sign);
        o.addProperty("isAnchor", u.isAnchor);
        o.addProperty("nobleId", u.nobleId);
        o.addProperty("exp", u.exp);
        o.addProperty("follower", u.follower);
        return o;
    }

    private void register(StubCall call) throws IOException {
        String phone = call.param("phone");
        String password = call.param("password");
        if (isEmpty(phone) || isEmpty(password)) {
            call.fail(ERRNO_BAD_PARAM, "缺少手机号或密码");
            return;
        }
        try {
            call.ok(toJson(register(phone, password, call.param("nickname"))));
        } catch (IllegalArgumentException e) {
            call.fail(ERRNO_BAD_PARAM, "手机号已注册");
        }
    }

    private void loginByPhone(StubCall call) throws IOException {
        User u = usersByPhone.get(String.valueOf(call.param("user")));
        if (u == null) {
            call.fail(ERRNO_NO_USER, "用户不存在");
        } else if (u.pwdMd5 == null || !u.pwdMd5.equalsIgnoreCase(String.valueOf(call.param("pwd")))) {
            call.fail(ERRNO_BAD_PASSWORD, "密码错误");
        } else {
            u.locCode = call.param("locCode");
            loggedIn(call, u);
        }
    }

    private void captcha(StubCall call) throws IOException {
        String phone = call.param("phone");
        if (isEmpty(phone)) {
            call.fail(ERRNO_BAD_PARAM, "缺少手机号");
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("stand-in SMS to " + phone + ": " + code);
        call.ok(new JsonObject());
    }

    private void loginBySms(StubCall call) throws IOException {
        String phone = call.param("user");
        if (phone == null || !takeCode(call.param("locCode") + phone, call.param("code"))) {
            call.fail(ERRNO_BAD_CODE, "验证码错误");
            return;
        }
        User u;
        synchronized (this) {
            u = usersByPhone.get(phone);
            if (u == null) {
                u = newUser("");
                u.phone = phone;
                usersByPhone.put(phone, u);
            }
        }
        u.locCode = call.param("locCode");
        loggedIn(call, u);
    }

    private void loginBySocial(StubCall call) throws IOException {
        String source = call.param("source");
        String uid = call.param("uid");
        if (isEmpty(source) || isEmpty(uid) || isEmpty(call.param("token"))) {
            call.fail(ERRNO_BAD_PARAM, "缺少授权信息");
            return;
        }
        String key = source + ":" + uid;
        User u;
        synchronized (this) {
            u = usersBySocial.get(key);
            if (u == null) {
                u = newUser("");
                u.social = key;
                usersBySocial.put(key, u);
            }
        }
        loggedIn(call, u);
    }

    /** The app's register: a new number, the SMS code sent to it and the password's MD5. */
    private void registerByCode(StubCall call) throws IOException {
        String phone = call.param("user");
        if (isEmpty(phone) || isEmpty(call.param("pwd"))) {
            call.fail(ERRNO_BAD_PARAM, "缺少手机号或密码");
        } else if (usersByPhone.containsKey(phone)) {
            call.fail(ERRNO_BAD_PARAM, "手机号已注册");
        } else if (!takeCode(call.param("locCode") + phone, call.param("code"))) {
            call.fail(ERRNO_BAD_CODE, "验证码错误");
        } else {
            User u = newUser("");
            u.phone = phone;
            u.pwdMd5 = call.param("pwd");
            usersByPhone.put(phone, u);
            u.locCode = call.param("locCode");
            loggedIn(call, u);
        }
    }

    /** Sets a registered number's password (its MD5) with the SMS code sent to it. */
    private void resetPassword(StubCall call) throws IOException {
        String phone = call.param("user");
        User u = phone == null ? null : usersByPhone.get(phone);
        if (u == null) {
            call.fail(ERRNO_NO_USER, "用户不存在");
        } else if (isEmpty(call.param("pwd"))) {
            call.fail(ERRNO_BAD_PARAM, "缺少密码");
        } else if (!takeCode(call.param("locCode") + phone, call.param("code"))) {
            call.fail(ERRNO_BAD_CODE, "验证码错误");
        } else {
            u.pwdMd5 = call.param("pwd");
            call.ok(new JsonObject());
        }
    }

    /** Whether code is the one last sent to phone (dial code and number); a matching code is used up. */
    private boolean takeCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    private void userInfo(StubCall call) throws IOException {
        User u = findUser(call.param("uid"));
        if (u == null) {
            call.fail(ERRNO_NO_USER, "用户不存在");
        } else {
            JsonObject o = toJson(u);
            o.addProperty("gift", server.gifts.dryFish(u.id));
            call.ok(o);
        }
    }

    private void updateNickname(StubCall call) throws IOException {
        User u = sessionUser(call);
        String nickname = call.param("nickname");
        if (u == null) {
            call.fail(ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
        } else if (isEmpty(nickname) || nickname.trim().isEmpty()) {
            call.fail(ERRNO_BAD_PARAM, "昵称不能为空");
        } else {
            u.nickname = nickname.trim();
            call.ok(toJson(u));
        }
    }

    private void updateAvatar(StubCall call) throws IOException {
        User u = sessionUser(call);
        if (u == null) {
            call.fail(ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
        } else if (call.body().length == 0) {
            call.fail(ERRNO_BAD_PARAM, "没有图片");
        } else {
            u.avatar = call.body();
            u.avatarVersion++;
            u.head = server.baseUrl() + "/avatar/" + u.id + "?v=" + u.avatarVersion;
            call.ok(toJson(u));
        }
    }

    private void updateInfo(StubCall call) throws IOException {
        User u = sessionUser(call);
        if (u == null) {
            call.fail(ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        String gender = call.param("gender");
        if (gender != null) {
            try {
                u.sex = Integer.parseInt(gender);
            } catch (NumberFormatException e) {
                call.fail(ERRNO_BAD_PARAM, "性别无效");
                return;
            }
        }
        if (call.param("location") != null) {
            u.address = call.param("location");
        }
        if (call.param("birthday") != null) {
            u.birthday = call.param("birthday");
        }
        call.ok(toJson(u));
    }

    private void reportTypes(StubCall call) throws IOException {
        JsonArray types = new JsonArray();
        for (String t : reportTypes) {
            types.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("reportTypes", types);
        call.ok(data);
    }

    private void report(StubCall call) throws IOException {
        User u = sessionUser(call);
        if (u == null) {
            call.fail(ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
        } else if (findUser(call.param("tid")) == null) {
            call.fail(ERRNO_NO_USER, "用户不存在");
        } else {
            try {
                Integer.parseInt(String.valueOf(call.param("type")));
            } catch (NumberFormatException e) {
                call.fail(ERRNO_BAD_PARAM, "举报类型无效");
                return;
            }
            call.ok(new JsonObject());
        }
    }

    private void avatar(StubCall call) throws IOException {
        String path = call.path();
        User u = findUser(path.substring(path.lastIndexOf('/') + 1));
        if (u == null || u.avatar == null) {
            call.send(404, "text/plain", new byte[0]);
        } else {
            call.send(200, "image/jpeg", u.avatar);
        }
    }

    private void loggedIn(StubCall call, User u) throws IOException {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = String.format("%032x", new BigInteger(1, bytes));
        sessions.put(token, u.id);
        call.setCookie("uid", u.id);
        call.setCookie("token", token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", toJson(u));
        call.ok(data);
    }

    private User newUser(String nickname) {
        User u = new User();
        long n = nextId.getAndIncrement();
        u.id = String.valueOf(n);
        u.superUid = n;
        u.nickname = isEmpty(nickname) ? "用户" + n : nickname;
        usersById.put(u.id, u);
        return u;
    }

    private static JsonObject text(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
