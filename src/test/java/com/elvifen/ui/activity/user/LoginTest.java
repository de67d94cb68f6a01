/*
 * Covers login and account flows against the test server: password login gated by a WebView
 * captcha and an SMS code, a wrong password or code, an unknown account, a password reset, the
 * agreement pages, a password change, logout and an expired session. passCaptcha finds the captcha
 * dialog's WebView, takes the JavaScript object registered as "android", and calls its
 * checkSuccess on a separate thread, as page script would. smsScreen opens the code screen
 * directly with the extras the login screen passes, with the password already hashed by
 * BaseUtils.MD5. Sent SMS codes and issued tokens are read from the server's maps.
 */
package com.elvifen.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.elvifen.ui.activity.base.WebActivity;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppCase {
    private static final String PHONE = "13800000001";

    /** The captcha page's success, reported on the WebView's JS thread as the stand-in page does. */
    private static void passCaptcha() throws Exception {
        // The captcha is the latest dialog, so this helper must follow the click that shows it.
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.my_webview);
        final Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge is obtained as a plain Object, so checkSuccess is found by name with a single
        // String parameter.
        final Method check = bridge.getClass().getMethod("checkSuccess", String.class);
        // The call is made on a thread of its own and joined. The idle call then runs whatever the
        // bridge posted to the main looper.
        Thread js = new Thread(() -> {
            try {
                check.invoke(bridge, "{\"ret\":0,\"appid\":\"a\",\"randstr\":\"r\",\"ticket\":\"t\"}");
            } catch (Exception e) {
                // Checked reflection exceptions are wrapped. An exception thrown on this thread
                // ends that thread and does not by itself fail the test.
                throw new RuntimeException(e);
            }
        });
        js.start();
        js.join();
        idle();
    }

    private static EditText input(View view) {
        // Depth-first search that returns the first EditText in the view tree, or null if there is
        // none. The code widget is a group, and the typed code goes into its inner field.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void typeCode(Activity sms, String code) {
        // The whole code is set at once. The idle call lets the request it triggers finish before
        // anything is asserted.
        input(sms.findViewById(R.id.verificationcodeview)).setText(code);
        idle();
    }

    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private SendSmsCodeActivity smsScreen(String password) {
        // The captcha values "a", "r" and "t" match those in the JSON passCaptcha sends, so this
        // screen starts as if the captcha had passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendSmsCodeActivity.class)
                .putExtra("phone", PHONE).putExtra("password", BaseUtils.MD5(password))
                .putExtra("appid", "a").putExtra("randstr", "r").putExtra("ticket", "t");
        return start(SendSmsCodeActivity.class, intent);
    }

    @Test
    public void logsInWithPasswordCaptchaAndSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        text(login, R.id.edit_account, PHONE);
        text(login, R.id.edit_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        passCaptcha();
        SendSmsCodeActivity sms = next(SendSmsCodeActivity.class);
        // The server keeps the most recent code sent to each phone.
        String code = server.smsCodes.get(PHONE);
        // Once a code has been sent, the send label turns into a countdown that contains "秒".
        assertTrue(((TextView) sms.findViewById(R.id.tv_send_sms)).getText().toString().contains("秒"));
        typeCode(sms, code);
        next(MainActivity.class);
        // The token saved in preferences must be one the server issued.
        assertTrue(server.tokens.containsKey(new SharedPreferencesUtils(sms).getString("token", "")));
        assertEquals("张经理", DataCacheUtil.getInstance(sms).getUser().getName());
        assertTrue(login.isFinishing() && sms.isFinishing());
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServerMessageAndStays() throws Exception {
        // With the wrong password "000000", the failure only appears when the code is submitted.
        SendSmsCodeActivity sms = smsScreen("000000");
        typeCode(sms, server.smsCodes.get(PHONE));
        assertEquals("账号或密码错误", toast());
        // After the failure no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 重新获取：滑动验证在JS线程回调，新验证码发出
        sms = smsScreen("123456");
        String first = server.smsCodes.get(PHONE);
        sms.findViewById(R.id.tv_send_sms).performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.my_webview);
        // Loading an external URL through the captcha's client must leave the WebView on the local
        // asset page that holds the bridge.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/");
        assertEquals("file:///android_asset/tcWebView.html", shadowOf(web).getLastLoadedUrl());   // 外部链接不在带桥的页面里打开
        passCaptcha();
        // Passing the captcha again sends a new code, which replaces the first one.
        assertNotEquals(first, server.smsCodes.get(PHONE));
        typeCode(sms, first);
        // The first code is now rejected, and the screen stays open.
        assertEquals("验证码错误", toast());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void unknownAccountIsRefusedBeforeTheCaptcha() {
        LoginActivity login = start(LoginActivity.class);
        text(login, R.id.edit_account, "13900000000");
        text(login, R.id.edit_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("账号不存在", toast());
        // The unknown account is refused before any captcha, so no code is ever sent.
        assertTrue(server.smsCodes.isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_find_password).performClick();
        FindPasswordActivity find = next(FindPasswordActivity.class);
        text(find, R.id.edit_phone, PHONE);
        find.findViewById(R.id.tv_send_sms).performClick();
        passCaptcha();
        text(find, R.id.edit_code, server.smsCodes.get(PHONE));
        text(find, R.id.edit_new_pass, "abcdef");
        find.findViewById(R.id.btn_confirm).performClick();
        assertTrue(find.isFinishing());

        SendSmsCodeActivity sms = smsScreen("123456");
        typeCode(sms, server.smsCodes.get(PHONE));
        // After the reset, the old password fails at the code step and the new one logs in.
        assertEquals("账号或密码错误", toast());
        sms = smsScreen("abcdef");
        typeCode(sms, server.smsCodes.get(PHONE));
        next(MainActivity.class);
    }

    @Test
    public void agreementAndPrivacyOpenTheWebScreen() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_user_xieyi).performClick();
        assertEquals("用户协议", next(WebActivity.class).getIntent().getStringExtra("title"));
        login.findViewById(R.id.tv_user_yinsi).performClick();
        assertEquals("隐私政策", next(WebActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void changePasswordChecksTheOldOneThenLogsOut() {
        loginAs(PHONE);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_update_password).performClick();
        UpdatePasswordActivity update = next(UpdatePasswordActivity.class);
        update.findViewById(R.id.iv_pass_open).performClick();   // 小眼睛：显示新密码
        // The eye icon switches the new-password field to visible-password text input.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) update.findViewById(R.id.edit_new_pass)).getInputType());
        text(update, R.id.edit_old_pass, "111111");
        text(update, R.id.edit_new_pass, "abcdef");
        text(update, R.id.edit_new_pass_confirm, "abcdef");
        update.findViewById(R.id.btn_confirm).performClick();
        // A wrong old password is refused with the server's message, and the screen stays open.
        assertEquals("原密码错误", toast());

        text(update, R.id.edit_old_pass, "123456");
        update.findViewById(R.id.btn_confirm).performClick();
        next(LoginActivity.class);
        // The server stores the MD5 hash of the new password. The change logs out, clearing the
        // local token and every server token.
        assertEquals(BaseUtils.MD5("abcdef"), server.find("users", "phone", PHONE).get("password").getAsString());
        assertEquals("", new SharedPreferencesUtils(update).getString("token", ""));
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void logoutClearsTokenAndUser() {
        loginAs(PHONE);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_login_out).performClick();
        // Logout asks for confirmation; the token and cached user are cleared only after
        // confirming.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        next(LoginActivity.class);
        assertEquals("", new SharedPreferencesUtils(main).getString("token", ""));
        assertNull(DataCacheUtil.getInstance(main).getUser());
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredSessionOpensLogin() {
        loginAs(PHONE);
        // Clearing the server's tokens makes the saved token unknown, so the main screen's first
        // request shows the expiry toast and opens login.
        server.tokens.clear();
        start(MainActivity.class);
        assertTrue(ShadowToast.showedToast("登录失效，请重新登录！"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }
}
