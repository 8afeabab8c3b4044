/*
 * Drives the login and account screens end to end under Robolectric. Each test opens a real
 * activity with helpers inherited from JobTest, acts on its views as a user would, and then checks
 * three things: the backend object's recorded codes, what CurrentUserCacheManager holds, and which
 * activity was started next. Phone tests go through requestCode and then enterCode, reading the
 * sent code back from backend.lastCode. Settings tests set the static fragmentHolder before
 * opening BaseFragmentActivity. Because the user cache and the started-activity queue are shared,
 * the phone tests each use a different number so their codes and users stay apart.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.cahce.app.AppLoginConfigCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.app.AppService;
import com.fenvania.caldetra.platform.activity.BaseFragmentActivity;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.fragment.about.ContactSettingFragment;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.fragment.setting.SettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;
import com.fenvania.caldetra.wxapi.WXEntryActivity;
import com.tencent.connect.common.AssistActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import span.AgreementClickSpan;

/** Jobs 2.1 to 2.9: login and account. */
public class LoginJobsTest extends JobTest {

    /**
     * Opens LoginActivity with an empty Intent, the starting point for the login-screen tests.
     */
    private static LoginActivity openLogin() {
        return open(LoginActivity.class, new Intent());
    }

    @Test
    public void job_2_1_loginScreenInit() {
        LoginActivity activity = openLogin();
        AppLoginConfigCache cache = new AppLoginConfigCache(CacheType.APP_LOGIN_CONFIG, AppLoginConfigVO.class);
        // The login screen fetches its config on start, so a non-null cache entry proves that
        // fetch ran before the verify id it carries is checked.
        waitUntil("login config cached", () -> cache.get(null) != null);
        assertEquals("standin-captcha", cache.get(null).getLoginVerifyId());
        // The splash screen normally stores the app config, but this test opens the login screen
        // directly, so both configs are stored here before the agreement text is looked up.
        cacheAppConfig();
        TextView agreement = waitForText(activity, "《隐私政策》");
        Spanned text = (Spanned) agreement.getText();
        // Exactly two AgreementClickSpan links must be in the agreement text; clicking the first
        // must start WebViewActivity on the backend's privacy policy page.
        AgreementClickSpan[] links = text.getSpans(0, text.length(), AgreementClickSpan.class);
        assertEquals(2, links.length);
        links[0].onSpanClick(agreement);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL is backend.url() with the page path appended directly, so the test
        // relies on backend.url() ending in a slash.
        assertEquals(backend.url() + "pages/privacyPolicy", page.getStringExtra("web-url"));
    }

    /** Stores the app config as the splash screen does on start, and the login config as the login screen does. */
    private static void cacheAppConfig() {
        try {
            // execute() runs each AppService call synchronously, so both caches are filled before
            // this method returns.
            AppConfigCache.create().update(Retrofit2Builder.create(AppService.class).getConfig().execute().body().getData());
            new AppLoginConfigCache(CacheType.APP_LOGIN_CONFIG, AppLoginConfigVO.class)
                    .update(Retrofit2Builder.create(AppService.class).getLoginConfig().execute().body().getData());
        } catch (java.io.IOException e) {
            // A network failure is rethrown as an AssertionError, so it fails the test without the
            // callers declaring IOException.
            throw new AssertionError(e);
        }
    }

