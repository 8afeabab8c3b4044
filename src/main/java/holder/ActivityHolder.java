/*
 * attach must run before the static context fields are read. It fills them once and registers an
 * instance whose resume and destroy callbacks keep currentActivity on the activity last resumed.
 * The other static helpers work only from these fields or from the context passed in.
 */
package holder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.DialogPreviewBinding;
import com.kongzue.dialogx.dialogs.BottomDialog;

import java.io.FileInputStream;
import java.util.Objects;

import app.pay.choice.ChoiceCallback;
import app.pay.dialog.PayDialogBinder;
import theme.ThemeUtils;

/**
 * Static holder of the application, its context and the resumed activity, with the small helpers
 * the screens share. The instance only serves as the lifecycle callback that tracks the activity.
 */
public final class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    public static Application application;
    public static Context appContext;
    public static Context context;
    public static Activity currentActivity;

    /** Fills the context fields from the application and starts tracking the resumed activity. */
    public static void attach(Application app) {
        // A second call returns at once, so the callbacks are registered only once and the fields
        // are never replaced.
        if (appContext != null) return;
        application = app;
        appContext = app.getApplicationContext();
        context = appContext;
        app.registerActivityLifecycleCallbacks(new ActivityHolder());
    }

    public static String getProcessName() {
        // API 28 and later name the process directly; older versions read /proc/self/cmdline,
        // where the name ends at the first zero byte.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            // On an empty file n is -1, so the loop never runs and an empty string comes back.
            // Names longer than 256 bytes are cut there.
            int n = in.read(buffer), end = 0;
            while (end < n && buffer[end] != 0) end++;
            return new String(buffer, 0, end).trim();
        } catch (Exception e) {
            // Any read failure falls back to the package name, or to an empty string if attach has
            // not run yet.
            return appContext == null ? "" : appContext.getPackageName();
        }
    }

    /** VIP users (hasVip == 1) get the theme's primary colour, the others the primary text colour. */
    public static int getNameColor(Context context, Integer hasVip) {
        // Objects.equals lets a null hasVip through: null, 0 or 2 give the text colour, and only 1
        // gives the primary colour.
        return ThemeUtils.resolveColor(Objects.equals(hasVip, 1) ? R.attr.appPrimaryColor : R.attr.appTextPrimaryColor, context);
    }

    public static int getVipNameColor(Context context, Integer hasVip) {
        return getNameColor(context, hasVip);
    }

    public static int nameColor(Context context, Integer hasVip) {
        return getNameColor(context, hasVip);
    }

    /** Bottom sheet choosing the preview mode: the first option reports 2 (private), the second 3 (public). */
    public static void selectPreviewType(Activity activity, int previewType, ChoiceCallback callback) {
        DialogPreviewBinding binding = DialogPreviewBinding.inflate(LayoutInflater.from(activity));
        BottomDialog dialog = BottomDialog.build();
        dialog.setRootPadding(20);
        // The colour is resolved from the activity's theme, so the sheet follows the theme in use.
        dialog.setBackgroundColor(ThemeUtils.resolveColor(R.attr.appSettingBackgroundColor, activity));
        dialog.setCustomView(new PayDialogBinder((LinearLayoutCompat) binding.getRoot(), binding, callback, 1));
        dialog.show();
    }

    public static void showPreviewDialog(Activity activity, int previewType, ChoiceCallback callback) {
        selectPreviewType(activity, previewType, callback);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the field, so the last resumed activity stays held even after it is
        // paused or stopped.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The field is cleared only when the held activity is destroyed. If an older activity is
        // destroyed after a newer one resumed, the newer one stays.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
