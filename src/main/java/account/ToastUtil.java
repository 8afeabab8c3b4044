package account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenvania.caldetra.platform.activity.login.LoginActivity;

import java.lang.reflect.Method;
import java.util.Collection;

import app.auth.token.AuthToken;
import holder.ActivityHolder;
import session.UserSession;

/**
 * Shows toasts on the main thread with the application context. The class also holds the static
 * helpers merged into it: the login gate of the screens, the version name, and the state of the
 * optional stat reporter and of the upload config.
 */
public final class ToastUtil {

    public static Class<?> statConfigClass;
    public static Class<?> statServiceClass;
    public static Method reportQqMethod;
    public static Method enableStatServiceMethod;
    public static boolean started;

    /** Upload token of the latest upload and the toast waiting for its config; guarded by the class. */
    public static String token;
    public static Object pendingToast;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    private static void toast(CharSequence message, int duration, int background) {
        if (message == null || message.length() == 0) return;
        Runnable show = () -> {
            Context context = ActivityHolder.appContext != null ? ActivityHolder.appContext : ActivityHolder.application;
            if (context == null) return;
            Toast toast;
            if (background == 0) {
                toast = Toast.makeText(context, message, duration);
            } else {
                TextView text = new TextView(context);
                text.setText(message);
                text.setGravity(Gravity.CENTER);
                text.setBackgroundResource(background);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
                text.setPadding(padding, padding / 2, padding, padding / 2);
                toast = new Toast(context);
                toast.setView(text);
                toast.setDuration(duration);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mainHandler.post(show);
        }
    }

    public static void show(String message) {
        toast(message, Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(String message) {
        show(message);
    }

    public static void showLong(String message) {
        toast(message, Toast.LENGTH_LONG, 0);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showInfo(String message) {
        show(message);
    }

    public static void showNotice(String message) {
        show(message);
    }

    public static void showHint(String message) {
        show(message);
    }

    public static void showSuccess(String message) {
        show(message);
    }

    public static void showWarning(String message) {
        show(message);
    }

    public static void warn(String message) {
        show(message);
    }

    public static void showError(String message) {
        show(message);
    }

    /** A toast drawn on the given background drawable. */
    public static void showWithBackground(String message, int background) {
        toast(message, Toast.LENGTH_SHORT, background);
    }

    public static void showToast(String message, int background) {
        showWithBackground(message, background);
    }

    public static void showWithIcon(String message, int background) {
        showWithBackground(message, background);
    }

    /**
     * True when a user is logged in. Otherwise opens the login screen and, when finishActivity is
     * set, closes the screen that asked.
     */
    public static boolean checkLogin(Activity activity, boolean finishActivity) {
        if (UserSession.getCurrentUser() != null) return true;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        if (finishActivity) activity.finish();
        return false;
    }

    public static void setup(Activity activity, boolean finishActivity) {
        checkLogin(activity, finishActivity);
    }

    /** Runs the action only for a logged-in user. */
    public static void requireLogin(Fragment fragment, Runnable action) {
        if (checkLogin(fragment.requireActivity(), false)) action.run();
    }

    public static void runTask(Fragment fragment, Runnable task) {
        requireLogin(fragment, task);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Turns the stat service on once its classes were found. */
    public static void applyStatConfig(Context context, AuthToken token) throws Exception {
        if (enableStatServiceMethod != null) {
            enableStatServiceMethod.invoke(statConfigClass, Boolean.TRUE);
        }
    }
}
