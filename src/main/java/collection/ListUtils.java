package collection;

import android.util.Log;

import com.luck.picture.lib.language.LocaleTransform;

import java.util.Collection;
import java.util.Locale;

/** Collection checks, plus the language-index lookup and exception log merged into this class. */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The index is one of PictureSelector's LanguageConfig values. */
    public static Locale getLocale(int languageIndex) {
        return LocaleTransform.getLanguage(languageIndex);
    }

    public static void logException(Exception e) {
        Log.e("ListUtils", String.valueOf(e.getMessage()), e);
    }
}
