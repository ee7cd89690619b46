// Part of the stand-in server (see StubServer): the endpoints of one area of the app - the baby diary (babies and
// their entries), family groups' album and memorabilia (GroupsApi keeps the groups), the personal archive, and
// the moments ("Api/Moments/...") that all of these share: type 1 baby diary, 2 memorabilia, 3 archive, 4 family album.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyApi {
    final StubServer s;
    int nextId = 1;

    public static class Baby {
        public String id, owner, name, birthday = "", dad_name = "", mom_name = "";
        public int sex;
    }

    public static class Record {
        public String id, owner, name, birthday = "", native_place = "", nation = "", dad_name = "", mom_name = "";
        public int sex;
    }

    public static class Moment {
        public String id, user_id, type, table_id, year, date, content, add_time;
        /** KB of the uploads that the entry names (its photos, videos and voices), counted against the quota. */
        public long kb;
        public List<String> photos = new ArrayList<>(), videos = new ArrayList<>(), voices = new ArrayList<>(),
                voiceTimes = new ArrayList<>();
        public final List<Map<String, Object>> comments = new ArrayList<>();
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> seenBy = new LinkedHashSet<>();
    }

    public final Map<String, Baby> babies = new LinkedHashMap<>();
    public final Map<String, Record> records = new LinkedHashMap<>(); // by owner user id
    public final Map<String, Moment> moments = new LinkedHashMap<>();

    FamilyApi(StubServer s) {
        this.s = s;
        s.on(r -> {
            AccountApi.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Baby b : babies.values()) {
                if (!b.owner.equals(u.user_id)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b.id);
                m.put("name", b.name);
                m.put("birthday_year", yearOf(b.birthday, 0));
                out.add(m);
            }
            return out;
        }, "Api/BabyTime/getList");
        s.on(r -> baby(r, r.get("id")), "Api/BabyTime/getInfo");
        s.on(r -> {
            AccountApi.User u = r.user();
            if (r.get("name").trim().isEmpty()) throw new StubServer.Fail(0, "请输入宝宝姓名");
            Baby b = r.get("id").isEmpty() ? new Baby() : baby(r, r.get("id"));
            if (b.id == null && r.get("birthday").trim().isEmpty()) throw new StubServer.Fail(0, "请选择宝宝生日");
            if (b.id == null) {
                b.id = id();
                b.owner = u.user_id;
                babies.put(b.id, b);
            }
            b.name = r.get("name").trim();
            b.sex = r.getInt("sex", 0);
            if (!r.get("birthday").trim().isEmpty()) b.birthday = r.get("birthday"); // kept when not picked again
            b.dad_name = r.get("dad_name");
            b.mom_name = r.get("mom_name");
            return new StubServer.Ok(new LinkedHashMap<>(), "保存成功");
        }, "Api/BabyTime/addOrEdit");
        s.on(r -> {
            Baby b = baby(r, r.get("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("year_list", years("1", b.id));
            return m;
        }, "Api/BabyTime/growUpLog");

        s.on(r -> {
            AccountApi.User u = r.user();
            Record rec = records.get(u.user_id);
            if (rec == null) return new StubServer.Raw("application/json; charset=utf-8",
                    "{\"status\":1,\"info\":\"还没有档案\",\"data\":null}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return rec;
        }, "Api/Record/getInfo");
        s.on(r -> {
            AccountApi.User u = r.user();
            if (r.get("name").trim().isEmpty()) throw new StubServer.Fail(0, "请输入姓名");
            Record rec = records.get(u.user_id);
            if (rec == null && r.get("birthday").trim().isEmpty()) throw new StubServer.Fail(0, "请选择生日");
            if (rec == null) {
                rec = new Record();
                rec.id = id();
                rec.owner = u.user_id;
                records.put(u.user_id, rec);
            }
            rec.name = r.get("name").trim();
            rec.sex = r.getInt("sex", 0);
            if (!r.get("birthday").trim().isEmpty()) rec.birthday = r.get("birthday");
            rec.native_place = r.get("native_place");
            rec.nation = r.get("nation");
            rec.dad_name = r.get("dad_name");
            rec.mom_name = r.get("mom_name");
            return new StubServer.Ok(new LinkedHashMap<>(), "保存成功");
        }, "Api/Record/addOrEdit");
        // the bookshelf: every year from the archive's birth year to this year, newest first
        s.on(r -> {
            Record rec = records.get(r.user().user_id);
            if (rec == null) throw new StubServer.Fail(0, "请先创建档案");
            int now = java.time.Year.now().getValue(), from = yearOf(rec.birthday, now);
            List<String> out = new ArrayList<>();
            for (int y = now; y >= from; y--) out.add(String.valueOf(y));
            return out;
        }, "Api/Record/yearList");

        s.on(r -> {
            AccountApi.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (GroupsApi.Group g : s.groups.groups.values()) {
                if (g.hongdou_type == 0 || !g.members.contains(u.user_id)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("group_id", g.group_id);
                m.put("group_emchat_id", g.group_emchat_id);
                m.put("group_name", g.group_name);
                m.put("hongdou_type", String.valueOf(g.hongdou_type));
                m.put("has_mes", unread(u.user_id, g.group_emchat_id, "4") + unread(u.user_id, g.group_emchat_id, "2") > 0 ? "1" : "0");
                List<String> logos = new ArrayList<>();
                for (String id : g.members) logos.add(s.account.users.get(id) == null ? "" : s.account.users.get(id).user_logo_thumb);
                m.put("user_logos", logos);
                out.add(m);
            }
            return out;
        }, "Group/Group/getFamily");

        s.on(r -> {
            AccountApi.User u = r.user();
            String type = r.get("type");
            checkTable(u, type, r.get("table_id"));
            String year = r.get("year");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Moment m : moments.values()) {
                if (!m.type.equals(type) || !m.table_id.equals(r.get("table_id"))) continue;
                if (!year.isEmpty() && !year.equals(m.year)) continue;
                m.seenBy.add(u.user_id);
                all.add(0, card(m, u));
            }
            int p = Math.max(1, r.getInt("p", 1));
            return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10)));
        }, "Api/Moments/getList");
        s.on(r -> {
            AccountApi.User u = r.user();
            String type = r.get("type");
            checkTable(u, type, r.get("table_id"));
            if (r.get("content").trim().isEmpty() && r.get("photoStr").isEmpty()) throw new StubServer.Fail(0, "这一刻有什么想法呢~");
            Moment m = new Moment();
            m.id = id();
            m.user_id = u.user_id;
            m.type = type;
            m.table_id = r.get("table_id");
            m.content = r.get("content");
            String when = r.get("add_time");
            if (when.isEmpty()) when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            m.add_time = when;
            Matcher d = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(when);
            if (!d.find()) throw new StubServer.Fail(0, "时间格式不正确");
            m.year = d.group(1);
            m.date = Integer.parseInt(d.group(2)) + "月" + Integer.parseInt(d.group(3)) + "日";
            m.photos = list(r.get("photoStr"));
            m.videos = list(r.get("videoStr"));
            m.voices = list(r.get("voiceStr"));
            m.voiceTimes = list(r.get("voiceTime"));
            for (String kb : list(r.get("photoSize") + "," + r.get("videoSize") + "," + r.get("voiceSize")))
                m.kb += AlbumsApi.parseKb(kb);
            if (m.kb > s.albums.remainKb(u.user_id)) throw new StubServer.Fail(0, "您的相册容量不足啦");
            m.seenBy.add(u.user_id);
            moments.put(m.id, m);
            return new StubServer.Ok(new LinkedHashMap<>(), "发布成功");
        }, "Api/Moments/add");
        s.on(r -> {
            AccountApi.User u = r.user();
            Moment m = moment(u, r.get("id"));
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("comment_count", String.valueOf(m.comments.size()));
            head.put("like_count", String.valueOf(m.likes.size()));
            head.put("is_like", m.likes.contains(u.user_id) ? "1" : "0");
            List<Map<String, Object>> likes = new ArrayList<>();
            for (String id : m.likes) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("user_logo_thumb", s.account.users.get(id).user_logo_thumb);
                likes.add(l);
            }
            if (m.user_id.equals(u.user_id)) for (Map<String, Object> c : m.comments) c.put("read", true);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("moments", head);
            out.put("momentsComment", m.comments);
            out.put("momentsLike", likes);
            return out;
        }, "Api/Moments/momentsDetail");
        s.on(r -> {
            AccountApi.User u = r.user();
            Moment m = moment(u, r.get("moments_id"));
            if (r.get("content").trim().isEmpty()) throw new StubServer.Fail(0, "请输入评论内容!");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("user_id", u.user_id);
            c.put("user_nick_name", u.user_nick_name);
            c.put("user_logo_thumb", u.user_logo_thumb);
            c.put("content", r.get("content").trim());
            c.put("time_ago", "刚刚");
            c.put("read", u.user_id.equals(m.user_id));
            m.comments.add(c);
            return new StubServer.Ok(new LinkedHashMap<>(), "评论成功");
        }, "Api/Moments/commentMoments");
        s.on(r -> {
            AccountApi.User u = r.user();
            Moment m = moment(u, r.get("moments_id"));
            if (!m.likes.add(u.user_id)) throw new StubServer.Fail(0, "您已经点过赞了");
            return new StubServer.Ok(new LinkedHashMap<>(), "点赞成功");
        }, "Api/Moments/likeMoments");
        s.on(r -> {
            AccountApi.User u = r.user();
            Moment m = moment(u, r.get("id"));
            if (!m.user_id.equals(u.user_id)) throw new StubServer.Fail(0, "只能删除自己发布的内容");
            moments.remove(m.id);
            return new StubServer.Ok(new LinkedHashMap<>(), "删除成功");
        }, "Api/Moments/deleteMoments");
        s.on(r -> {
            checkTable(r.user(), "2", r.get("table_id"));
            return years("2", r.get("table_id"));
        }, "Api/Moments/bigEventYear");
        s.on(r -> {
            AccountApi.User u = r.user();
            String table = r.get("table_id");
            checkTable(u, "4", table);
            Map<String, Object> mes = new LinkedHashMap<>();
            int count = 0;
            String logo = "";
            for (Moment m : moments.values()) {
                if (!m.type.equals("4") || !m.table_id.equals(table) || !m.user_id.equals(u.user_id)) continue;
                for (Map<String, Object> c : m.comments)
                    if (!Boolean.TRUE.equals(c.get("read"))) {
                        count++;
                        logo = (String) c.get("user_logo_thumb");
                    }
            }
            mes.put("count", count);
            mes.put("user_logo_thumb", logo);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("has_photo", unread(u.user_id, table, "4"));
            out.put("has_record", unread(u.user_id, table, "2"));
            out.put("mes", mes);
            return out;
        }, "Api/Moments/getMes");
    }

    // ---- internals ----

    String id() {
        return String.valueOf(nextId++);
    }

    Baby baby(StubServer.Req r, String id) {
        AccountApi.User u = r.user();
        Baby b = babies.get(id);
        if (b == null || !b.owner.equals(u.user_id)) throw new StubServer.Fail(0, "宝宝不存在");
        return b;
    }

    /** The user may read and post in this table: own baby (1), member of the family (2, 4), own archive (3). */
    void checkTable(AccountApi.User u, String type, String table) {
        boolean ok;
        switch (type) {
            case "1":
                Baby b = babies.get(table);
                ok = b != null && b.owner.equals(u.user_id);
                break;
            case "2":
            case "4":
                GroupsApi.Group g = s.groups.findByChatId(table);
                ok = g != null && g.members.contains(u.user_id);
                break;
            case "3":
                Record rec = records.get(u.user_id);
                ok = rec != null && rec.id.equals(table);
                break;
            default:
                throw new StubServer.Fail(0, "类型不正确");
        }
        if (!ok) throw new StubServer.Fail(0, "没有权限");
    }

    Moment moment(AccountApi.User u, String id) {
        Moment m = moments.get(id);
        if (m == null) throw new StubServer.Fail(0, "内容不存在或已删除");
        checkTable(u, m.type, m.table_id);
        return m;
    }

    /** The years with entries of this type in this table, newest first. */
    List<String> years(String type, String table) {
        TreeSet<String> set = new TreeSet<>();
        for (Moment m : moments.values()) if (m.type.equals(type) && m.table_id.equals(table)) set.add(m.year);
        return new ArrayList<>(set.descendingSet());
    }

    int unread(String userId, String table, String type) {
        int n = 0;
        for (Moment m : moments.values())
            if (m.type.equals(type) && m.table_id.equals(table) && !m.seenBy.contains(userId)) n++;
        return n;
    }

    static int yearOf(String date, int def) {
        Matcher y = Pattern.compile("(\\d{4})").matcher(date == null ? "" : date);
        return y.find() ? Integer.parseInt(y.group(1)) : def;
    }

    static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    Map<String, Object> card(Moment m, AccountApi.User viewer) {
        AccountApi.User a = s.account.users.get(m.user_id);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", m.id);
        c.put("type", m.type);
        c.put("table_id", m.table_id);
        c.put("year", m.year);
        c.put("date", m.date);
        c.put("content", m.content);
        c.put("add_time", m.add_time);
        c.put("user_nick_name", a == null ? "" : a.user_nick_name);
        c.put("user_logo_thumb", a == null ? "" : a.user_logo_thumb);
        c.put("photo_path", m.photos.isEmpty() ? "" : m.photos.get(0));
        c.put("comment_count", String.valueOf(m.comments.size()));
        c.put("like_count", String.valueOf(m.likes.size()));
        c.put("moments_photo", m.photos);
        c.put("moments_video", m.videos);
        c.put("moments_voice", m.voices);
        c.put("moments_voice_time", m.voiceTimes);
        return c;
    }
}
