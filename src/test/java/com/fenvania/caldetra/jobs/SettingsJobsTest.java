/*
 * Drives the settings activity, its account, security, privacy and about pages, and the app's
 * shared dialogs for posts, reports, permissions, tags and reminder dates. Pages are reached by
 * tapping rows by their text, and shown reports which fragment currently fills the container, so
 * waits on it confirm each page change. Results are checked in three places: the backend through
 * api, the local caches through their cache classes, and the screen through text waits or the
 * intent recorded by nextStarted. The host helper hands a fragment to BaseFragmentActivity through
 * its static holder before starting it, and a null fragment gives an empty activity for dialogs to
 * attach to.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.cahce.tag.TagCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.localset.question.TipLocalSet;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.datasource.model.localsetting.tag.LocalTagSetting;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.json.GsonJsonBuilder;
import com.fenvania.caldetra.platform.activity.BaseFragmentActivity;
import com.fenvania.caldetra.platform.activity.setting.SettingActivity;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.fenvania.caldetra.platform.fragment.about.AboutSettingFragment;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.function.FunctionSettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.edittext.EnterEditText;
import com.fenvania.caldetra.platform.views.edittext.InputText;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.utils.permission.PermissionKit;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.monitor.BooleanResultCallback;
import app.support.AppUtilsKt;
import app.ui.operation.StoryItem;
import request.PermissionRequest2;

/** Settings, account settings and the shared dialogs (jobs 9.1 to 9.10, 14.1 to 14.6). */
public class SettingsJobsTest extends JobTest {

