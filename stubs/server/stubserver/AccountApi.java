// Part of the stand-in server (see StubServer): accounts, SMS codes, log-in and passwords.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AccountApi {
    /** A user as post_login returns it; field names are the JSON keys that LoginBean reads. */
    public static class User {
        public String user_id, user_phone, token, user_nick_name, user_name = "", user_logo = "", user_logo_thumb = "";
        public String user_emchat_name, user_emchat_password, user_gold = "0.00", user_silver = "0.00", user_type = "1";
        public String user_signature = "", user_cover = "", user_qr_code = "", user_collection_code = "";
        public String user_self_recommend_code, user_recommend_code = "", user_sex = "0";
        public String share = "", share_logo = "", share_url = "";
        /** The chat service's own credentials, kept apart from the padded ones that post_login sends. */
        public transient String chatName, chatPassword, password, payPassword = "";
    }

    final StubServer s;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    AccountApi(StubServer s) {
        this.s = s;
        s.on(r -> sendCode(r.get("user_phone"), false), "User/Public/post_sent_message_register");
        s.on(r -> sendCode(r.get("user_phone"), true), "User/Public/post_sent_message_forgot_password");
        s.on(r -> {
            checkCode(r.get("user_phone"), r.get("verification_code"));
            if (byPhone(r.get("user_phone")) != null) throw new StubServer.Fail(0, "该手机号已注册");
            checkPasswords(r.get("user_password"), r.get("user_repassword"));
            codes.remove(r.get("user_phone"));
            register(r.get("user_phone"), r.get("user_password"));
            return new StubServer.Ok(null, "注册成功");
        }, "User/Public/post_register");
        s.on(r -> {
            User u = byPhone(r.get("user_phone"));
            if (u == null || !u.password.equals(r.get("user_password"))) throw new StubServer.Fail(0, "账号或密码错误");
            u.token = UUID.randomUUID().toString().replace("-", "");
            return u;
        }, "User/Public/post_login");
        s.on(this::resetPassword, "User/Public/post_reset_password");
    }

    /** Creates a user; post_register and tests (through their own calls) use it. */
    public User register(String phone, String password) {
        User u = new User();
        u.user_id = String.valueOf(nextId++);
        u.user_phone = phone;
        u.password = password;
        u.user_nick_name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.chatName = "u" + phone;
        u.chatPassword = "p" + phone;
        // the chat credentials travel padded: one character after the name, one before the password
        u.user_emchat_name = u.chatName + "x";
        u.user_emchat_password = "x" + u.chatPassword;
        u.user_self_recommend_code = String.format("%06d", 100000 + Integer.parseInt(u.user_id));
        u.user_collection_code = s.qrCode("Uploads/qrcode/user_" + u.user_id + ".png", u.user_id);
        // the invite that the user shares: a text and a link, both carrying the user's own invite code
        u.share = "我在用红豆相册记录生活，注册时填我的邀请码" + u.user_self_recommend_code + "一起来吧";
        u.share_url = "https://www.album-api.example/User/Public/register.html?recommend_code=" + u.user_self_recommend_code;
        users.put(u.user_id, u);
        return u;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) if (u.user_phone.equals(phone)) return u;
        return null;
    }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    /** The last code sent to a phone (tests read it as a person reads the SMS). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    private Object sendCode(String phone, boolean mustExist) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(0, "手机号格式不正确");
        if (mustExist && byPhone(phone) == null) throw new StubServer.Fail(0, "该手机号未注册");
        if (!mustExist && byPhone(phone) != null) throw new StubServer.Fail(0, "该手机号已注册");
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return new StubServer.Ok(null, "验证码已发送");
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new StubServer.Fail(0, "验证码错误");
    }

    private static void checkPasswords(String pwd, String again) {
        if (pwd.length() < 6) throw new StubServer.Fail(0, "密码不能少于6位");
        if (!pwd.equals(again)) throw new StubServer.Fail(0, "两次密码输入不一致");
    }

    /** type 1: login password with the old one; 2: pay password by SMS code; 3: login password by SMS code. */
    private Object resetPassword(StubServer.Req r) {
        User u = byPhone(r.get("user_phone"));
        if (u == null) throw new StubServer.Fail(0, "该手机号未注册");
        int type = r.getInt("type", 0);
        if (type == 1) {
            if (r.user() != u) throw new StubServer.Fail(104, "用户授权信息无效");
            if (!u.password.equals(r.get("oldpwd"))) throw new StubServer.Fail(0, "原密码错误");
        } else if (type == 2 || type == 3) {
            checkCode(u.user_phone, r.get("verification_code"));
        } else {
            throw new StubServer.Fail(0, "参数错误");
        }
        if (type == 2) {
            if (!r.get("user_password").matches("\\d{6}")) throw new StubServer.Fail(0, "支付密码为6位数字");
            if (!r.get("user_password").equals(r.get("user_repassword"))) throw new StubServer.Fail(0, "两次密码输入不一致");
            u.payPassword = r.get("user_password");
        } else {
            checkPasswords(r.get("user_password"), r.get("user_repassword"));
            u.password = r.get("user_password");
            u.token = null;
        }
        codes.remove(u.user_phone);
        return new StubServer.Ok(null, "修改成功");
    }
}