    @Test
    public void job_2_5_loginHelpLink() {
        LoginActivity activity = openLogin();
        tap(activity, "登录遇到问题");
        // The help link opens another activity; follow() hands it back, and the test passes once
        // that activity's fragment manager holds a ContactSettingFragment.
        Activity help = follow();
        waitUntil("contact page", () -> ((FragmentActivity) help).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContactSettingFragment));
    }

    /** Types a phone number on the login screen, ticks the agreement and asks for the code. */
    private static Activity requestCode(LoginActivity activity, String phone) {
        activity.binding.loginPanel.phoneInput.setText(phone);
        // Clicking toggles the box, so this assumes it starts unticked on a freshly opened login
        // screen.
        click(activity.binding.loginPanel.privacyCheck);
        tap(activity, "获取验证码");
        // Returns only after the backend has recorded a code for this number; follow() then yields
        // the verify activity that the request launched.
        waitUntil("SMS code sent", () -> backend.lastCode(phone) != null);
        return follow();
    }

    /**
     * Waits until a LoginVerifyFragment is attached to the given activity and returns it.
     */
    private static LoginVerifyFragment verifyFragment(Activity verify) {
        return fragment(verify, LoginVerifyFragment.class);
    }

    /** Types the code into the verify screen and submits it. */
    private static void enterCode(Activity verify, String code) {
        LoginVerifyFragment fragment = verifyFragment(verify);
        fragment.binding.verifyCodeEditText.b.setText(code);
        click(fragment.binding.loginVerifyCodeButton);
    }

    @Test
    public void job_2_2_phoneSmsLogin() {
        String phone = "13100000001";
        // The success path: after the code is accepted, the cached user must carry this number and
        // PlatformActivity must be the next started activity.
        Activity verify = requestCode(openLogin(), phone);
        waitForText(verify, "输入验证码");
        enterCode(verify, backend.lastCode(phone));
        waitUntil("user cached", () -> new CurrentUserCacheManager().hasCurrentUser());
        assertEquals(phone, new CurrentUserCacheManager().getCurrentUser().getPhoneNumber());
        assertEquals(PlatformActivity.class.getName(), started());
    }

    @Test
    public void job_2_2_wrongSmsCodeRefused() {
        String phone = "13100000002";
        Activity verify = requestCode(openLogin(), phone);
        // Chooses a six-digit code sure to differ from the real one: 111111 if the sent code
        // happens to be 000000, otherwise 000000.
        enterCode(verify, backend.lastCode(phone).equals("000000") ? "111111" : "000000");
        // A refused code must show the error toast, leave no user cached and empty the code field
        // so the user can retry.
        waitUntil("refusal shown", () -> "验证码错误或已过期".equals(toast()));
        assertFalse(new CurrentUserCacheManager().hasCurrentUser());
        assertTrue(verifyFragment(verify).binding.verifyCodeEditText.getInputValue().isEmpty());
    }

    @Test
    public void job_2_2_malformedPhoneRefused() {
        LoginActivity activity = openLogin();
        // Seven digits fail the phone format check. The agreement box is never ticked here, the
        // toast is read without waiting, and no code may exist for the number afterwards.
        activity.binding.loginPanel.phoneInput.setText("1234567");
        tap(activity, "获取验证码");
        assertEquals("请输入正确手机号", toast());
        assertNull(backend.lastCode("1234567"));
    }

    @Test
    public void job_2_4_weChatLogin() {
        // Calls onResp directly with a hand-built SendAuth.Resp rather than going through the SDK;
        // ERR_OK with a code and the wx_login state takes the success path.
        WXEntryActivity activity = open(WXEntryActivity.class, new Intent());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-13100000004";
        resp.state = "wx_login";
        activity.onResp(resp);
        waitUntil("user cached", () -> new CurrentUserCacheManager().hasCurrentUser());
        assertEquals(PlatformActivity.class.getName(), started());
        // The entry activity must finish itself once it has handed over to PlatformActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job_2_4_weChatLoginErrorClosesPage() {
        WXEntryActivity activity = open(WXEntryActivity.class, new Intent());
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_SENT_FAILED takes the failure branch; settle() lets posted work run before the toast
        // is read, and the page must still close.
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        resp.state = "wx_login";
        activity.onResp(resp);
        settle();
        assertEquals("登录失败", toast());
        assertTrue(activity.isFinishing());
    }

    /** The settings screen, as the app hosts it (a BaseFragmentActivity holding SettingFragment). */
    private static BaseFragmentActivity settings() {
        // Set before opening so that the new BaseFragmentActivity hosts a SettingFragment, as the
        // app does for its settings screen.
        BaseFragmentActivity.fragmentHolder.set(new SettingFragment());
        return open(BaseFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class));
    }

    private static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        // Waits until a fragment of the given type is attached, then returns the first match; both
        // casts assume the activity is a FragmentActivity.
        waitUntil(type.getSimpleName(), () -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                .stream().anyMatch(type::isInstance));
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                .stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** Clicks the button of the shown dialog that reads the given text. */
    private static void clickButton(Activity activity, String text) {
        // Waits until a matching visible button can be found under the decor view, then searches
        // again and clicks what it finds.
        waitUntil("button " + text, () -> button(activity.getWindow().getDecorView(), text) != null);
        click(button(activity.getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search of the view tree. It returns the first Button whose text matches exactly
     * and whose isShown is true, so hidden buttons with the same text are skipped. It returns null
     * when nothing matches.
     */
    private static View button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void job_2_6_logout() {
        // login() puts a user in the cache first; confirming the logout dialog must clear that
        // user and start LoginActivity.
        login("13100000006");
        BaseFragmentActivity activity = settings();
        tap(activity, "账号资料");
        click(fragment(activity, AccountSettingFragment.class).binding.settingAccountLogout);
        clickButton(activity, "退出登录");
        waitUntil("user dropped", () -> !new CurrentUserCacheManager().hasCurrentUser());
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void job_2_7_accountTermination() {
        login("13100000007");
        // The app config is cached before the settings screen opens, since the agreement link
        // checked below must point at a backend page.
        cacheAppConfig();
        BaseFragmentActivity activity = settings();
        tap(activity, "安全设置");
        AccountSecureSettingFragment secure = fragment(activity, AccountSecureSettingFragment.class);
        tap(activity, "账号注销协议");
        // The agreement page opens first and its URL is checked; the termination itself then goes
        // through the secure fragment's button and the confirm dialog.
        Intent page = nextStarted();
        assertEquals(backend.url() + "pages/accountTermination", page.getStringExtra("web-url"));
        click(secure.binding.settingAccountLogout);
        clickButton(activity, "继续注销");
        waitUntil("user dropped", () -> !new CurrentUserCacheManager().hasCurrentUser());
        // After the confirm, the user must be dropped, a success toast shown and LoginActivity
        // started.
        assertEquals("提交注销申请成功", toast());
        assertEquals(LoginActivity.class.getName(), started());
    }

    /** Opens the security settings, taps a contact row, types the new contact and asks for its code. */
    private static BaseFragmentActivity enterContact(int row, String contact) {
        BaseFragmentActivity activity = settings();
        tap(activity, "安全设置");
        // Row 0 picks the email entry and row 1 the phone entry; only the phone entry shows a
        // confirm dialog before the text editor opens.
        tap(activity, row == 0 ? "邮箱" : "手机号");
        if (row == 1) {
            clickButton(activity, "我已了解,继续修改");
        }
        EnterTextFragment editor = fragment(activity, EnterTextFragment.class);
        editor.binding.inputText.setText(contact);
        // The toolbar's right button submits the new contact, which makes the backend send a code
        // to it; the helper returns once that code has been recorded.
        click(editor.binding.editorToolbar.binding.toolbarRight);
        waitUntil("code sent", () -> backend.lastCode(contact) != null);
        return activity;
    }

    @Test
    public void job_2_8_bindEmail() {
        login("13100000008");
        String email = "u13100000008@mail.invalid";
        cacheAppConfig();
        BaseFragmentActivity activity = enterContact(0, email);
        // The verify step here lands on the settings activity, and the same enterCode helper finds
        // its LoginVerifyFragment there and submits the emailed code.
        enterCode(activity, backend.lastCode(email));
        waitUntil("email cached", () -> email.equals(new CurrentUserCacheManager().getCurrentUser().getEmail()));
    }

    @Test
    public void job_2_9_rebindPhone() {
        login("13100000009");
        cacheAppConfig();
        String phone = "13100000019";
        BaseFragmentActivity activity = enterContact(1, phone);
        enterCode(activity, backend.lastCode(phone));
        // Rebinding succeeds once the cached user's phone number becomes the new number rather
        // than the one used to log in.
        waitUntil("phone cached", () -> phone.equals(new CurrentUserCacheManager().getCurrentUser().getPhoneNumber()));
    }

    @Test
    public void job_2_3_qqLogin() {
        // Registers an activity for the mobileqq package with the shadow package manager, so the
        // SDK finds the app installed when login is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity"));
        LoginActivity activity = openLogin();
        click(activity.binding.loginPanel.privacyCheck);
        click(activity.binding.loginPanel.loginTypeQq);
        // The login must have started an activity for result, and its request code is checked
        // as-is.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11101, started.requestCode);
        // The QQ app (its stand-in behind AssistActivity) answers as a user who authorises.
        AssistActivity qq = Robolectric.buildActivity(AssistActivity.class, started.intent).setup().get();
        Shadows.shadowOf(activity).receiveResult(started.intent, Shadows.shadowOf(qq).getResultCode(), Shadows.shadowOf(qq).getResultIntent());
        waitUntil("user cached", () -> new CurrentUserCacheManager().hasCurrentUser());
        assertEquals(PlatformActivity.class.getName(), started());
    }
}
