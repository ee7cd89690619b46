// Part of the stand-in server (see StubServer, FriendsApi): the groups and their endpoints, one store for every
// type (0 plain, 1 family, 2 me and ta; FamilyApi reads it too). Groups are made in the chat first (its group id
// is group_emchat_id), then registered here with their members' chat names; each gets its QR code image then.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupsApi {
    public static class Group {
        public String group_id, group_emchat_id, group_name, group_about = "", group_logo = "", create_user_id;
        public String create_time, group_qr_code;
        public int hongdou_type;
        public final Set<String> members = new LinkedHashSet<>(); // user ids, owner first
    }

    public static class GroupApply {
        public String id, group_id, user_id, note, add_time;
        public String status = "0"; // 0 pending, 1 agreed, 2 refused
    }

    final StubServer s;
    final FriendsApi f;
    public final Map<String, Group> groups = new LinkedHashMap<>(); // by group_id
    public final Map<String, GroupApply> groupApplies = new LinkedHashMap<>();

    GroupsApi(StubServer s) {
        this.s = s;
        this.f = s.friends;
        s.on(this::postUpdate, "Group/Group/post_update");
        s.on(r -> {
            AccountApi.User u = r.user();
            Group g = findByChatId(r.get("group_emchat_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            if (g != null && !g.members.contains(u.user_id)) throw new StubServer.Fail(0, "你不是该群成员");
            m.put("hongdou_type", g == null ? 0 : g.hongdou_type); // a group made only in the chat is an ordinary one
            return m;
        }, "Group/Group/getGroupType");
        s.on(this::search, "Group/Group/searchGroup");
        s.on(r -> {
            r.user();
            return info(byChatId(r.get("group_emchat_id")));
        }, "Group/Group/get_group_info");
        s.on(this::apply, "Group/Group/apply_group");
        s.on(this::applyList, "Group/Group/groupMemberList");
        s.on(this::audit, "Group/Group/auditMember");
        s.on(r -> {
            String me = r.user().user_id;
            for (GroupApply a : groupApplies.values())
                if (a.status.equals("0") && me.equals(byId(a.group_id).create_user_id)) return 1;
            return 0;
        }, "Group/Group/haveNewApplyGroupRecord");
        s.on(r -> {
            Group g = owned(r);
            String uid = r.get("user_id");
            if (uid.equals(g.create_user_id)) throw new StubServer.Fail(0, "不能移除群主");
            if (!g.members.remove(uid)) throw new StubServer.Fail(0, "该用户不在群内");
            return new StubServer.Ok(null, "移除成功");
        }, "Group/Group/deleteGroupMember");
        s.on(r -> {
            Group g = owned(r);
            List<String> ids = chatNamesToIds(r.get("memberStr"));
            if (ids.isEmpty()) throw new StubServer.Fail(0, "请选择好友");
            g.members.addAll(ids);
            return new StubServer.Ok(null, "邀请成功");
        }, "Group/Group/inviteGroup");
        s.on(r -> {
            String me = r.user().user_id;
            Group g = byId(r.get("group_id"));
            if (me.equals(g.create_user_id)) throw new StubServer.Fail(0, "群主不能退出, 请解散群组");
            if (!g.members.remove(me)) throw new StubServer.Fail(0, "您不在该群内");
            return new StubServer.Ok(null, "已退出群组");
        }, "Group/Group/signOutGroup");
        s.on(r -> {
            Group g = owned(r);
            groups.remove(g.group_id);
            groupApplies.values().removeIf(a -> a.group_id.equals(g.group_id));
            return new StubServer.Ok(null, "群组已解散");
        }, "Group/Group/post_delete");
        s.on(r -> {
            String me = r.user().user_id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Group g : groups.values()) if (g.members.contains(me)) out.add(info(g));
            return FriendsApi.page(out, r);
        }, "Group/Group/myGroups");
    }

    /** A group by its chat id, or null. */
    public Group findByChatId(String chatId) {
        for (Group g : groups.values()) if (g.group_emchat_id.equals(chatId)) return g;
        return null;
    }

    private Group byChatId(String chatId) {
        Group g = findByChatId(chatId);
        if (g == null) throw new StubServer.Fail(0, "群组不存在");
        return g;
    }

    private Group byId(String id) {
        Group g = groups.get(id);
        if (g == null) throw new StubServer.Fail(0, "群组不存在");
        return g;
    }

    private Group owned(StubServer.Req r) {
        Group g = byId(r.get("group_id"));
        if (!r.user().user_id.equals(g.create_user_id)) throw new StubServer.Fail(0, "只有群主可以操作");
        return g;
    }

    private List<String> chatNamesToIds(String memberStr) {
        List<String> ids = new ArrayList<>();
        for (String name : memberStr.split(",")) {
            AccountApi.User u = f.byChatName(name.trim());
            if (u != null) ids.add(u.user_id);
        }
        return ids;
    }

    /**
     * Creates a group of any type (group_emchat_id given, no group_id) with friends as its members, or, for its
     * owner, renames / re-describes one.
     */
    private Object postUpdate(StubServer.Req r) {
        AccountApi.User me = r.user();
        String name = r.get("group_name").trim();
        if (!r.get("group_id").isEmpty()) {
            Group g = owned(r);
            if (!name.isEmpty()) g.group_name = name;
            if (r.params.containsKey("group_about")) g.group_about = r.get("group_about");
            return new StubServer.Ok(null, "修改成功");
        }
        int type = r.getInt("hongdou_type", 0);
        if (name.isEmpty()) throw new StubServer.Fail(0, "请输入群名称");
        if (r.get("group_emchat_id").isEmpty()) throw new StubServer.Fail(0, "群组创建失败");
        if (findByChatId(r.get("group_emchat_id")) != null) throw new StubServer.Fail(0, "群组已存在");
        Group g = new Group();
        g.group_id = f.id();
        g.group_emchat_id = r.get("group_emchat_id");
        g.group_name = name;
        g.group_about = r.get("group_about");
        g.hongdou_type = type;
        g.create_user_id = me.user_id;
        g.create_time = FriendsApi.now();
        g.members.add(me.user_id);
        for (String id : chatNamesToIds(r.get("memberStr"))) {
            if (!f.areFriends(me.user_id, id)) throw new StubServer.Fail(0, "只能邀请好友加入");
            g.members.add(id);
        }
        if (type == 2 && g.members.size() != 2) throw new StubServer.Fail(0, "我和ta只能选择一位好友");
        g.group_qr_code = s.qrCode("Uploads/qrcode/group_" + g.group_id + ".png", g.group_emchat_id);
        groups.put(g.group_id, g);
        return new StubServer.Ok(null, "创建成功");
    }

    private Map<String, Object> info(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("group_id", g.group_id);
        m.put("group_emchat_id", g.group_emchat_id);
        m.put("emchat_id", g.group_emchat_id);
        m.put("group_name", g.group_name);
        m.put("group_about", g.group_about);
        m.put("about", g.group_about);
        m.put("group_logo", g.group_logo);
        m.put("group_create_time", g.create_time);
        m.put("create_time", g.create_time);
        m.put("create_user_id", g.create_user_id);
        m.put("hongdou_type", g.hongdou_type);
        m.put("group_qr_code", g.group_qr_code);
        m.put("affiliations", g.members.size());
        List<Map<String, Object>> members = new ArrayList<>();
        for (String id : g.members) members.add(FriendsApi.card(f.userOrFail(id)));
        m.put("members", members);
        return m;
    }

    /** By name part; "-" (the screen's first query) or "" lists every group. */
    private Object search(StubServer.Req r) {
        r.user();
        String k = r.get("group_name").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Group g : groups.values())
            if (k.isEmpty() || k.equals("-") || g.group_name.contains(k)) out.add(info(g));
        return FriendsApi.page(out, r);
    }

    private Object apply(StubServer.Req r) {
        String me = r.user().user_id;
        Group g = byId(r.get("group_id"));
        if (g.members.contains(me)) throw new StubServer.Fail(0, "您已在该群内");
        for (GroupApply a : groupApplies.values())
            if (a.group_id.equals(g.group_id) && a.user_id.equals(me) && a.status.equals("0"))
                throw new StubServer.Fail(0, "已申请, 请等待群主审核");
        GroupApply a = new GroupApply();
        a.id = f.id();
        a.group_id = g.group_id;
        a.user_id = me;
        a.note = r.get("note");
        a.add_time = FriendsApi.now();
        groupApplies.put(a.id, a);
        return new StubServer.Ok(null, "申请已提交");
    }

    /** Requests to join the groups I own, newest first. */
    private Object applyList(StubServer.Req r) {
        String me = r.user().user_id;
        List<Map<String, Object>> out = new ArrayList<>();
        List<GroupApply> all = new ArrayList<>(groupApplies.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            GroupApply a = all.get(i);
            Group g = groups.get(a.group_id);
            if (g == null || !me.equals(g.create_user_id) || a.status.equals("2")) continue;
            Map<String, Object> m = FriendsApi.card(f.userOrFail(a.user_id));
            m.put("id", a.id);
            m.put("status", a.status);
            m.put("group_id", g.group_id);
            m.put("group_name", g.group_name);
            m.put("note", a.note);
            m.put("add_time", a.add_time);
            out.add(m);
        }
        return FriendsApi.page(out, r);
    }

    private Object audit(StubServer.Req r) {
        String me = r.user().user_id;
        GroupApply a = groupApplies.get(r.get("id"));
        Group g = a == null ? null : groups.get(a.group_id);
        if (g == null || !me.equals(g.create_user_id)) throw new StubServer.Fail(0, "申请不存在");
        int type = r.getInt("type", 0);
        if (a.status.equals("1") && type == 2) { // deleting an agreed record from the list; the member stays
            a.status = "2";
            return new StubServer.Ok(null, "删除成功");
        }
        if (!a.status.equals("0")) throw new StubServer.Fail(0, "该申请已处理");
        if (type == 1) {
            a.status = "1";
            g.members.add(a.user_id);
            return new StubServer.Ok(null, "已同意");
        }
        if (type == 2) {
            a.status = "2";
            return new StubServer.Ok(null, "已拒绝");
        }
        throw new StubServer.Fail(0, "参数错误");
    }
}
