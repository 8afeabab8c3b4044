/*
 * Static string helpers: a hash that folds characters with multiplier 31, and an emptiness check
 * that treats null and zero length as empty.
 */
package text.util;

import java.util.regex.Pattern;

public abstract class TextUtils2 {

    public static final int NONE = 0;

    static {
        // 结果未被保存
        Pattern.compile("([\t\r\n])+");
    }

    /**
     * 获取字符串的hash值.
     * @param str 字符串
     * @return hash值
     */
    public static int hash(String str) {
        // For example, "ab" gives 31*97 + 98 = 3105, the same value as String.hashCode, overflow
        // included.
        int hash = 0;
        // An empty string returns 0, while null throws on length().
        if (str.length() > 0) {
            final char val[] = str.toCharArray();
            for (int i = 0; i < val.length; i++) {
                hash = 31 * hash + val[i];
            }
        }
        return hash;
    }

    /**
     * 是否为空
     * @param charSequence 字符串
     * @return 只有值为null或空字符串时才会返回true
     */
    public static boolean isEmpty(String charSequence) {
        return charSequence == null || charSequence.length() <= 0;
    }

}
