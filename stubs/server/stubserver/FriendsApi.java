// Part of the stand-in server (see StubServer): friends (requests, list, blacklist, alias), phone contacts,
// user profiles and saved chat messages (groups: GroupsApi).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendsApi {
    /** One side of a friendship: owner's view of friend (alias and blocked state are per side). */
    public static class Friend {
        public String friend_id, user_id, user_friend_id, friend_alias = "", friend_begin_time;
        public boolean blocked;
    }

    public static class Apply {
        public String friend_apply_id, from, to, msg, time;
        public String state = "1"; // 1 pending, 0 accepted, 2 ignored
    }

    public static class Collect {
        public String id, owner, content = "", img_url = "", add_time, user_id;
    }

    final StubServer s;
    /** owner user_id -> (friend user_id -> record) */
    public final Map<String, Map<String, Friend>> friends = new LinkedHashMap<>();
    public final Map<String, Apply> applies = new LinkedHashMap<>();
    public final Map<String, Collect> collects = new LinkedHashMap<>();
    private int nextId = 1;

    FriendsApi(StubServer s) {
        this.s = s;
        s.on(this::friendList, "User/Friend/get_user_friend_list");
        s.on(r -> {
            Friend f = friendOrFail(r.user(), r.get("to_user_id"));
            int type = r.getInt("type", 0);
            if (type != 1 && type != 2) throw new StubServer.Fail(0, "参数错误");
            f.blocked = type == 1;
            return new StubServer.Ok(null, type == 1 ? "已加入黑名单" : "已移出黑名单");
        }, "User/Friend/setFriendState");
        s.on(r -> {
            AccountApi.User me = r.user();
            friendOrFail(me, r.get("user_friend_id"));
            unfriend(me.user_id, r.get("user_friend_id"));
            return new StubServer.Ok(null, "删除成功");
        }, "User/Friend/delFriend");
        s.on(r -> {
            Friend f = friendOrFail(r.user(), r.get("user_friend_id"));
            f.friend_alias = r.get("friend_alias").trim();
            return new StubServer.Ok(null, "备注成功");
        }, "User/Friend/addAlias");
        s.on(this::applyFriend, "User/Friend/post_apply_friend");
        s.on(this::applyList, "User/Friend/get_apply_friends_list");
        s.on(this::review, "User/Friend/reviewed_friends");
        s.on(r -> {
            String me = r.user().user_id;
            for (Apply a : applies.values()) if (a.to.equals(me) && a.state.equals("1")) return 1;
            return 0;
        }, "User/Friend/haveNewFriendApplyRecord");
        s.on(this::userInfo, "User/User/getUserInfo");
        s.on(this::search, "User/Friend/searchFriends");
        s.on(this::hotUsers, "User/Friend/get_hot_user");
        s.on(this::maybe, "User/Friend/get_maybe_friend");
        s.on(this::contacts, "User/Friend/post_contacts");
        s.on(r -> {
            String me = r.user().user_id;
            List<Map<String, Object>> out = new ArrayList<>();
            List<Collect> all = new ArrayList<>(collects.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Collect c = all.get(i);
                if (!c.owner.equals(me)) continue;
                AccountApi.User from = userOrFail(c.user_id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("content", c.content);
                m.put("img_url", c.img_url);
                m.put("add_time", c.add_time);
                m.put("user_name", from.user_nick_name);
                m.put("user_logo_thumb", from.user_logo_thumb);
                out.add(m);
            }
            return page(out, r);
        }, "User/UserCollection/myCollectionList");
        s.on(r -> {
            Collect c = collects.get(r.get("id"));
            if (c == null || !c.owner.equals(r.user().user_id)) throw new StubServer.Fail(0, "收藏不存在");
            collects.remove(c.id);
            return new StubServer.Ok(null, "删除成功");
        }, "User/UserCollection/delCollection");
    }

    // ---- public helpers for other modules and tests ----

    /** Makes two users friends of each other (as an accepted request does). */
    public void makeFriends(String userA, String userB) {
        side(userA, userB);
        side(userB, userA);
    }

    /** The ids of a user's friends (blocked ones included). */
    public List<String> friendsOf(String userId) {
        return new ArrayList<>(mine(userId).keySet());
    }

    public boolean areFriends(String userA, String userB) {
        return mine(userA).containsKey(userB);
    }

    /** Whether owner has put friend on the blacklist. */
    public boolean blocked(String owner, String friend) {
        Friend f = mine(owner).get(friend);
        return f != null && f.blocked;
    }

    /** The user whose chat name this is (the plain name, as the chat client signs in with), or null. */
    public AccountApi.User byChatName(String chatName) {
        for (AccountApi.User u : s.account.users.values()) if (u.chatName.equals(chatName)) return u;
        return null;
    }

    /**
     * Saves a chat message of fromUser into owner's collection (the chat's "save" is not in the app): a text, or
     * with image bytes an image served at its img_url. Returns the collection id.
     */
    public String collect(String owner, String fromUser, String content, byte[] image) {
        Collect c = new Collect();
        c.id = id();
        c.owner = owner;
        c.user_id = fromUser;
        c.add_time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        if (image != null) {
            c.img_url = "Uploads/collection/" + c.id + ".jpg";
            s.on(r -> new StubServer.Raw("image/jpeg", image), c.img_url);
        } else {
            c.content = content;
        }
        collects.put(c.id, c);
        return c.id;
    }

    void unfriend(String userA, String userB) {
        mine(userA).remove(userB);
        mine(userB).remove(userA);
    }

    // ---- internals ----

    String id() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    Map<String, Friend> mine(String userId) {
        Map<String, Friend> m = friends.get(userId);
        if (m == null) friends.put(userId, m = new LinkedHashMap<>());
        return m;
    }

    private Friend side(String owner, String friend) {
        Friend f = mine(owner).get(friend);
        if (f == null) {
            f = new Friend();
            f.friend_id = id();
            f.user_id = owner;
            f.user_friend_id = friend;
            f.friend_begin_time = now();
            mine(owner).put(friend, f);
        }
        return f;
    }

    private Friend friendOrFail(AccountApi.User me, String friendId) {
        Friend f = mine(me.user_id).get(friendId);
        if (f == null) throw new StubServer.Fail(0, "对方不是您的好友");
        return f;
    }

    AccountApi.User userOrFail(String userId) {
        AccountApi.User u = s.account.users.get(userId);
        if (u == null) throw new StubServer.Fail(0, "用户不存在");
        return u;
    }

    static <T> List<T> page(List<T> all, StubServer.Req r) {
        int p = Math.max(1, r.getInt("p", 1));
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10)));
    }

    /** The public face of a user as lists show it. */
    static Map<String, Object> card(AccountApi.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.user_id);
        m.put("user_emchat_name", u.chatName);
        m.put("user_nick_name", u.user_nick_name);
        m.put("user_logo", u.user_logo);
        m.put("user_logo_thumb", u.user_logo_thumb);
        m.put("user_signature", u.user_signature);
        m.put("user_phone", u.user_phone);
        return m;
    }

    /** type 2: the blacklist; otherwise the friends that are not blocked. */
    private Object friendList(StubServer.Req r) {
        AccountApi.User me = r.user();
        boolean black = r.getInt("type", 1) == 2;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Friend f : mine(me.user_id).values()) {
            if (f.blocked != black) continue;
            Map<String, Object> m = card(userOrFail(f.user_friend_id));
            m.put("friend_id", f.friend_id);
            m.put("user_id", f.user_id);
            m.put("user_friend_id", f.user_friend_id);
            m.put("friend_state", f.blocked ? "1" : "0");
            m.put("friend_alias", f.friend_alias);
            m.put("friend_begin_time", f.friend_begin_time);
            out.add(m);
        }
        return out;
    }

    private Object applyFriend(StubServer.Req r) {
        AccountApi.User me = r.user();
        AccountApi.User to = userOrFail(r.get("user_friend_id"));
        if (to.user_id.equals(me.user_id)) throw new StubServer.Fail(0, "不能添加自己为好友");
        if (areFriends(me.user_id, to.user_id)) throw new StubServer.Fail(0, "你们已经是好友了");
        for (Apply a : applies.values())
            if (a.from.equals(me.user_id) && a.to.equals(to.user_id) && a.state.equals("1")) a.state = "2";
        Apply a = new Apply();
        a.friend_apply_id = id();
        a.from = me.user_id;
        a.to = to.user_id;
        a.msg = r.get("friend_apply_msg");
        a.time = now();
        applies.put(a.friend_apply_id, a);
        return new StubServer.Ok(null, "申请已发送");
    }

    private Object applyList(StubServer.Req r) {
        String me = r.user().user_id;
        List<Map<String, Object>> out = new ArrayList<>();
        List<Apply> list = new ArrayList<>(applies.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Apply a = list.get(i);
            if (!a.to.equals(me) || a.state.equals("2")) continue;
            Map<String, Object> m = card(userOrFail(a.from));
            m.put("friend_apply_id", a.friend_apply_id);
            m.put("user_friend_id", a.to);
            m.put("friend_state", a.state);
            m.put("friend_apply_msg", a.msg);
            m.put("friend_from_type", "1");
            m.put("friend_apply_time", a.time);
            out.add(m);
        }
        return page(out, r);
    }

    private Object review(StubServer.Req r) {
        String me = r.user().user_id;
        Apply a = applies.get(r.get("friend_apply_id"));
        if (a == null || !a.to.equals(me)) throw new StubServer.Fail(0, "申请不存在");
        int type = r.getInt("type", 0);
        if (a.state.equals("0") && type == 2) { // an accepted record taken off the list; the friendship stays
            a.state = "2";
            return new StubServer.Ok(null, "操作成功");
        }
        if (!a.state.equals("1")) throw new StubServer.Fail(0, "该申请已处理");
        if (type == 1) {
            a.state = "0";
            makeFriends(a.from, a.to);
            return new StubServer.Ok(null, "已添加好友");
        }
        if (type == 2) {
            a.state = "2";
            return new StubServer.Ok(null, "已忽略");
        }
        throw new StubServer.Fail(0, "参数错误");
    }

    private Object userInfo(StubServer.Req r) {
        AccountApi.User me = r.user();
        AccountApi.User u = r.get("user_id").isEmpty() ? byChatName(r.get("user_emchat_name")) : s.account.users.get(r.get("user_id"));
        if (u == null) throw new StubServer.Fail(0, "用户不存在");
        Map<String, Object> m = card(u);
        m.put("user_sex", u.user_sex);
        m.put("user_cover", u.user_cover);
        m.put("user_address", "");
        m.put("user_birthday", "");
        m.put("from", "");
        m.put("level_title", "");
        m.put("user_lastlogin_time", "");
        Friend f = mine(me.user_id).get(u.user_id);
        m.put("is_friend", f != null ? "1" : "0");
        m.put("is_black", f != null && f.blocked ? "1" : "0");
        m.put("friend_alias", f != null ? f.friend_alias : "");
        return m;
    }

    private Object search(StubServer.Req r) {
        AccountApi.User me = r.user();
        String k = r.get("keywords").trim();
        if (k.isEmpty()) throw new StubServer.Fail(0, "请输入搜索内容");
        List<Map<String, Object>> out = new ArrayList<>();
        for (AccountApi.User u : s.account.users.values()) {
            if (u == me || !(u.user_phone.contains(k) || u.user_nick_name.contains(k))) continue;
            Map<String, Object> m = card(u);
            m.put("is_friend", areFriends(me.user_id, u.user_id) ? "1" : "0");
            out.add(m);
        }
        return page(out, r);
    }

    /** The users with the most friends (up to 8), other than the asker. */
    private Object hotUsers(StubServer.Req r) {
        AccountApi.User me = r.user();
        List<AccountApi.User> all = new ArrayList<>(s.account.users.values());
        all.remove(me);
        all.sort((a, b) -> mine(b.user_id).size() - mine(a.user_id).size());
        List<Map<String, Object>> out = new ArrayList<>();
        for (AccountApi.User u : all.subList(0, Math.min(8, all.size()))) out.add(card(u));
        return out;
    }

    /** Friends of my friends who are not my friends yet; is_apply "1" when I have a pending request to them. */
    private Object maybe(StubServer.Req r) {
        AccountApi.User me = r.user();
        Set<String> ids = new LinkedHashSet<>();
        for (String f : friendsOf(me.user_id)) ids.addAll(friendsOf(f));
        ids.remove(me.user_id);
        ids.removeAll(friendsOf(me.user_id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> m = card(userOrFail(id));
            boolean applied = false;
            for (Apply a : applies.values()) applied |= a.from.equals(me.user_id) && a.to.equals(id) && a.state.equals("1");
            m.put("is_apply", applied ? "1" : "0");
            out.add(m);
        }
        return out;
    }

    /**
     * Phone contacts. type 1: contacts = "phone,phone,..." -> the registered ones (paged); type 2: contacts =
     * "phone:name,..." -> every contact, registered ones with their user fields.
     */
    private Object contacts(StubServer.Req r) {
        AccountApi.User me = r.user();
        int type = r.getInt("type", 1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String item : r.get("contacts").split(",")) {
            if (item.trim().isEmpty()) continue;
            String phone = item, name = "";
            int i = item.indexOf(':');
            if (i >= 0) {
                phone = item.substring(0, i);
                name = item.substring(i + 1);
            }
            phone = phone.replaceAll("[^0-9]", "");
            AccountApi.User u = s.account.byPhone(phone);
            if (u == me) u = null; // one's own number: a plain contact
            if (u == null && type == 1) continue; // type 2 keeps every contact, in the order sent
            Map<String, Object> m = u == null ? new LinkedHashMap<>() : card(u);
            if (u == null) {
                for (String k : new String[]{"user_id", "user_emchat_name", "user_logo", "user_logo_thumb"}) m.put(k, "");
                m.put("user_nick_name", name);
            }
            m.put("user_phone", phone);
            m.put("friend_state", u == null ? "" : areFriends(me.user_id, u.user_id) ? "0" : "1");
            Friend f = u == null ? null : mine(me.user_id).get(u.user_id);
            m.put("friend_alias", f != null && !f.friend_alias.isEmpty() ? f.friend_alias : name);
            out.add(m);
        }
        return type == 1 ? page(out, r) : out;
    }
}
