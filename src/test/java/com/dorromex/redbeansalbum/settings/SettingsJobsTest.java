/*
 * Exercises the Me tab's settings and account screens against the stub server. Each test signs in,
 * opens a screen and types and clicks through it, then checks toasts, local preferences and the
 * records the server kept. Screens that edit one field hand off to the shared one-line editor, and
 * editField plays both sides of that exchange because results are not delivered by themselves.
 * settingsShowing opens a fresh settings screen on every call, so each call reads the real-name
 * status from the server again.
 */
package com.dorromex.redbeansalbum.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.changephone.ChangePhoneActivity;
import com.dorromex.redbeansalbum.ui.mine.feedback.FeedBackActivity;
import com.dorromex.redbeansalbum.ui.mine.invite.InviteActivity;
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.MyInforMationActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepwd.ChangePwdActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.editnickname.EditNickNameActivity;
import com.dorromex.redbeansalbum.ui.mine.setting.SettingActivity;
import com.dorromex.redbeansalbum.ui.mine.setting.ViewSettingActivity;
import com.dorromex.redbeansalbum.ui.mine.setting.black.BlackActivity;
import com.dorromex.redbeansalbum.ui.mine.shiming.ShiMingActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.widget.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.AccountApi;
import stubserver.SettingsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsJobsTest extends AppTest {
    /**
     * The application context whose preferences and cache folder the screens under test use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Opens the one-line editor from a screen, types the text, submits and hands the result back. */
    private static void editField(Activity from, int flag, String text) {
        // The caller must first click the row that opens the editor; this takes the intent that
        // click started.
        Intent req = shadowOf(from).getNextStartedActivity();
        // The flag tells the editor which field it edits; a missing flag reads as 0 and fails
        // here.
        assertEquals(flag, req.getIntExtra("flag", 0));
        EditNickNameActivity edit = start(EditNickNameActivity.class, req);
        type(edit, R.id.edt_name, text);
        click(edit, R.id.tv_right);
        ShadowActivity sh = shadowOf(edit);
        // Submitting must close the editor at once, with no server round trip in between.
        assertTrue(edit.isFinishing());
        // Robolectric does not route results, so the editor's result goes back to the screen that
        // asked for it, and idle runs what that screen posts in response.
        shadowOf(from).receiveResult(req, sh.getResultCode(), sh.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the status row shows the given text, since the status arrives from the server
     * after the screen starts.
     */
    private SettingActivity settingsShowing(String status) {
        SettingActivity s = start(SettingActivity.class);
        waitFor(() -> status.equals(text(s, R.id.tv_shiming)));
        return s;
    }

    @Test
    public void settingsShowStatusSaveTogglesClearCacheCheckVersionAndOpenAbout() throws Exception {
        login("13900000001");
        String id = server.account.byPhone("13900000001").user_id;
        // 4096 bytes in the cache folder make the shown cache size something other than 0B before
        // clearing.
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity s = settingsShowing("未实名");
        assertEquals("1.0", text(s, R.id.tv_version));
        assertFalse("0B".equals(text(s, R.id.tv_clean)));
        // Clearing asks first, so the file must survive until confirm.
        click(s, R.id.lin_clean);
        assertTrue(junk.exists());
        confirm();
        assertFalse(junk.exists());
        assertEquals("0B", text(s, R.id.tv_clean));

        click(s, R.id.check_babytime);
        click(s, R.id.check_file);
        // Reading with the opposite default proves a value was stored: both switches started on
        // and one click turned each off.
        assertFalse(PreferencesUtils.getBoolean(app, "babytime", true));
        assertFalse(PreferencesUtils.getBoolean(app, "file", true));
        // A second click on the file switch turns it back on, and the read uses default false to
        // prove it.
        click(s, R.id.check_file);
        assertTrue(PreferencesUtils.getBoolean(app, "file", false));

        click(s, R.id.ll_version);
        assertEquals("最新版本,无需更新", toast());
        click(s, R.id.tv_about);
        Intent about = shadowOf(s).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getStringExtra("url").endsWith("/User/Public/hongdou_about.html"));

        // Putting a verification into the server's map makes the next settings screen show it as
        // pending; tapping the row then only shows a toast.
        SettingsApi.Verification v = new SettingsApi.Verification();
        server.settings.verifications.put(id, v);
        click(settingsShowing("待审核"), R.id.ll_shiming);
        assertEquals("实名审核中...", toast());
        // A refused review shows the failed status, and tapping the row opens the verification
        // form again.
        server.settings.review(id, false);
        SettingActivity refused = settingsShowing("审核失败");
        click(refused, R.id.ll_shiming);
        next(refused, ShiMingActivity.class);
        // Setting status on the object put into the map above marks the user verified without any
        // request.
        v.status = "1";
        SettingActivity done = settingsShowing("已实名");
        click(done, R.id.ll_shiming);
        assertEquals("您已经实名了!", toast());
        // Once the user is verified, tapping the row only shows a toast and starts nothing.
        assertNull(shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void viewSettingSavesFourOrNineGrid() {
        ViewSettingActivity v = start(ViewSettingActivity.class);
        click(v, R.id.btn_nine);
        // The nine-grid button stores 1 and the four-grid button stores 0; each read uses the
        // other value as default, so a missing key fails.
        assertEquals(1, PreferencesUtils.getInt(app, "view_set", 0));
        click(v, R.id.btn_four);
        assertEquals(0, PreferencesUtils.getInt(app, "view_set", 1));
    }

    @Test
    public void blacklistListsBlockedFriendsAndUnblocksAfterConfirm() {
        login("13900000002");
        String me = server.account.byPhone("13900000002").user_id;
        AccountApi.User blocked = server.account.register("13900000012", "secret1");
        AccountApi.User friend = server.account.register("13900000013", "secret1");
        server.friends.makeFriends(me, blocked.user_id);
        server.friends.makeFriends(me, friend.user_id);
        // Only the first of the two friends is marked blocked, so the list must show exactly one
        // row.
        server.friends.friends.get(me).get(blocked.user_id).blocked = true;

        BlackActivity b = start(BlackActivity.class);
        ListView list = b.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // getView with no recycled view builds the row fresh, so its name can be checked.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(blocked.user_nick_name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The long-press listener is called directly, as a long press on row 0 would.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        confirm();
        waitFor(b::isFinishing);
        assertEquals("移除成功", toast());
        // Unblocking keeps the friendship, and the screen closes after success.
        assertFalse(server.friends.blocked(me, blocked.user_id));
        assertTrue(server.friends.areFriends(me, blocked.user_id));

        BlackActivity again = start(BlackActivity.class);
        // With no blocked friends left, the empty view shows and the list is hidden.
        waitFor(() -> again.findViewById(R.id.ll_notdata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.listview).getVisibility());
    }

    @Test
    public void changeLoginPasswordWithOldOneClearsTokenAndOpensLogin() {
        login("13900000003");
        AccountApi.User u = server.account.byPhone("13900000003");
        ChangePwdActivity c = start(ChangePwdActivity.class);
        type(c, R.id.edt_old_pwd, "wrong-1");
        type(c, R.id.edt_pwd, "newpass1");
        type(c, R.id.edt_yqm, "newpass1");
        click(c, R.id.tv_ok);
        // A wrong old password is refused and the screen stays open.
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(c.isFinishing());

        type(c, R.id.edt_old_pwd, "secret1");
        // With the right old password the change succeeds: the token is cleared locally and on the
        // server, and the login screen opens.
        click(c, R.id.tv_ok);
        next(c, KjLoginActivity.class);
        assertEquals("", PreferencesUtils.getString(app, "token"));
        assertNull(u.token);
        // Signing in with the new password proves the server stored it.
        signIn("13900000003", "newpass1");
    }

    /** Logs in through the login screen (no token saved yet) and waits for the saved token. */
    private void signIn(String phone, String pwd) {
        KjLoginActivity l = start(KjLoginActivity.class);
        type(l, R.id.edt_phone, phone);
        type(l, R.id.edt_pwd, pwd);
        click(l, R.id.tv_login);
        // Runs after the saved token was set to empty, so a non-empty value means this login
        // finished.
        waitFor(() -> !PreferencesUtils.getString(app, "token").isEmpty());
    }

    @Test
    public void payPasswordIsSetBySmsCode() {
        login("13900000004");
        ChangePayPwdActivity p = start(ChangePayPwdActivity.class);
        click(p, R.id.btn_get_code);
        // The countdown on the code button shows the code request went through.
        waitFor(() -> text(p, R.id.btn_get_code).contains("秒"));
        type(p, R.id.edt_code, server.account.lastCode("13900000004"));
        type(p, R.id.edt_pwd, "12345a");
        type(p, R.id.edt_yqm, "12345a");
        click(p, R.id.tv_ok);
        // A value containing a letter is refused; only six digits are accepted.
        waitFor(() -> "支付密码为6位数字".equals(toast()));
        type(p, R.id.edt_pwd, "246810");
        type(p, R.id.edt_yqm, "246810");
        click(p, R.id.tv_ok);
        waitFor(p::isFinishing);
        assertEquals("246810", server.account.byPhone("13900000004").payPassword);
    }

    @Test
    public void feedbackIsSentAndKept() {
        login("13900000005");
        FeedBackActivity f = start(FeedBackActivity.class);
        // Sending with nothing typed stops at the missing-title toast.
        click(f, R.id.tv_ok);
        assertEquals("请输入反馈主题", toast());
        type(f, R.id.edt_title, "相册");
        type(f, R.id.edt_content, "希望支持更多格式");
        click(f, R.id.tv_ok);
        waitFor(f::isFinishing);
        assertEquals(1, server.settings.feedback.size());
        // The server keeps each message together with the sender's user id.
        assertEquals("希望支持更多格式", server.settings.feedback.get(0).get("content"));
        assertEquals(server.account.byPhone("13900000005").user_id, server.settings.feedback.get(0).get("user_id"));
    }

    @Test
    public void myInformationEditsNicknameOnServer() {
        login("13900000006");
        MyInforMationActivity m = start(MyInforMationActivity.class);
        assertEquals("用户0006", text(m, R.id.tv_nick_name));
        assertEquals("13900000006", text(m, R.id.tv_phone));
        click(m, R.id.ll_nick);
        // Flag 100 marks the nickname field.
        editField(m, 100, "红豆妈妈");
        waitFor(() -> "红豆妈妈".equals(text(m, R.id.tv_nick_name)));
        assertEquals("红豆妈妈", server.account.byPhone("13900000006").user_nick_name);
        // the Me tab shows this saved nickname on resume
        assertEquals("红豆妈妈", PreferencesUtils.getString(app, "user_nick_name"));
    }

    @Test
    public void myInformationUploadsPickedAvatar() throws Exception {
        login("13900000014");
        File png = new File(app.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Seven bytes are written, and the server must keep an object of exactly that length
            // under the new path.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        MyInforMationActivity m = start(MyInforMationActivity.class);
        click(m, R.id.img_photo);
        Intent pick = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker result is a file Uri for the image written above.
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        waitFor(() -> "头像已更换".equals(toast()));
        AccountApi.User u = server.account.byPhone("13900000014");
        // The stored path sits under photo/ and does not carry the user's token.
        assertTrue(u.user_logo_thumb.startsWith("photo/") && !u.user_logo_thumb.contains(u.token));
        assertEquals(7, server.albums.objects.get(u.user_logo_thumb).length);
        assertEquals(u.user_logo_thumb, PreferencesUtils.getString(app, "user_logo_thumb"));
    }

    @Test
    public void changePhoneBySmsCodeToNewNumber() {
        login("13900000007");
        server.account.register("13900000008", "secret1");
        ChangePhoneActivity c = start(ChangePhoneActivity.class);
        type(c, R.id.edt_phone, "13900000008");
        click(c, R.id.btn_get_code);
        // A number that is already registered is refused before any code is sent.
        waitFor(() -> "该手机号已注册".equals(toast()));
        type(c, R.id.edt_phone, "13900000009");
        click(c, R.id.btn_get_code);
        waitFor(() -> text(c, R.id.btn_get_code).contains("秒"));
        // Types whichever of two fixed codes differs from the real one: if the real code is 000000
        // it types 111111, otherwise 000000, so the code is always wrong.
        type(c, R.id.edt_code, "000000".equals(server.account.lastCode("13900000009")) ? "111111" : "000000");
        click(c, R.id.tv_ok);
        waitFor(() -> "验证码错误".equals(toast()));
        type(c, R.id.edt_code, server.account.lastCode("13900000009"));
        click(c, R.id.tv_ok);
        waitFor(c::isFinishing);
        assertEquals("13900000009", PreferencesUtils.getString(app, "user_phone"));
        // The account moves to the new number and keeps its nickname, and the old number no longer
        // finds a user.
        assertNull(server.account.byPhone("13900000007"));
        assertEquals("用户0007", server.account.byPhone("13900000009").user_nick_name);
    }

    @Test
    public void realNameVerificationIsSubmittedAndShownInSettings() {
        login("13900000010");
        ShiMingActivity s = start(ShiMingActivity.class);
        click(s, R.id.ll_name);
        // Flags 101 and 102 mark the name field and the ID number field.
        editField(s, 101, "张三");
        click(s, R.id.ll_card);
        editField(s, 102, "110105194912310021");
        assertEquals("张三", text(s, R.id.tv_name));
        // The first ID number is refused with a toast and the screen stays open.
        click(s, R.id.tv_ok);
        waitFor(() -> "身份证号码不正确".equals(toast()));
        click(s, R.id.ll_card);
        // Only the last character differs; this ID number is accepted and the form closes.
        editField(s, 102, "11010519491231002X");
        click(s, R.id.tv_ok);
        waitFor(s::isFinishing);
        // After submitting, settings show the pending status until the server's review passes.
        settingsShowing("待审核");
        server.settings.review(server.account.byPhone("13900000010").user_id, true);
        settingsShowing("已实名");
    }

    @Test
    public void inviteShowsOwnCodeAndSharesText() {
        login("13900000011");
        String code = server.account.byPhone("13900000011").user_self_recommend_code;
        InviteActivity i = start(InviteActivity.class);
        assertEquals(code, text(i, R.id.tv_code));
        // Sharing wraps a plain-text send in a chooser.
        click(i, R.id.tv_in);
        // The chooser is started through the application, so it is read from the application's
        // shadow.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        String[] textAndLink = body.split("\n");                    // a share text and a link, each with the code
        assertTrue(body, textAndLink.length == 2 && textAndLink[0].contains(code) && textAndLink[1].matches("https?://\\S+" + code));
    }
}
