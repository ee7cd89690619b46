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

    public static class AlbumSet {
        public int id;
        public String userId, name, about;
        public long time;
        public final List<Integer> albumIds = new ArrayList<>();
    }

    public final Map<Integer, Album> albums = new LinkedHashMap<>();
    public final Map<Integer, AlbumSet> sets = new LinkedHashMap<>();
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
        albumEndpoints();
        photoEndpoints();
        trashEndpoints();
        setEndpoints();
    }

    private void albumEndpoints() {
        s.on(r -> {
            String uid = r.user().user_id, name = r.get("name").trim();
            if (name.isEmpty()) throw new StubServer.Fail(0, "请输入相册名称");
            Album a = new Album();
            a.id = nextId++;
            a.userId = uid;
            a.name = name;
            a.about = r.get("about");
            a.time = now();
            albums.put(a.id, a);
            return new StubServer.Ok(map("id", String.valueOf(a.id)), "创建成功");
        }, "Album/Album/create_album");
        s.on(r -> {
            String uid = r.user().user_id;
            List<Object> out = new ArrayList<>();
            for (Album a : newestFirst(liveAlbums(uid))) out.add(albumRow(a));
            return page(out, r);
        }, "Album/Album/photo_album_list");
        s.on(r -> {
            Album a = album(r.get("photo_album_id"), r.user().user_id);
            String name = r.get("name").trim();
            if (name.isEmpty()) throw new StubServer.Fail(0, "请输入相册名称");
            int top = parseId(r.get("id")), cover = parseId(r.get("cover_id"));
            if (top > 0 && !inAlbum(top, a)) throw new StubServer.Fail(0, "封面不是本相册的照片");
            if (cover > 0 && !inAlbum(cover, a)) throw new StubServer.Fail(0, "封面不是本相册的照片");
            a.name = name;
            a.about = r.get("about");
            if (top > 0) a.topCoverId = top;
            if (cover > 0) a.coverId = cover;
            return new LinkedHashMap<>();
        }, "Album/Album/edit_album");
        s.on(r -> {
            Album a = album(r.get("id"), r.user().user_id);
            a.trashed = true;
            a.trashTime = now();
            for (AlbumSet set : sets.values()) set.albumIds.remove((Integer) a.id);
            return new LinkedHashMap<>();
        }, "Album/Album/delete_photo_album");
    }

    private void photoEndpoints() {
        s.on(r -> {
            String uid = r.user().user_id;
            Album a = album(r.get("id"), uid);
            List<Object> rows = new ArrayList<>();
            boolean detail = r.getInt("type", 0) == 1;
            for (Photo p : livePhotos(a)) {
                Map<String, Object> m = map("id", String.valueOf(p.id), "photo", p.url, "small", p.url);
                if (detail) m.put("add_time", date(p.time));
                rows.add(m);
            }
            if (!detail) return page(rows, r);
            Map<String, Object> album = albumRow(a);
            album.put("about", a.about);
            album.put("top_cover", topCover(a));
            Photo cover = coverPhoto(a);
            album.put("cover_id", cover == null ? "" : String.valueOf(cover.id));
            Photo top = a.topCoverId > 0 && inAlbum(a.topCoverId, a) ? photos.get(a.topCoverId) : coverPhoto(a);
            album.put("top_cover_id", top == null ? "" : String.valueOf(top.id));
            album.put("create_time", date(a.time));
            return map("photo_album", album, "photo_list", page(rows, r));
        }, "Album/Album/photo_list");
        s.on(r -> {
            String uid = r.user().user_id;
            for (Photo p : ownPhotos(r.get("ids"), uid, false)) p.trashed = true;
            return new LinkedHashMap<>();
        }, "Album/Album/delete_photo");
        s.on(r -> {
            String uid = r.user().user_id;
            Album current = album(r.get("photo_album_id"), uid);
            List<Object> out = new ArrayList<>();
            for (Album a : newestFirst(liveAlbums(uid))) if (a.id != current.id) out.add(albumRow(a));
            return page(out, r);
        }, "Album/Album/managePhotoList");
        s.on(r -> {
            String uid = r.user().user_id;
            Album target = album(r.get("album_id"), uid);
            List<Photo> chosen = ownPhotos(r.get("photo_id"), uid, false);
            if (chosen.isEmpty()) throw new StubServer.Fail(0, "请选择照片");
            if (r.getInt("type", 0) == 1) {
                long kb = 0;
                for (Photo p : chosen) kb += p.kb;
                if (kb > remainKb(uid)) throw new StubServer.Fail(0, "您的相册容量不足啦");
                for (Photo p : chosen) {
                    Photo c = new Photo();
                    c.id = nextId++;
                    c.albumId = target.id;
                    c.userId = uid;
                    c.url = p.url;
                    c.kb = p.kb;
                    c.time = now();
                    photos.put(c.id, c);
                }
                return new StubServer.Ok(new LinkedHashMap<>(), "复制成功");
            }
            for (Photo p : chosen) p.albumId = target.id;
            return new StubServer.Ok(new LinkedHashMap<>(), "移动成功");
        }, "Album/Album/managePhoto");
    }

    private void trashEndpoints() {
        s.on(r -> {
            String uid = r.user().user_id;
            List<Object> out = new ArrayList<>();
            if (r.getInt("type", 1) == 1) {
                List<Photo> l = new ArrayList<>();
                for (Photo p : photos.values())
                    if (p.userId.equals(uid) && p.trashed && !albums.get(p.albumId).trashed) l.add(0, p);
                for (Photo p : l) out.add(map("id", String.valueOf(p.id), "small", p.url));
            } else {
                List<Album> l = new ArrayList<>();
                for (Album a : albums.values()) if (a.userId.equals(uid) && a.trashed) l.add(0, a);
                for (Album a : l) out.add(albumRow(a));
            }
            return page(out, r);
        }, "Album/Album/trashList");
        s.on(r -> {
            String uid = r.user().user_id;
            if (r.getInt("type", 1) == 1) {
                List<Photo> l = ownPhotos(r.get("photo_id"), uid, true);
                if (l.isEmpty()) throw new StubServer.Fail(0, "请选择照片");
                for (Photo p : l) p.trashed = false;
            } else {
                List<Album> l = ownAlbums(r.get("album_id"), uid, true);
                if (l.isEmpty()) throw new StubServer.Fail(0, "请选择相册");
                for (Album a : l) a.trashed = false;
            }
            return new StubServer.Ok(new LinkedHashMap<>(), "还原成功");
        }, "Album/Album/restore");
        s.on(r -> {
            List<Photo> l = ownPhotos(r.get("ids"), r.user().user_id, true);
            if (l.isEmpty()) throw new StubServer.Fail(0, "请选择照片");
            for (Photo p : l) photos.remove(p.id);
            return new LinkedHashMap<>();
        }, "Album/Album/completeDeletePhoto");
        s.on(r -> {
            List<Album> l = ownAlbums(r.get("id"), r.user().user_id, true);
            if (l.isEmpty()) throw new StubServer.Fail(0, "请选择相册");
            for (Album a : l) {
                albums.remove(a.id);
                photos.values().removeIf(p -> p.albumId == a.id);
            }
            return new LinkedHashMap<>();
        }, "Album/Album/completeDeleteAlbum");
    }

    private void setEndpoints() {
        s.on(r -> {
            String uid = r.user().user_id, name = r.get("name").trim();
            if (name.isEmpty()) throw new StubServer.Fail(0, "请输入相册集名称");
            AlbumSet set = new AlbumSet();
            set.id = nextId++;
            set.userId = uid;
            set.name = name;
            set.about = r.get("about");
            set.time = now();
            sets.put(set.id, set);
            return new StubServer.Ok(map("id", String.valueOf(set.id)), "创建成功");
        }, "Album/Album/createAlbumSet");
        s.on(r -> {
            String uid = r.user().user_id;
            List<Object> out = new ArrayList<>();
            for (AlbumSet set : sets.values()) if (set.userId.equals(uid)) out.add(0, setRow(set, false));
            return page(out, r);
        }, "Album/Album/albumSetList");
        s.on(r -> {
            String uid = r.user().user_id;
            AlbumSet set = set(r.get("id"), uid);
            List<Object> rows = new ArrayList<>();
            for (int id : set.albumIds) {
                Album a = albums.get(id);
                rows.add(map("album_id", String.valueOf(a.id), "album_name", a.name, "photo_count",
                        String.valueOf(livePhotos(a).size()), "album_time", date(a.time), "cover", cover(a)));
            }
            if (r.getInt("type", 0) != 1) return page(rows, r);
            Map<String, Object> head = setRow(set, false);
            head.put("about", set.about);
            head.put("top_cover", head.remove("cover"));
            return map("album_set", head, "photo_album_list", page(rows, r));
        }, "Album/Album/albumSetDetailList");
        s.on(r -> {
            AlbumSet set = set(r.get("id"), r.user().user_id);
            String name = r.get("name").trim();
            if (name.isEmpty()) throw new StubServer.Fail(0, "请输入相册集名称");
            set.name = name;
            set.about = r.get("about");
            return new LinkedHashMap<>();
        }, "Album/Album/editAlbumSet");
        s.on(r -> {
            AlbumSet set = set(r.get("id"), r.user().user_id);
            sets.remove(set.id);
            return new LinkedHashMap<>();
        }, "Album/Album/deleteAlbumSet");
        s.on(r -> {
            AlbumSet set = set(r.get("album_set_id"), r.user().user_id);
            List<Object> out = new ArrayList<>();
            for (Album a : newestFirst(liveAlbums(set.userId)))
                if (!set.albumIds.contains(a.id)) out.add(albumRow(a));
            return page(out, r);
        }, "Album/Album/albumToAlbumSetList");
        s.on(r -> {
            String uid = r.user().user_id;
            AlbumSet set = set(r.get("album_set_id"), uid);
            List<Album> l = ownAlbums(r.get("album_id"), uid, false);
            if (l.isEmpty()) throw new StubServer.Fail(0, "请选择相册");
            for (Album a : l) if (!set.albumIds.contains(a.id)) set.albumIds.add(a.id);
            return new StubServer.Ok(new LinkedHashMap<>(), "添加成功");
        }, "Album/Album/albumToAlbumSet");
        s.on(r -> {
            String uid = r.user().user_id;
            AlbumSet set = set(r.get("album_set_id"), uid);
            List<Album> l = ownAlbums(r.get("id"), uid, false);
            if (l.isEmpty()) throw new StubServer.Fail(0, "请选择相册");
            for (Album a : l) set.albumIds.remove((Integer) a.id);
            return new LinkedHashMap<>();
        }, "Album/Album/deleteAlbumInSet");
        s.on(r -> {
            AlbumSet current = set(r.get("album_set_id"), r.user().user_id);
            List<Object> out = new ArrayList<>();
            for (AlbumSet set : sets.values())
                if (set.userId.equals(current.userId) && set.id != current.id) out.add(0, setRow(set, true));
            return page(out, r);
        }, "Album/Album/manageAlbumList");
        s.on(r -> {
            String uid = r.user().user_id;
            AlbumSet from = set(r.get("id"), uid), to = set(r.get("album_set_id"), uid);
            if (from.id == to.id) throw new StubServer.Fail(0, "请选择其他相册集");
            List<Album> l = ownAlbums(r.get("album_id"), uid, false);
            if (l.isEmpty() || !from.albumIds.containsAll(ids(l))) throw new StubServer.Fail(0, "请选择相册集中的相册");
            for (Album a : l) {
                if (!to.albumIds.contains(a.id)) to.albumIds.add(a.id);
                if (r.getInt("type", 0) == 0) from.albumIds.remove((Integer) a.id);
            }
            return new StubServer.Ok(new LinkedHashMap<>(), r.getInt("type", 0) == 0 ? "移动成功" : "复制成功");
        }, "Album/Album/managePhotoAlbum");
    }

    List<Album> liveAlbums(String uid) {
        List<Album> l = new ArrayList<>();
        for (Album a : albums.values()) if (a.userId.equals(uid) && !a.trashed) l.add(a);
        return l;
    }

    static <T> List<T> newestFirst(List<T> l) {
        java.util.Collections.reverse(l);
        return l;
    }

    /** The album's photos outside the recycle bin, newest first. */
    List<Photo> livePhotos(Album a) {
        List<Photo> l = new ArrayList<>();
        for (Photo p : photos.values()) if (p.albumId == a.id && !p.trashed) l.add(0, p);
        return l;
    }

    boolean inAlbum(int photoId, Album a) {
        Photo p = photos.get(photoId);
        return p != null && p.albumId == a.id && !p.trashed;
    }

    Photo coverPhoto(Album a) {
        if (a.coverId > 0 && inAlbum(a.coverId, a)) return photos.get(a.coverId);
        List<Photo> l = livePhotos(a);
        return l.isEmpty() ? null : l.get(0);
    }

    String cover(Album a) {
        Photo p = coverPhoto(a);
        return p == null ? "" : p.url;
    }

    String topCover(Album a) {
        return a.topCoverId > 0 && inAlbum(a.topCoverId, a) ? photos.get(a.topCoverId).url : cover(a);
    }

    Map<String, Object> albumRow(Album a) {
        return map("id", String.valueOf(a.id), "name", a.name, "photo_count", String.valueOf(livePhotos(a).size()),
                "date", date(a.time), "cover", cover(a));
    }

    /** An album set's row; the cover is its first album's, relative to the host when asked. */
    Map<String, Object> setRow(AlbumSet set, boolean relativeCover) {
        String cover = set.albumIds.isEmpty() ? "" : cover(albums.get(set.albumIds.get(0)));
        if (relativeCover) cover = cover.replaceFirst("^https?://[^/]+/", "");
        return map("id", String.valueOf(set.id), "name", set.name, "album_count", String.valueOf(set.albumIds.size()),
                "albumset_date", date(set.time), "cover", cover);
    }

    AlbumSet set(String id, String uid) {
        AlbumSet set = sets.get(parseId(id));
        if (set == null || !set.userId.equals(uid)) throw new StubServer.Fail(0, "相册集不存在");
        return set;
    }

    /** The user's photos named in a CSV of ids, those in the recycle bin (trashed) or not. */
    List<Photo> ownPhotos(String csv, String uid, boolean trashed) {
        List<Photo> l = new ArrayList<>();
        for (String id : csv(csv)) {
            Photo p = photos.get(parseId(id));
            if (p == null || !p.userId.equals(uid) || p.trashed != trashed) throw new StubServer.Fail(0, "照片不存在");
            if (trashed && albums.get(p.albumId).trashed) throw new StubServer.Fail(0, "请先还原照片所在的相册");
            l.add(p);
        }
        return l;
    }

    List<Album> ownAlbums(String csv, String uid, boolean trashed) {
        List<Album> l = new ArrayList<>();
        for (String id : csv(csv)) {
            Album a = albums.get(parseId(id));
            if (a == null || !a.userId.equals(uid) || a.trashed != trashed) throw new StubServer.Fail(0, "相册不存在");
            l.add(a);
        }
        return l;
    }

    static List<Integer> ids(List<Album> l) {
        List<Integer> out = new ArrayList<>();
        for (Album a : l) out.add(a.id);
        return out;
    }

    /** Page p (from 1) of 10 rows. */
    static List<Object> page(List<Object> rows, StubServer.Req r) {
        int p = Math.max(1, r.getInt("p", 1)), from = Math.min(rows.size(), (p - 1) * 10);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String date(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(seconds * 1000));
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
        if (!("GET".equals(r.method) || "HEAD".equals(r.method))) throw new StubServer.Fail(0, "没有这个接口: " + key);
        if (b == null) {
            StubServer.Raw missing = new StubServer.Raw("text/plain", ("NoSuchKey: " + key).getBytes("UTF-8"));
            missing.status = 404;
            return missing;
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".mp4") ? "video/mp4"
                : key.endsWith(".wav") ? "audio/wav" : "image/jpeg";
        return new StubServer.Raw(type, b);
    }

    /** KB of the user's quota in use: their photos (recycle bin included) and their entries' uploads (FamilyApi). */
    public long usedKb(String userId) {
        long kb = 0;
        for (Photo p : photos.values()) if (p.userId.equals(userId)) kb += p.kb;
        for (FamilyApi.Moment m : s.family.moments.values()) if (m.user_id.equals(userId)) kb += m.kb;
        return kb;
    }

    public long remainKb(String userId) {
        return Math.max(0, quotaKb - usedKb(userId));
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
