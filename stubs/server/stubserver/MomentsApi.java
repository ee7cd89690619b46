// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
// Moments (posts, likes, comments, "related to me", complaints) and the notices (push history).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MomentsApi {
    public static class Post {
        public String community_id, user_id, create_time, community_content, community_address, community_type;
        public String community_video_url, community_video_thumb;
        public List<String> images = new ArrayList<>();
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static class Comment {
        public String community_comment_id, community_id, user_id, reply_user_id, comment_content, create_time;
    }

    /** One "related to me" record: code 1 = a like, 2 = a comment or reply. */
    public static class Related {
        public String comment_praise_reply_id, owner, user_id, community_id, comment_content, create_time, reply_user_id, code;
    }

    public static class Notice {
        public String push_history_id, title, content, create_time;
    }

    final StubServer s;
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final List<Related> related = new ArrayList<>();
    /** Complaints: community_id to the reasons given, one per user. */
    public final Map<String, Map<String, String>> complaints = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    private int nextId = 1;
    private long clock = 1500000000L;

    MomentsApi(StubServer s) {
        this.s = s;
        for (String[] n : new String[][]{{"欢迎使用相册", "相册、圈子和家庭空间都已开放。"}, {"系统维护通知", "本周六凌晨两点到四点系统维护。"}, {"新功能上线", "圈子支持发布视频了。"}})
            notice(n[0], n[1]);
        s.on(r -> {
            AccountApi.User u = r.user();
            String type = r.get("community_type").equals("2") ? "2" : "1";
            List<String> images = r.get("community_image_url").isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(r.get("community_image_url").split(",")));
            if (images.size() > 9) throw new StubServer.Fail(0, "最多只能发布9张图片");
            if (type.equals("2") && r.get("community_video_url").isEmpty()) throw new StubServer.Fail(0, "请选择视频");
            if (r.get("community_content").trim().isEmpty() && images.isEmpty() && type.equals("1"))
                throw new StubServer.Fail(0, "发布内容不能为空");
            Post p = new Post();
            p.community_id = id();
            p.user_id = u.user_id;
            p.create_time = time();
            p.community_content = r.get("community_content");
            p.community_address = r.get("community_address");
            p.community_type = type;
            p.community_video_url = r.get("community_video_url");
            p.community_video_thumb = r.get("community_video_thumb");
            p.images = type.equals("2") ? new ArrayList<String>() : images;
            posts.put(p.community_id, p);
            return new StubServer.Ok(null, "发布成功");
        }, "Api/Community/post_update");
        s.on(r -> page(r, r.get("user_id").isEmpty() ? r.user().user_id : r.get("user_id")), "Api/Community/get_my_community_list_1_1");
        s.on(r -> page(r, null), "Api/Community/get_community_list_1_1");
        s.on(r -> {
            AccountApi.User u = r.user();
            Post p = post(r.get("community_id"));
            if (p.likes.remove(u.user_id)) {
                related.removeIf(x -> x.code.equals("1") && x.community_id.equals(p.community_id) && x.user_id.equals(u.user_id));
                return new StubServer.Ok(null, "已取消点赞");
            }
            p.likes.add(u.user_id);
            relate(p.user_id, u.user_id, p.community_id, "赞了你的动态", "", "1");
            return new StubServer.Ok(null, "点赞成功");
        }, "Api/CommunityLike/post_update");
        s.on(r -> {
            AccountApi.User u = r.user();
            Post p = post(r.get("community_id"));
            if (!p.user_id.equals(u.user_id)) throw new StubServer.Fail(0, "只能删除自己的动态");
            posts.remove(p.community_id);
            related.removeIf(x -> x.community_id.equals(p.community_id));
            return new StubServer.Ok(null, "删除成功");
        }, "Api/Community/post_delete");
        s.on(r -> {
            AccountApi.User u = r.user();
            Map<String, Object> m = bean(post(r.get("community_id")), u.user_id);
            Post p = post(r.get("community_id"));
            m.put("user_logo", user(p.user_id).user_logo);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment c : p.comments) {
                Map<String, Object> cm = new LinkedHashMap<>();
                cm.put("community_comment_id", c.community_comment_id);
                cm.put("user_id", c.user_id);
                cm.put("user_nick_name", user(c.user_id).user_nick_name);
                cm.put("user_logo_thumb", user(c.user_id).user_logo_thumb);
                cm.put("reply_user_id", c.reply_user_id);
                cm.put("comment_content", c.comment_content);
                cm.put("create_time", c.create_time);
                list.add(cm);
            }
            m.put("comment", list);
            return m;
        }, "Api/Community/details");
        s.on(r -> {
            AccountApi.User u = r.user();
            Post p = post(r.get("community_id"));
            if (r.get("comment_content").trim().isEmpty()) throw new StubServer.Fail(0, "评论内容不能为空");
            String reply = r.get("reply_user_id");
            if (!reply.isEmpty() && s.account.users.get(reply) == null) throw new StubServer.Fail(0, "回复的用户不存在");
            Comment c = new Comment();
            c.community_comment_id = id();
            c.community_id = p.community_id;
            c.user_id = u.user_id;
            c.reply_user_id = reply;
            c.comment_content = r.get("comment_content");
            c.create_time = time();
            p.comments.add(c);
            relate(p.user_id, u.user_id, p.community_id, c.comment_content, reply, "2");
            if (!reply.isEmpty() && !reply.equals(p.user_id))
                relate(reply, u.user_id, p.community_id, c.comment_content, reply, "2");
            return new StubServer.Ok(null, "评论成功");
        }, "Api/CommunityComment/post_update");
        s.on(r -> {
            AccountApi.User u = r.user();
            for (Post p : posts.values())
                for (Comment c : p.comments)
                    if (c.community_comment_id.equals(r.get("community_comment_id"))) {
                        if (!c.user_id.equals(u.user_id)) throw new StubServer.Fail(0, "只能删除自己的评论");
                        p.comments.remove(c);
                        return new StubServer.Ok(null, "删除成功");
                    }
            throw new StubServer.Fail(0, "评论不存在");
        }, "Api/CommunityComment/post_delete");
        s.on(r -> {
            AccountApi.User u = r.user();
            List<Related> mine = new ArrayList<>();
            for (int i = related.size() - 1; i >= 0; i--) if (related.get(i).owner.equals(u.user_id)) mine.add(related.get(i));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Related x : slice(mine, r.getInt("p", 1))) {
                Post p = posts.get(x.community_id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("comment_praise_reply_id", x.comment_praise_reply_id);
                m.put("user_id", x.user_id);
                m.put("community_id", x.community_id);
                m.put("comment_content", user(x.user_id).user_nick_name + "：" + x.comment_content);
                m.put("create_time", x.create_time);
                m.put("reply_user_id", x.reply_user_id);
                m.put("community_image_url", p == null || p.images.isEmpty() ? "" : p.images.get(0));
                m.put("user_nick_name", user(x.user_id).user_nick_name);
                m.put("user_logo", user(x.user_id).user_logo);
                m.put("code", x.code);
                m.put("community_content", p == null ? "" : p.community_content);
                out.add(m);
            }
            return out;
        }, "Api/Community/relatedToMe");
        s.on(r -> {
            AccountApi.User u = r.user();
            boolean gone = related.removeIf(x -> x.owner.equals(u.user_id) && x.code.equals(r.get("code"))
                    && x.comment_praise_reply_id.equals(r.get("comment_praise_reply_id")));
            if (!gone) throw new StubServer.Fail(0, "记录不存在");
            return new StubServer.Ok(null, "删除成功");
        }, "Api/Community/delRelatedToMe");
        s.on(r -> {
            AccountApi.User u = r.user();
            related.removeIf(x -> x.owner.equals(u.user_id));
            return new StubServer.Ok(null, "已清空");
        }, "Api/Community/delAll");
        s.on(r -> {
            AccountApi.User u = r.user();
            Post p = post(r.get("community_id"));
            if (!Arrays.asList("骚扰", "色情", "广告", "虚假信息", "诈骗").contains(r.get("complaint_classify")))
                throw new StubServer.Fail(0, "请选择举报类型");
            if (p.user_id.equals(u.user_id)) throw new StubServer.Fail(0, "不能举报自己的动态");
            Map<String, String> byUser = complaints.computeIfAbsent(p.community_id, k -> new LinkedHashMap<>());
            if (byUser.containsKey(u.user_id)) throw new StubServer.Fail(0, "您已举报过该动态");
            byUser.put(u.user_id, r.get("complaint_classify"));
            return new StubServer.Ok(null, "举报成功，我们会尽快处理");
        }, "Api/Community/complaintCommunity");
        s.on(r -> {
            r.user();
            List<Notice> newest = new ArrayList<>(notices);
            java.util.Collections.reverse(newest);
            return slice(newest, r.getInt("p", 1));
        }, "Api/Push/get_push_list");
        s.on(r -> {
            for (Notice n : notices) if (n.push_history_id.equals(r.get("push_history_id"))) return page(n);
            throw new StubServer.Fail(0, "通知不存在");
        }, "Home/Index/pushDetail");
    }

    /** A notice any user sees (notices come from the operators: no app call creates one). */
    public Notice notice(String title, String content) {
        Notice n = new Notice();
        n.push_history_id = id();
        n.title = title;
        n.content = content;
        n.create_time = time();
        notices.add(n);
        return n;
    }

    private static StubServer.Raw page(Notice n) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + n.title + "</title></head><body><h3>" + n.title
                + "</h3><p>" + n.create_time + "</p><p>" + n.content + "</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object page(StubServer.Req r, String ofUser) {
        String reader = r.user().user_id;
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (ofUser == null || p.user_id.equals(ofUser)) list.add(0, p);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : slice(list, r.getInt("p", 1))) out.add(bean(p, reader));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("community", out);
        return data;
    }

    private Map<String, Object> bean(Post p, String reader) {
        AccountApi.User owner = user(p.user_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("community_id", p.community_id);
        m.put("user_id", p.user_id);
        m.put("user_nick_name", owner.user_nick_name);
        m.put("user_logo_thumb", owner.user_logo_thumb);
        m.put("create_time", p.create_time);
        m.put("community_content", p.community_content);
        m.put("community_address", p.community_address);
        m.put("community_type", p.community_type);
        m.put("community_video_url", p.community_video_url);
        m.put("community_video_thumb", p.community_video_thumb);
        m.put("comment_count", String.valueOf(p.comments.size()));
        m.put("like_count", String.valueOf(p.likes.size()));
        m.put("sign", p.likes.contains(reader) ? "1" : "0");
        m.put("images", p.images);
        return m;
    }

    private void relate(String owner, String from, String communityId, String content, String reply, String code) {
        if (owner.equals(from)) return;
        Related x = new Related();
        x.comment_praise_reply_id = id();
        x.owner = owner;
        x.user_id = from;
        x.community_id = communityId;
        x.comment_content = content;
        x.reply_user_id = reply;
        x.code = code;
        x.create_time = time();
        related.add(x);
    }

    private Post post(String id) {
        Post p = posts.get(id);
        if (p == null) throw new StubServer.Fail(0, "该动态已被删除");
        return p;
    }

    private AccountApi.User user(String id) {
        AccountApi.User u = s.account.users.get(id);
        if (u == null) throw new StubServer.Fail(0, "用户不存在");
        return u;
    }

    private static <T> List<T> slice(List<T> all, int p) {
        int from = Math.max(0, (Math.max(p, 1) - 1) * 10);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private String time() {
        clock += 60;
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(clock * 1000));
    }
}
