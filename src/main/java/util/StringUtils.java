/*
 * Null-safe text checks, defaults and joins: empty means null or zero length, while blank also
 * covers text that is only whitespace after trim. Most methods are aliases that delegate to
 * isEmpty, isBlank, defaultIfEmpty, join or genderText, so changing one of those changes all of
 * its aliases with it.
 */
package util;

import android.text.Html;
import android.text.Spanned;

/** Null-safe string checks and the small text joins the views use. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * Returns true for empty text, exactly as isEmpty does, so true means the text is missing.
     */
    public static boolean checkText(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * Whitespace-only text counts as blank: "  " gives true here, while isEmpty gives false for
     * it.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * Only null or zero-length text takes the default; "  " is returned as it is, unlike in
     * defaultIfBlank.
     */
    public static String defaultIfEmpty(String text, String defaultText) {
        return isEmpty(text) ? defaultText : text;
    }

    public static String orDefault(String text, String defaultText) {
        return defaultIfEmpty(text, defaultText);
    }

    public static String orDefaultValue(String text, String defaultText) {
        return defaultIfEmpty(text, defaultText);
    }

    public static String orDefaultText(String text, String defaultText) {
        return defaultIfEmpty(text, defaultText);
    }

    public static String textOrDefault(String text, String defaultText) {
        return defaultIfEmpty(text, defaultText);
    }

    public static String orFallback(String text, String defaultText) {
        return defaultIfEmpty(text, defaultText);
    }

    /**
     * The time string comes back unchanged unless it is empty; no formatting is applied.
     */
    public static String formatTime(String time, String defaultText) {
        return defaultIfEmpty(time, defaultText);
    }

    /**
     * A value whose toString is empty also takes the default, so an empty StringBuilder gives
     * defaultText.
     */
    public static String toStringOrDefault(Object value, String defaultText) {
        return value == null ? defaultText : defaultIfEmpty(value.toString(), defaultText);
    }

    public static String defaultIfBlank(String text, String defaultText) {
        return isBlank(text) ? defaultText : text;
    }

    /** The label before the value ("访客 12"); the label alone when the value is blank. */
    public static String formatWithLabel(String text, String label) {
        return isBlank(text) ? label : label + " " + text;
    }

    /**
     * The default is parsed as HTML too, so tags inside defaultText are rendered rather than
     * shown.
     */
    public static Spanned fromHtmlOrDefault(String html, String defaultText) {
        return Html.fromHtml(defaultIfEmpty(html, defaultText), Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned toSpanned(String html, String defaultText) {
        return fromHtmlOrDefault(html, defaultText);
    }

    /** 1 is male, 0 female, anything else (null, -1) not set. */
    public static String genderText(Integer gender) {
        if (gender == null) return "未设置";
        return gender == 1 ? "男" : gender == 0 ? "女" : "未设置";
    }

    public static String formatGender(Integer gender) {
        return genderText(gender);
    }

    /**
     * Null parts become empty strings, so join(null, null) gives "" and never "null".
     */
    public static String join(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    public static String concat(String text, String suffix) {
        return join(text, suffix);
    }

    public static String append(String text, String suffix) {
        return join(text, suffix);
    }

    public static String appendSuffix(String text, String suffix) {
        return join(text, suffix);
    }

    public static String appendUnit(String text, String unit) {
        return join(text, unit);
    }

    public static String withUnit(String text, String unit) {
        return join(text, unit);
    }

    public static String withSuffix(String text, String suffix) {
        return join(text, suffix);
    }

    /**
     * The arguments are swapped before joining: withPrefix("12", "No.") gives "No.12".
     */
    public static String withPrefix(String text, String prefix) {
        return join(prefix, text);
    }

    /**
     * Returns a String through the CharSequence type, with the same text as withPrefix.
     */
    public static CharSequence prepend(String text, String prefix) {
        return join(prefix, text);
    }
}