    private static Fragment shown(Activity activity) {
        // Assumes a FragmentActivity whose pages are swapped inside R.id.fragment_container, which
        // SettingActivity and BaseFragmentActivity are in these tests.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The last day grid laid out (the latest month). */
    private static GridView findGrid(View view) {
        // A GridView is returned without searching inside it. Otherwise every child is searched,
        // and each grid found replaces the earlier one, so the last grid in depth-first order is
        // returned, or null when there is none.
        if (view instanceof GridView) return (GridView) view;
        GridView found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView inner = findGrid(((ViewGroup) view).getChildAt(i));
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    private static void waitForText(View root, String text) {
        // This overload searches only under a given view, such as a single settings row or the
        // picker's dialog window, so text elsewhere on the screen cannot satisfy it.
        waitUntil("\"" + text + "\"", () -> findText(root, text) != null);
    }

    @Test
    public void job_9_1_settingsHome() {
        CurrentUserInfo user = login("13600000001");
        Activity activity = open(SettingActivity.class, new Intent());
        // The settings home shows the logged-in user's name, which ties the page to the current
        // account.
        waitForText(activity, user.getUsername());
        tap(activity, "账号资料");
        waitUntil("account page", () -> shown(activity) instanceof AccountSettingFragment);
        waitForText(activity, "点击开通");
    }

    /** Opens the account settings page from the settings home, as the settings row does. */
    private static Activity accountSettings(String phone) {
        login(phone);
        Activity activity = open(SettingActivity.class, new Intent());
        tap(activity, "账号资料");
        waitUntil("account page", () -> shown(activity) instanceof AccountSettingFragment);
        return activity;
    }

    /** Types into the shown EnterTextFragment and presses its save button. */
    private static void enter(Activity activity, String text) {
        // The cast fails unless an EnterTextFragment is on top, so callers first wait for the
        // editor's title.
        EnterTextFragment editor = (EnterTextFragment) shown(activity);
        editor.binding.inputText.setText(text);
        // The editor toolbar's right button saves, and a refused input leaves the editor in place,
        // which the validation tests depend on.
        click(editor.binding.editorToolbar.binding.toolbarRight);
    }

    @Test
    public void job_9_2_editProfileText() {
        Activity activity = accountSettings("13600000002");
        CurrentUserInfo user = new CurrentUserCacheManager().getCurrentUser();
        tap(activity, "用户名");
        waitForText(activity, "修改用户名");
        enter(activity, "新名字");
        waitUntil("editor popped", () -> shown(activity) instanceof AccountSettingFragment);
        // The new name must be in both the backend and the cached current user, and the page row
        // shows it once the editor has closed.
        assertEquals("新名字", api("v1/user/profile/getInfo", user.getSession_token()).getAsJsonObject().get("username").getAsString());
        assertEquals("新名字", new CurrentUserCacheManager().getCurrentUser().getUsername());
        waitForText(activity, "新名字");
    }

    @Test
    public void job_9_3_changeGender() {
        Activity activity = accountSettings("13600000003");
        CurrentUserInfo user = new CurrentUserCacheManager().getCurrentUser();
        tap(activity, "性别");
        waitForText(activity, "修改性别");
        tap(activity, "男");
        // The tap saves asynchronously, so the wait polls the cached user until gender becomes 1.
        // The backend is then read directly to confirm the same value.
        waitUntil("gender saved", () -> Integer.valueOf(1).equals(new CurrentUserCacheManager().getCurrentUser().getGender()));
        assertEquals(1, api("v1/user/profile/getInfo", user.getSession_token()).getAsJsonObject().get("gender").getAsInt());
        // The check is limited to the gender row, because the same text could appear elsewhere on
        // the page.
        waitForText(activity.findViewById(R.id.setting_account_gender), "男");
    }

    @Test
    public void job_9_4_changeAvatar() throws Exception {
        // Places a 96 by 60 image for pickPlacedImage to return, so the crop result can be
        // measured afterwards.
        placeImage("face.png", 0xff7744aa, 0, 96, 60);
        Activity activity = accountSettings("13600000004");
        CurrentUserInfo user = new CurrentUserCacheManager().getCurrentUser();
        tap(activity, "头像");
        pickPlacedImage();
        // A new avatar is detected by a non-null value that differs from the one at login, whether
        // that was null or an older address.
        waitUntil("avatar stored", () -> new CurrentUserCacheManager().getCurrentUser().getAvatar() != null
                && !new CurrentUserCacheManager().getCurrentUser().getAvatar().equals(user.getAvatar()));
        String avatar = api("v1/user/profile/getInfo", user.getSession_token()).getAsJsonObject().get("avatar").getAsString();
        assertEquals(avatar, new CurrentUserCacheManager().getCurrentUser().getAvatar());
        // The crop is square at the shorter side, so 96 by 60 becomes 60 by 60.
        assertEquals("the 96x60 pick cropped square (aspect index 3)", "60x60", storedImageSize(avatar));
    }

    @Test
    public void job_9_5_openVipFromAccountSettings() {
        Activity activity = accountSettings("13600000005");
        tap(activity, "会员");
        Activity plans = follow();
        assertTrue(plans instanceof TradePlanActivity);
        waitForText(plans, "开通会员");
    }

    @Test
    public void job_9_6_privacySettings() throws Exception {
        CurrentUserInfo user = login("13600000006");
        // Caches the app config, which the privacy page reads to build its agreement rows.
        appConfig();
        Activity activity = open(SettingActivity.class, new Intent());
        tap(activity, "隐私设置");
        waitForText(activity, "个性化广告推荐");
        // personalised ads off, through the app's confirm dialog
        tap(activity, "个性化广告推荐");
        click(waitForText(activity, "确认关闭"));
        // Only confirming the dialog writes the setting into the local ad cache.
        assertFalse(new AdCache(CacheType.LOCAL_SETTING_AD, LocalAdSetting.class).isPersonalizedAdEnabled());
        // the splash ad can only be switched off by members: a plain user is sent to the VIP plans
        tap(activity, "开屏广告");
        click(waitForText(activity, "关闭广告"));
        assertEquals("此功能需要先开通会员哦", toast());
        // A plain account is refused with a toast and sent to the VIP plans, and isShowAd stays
        // true, so the splash ad setting is left unchanged.
        assertEquals(TradePlanActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(new AdCache(CacheType.LOCAL_SETTING_AD, LocalAdSetting.class).isShowAd());
        // an agreement row opens its page from the cached config
        tap(activity, "隐私政策");
        // The page address is the backend's base url plus the page path, passed under the
        // "web-url" extra.
        assertEquals(backend.url() + "pages/privacyPolicy", nextStarted().getStringExtra("web-url"));
    }

    /** Opens the about page from the settings home, as its row does. */
    private static Activity about(String phone) throws Exception {
        login(phone);
        // appConfig comes before the page opens, because the version row reads the cached config.
        appConfig();
        Activity activity = open(SettingActivity.class, new Intent());
        tap(activity, "关于软件");
        waitUntil("about page", () -> shown(activity) instanceof AboutSettingFragment);
        return activity;
    }

    @Test
    public void job_9_7_aboutVersionAndUpdate() throws Exception {
        Activity activity = about("13600000007");
        waitForText(activity, "1.0");
        waitForText(activity, "当前已是最新版本");
        // Goes back to the settings home so that the about page is rebuilt from the changed config
        // on the next tap.
        click(activity.findViewById(R.id.topbar).findViewById(R.id.toolbar_back));
        // the config now announces a newer build: the row offers it and opens its download page
        AppConfigVO config = AppConfigCache.create().get(null);
        config.getApp().getVersion().setLatest(2);
        config.getApp().getVersion().setVersionCode("1.1");
        config.getApp().getVersion().setDownUrl(backend.url() + "pages/download");
        AppConfigCache.create().update(config);
        tap(activity, "关于软件");
        waitForText(activity, "有新版1.1");
        tap(activity, "检查更新");
        assertEquals(backend.url() + "pages/download", nextStarted().getStringExtra("web-url"));
    }

    @Test
    public void job_9_8_contactUs() throws Exception {
        Activity activity = about("13600000008");
        tap(activity, "联系我们");
        waitForText(activity, "support@caldetra.invalid");
        tap(activity, "邮箱");
        assertEquals("已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@caldetra.invalid", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Shows a fragment in a new host activity, as BaseActivityFragment.startFragmentHost does. */
    private static Activity host(BaseActivityFragment fragment) {
        // The fragment is stored in the static holder and only then is the activity started,
        // because the host reads the holder when it is created.
        BaseFragmentActivity.fragmentHolder.set(fragment);
        return open(BaseFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class));
    }

    @Test
    public void job_9_9_minorModeShortcut() {
        // usage access is an app-op that a device does not grant through the manifest (Robolectric grants all the
        // app's own requested permissions, so the request is taken out here)
        Context app = RuntimeEnvironment.getApplication();
        // The mutable package info is edited in place, so the removal applies to the app's package
        // for the rest of this test.
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = Arrays.stream(info.requestedPermissions)
                .filter(p -> !"android.permission.PACKAGE_USAGE_STATS".equals(p)).toArray(String[]::new);
        Activity activity = host(new FunctionSettingFragment());
        waitForText(activity, "功能设置");
        // With usage access not requested, tapping the row starts the system's digital wellbeing
        // settings, whose class name is asserted.
        tap(activity, "青少年模式");
        // a brand without its own children's space gets the digital wellbeing screen
        assertEquals("com.google.android.apps.wellbeing.settings.TopLevelSettingsActivity",
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void job_9_10_emptyFieldRefused() {
        Activity activity = accountSettings("13600000010");
        tap(activity, "签名");
        waitForText(activity, "修改签名");
        // Saving an empty text is refused with a toast, and the editor stays on top.
        enter(activity, "");
        assertEquals("内容为空", toast());
        assertTrue(shown(activity) instanceof EnterTextFragment);
    }

    @Test
    public void job_9_10_malformedEmailRefused() {
        login("13600000011");
        Activity activity = open(SettingActivity.class, new Intent());
        tap(activity, "安全设置");
        waitUntil("security page", () -> shown(activity) instanceof AccountSecureSettingFragment);
        tap(activity, "邮箱");
        waitForText(activity, "修改邮箱");
        // A text without the form of an email address is refused in the same way, on the security
        // page.
        enter(activity, "not-an-address");
        assertEquals("请输入正确的邮箱", toast());
        assertTrue(shown(activity) instanceof EnterTextFragment);
    }

    /** A story of another user, as the stand-in returns it to the reader. */
    private static StoryVO othersStory(String phone, String reader) {
        // The story is created by a different account, so the viewer is not its owner.
        String id = api("v1/story/create", account(phone).getSession_token(), "title", "别人的专辑")
                .getAsJsonObject().get("id").getAsString();
        // Reading the story back with the reader's token gives the fields as that reader sees
        // them, parsed with the app's own Gson setup.
        return GsonJsonBuilder.createGson().fromJson(api("v1/story/getInfo", reader, "storyId", id), StoryVO.class);
    }

    @Test
    public void job_14_1_postOperationSheet() {
        CurrentUserInfo user = login("13600000141");
        Activity activity = host(null);
        // Opens the post sheet for a story the user does not own, on an empty host activity.
        AppUtilsKt.showPostOperationDialog(activity, new StoryItem(othersStory("13600000142", user.getSession_token()), activity, null));
        settle();
        View sheet = activity.getWindow().getDecorView();
        // Report is offered and delete is hidden because the story belongs to another account.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.report).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.delete).getVisibility());
        click(sheet.findViewById(R.id.copy));
        assertEquals("已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("别人的专辑", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void job_14_2_reportContent() {
        CurrentUserInfo user = login("13600000143");
        Activity activity = host(null);
        StoryVO story = othersStory("13600000144", user.getSession_token());
        AppUtilsKt.showPostOperationDialog(activity, new StoryItem(story, activity, null));
        settle();
        // The report sheet shows the story's title, which is waited for before the form is filled
        // in.
        click(activity.getWindow().getDecorView().findViewById(R.id.report));
        waitForText(activity, "别人的专辑");
        View sheet = activity.getWindow().getDecorView();
        // Submitting before a reason is chosen is refused with a toast.
        click(sheet.findViewById(R.id.submit_report));
        assertEquals("请选择举报原因", toast());
        // Choosing rb11 is expected to send reportType 11, which the checks below compare along
        // with the typed reason.
        click(sheet.findViewById(R.id.rb11));
        ((InputText) sheet.findViewById(R.id.report_reason)).binding.edittextInput.setText("理由");
        click(sheet.findViewById(R.id.submit_report));
        waitUntil("report sent", () -> "提交成功".equals(toast()));
        // The last recorded report is the one this test sent.
        JsonObject report = backend.reports().get(backend.reports().size() - 1);
        assertEquals(story.getId(), report.get("targetId").getAsString());
        assertEquals(user.getId(), report.get("reporterId").getAsString());
        assertEquals(11, report.get("reportType").getAsInt());
        assertEquals("理由", report.get("reportBody").getAsString());
    }

    @Test
    public void job_14_6_navigationHelpers() {
        CurrentUserInfo user = login("13600000146");
        JsonElement created = api("v1/story/create", user.getSession_token(), "title", "我的专辑");
        StoryVO story = GsonJsonBuilder.createGson().fromJson(created, StoryVO.class);
        Activity activity = host(null);
        // the VO travels as JSON under DATA_TRANSFER_KEY and the LiveDataActivity reads it back
        d_2.h(activity, story, StoryUpdateProfileActivity.class);
        Activity editor = follow();
        assertTrue(editor instanceof StoryUpdateProfileActivity);
        waitForText(editor, "我的专辑");
    }

    @Test
    public void job_14_5_permissionRationaleDialog() {
        FragmentActivity activity = (FragmentActivity) host(null);
        // askForCamera settles, so the rationale fragment is already attached when it is looked up
        // by tag.
        BooleanResultCallback callback = askForCamera(activity);
        PermissionKit kit = (PermissionKit) activity.getSupportFragmentManager().findFragmentByTag("permissionDialog");
        // The dialog shows the title and the description given in the PermissionRequest2, in that
        // order.
        assertEquals(Arrays.asList("相机权限", "用于拍摄图片"), texts(kit.requireView()));
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // After granting, the callback must report true and the dialog fragment must be gone.
        allowCamera(activity, asked);
        assertEquals(Boolean.TRUE, callback.lastResult);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permissionDialog"));
    }

    @Test
    public void job_14_5_permissionOnceDeniedIsAskedAgain() {
        FragmentActivity activity = (FragmentActivity) host(null);
        // With the rationale flag set, the app shows a toast, still sends the system request, and
        // the grant then completes it as before.
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        BooleanResultCallback callback = askForCamera(activity);
        assertEquals("提示权限", toast());
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the permission is not requested", asked);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        allowCamera(activity, asked);
        assertEquals(Boolean.TRUE, callback.lastResult);
    }

    @Test
    public void job_14_5_rotationWhileAskingClosesTheDialog() {
        BaseFragmentActivity.fragmentHolder.set(null);
        // An ActivityController is used here because recreate needs the controller.
        ActivityController<BaseFragmentActivity> screen = Robolectric.buildActivity(BaseFragmentActivity.class).setup();
        askForCamera(screen.get());
        screen.recreate();
        settle();
        // After the activity is recreated, no permission dialog is left in the new activity's
        // fragment manager.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("permissionDialog"));
    }

    /** The app asks for the camera through PermissionKit, as its callers do. */
    private static BooleanResultCallback askForCamera(FragmentActivity activity) {
        BooleanResultCallback callback = new BooleanResultCallback(0);
        PermissionKit.requestPermission(activity, activity.getSupportFragmentManager(),
                new PermissionRequest2(Manifest.permission.CAMERA, "相机权限", "用于拍摄图片"), callback);
        // settle lets the dialog fragment commit and the system request go out before callers
        // inspect either.
        settle();
        return callback;
    }

    /** The user allows the camera in the system prompt that answers the request. */
    private static void allowCamera(FragmentActivity activity, ShadowActivity.PermissionsRequest asked) {
        // The permission is granted in the shadow first, so a permission check agrees with the
        // result about to be delivered.
        Shadows.shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        // The result uses the request code and permissions from the recorded request, so it
        // answers that same request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
    }

    @Test
    public void job_14_3_tagDialogWithHistory() {
        CurrentUserInfo user = login("13600000147");
        // The story is parsed with the app's Gson and opened for editing.
        StoryVO story = GsonJsonBuilder.createGson().fromJson(api("v1/story/create", user.getSession_token(), "title", "带标签"), StoryVO.class);
        d_2.h(host(null), story, StoryUpdateProfileActivity.class);
        Activity editor = follow();
        LabelInputView detail = editor.findViewById(R.id.story_detail);
        click(detail.tagPanel.addView);
        waitForText(editor, "添加标签");
        ((EnterEditText) editor.getWindow().getDecorView().findViewById(R.id.tag_input)).binding.bottomEnterText.setText("旅行");
        click(waitForText(editor, "确定"));
        assertEquals(Arrays.asList("旅行"), detail.getTagsAsString());
        TagCache history = new TagCache(CacheType.LOCAL_TAG, LocalTagSetting.class);
        // The confirmed tag is both on the story's tag panel and stored in the local tag history
        // cache.
        assertEquals(Arrays.asList("旅行"), history.getTagList());
        // the next dialog keeps it in the history, shown on request and remembered
        click(detail.tagPanel.addView);
        // On the second opening, "显示历史" reveals the history and the label turns to "隐藏历史". The
        // choice is saved as showTagArea.
        click(waitForText(editor, "显示历史"));
        waitForText(editor, "隐藏历史");
        assertEquals(Boolean.TRUE, history.get(null).getShowTagArea());
    }

    @Test
    public void job_14_4_reminderDatePicker() {
        FragmentActivity activity = (FragmentActivity) host(null);
        // A tool bar created on its own is enough to show the reminder dialog, and each date
        // chosen is added to the picked list.
        EditorToolBar toolBar = new EditorToolBar(activity);
        List<Date> picked = new ArrayList<>();
        toolBar.showReminderDialog(picked::add, activity.getSupportFragmentManager());
        settle();
        // the first time explains reminders; continuing is remembered and opens the picker
        click(waitForText(activity, "继续"));
        assertEquals(Boolean.TRUE, new TipLocalSet().getFlag());
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("reminder");
        View calendar = picker.requireDialog().getWindow().getDecorView();
        waitForText(calendar, "选择提醒日期");
        // the last day of the latest month shown is never before today
        GridView month = findGrid(calendar);
        ListAdapter days = month.getAdapter();
        int last = days.getCount() - 1;
        while (days.getItem(last) == null) last--;
        month.performItemClick(month, last, 0);
        settle();
        click(findText(calendar, "OK"));
        assertEquals(1, picked.size());
        // The chosen date must not be earlier than one day, 86,400,000 ms, before now, which
        // leaves room for a date at midnight of the current day.
        assertFalse(picked.get(0).before(new Date(System.currentTimeMillis() - 86_400_000L)));
    }
}
