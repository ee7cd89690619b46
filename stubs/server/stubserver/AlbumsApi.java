// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
// Private albums, photos, album sets and the recycle bin; the storage quota; and the object store that the
// app's uploads (util.ossoperator.OSSOperUtils) go to: PUT /<key> stores it, GET /<key> serves it back.
package stubserver;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AlbumsApi {
    final StubServer s;
    /** Each user's storage quota in KB (1 GB). */
    public long quotaKb = 1024 * 1024;
    /** Stored objects by key (e.g. "photo/12_1700000000.jpg"). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** KB that other areas' uploads take from a user's quota, by user_id. */
    final Map<String, Long> chargedKb = new ConcurrentHashMap<>();

    public static class Album {
        public int id;
        public String userId, name, about;
        public long time, trashTime;
        public boolean trashed;
        public int coverId, topCoverId;
    }

    public static class Photo {
        public int id, albumId;
        public String userId, url;
        public long kb, time;
        public boolean trashed;
    }

    public final Map<Integer, Album> albums = new LinkedHashMap<>();
    public final Map<Integer, Photo> photos = new LinkedHashMap<>();
    int nextId = 1;

    AlbumsApi(StubServer s) {
        this.s = s;
        s.fallback = this::object;
        s.on(r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            String uid = r.user().user_id;
            m.put("total_space", String.valueOf(quotaKb));
            m.put("use_space", String.valueOf(usedKb(uid)));
            m.put("remain_space", String.valueOf(remainKb(uid)));
            return m;
        }, "Album/Album/album_space_detail");
        s.on(r -> {
            String uid = r.user().user_id;
            Album a = album(r.get("photo_album_id"), uid);
            String[] urls = r.get("photo").isEmpty() ? new String[0] : r.get("photo").split(",");
            String[] sizes = r.get("size").split(",");
            if (urls.length == 0) throw new StubServer.Fail(0, "请选择照片");
            long kb = 0;
            for (int i = 0; i < urls.length; i++) kb += i < sizes.length ? parseKb(sizes[i]) : 0;
            if (kb > remainKb(uid)) throw new StubServer.Fail(0, "您的相册容量不足啦");
            for (int i = 0; i < urls.length; i++) {
                Photo p = new Photo();
                p.id = nextId++;
                p.albumId = a.id;
                p.userId = uid;
                p.url = urls[i].trim();
                p.kb = i < sizes.length ? parseKb(sizes[i]) : 0;
                p.time = now();
                photos.put(p.id, p);
            }
            return new StubServer.Ok(new LinkedHashMap<>(), "上传成功");
        }, "Album/Album/upload_photo");
    }

    /** The object store: PUT of /<key> keeps the body under key; GET of /<key> (or /<bucket>/<key>) serves it. */
    private Object object(StubServer.Req r) throws Exception {
        String key = r.path;
        if ("PUT".equals(r.method)) {
            objects.put(key, r.body);
            StubServer.Raw ok = new StubServer.Raw("text/plain", new byte[0]);
            ok.headers.put("ETag", "\"" + md5(r.body) + "\"");
            ok.headers.put("x-oss-request-id", String.valueOf(System.nanoTime()));
            return ok;
        }
        byte[] b = objects.get(key);
        if (b == null && key.indexOf('/') > 0) b = objects.get(key.substring(key.indexOf('/') + 1));
        if (b == null || !("GET".equals(r.method) || "HEAD".equals(r.method)))
            throw new StubServer.Fail(0, "没有这个接口: " + key);
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".mp4") ? "video/mp4"
                : key.endsWith(".wav") ? "audio/wav" : "image/jpeg";
        return new StubServer.Raw(type, b);
    }

    /** KB of the user's quota in use: their photos (recycle bin included) and what other areas charged. */
    public long usedKb(String userId) {
        long kb = chargedKb.getOrDefault(userId, 0L);
        for (Photo p : photos.values()) if (p.userId.equals(userId)) kb += p.kb;
        return kb;
    }

    public long remainKb(String userId) {
        return Math.max(0, quotaKb - usedKb(userId));
    }

    /** Takes kb from the user's quota for another area's upload; refused past the quota. */
    public void charge(String userId, long kb) {
        if (kb > remainKb(userId)) throw new StubServer.Fail(0, "您的相册容量不足啦");
        chargedKb.merge(userId, kb, Long::sum);
    }

    /** The user's album (not in the recycle bin) with that id, or a refusal. */
    Album album(String id, String userId) {
        Album a = albums.get(parseId(id));
        if (a == null || a.trashed || !a.userId.equals(userId)) throw new StubServer.Fail(0, "相册不存在");
        return a;
    }

    static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static long parseKb(String kb) {
        try {
            return Math.max(0, Long.parseLong(kb.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String md5(byte[] b) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }
}
