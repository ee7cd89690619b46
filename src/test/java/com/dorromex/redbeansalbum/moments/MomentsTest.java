/*
 * Tests the moments features: posting text with pictures, the user's own paged list with likes and
 * deletes, the detail page's likes, comments and replies, video posts, the related-to-me list,
 * reporting, picking media from the device and the notices list. Besides driving screens, it posts
 * to the stub server over HTTP through `api` to act as a second signed-in user, and reads
 * `server.moments` to check results. Lists that load on a delayed refresh need `settle` after they
 * start; `row` lays a RecyclerView out at a fixed size so its view holders exist before rows are
 * touched; `confirm` presses the positive button of the newest alert dialog.
 */
package com.dorromex.redbeansalbum.moments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.found.circlefriends.PhotoDialogActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.ReportActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail.CircleDetailActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.mynote.MyNoteActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.ImageGrid2Activity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.videoplay.VideoPlayActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.relatetome.RelateToMeActivity;
import com.dorromex.redbeansalbum.ui.found.news.NewsActivity;
import com.dorromex.redbeansalbum.widget.WebViewActivity;
import com.jph.takephoto.model.TImage;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import stubserver.AccountApi;
import stubserver.MomentsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 360 by 640 dp screen at xxhdpi (three pixels per dp) is 1080 pixels wide, the same width `row`
 * lays lists out with.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MomentsTest extends AppTest {

    /** Lets the list's delayed auto refresh run, with the pull header's animations off (the test clock stands still). */
    private static void settle(Activity a) {
        in.srain.cube.views.ptr.PtrFrameLayout ptr = a.findViewById(R.id.ptr);
        // With zero durations the header closes without the clock moving forward.
        ptr.setDurationToCloseHeader(0);
        ptr.setDurationToClose(0);
        // The main looper's clock moves 300 ms, enough for the delayed refresh to fire; a refresh
        // posted later than that would not have run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** What another user (or the test as that user) sends to the server; returns the reply's JSON text. */
    private String api(String token, String path, String... kv) throws Exception {
        // Every call is a POST to `server.url()` + "/index.php/" + path, with `token` always sent
        // as the first form field.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/index.php/" + path).openConnection();
        StringBuilder body = new StringBuilder("token=" + token);
        // `kv` holds key, value pairs, and only the values are URL-encoded; e.g. ("a", "b c")
        // appends "&a=b+c". An odd count throws `ArrayIndexOutOfBoundsException` when it reads the
        // missing value.
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes("UTF-8"));
        }
        // The "\\A" delimiter makes the whole reply one token; an empty reply makes `next()` throw
        // `NoSuchElementException`.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    private String post(AccountApi.User u, String text) throws Exception {
        // Type "1" with one image path makes a picture post.
        api(u.token, "Api/Community/post_update", "community_content", text, "community_type", "1", "community_image_url", "community/a.jpg");
        MomentsApi.Post last = null;
        // Takes the last value in the map's iteration order as the new post, which holds only if
        // that order follows insertion; with no posts `last` stays null and the return throws.
        for (MomentsApi.Post p : server.moments.posts.values()) last = p;
        return last.community_id;
    }

    /** A second user, signed in elsewhere. */
    private AccountApi.User other(String phone) {
        // Setting the token on the server's user record lets `api` act as this user without any
        // sign-in screen.
        AccountApi.User u = server.account.register(phone, "secret1");
        u.token = "token" + phone;
        return u;
    }

    private static View row(RecyclerView rv, int position, int id) {
        // Exact 1080 by 20000 specs give room for every row these tests reach; a position with no
        // laid-out holder would make `findViewHolderForAdapterPosition` return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void confirm() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button click posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postAMomentWithTextAndImages() throws Exception {
        File pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pics.mkdirs();
        // Each file holds its own name as bytes, so the picker has two real files to return.
        for (String n : new String[]{"p1.jpg", "p2.jpg"}) try (FileOutputStream os = new FileOutputStream(new File(pics, n))) {
            os.write(n.getBytes());
        }
        login("13800000200");
        MyNoteActivity note = start(MyNoteActivity.class);
        settle(note);
        click(note, R.id.imgright);
        // The intent that started the post screen is kept and reused at the end to hand that
        // screen's result back to the list.
        Intent open = shadowOf(note).getNextStartedActivity();
        PostMessageActivity post = start(PostMessageActivity.class, open);
        GridView grid = post.findViewById(R.id.gridview);
        pump();
        // Before any picture is chosen the grid's only cell is the add cell, at position 0.
        View add = grid.getChildAt(0);
        assertShown(add); // the cell a finger taps
        grid.performItemClick(add, 0, 0);
        PhotoDialogActivity pick = next(post, PhotoDialogActivity.class);
        click(pick, R.id.item_popupwindows_Photo);
        // Robolectric does not carry results between activities, so the picker's result is passed
        // to the post screen by hand.
        shadowOf(post).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Three cells: the two pictures plus the add cell.
        assertEquals(3, grid.getAdapter().getCount());
        // Pumping lays out the new cells so their heights can be read.
        pump();
        assertTrue(grid.getChildAt(1).findViewById(R.id.item_grid_image).getHeight() > 0); // the picked pictures show
        type(post, R.id.edt_content, "first moment");
        click(post, R.id.tv_right);
        waitFor(post::isFinishing);
        MomentsApi.Post saved = server.moments.posts.values().iterator().next();
        assertEquals("first moment", saved.community_content);
        assertEquals(2, saved.images.size());
        shadowOf(note).receiveResult(open, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        RecyclerView rv = note.findViewById(R.id.rv);
        com.chad.library.adapter.base.BaseQuickAdapter ad = (com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter();
        waitFor(() -> ad.getData().size() == 1);
    }

    @Test
    public void myPostsArePagedLikedAndDeleted() throws Exception {
        login("13800000201");
        AccountApi.User me = server.account.byPhone("13800000201");
        // Twelve posts exceed one page of ten.
        for (int i = 1; i <= 12; i++) post(me, "post " + i);
        MyNoteActivity a = start(MyNoteActivity.class);
        settle(a);
        RecyclerView rv = a.findViewById(R.id.rv);
        com.chad.library.adapter.base.BaseQuickAdapter ad = (com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter();
        waitFor(() -> ad.getData().size() == 10);
        // Laying out row 9, the last on the first page, brings the second page in, taking the list
        // to 12.
        row(rv, 9, R.id.layout_item);
        waitFor(() -> ad.getData().size() == 12);
        assertEquals(View.VISIBLE, row(rv, 0, R.id.tv_delete2).getVisibility());
        row(rv, 0, R.id.iv_like).performClick();
        waitFor(() -> "点赞成功".equals(toast()));
        // In insertion order index 11 is the last post made; row 0 is expected to be that newest
        // post, so the like lands on it.
        String newest = new ArrayList<>(server.moments.posts.keySet()).get(11);
        assertTrue(server.moments.posts.get(newest).likes.contains(me.user_id));
        row(rv, 0, R.id.tv_delete2).performClick();
        confirm();
        waitFor(() -> ad.getData().size() == 11 && !server.moments.posts.containsKey(newest));
    }

    @Test
    public void detailLikesCommentsRepliesAndDeletes() throws Exception {
        login("13800000202");
        AccountApi.User me = server.account.byPhone("13800000202");
        AccountApi.User other = other("13800000203");
        String id = post(me, "hello");
        // An empty `reply_user_id` makes a top-level comment from the other user.
        api(other.token, "Api/CommunityComment/post_update", "community_id", id, "reply_user_id", "", "comment_content", "nice");
        CircleDetailActivity a = start(CircleDetailActivity.class, new Intent().putExtra("community_id", id));
        waitFor(() -> "hello".equals(text(a, R.id.view_content)));
        assertFalse(a.findViewById(R.id.tv_delete2).isShown()); // no code shows or handles it
        // The first tap likes and the second takes the like back, so the count goes 1 then 0.
        click(a, R.id.iv_like);
        waitFor(() -> "1人点赞".equals(text(a, R.id.sum_good)));
        click(a, R.id.iv_like);
        waitFor(() -> "0人点赞".equals(text(a, R.id.sum_good)));
        ListView list = a.findViewById(R.id.listview);
        // Tapping the other user's comment makes the next comment a reply to them: it is stored
        // with their id and its text begins with "回复".
        list.performItemClick(null, 0, 0);
        type(a, R.id.edt_comment, "thanks");
        click(a, R.id.tv_comment);
        MomentsApi.Post p = server.moments.posts.get(id);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(other.user_id, p.comments.get(1).reply_user_id);
        assertTrue(p.comments.get(1).comment_content.startsWith("回复"));
        // Tapping the user's own reply at position 1 asks for deletion, which `confirm` accepts.
        list.performItemClick(null, 1, 1);
        confirm();
        waitFor(() -> p.comments.size() == 1 && list.getAdapter().getCount() == 1);
        // With the box now empty, sending shows a toast and adds nothing.
        click(a, R.id.tv_comment);
        assertEquals("评论内容不能为空", toast());
    }

    @Test
    public void videoPostOpensThePlayer() throws Exception {
        login("13800000204");
        AccountApi.User me = server.account.byPhone("13800000204");
        // Type "2" marks a video post; its path is relative to the server.
        api(me.token, "Api/Community/post_update", "community_type", "2", "community_video_url", "video/v.mp4", "community_content", "");
        CircleDetailActivity a = start(CircleDetailActivity.class, new Intent().putExtra("community_id", server.moments.posts.keySet().iterator().next()));
        waitFor(() -> a.findViewById(R.id.rel_video).getVisibility() == View.VISIBLE);
        click(a, R.id.img_video);
        VideoPlayActivity v = next(a, VideoPlayActivity.class);
        String url = ((JCVideoPlayerStandard) v.findViewById(R.id.videoplayer)).url;
        // The player gets the relative path joined to the server's base URL.
        assertEquals(server.url() + "/video/v.mp4", url);
    }

    @Test
    public void relatedToMeListsDeletesClearsAndOpens() throws Exception {
        login("13800000205");
        AccountApi.User me = server.account.byPhone("13800000205");
        AccountApi.User other = other("13800000206");
        String id = post(me, "mine");
        // One like and one comment from the other user make the two related entries.
        api(other.token, "Api/CommunityLike/post_update", "community_id", id);
        api(other.token, "Api/CommunityComment/post_update", "community_id", id, "reply_user_id", "", "comment_content", "wow");
        RelateToMeActivity a = start(RelateToMeActivity.class);
        settle(a);
        RecyclerView rv = a.findViewById(R.id.rv);
        com.chad.library.adapter.base.BaseQuickAdapter ad = (com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter();
        waitFor(() -> ad.getData().size() == 2);
        // Called only to lay the list out so the holder at position 0 exists.
        row(rv, 0, R.id.tv_back);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(id, next(a, CircleDetailActivity.class).getIntent().getStringExtra("community_id"));
        // A long press plus confirm removes one entry; `tv_right` plus confirm then clears the
        // rest, on screen and on the server.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirm();
        waitFor(() -> ad.getData().size() == 1 && server.moments.related.size() == 1);
        click(a, R.id.tv_right);
        confirm();
        waitFor(() -> ad.getData().isEmpty() && server.moments.related.isEmpty());
    }

    @Test
    public void reportAPostOnce() throws Exception {
        login("13800000207");
        AccountApi.User other = other("13800000208");
        String id = post(other, "spam");
        ReportActivity a = start(ReportActivity.class, new Intent().putExtra("community_id", id));
        click(a, R.id.guanggao);
        waitFor(a::isFinishing);
        // The first report is stored under the post id with the reason "广告".
        assertEquals("广告", server.moments.complaints.get(id).values().iterator().next());
        ReportActivity b = start(ReportActivity.class, new Intent().putExtra("community_id", id));
        // A second report of the same post, even with another reason, is refused with a toast.
        click(b, R.id.zhapian);
        waitFor(() -> "您已举报过该动态".equals(toast()));
    }

    @Test
    public void pickPhotosAndAVideoFromTheDevice() throws Exception {
        File pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pics.mkdirs();
        // Three pictures and one empty video file give the pickers something to list.
        for (String n : new String[]{"a.jpg", "b.jpg", "c.png"}) try (FileOutputStream os = new FileOutputStream(new File(pics, n))) {
            os.write(new byte[]{1, 2, 3});
        }
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        new FileOutputStream(new File(movies, "clip.mp4")).close();

        // `count` 2 caps the choice at two of the three pictures.
        PhotoDialogActivity a = start(PhotoDialogActivity.class, new Intent().putExtra("count", 2));
        click(a, R.id.item_popupwindows_Photo);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ArrayList<TImage> images = (ArrayList<TImage>) shadowOf(a).getResultIntent().getSerializableExtra("images");
        assertEquals(2, images.size());

        PhotoDialogActivity b = start(PhotoDialogActivity.class);
        click(b, R.id.item_popupwindows_video);
        ImageGrid2Activity grid = next(b, ImageGrid2Activity.class);
        GridView gv = grid.findViewById(R.id.gridview);
        // The video grid lists only the single movie file.
        assertEquals(1, gv.getAdapter().getCount());
        gv.performItemClick(null, 0, 0);
        Intent picked = shadowOf(grid).getResultIntent();
        shadowOf(b).receiveResult(new Intent(b, ImageGrid2Activity.class), shadowOf(grid).getResultCode(), picked);
        // Result code 100 carries the chosen path in the `videoPath` extra.
        assertEquals(100, shadowOf(b).getResultCode());
        assertTrue(shadowOf(b).getResultIntent().getStringExtra("videoPath").endsWith("clip.mp4"));
    }

    @Test
    public void noticesListAndOpenTheirPage() throws Exception {
        login("13800000209");
        AccountApi.User me = server.account.byPhone("13800000209");
        NewsActivity a = start(NewsActivity.class);
        settle(a);
        RecyclerView rv = a.findViewById(R.id.rv);
        com.chad.library.adapter.base.BaseQuickAdapter ad = (com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter();
        // The server supplies three notices; the test seeds none.
        waitFor(() -> ad.getData().size() == 3);
        // Called only to lay the list out so the first row can be clicked.
        row(rv, 0, R.id.tv_title);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebViewActivity web = next(a, WebViewActivity.class);
        String url = web.getIntent().getStringExtra("url");
        // The page URL ends with the notice id and the signed-in user's id.
        assertTrue(url.endsWith("/pushDetail/push_history_id/3/user_id/" + me.user_id));
        String page = new Scanner(new URL(com.dorromex.redbeansalbum.net.OkGoRequest.server(url)).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page.contains("新功能上线"));
        server.moments.notices.clear(); // the operators withdraw them all: a pull to refresh clears the rows shown
        pull(a);
        waitFor(() -> ad.getData().isEmpty());
    }
}
