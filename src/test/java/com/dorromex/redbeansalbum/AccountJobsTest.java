/*
 * Runs the account flows end to end through the real screens against the test server. It covers
 * welcome, registration by SMS code, and login that saves the profile and signs in to chat. It
 * also covers password reset and the start that skips login when a token is saved. Each test uses
 * the AppTest helpers to click and type, then checks toasts, the next started screen, saved
 * preferences or the server's account records.
 */
package com.dorromex.redbeansalbum;

import android.content.Context;

import com.dorromex.redbeansalbum.ui.MainActivity;
import com.dorromex.redbeansalbum.ui.mine.forgetpwd.ForgetPwdActivity;
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.ui.mine.register.KjRegisterActivity;
import com.dorromex.redbeansalbum.ui.mine.welcome.WelComeActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void welcomeOpensLoginAndRegister() {
        WelComeActivity welcome = start(WelComeActivity.class);
        click(welcome, R.id.tv_login);
        next(welcome, KjLoginActivity.class);
        // Welcome finishes itself once it has opened login.
        assertTrue(welcome.isFinishing());
        welcome = start(WelComeActivity.class);
        click(welcome, R.id.tv_register);
        next(welcome, KjRegisterActivity.class);
        // Leaving welcome records that the first start is over: isFirstIn is saved as false.
        assertFalse(PreferencesUtils.getBoolean(app, "isFirstIn", true));
    }

    @Test
    public void registerWithSmsCodeThenLandOnLogin() {
        KjRegisterActivity reg = start(KjRegisterActivity.class);
        click(reg, R.id.btn_get_code);
        // An empty phone number is caught on the screen with a toast.
        assertEquals("请输入手机号", toast());
        type(reg, R.id.edt_phone, "13800000001");
        click(reg, R.id.btn_get_code);
        // The button's countdown text, which contains 秒, shows that the code request went out.
        // Only after that does the server hold a code to read.
        waitFor(() -> text(reg, R.id.btn_get_code).contains("秒"));
        String code = server.account.lastCode("13800000001");
        assertNotNull(code);
        type(reg, R.id.edt_code, code);
        type(reg, R.id.edt_pwd, "secret1");
        type(reg, R.id.edt_yqm, "secret2");
        click(reg, R.id.tv_register);
        // edt_yqm must equal edt_pwd. A mismatch only shows a toast, and the screen stays open.
        assertEquals("两次密码输入不一致", toast());
        type(reg, R.id.edt_yqm, "secret1");
        click(reg, R.id.tv_register);
        next(reg, KjLoginActivity.class);
        assertEquals("注册成功", toast());
        assertNotNull(server.account.byPhone("13800000001"));
    }

    @Test
    public void loginSavesProfileSignsInToChatAndOpensMain() {
        AccountApi.User u = server.account.register("13800000002", "secret1");
        KjLoginActivity login = start(KjLoginActivity.class);
        type(login, R.id.edt_phone, "13800000002");
        type(login, R.id.edt_pwd, "wrong-pw");
        click(login, R.id.tv_login);
        // The reply reaches the main thread some time after the click, so the test waits for the
        // toast. A failed login neither finishes the screen nor starts another.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.edt_pwd, "secret1");
        click(login, R.id.tv_login);
        next(login, MainActivity.class);
        // A successful login saves the server's token, nickname and chat name in preferences. It
        // also signs the chat client in under the user's chat name.
        assertEquals(u.token, PreferencesUtils.getString(app, "token"));
        assertEquals(u.user_nick_name, PreferencesUtils.getString(app, "user_nick_name"));
        assertEquals(u.user_emchat_name, PreferencesUtils.getString(app, "user_emchat_name"));
        assertEquals(u.chatName, EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() {
        server.account.register("13800000003", "oldpass1");
        KjLoginActivity login = start(KjLoginActivity.class);
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.edt_phone, "13800000003");
        click(forget, R.id.btn_get_code);
        waitFor(() -> server.account.lastCode("13800000003") != null);
        type(forget, R.id.edt_code, server.account.lastCode("13800000003"));
        type(forget, R.id.edt_pwd, "newpass1");
        type(forget, R.id.edt_yqm, "newpass1");
        click(forget, R.id.tv_ok);
        // The reset screen finishes once the server has accepted the new password.
        waitFor(forget::isFinishing);

        KjLoginActivity again = start(KjLoginActivity.class);
        type(again, R.id.edt_phone, "13800000003");
        type(again, R.id.edt_pwd, "oldpass1");
        click(again, R.id.tv_login);
        // After the reset, the old password is refused and only the new one opens MainActivity.
        waitFor(() -> "账号或密码错误".equals(toast()));
        type(again, R.id.edt_pwd, "newpass1");
        click(again, R.id.tv_login);
        next(again, MainActivity.class);
    }

    @Test
    public void secondStartWithSavedTokenGoesStraightToMain() {
        // login leaves this user's token saved. A new login screen therefore finishes at once and
        // starts MainActivity with no input.
        login("13800000004");
        KjLoginActivity login = start(KjLoginActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
