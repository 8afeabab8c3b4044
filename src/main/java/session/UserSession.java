package session;

import android.util.Log;

import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;

import java.util.Map;

/**
 * Answers for the logged-in user from the CurrentUserCacheManager cache (null when nobody is
 * logged in), plus the static helpers merged into the same class: preview-type mapping and small
 * string joins.
 */
public final class UserSession {

    private UserSession() {
    }

    public static CurrentUserInfo getCurrentUser() {
        return new CurrentUserCacheManager().getCurrentUser();
    }

    public static CurrentUserInfo currentUser() {
        return getCurrentUser();
    }

    public static CurrentUserInfo getCurrentUserInfo() {
        return getCurrentUser();
    }

    public static CurrentUserInfo getCurrentVo() {
        return getCurrentUser();
    }

    public static CurrentUserInfo getLoginUser() {
        return getCurrentUser();
    }

    /**
     * Screens keep a preview type where 2 is private and anything else public (3 by default); the
     * server's preview value is 1 for private and 0 for public.
     */
    public static Integer toPreviewValue(int previewType) {
        return previewType == 2 ? 1 : 0;
    }

    public static Integer getPreview(int previewType) {
        return toPreviewValue(previewType);
    }

    public static Integer getPreviewValue(int previewType) {
        return toPreviewValue(previewType);
    }

    public static Integer fromPreviewType(int previewType) {
        return toPreviewValue(previewType);
    }

    public static Integer toPreview(int previewType) {
        return toPreviewValue(previewType);
    }

    public static int toPreviewType(Integer preview) {
        return preview != null && preview == 1 ? 2 : 3;
    }

    public static int toInt(Integer preview) {
        return toPreviewType(preview);
    }

    public static String appendAll(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    public static String finishString(StringBuilder builder, String text, String suffix) {
        return appendAll(builder, text, suffix);
    }

    public static Object concat(int value, String suffix) {
        return value + suffix;
    }

    public static void print(String message, Map map) {
        StringBuilder builder = new StringBuilder(message);
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                builder.append(e.getKey()).append('=').append(e.getValue()).append(' ');
            }
        }
        Log.d("UserSession", builder.toString());
    }

    public static void logMap(String message, Map map) {
        print(message, map);
    }
}
