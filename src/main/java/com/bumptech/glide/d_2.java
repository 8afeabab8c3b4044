/*
 * Static helpers for an Android app. One removes a named setting from both the system properties
 * and a file on external storage. Others show failure feedback on a dialog before it is closed,
 * make a window full screen, fetch a string through CachedLoader with two different wait settings,
 * and start activities or a web view from a Context. The methods share no state with each other,
 * and none of them reads or writes the static field a.
 */
package com.bumptech.glide;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cache.CachedLoader;
import cache.ContextValueSource;
import cache.RequestValueSource;
import common.CommonHelper;
import config.AppConfig;
import app.adapter.ModeDispatcher;
import request.ValueRequest;
import state.EmptyStateProvider;
import strings.StringChecks;
import security.trace.TaskRunnable;
import account.ToastUtil;

public abstract class d_2 implements i_2
{
    public static IWXAPI a;

    // Clears the system property and deletes the matching ".SystemConfig" file on external storage.
    // Returns "" when the file was deleted or the check is skipped, otherwise null.
    public static String a(final String str) {
        try {
            // Errors from clearing the property are swallowed, so the file deletion below still
            // runs.
            System.clearProperty(str);
        }
        catch (Throwable t) {}
        String string = "";
        if (StringChecks.isBlank("")) {
            // The path is relative to the external storage root and is built from ".SystemConfig",
            // the platform separator and str.
            final String pathname = CommonHelper.appendAll(new StringBuilder(".SystemConfig"), File.separator, str);
            try {
                if (e_2.a()) {
                    final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    final File file = new File(absolutePath, pathname);
                    if (file.exists()) {
                        // The result of delete() is ignored, so "" is returned even if the
                        // deletion itself failed.
                        file.delete();
                        return string;
                    }
                }
            }
            catch (Exception ex) {}
            // Reached when the storage check fails, the file is missing or an exception was
            // thrown; null then means nothing was deleted.
            string = null;
        }
        return string;
    }

    // Shows the load error toast and closes the dialog shortly after.
    public static void b(final Dialog dialog, final Handler handler) {
        if (dialog.getContext() == null) {
            return;
        }
        if (handler == null) {
            return;
        }
        // The toast is short (duration 0) and shows a fixed message. The dialog is handed to
        // TaskRunnable, which is posted 100 ms later on the given handler.
        Toast.makeText(dialog.getContext(), "\u7f51\u9875\u52a0\u8f7d\u5f02\u5e38\uff0c\u8bf7\u81ea\u884c\u4e0b\u8f7d\u5e76\u5b89\u88c5QQ\u540e\uff0c\u518d\u91cd\u65b0\u767b\u5f55\u3002", 0).show();
        handler.postDelayed(new TaskRunnable(18, dialog), 100L);
    }

    // Makes the window full screen with translucent system bars.
    public static void c(final Window obj) {
        if (obj == null) {
            return;
        }
        // Passing 1024 as both value and mask sets only that flag and leaves the window's other
        // flags unchanged.
        obj.setFlags(1024, 1024);
        final int sdkInt = Build.VERSION.SDK_INT;
        obj.getDecorView().setSystemUiVisibility(1280);
        obj.addFlags(Integer.MIN_VALUE);
        // On API level 28 and above, a helper adjusts the attributes and they are written back.
        // The setAttributes call is what makes the change reach the window.
        if (sdkInt >= 28) {
            final WindowManager.LayoutParams attributes = obj.getAttributes();
            com.bytedance.sdk.component.adexpress.widget.a_2.q(attributes);
            obj.setAttributes(attributes);
        }
    }

    // Loads the cached value for the request; empty when disabled in the app config.
    public static String d(final ValueRequest request, final Context context) {

        if (AppConfig.getInstance().enabled) {
            final ConcurrentHashMap cache = CachedLoader.cache;
            // The loader gets the application context rather than the caller's, so it does not
            // hold on to an activity. A null context passes null through.
            Context targetContext = context == null ? null : context.getApplicationContext();
            // Compared with e, this call uses a 200 ms wait, a ModeDispatcher, a
            // ContextValueSource and true as the last flag. The result is cast to String, so the
            // loader must return a String or null.
            return (String) CachedLoader.load(
                    1,
                    1L,
                    TimeUnit.DAYS,
                    new ModeDispatcher(15),
                    new ContextValueSource(targetContext),
                    true,
                    200L,
                    TimeUnit.MILLISECONDS,
                    request,
                    true
            );
        }
        return "";
    }

    // Loads the cached value for the request with a longer wait.
    public static String e(final ValueRequest request, final Context context) {

        final ConcurrentHashMap cache = CachedLoader.cache;
        Context targetContext = (context == null) ? null : context.getApplicationContext();
        // Same loader as d, but with no config check, a 3 second wait, a source built from both
        // the request and the context, and false as the last flag.
        return (String) CachedLoader.load(
                3,
                1L,
                TimeUnit.DAYS,
                new EmptyStateProvider(15),
                new RequestValueSource(request, targetContext),
                true,
                3L,
                TimeUnit.SECONDS,
                request,
                false
        );
    }

    public static boolean f(final String s) {
        // True for any non-null, non-empty string, including one that holds only whitespace.
        return !TextUtils.isEmpty(s);
    }

    // Counts the pattern matches in the input.
    public static int g(final String input) {
        final Matcher matcher = Pattern.compile("").matcher(input);
        int n = 0;
        while (matcher.find()) {
            ++n;
        }
        return n;
    }

    // Starts the activity, passing the data object as JSON.
    public static void h(final Context context, final BaseVO baseVO, final Class clazz) {
        final Intent intent = new Intent(context, clazz);
        // Without baseVO no extra is added. A receiver must read the JSON under
        // "DATA_TRANSFER_KEY" and parse it back with Gson.
        if (baseVO != null)
            intent.putExtra("DATA_TRANSFER_KEY", new Gson().toJson(baseVO));
        context.startActivity(intent);
    }

    public static void i(final Context context, final Class clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    // Opens the URL in the web view; on failure copies it to the clipboard.
    public static void j(final Context context, final String s) {
        try {
            WebViewActivity.start(context, s);
        }
        catch (Exception ex) {
            // Any exception from starting the web view lands here. The user sees a fixed toast,
            // and the URL is put on the clipboard under the label "url".
            ToastUtil.showToast("浏览器打开失败,链接已复制到剪切板,请手动访问", R.drawable.background_toast_success);
            final ClipboardManager obj = (ClipboardManager)context.getSystemService("clipboard");
            // getSystemService may return null; in that case only the toast is shown.
            if (obj != null) {
                obj.setPrimaryClip(ClipData.newPlainText("url", s));
            }
        }
    }
}
