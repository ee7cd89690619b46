// Part of the stand-in server (see StubServer): settings and profile - the personal centre, feedback,
// profile edits (nickname, avatar), phone change and real-name verification.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SettingsApi {
    /** A real-name request: "0" under review, "1" verified, "2" refused. */
    public static class Verification {
        public String realName, idCard, status = "0";
    }

    final StubServer s;
    /** Feedback as sent, oldest first. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Real-name requests keyed by user_id. */
    public final Map<String, Verification> verifications = new HashMap<>();

    SettingsApi(StubServer s) {
        this.s = s;
        s.on(r -> {
            Verification v = verifications.get(r.user().user_id);
            Map<String, Object> data = new LinkedHashMap<>();
            // "3": never asked for verification (the app shows every other value as not verified)
            data.put("authentication_status", v == null ? "3" : v.status);
            return data;
        }, "User/User/center");
        s.on(r -> {
            AccountApi.User u = r.user();
            if (r.get("title").trim().isEmpty()) throw new StubServer.Fail(0, "请输入反馈主题");
            if (r.get("content").trim().isEmpty()) throw new StubServer.Fail(0, "请输入反馈内容");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("user_id", u.user_id);
            f.put("title", r.get("title"));
            f.put("content", r.get("content"));
            f.put("user_phone_model", r.get("user_phone_model"));
            feedback.add(f);
            return new StubServer.Ok(null, "反馈成功");
        }, "User/User/feedBack");
        s.on(r -> {
            AccountApi.User u = r.user();
            String nick = r.get("user_nick_name").trim();
            if (nick.isEmpty()) throw new StubServer.Fail(0, "昵称不能为空");
            if (nick.length() > 13) throw new StubServer.Fail(0, "昵称不能超过13个字");
            u.user_nick_name = nick;
            return new StubServer.Ok(null, "修改成功");
        }, "User/User/editUserInfo");
        s.on(r -> {
            AccountApi.User u = r.user();
            String key = r.get("user_logo");
            if (!s.albums.objects.containsKey(key)) throw new StubServer.Fail(0, "请先上传头像");
            u.user_logo = key;
            u.user_logo_thumb = key;
            return new StubServer.Ok(null, "修改成功");
        }, "User/User/updateAvatar");
        s.on(r -> {
            AccountApi.User u = r.user();
            String phone = r.get("user_phone");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(0, "手机号格式不正确");
            String code = r.get("verification_code");
            if (code.isEmpty() || !code.equals(s.account.lastCode(phone))) throw new StubServer.Fail(0, "验证码错误");
            if (s.account.byPhone(phone) != null) throw new StubServer.Fail(0, "该手机号已注册");
            u.user_phone = phone;
            return new StubServer.Ok(null, "更换成功");
        }, "User/User/replace_mobile");
        s.on(r -> {
            AccountApi.User u = r.user();
            Verification old = verifications.get(u.user_id);
            if (old != null && !"2".equals(old.status))
                throw new StubServer.Fail(0, "1".equals(old.status) ? "您已经实名了" : "实名审核中");
            String name = r.get("real_name").trim(), card = r.get("id_card").trim().toUpperCase();
            if (name.isEmpty()) throw new StubServer.Fail(0, "请填写真实姓名");
            if (!validIdCard(card)) throw new StubServer.Fail(0, "身份证号码不正确");
            Verification v = new Verification();
            v.realName = name;
            v.idCard = card;
            verifications.put(u.user_id, v);
            return new StubServer.Ok(null, "提交成功");
        }, "User/User/authentication");
    }

    /** The staff's review of a pending request (no app call does this): verified or refused. */
    public void review(String userId, boolean accept) {
        Verification v = verifications.get(userId);
        if (v == null || !"0".equals(v.status)) throw new IllegalStateException("nothing to review");
        v.status = accept ? "1" : "2";
    }

    /** An 18-character mainland ID number with its ISO 7064 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
