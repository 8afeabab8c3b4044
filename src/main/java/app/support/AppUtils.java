/*
 * Static helpers for a small stored map of statistic records, gzip and base64 packing, SHA-1
 * hashing, locale switching, device info, badge sizing and directory sizes. The record helpers
 * share one stored string under a fixed key. loadStatisticRecord parses that string into an
 * AdCallbackHandler, callers edit its target map, and saveStatisticRecord writes it back. All of
 * these are synchronized on the class, so a load-edit-save cycle on one thread is never
 * interleaved with another. The locale helpers save the choice to preferences before updating the
 * current Resources configuration.
 */
package app.support;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;
import com.fenvania.caldetra.datasource.model.login.DeviceDTO;

import app.ads.bridge.AdCallbackHandler;
import collection.ListUtils;
import info.AppInfo;
import theme.ThemeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 工具类，提供一些通用工具方法：gzip 压缩/解压、base64、SHA1、以及统计记录存取。
 */
public abstract class AppUtils {

    /**
     * Copied into every DeviceDTO that buildDeviceInfo returns; nothing in this class assigns it,
     * so it stays null until assigned.
     */
    public static String deviceToken;

    /**
     * 读取本地保存的 AdCallbackHandler
     */
    public static synchronized AdCallbackHandler loadStatisticRecord(Context context) {
        try {
            // The whole record map is stored as one string under this key, and saveStatisticRecord
            // writes to the same key.
            String s = AppInfo.readString(null, context, "alipay_cashier_statistic_record", (String) null);
            // A missing or empty stored value gives an empty record rather than an attempt to
            // parse "".
            if (TextUtils.isEmpty(s)) {
                return new AdCallbackHandler();
            }
            return new AdCallbackHandler(s);
        } catch (Throwable e) {
            ThemeUtils.logError(e);
            return new AdCallbackHandler();
        }
    }

    /**
     * 根据 key 获取 Map 的 value；若 map 为 null 或 value 为 null 则返回空串
     */
    public static String getMapValue(Map map, String key) {
        if (map == null) return "";
        // The cast assumes String values; a value of another type throws ClassCastException
        // instead of returning "".
        String value = (String) map.get(key);
        return (value == null) ? "" : value;
    }

    /**
     * 保存 AdCallbackHandler（将其序列化为字符串并写入存储）
     */
    public static synchronized void saveStatisticRecord(Context context, AdCallbackHandler record) {
        try {
            // Serializes the whole record each time, so the stored string always reflects the full
            // map. A null record throws inside the try and is only logged.
            AppInfo.writeString(null, context, "alipay_cashier_statistic_record", record.toJsonString());
        } catch (Throwable e) {
            ThemeUtils.logError(e);
        }
    }

    /**
     * 从记录中删除所有 value 等于 {@code value} 的条目
     */
    public static synchronized void removeRecordsByValue(Context context, String value) {
        // A null context or an empty value makes this a no-op, so nothing is loaded or saved.
        if (context != null && !TextUtils.isEmpty(value)) {
            AdCallbackHandler record = loadStatisticRecord(context);
            // This and the later casts assume target is a LinkedHashMap; when it is empty there is
            // nothing to match and no save is done.
            if (((LinkedHashMap) record.target).isEmpty()) return;
            try {
                // Keys are collected first and removed afterwards, because removing from the map
                // while iterating its entrySet would throw ConcurrentModificationException.
                ArrayList keys = new ArrayList();
                for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) record.target).entrySet()) {
                    if (value.equals(entry.getValue())) keys.add(entry.getKey());
                }
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    ((LinkedHashMap) record.target).remove(it.next());
                }
                saveStatisticRecord(context, record);
            } catch (Throwable e) {
                ThemeUtils.logError(e);
                // If the edit fails partway, the stored record is overwritten with an empty one
                // rather than left half-edited.
                saveStatisticRecord(context, new AdCallbackHandler());
            }
        }
    }

    /**
     * 向记录中添加一条记录：record[gid] = value
     * 当记录超过 20 则清空
     */
    public static synchronized void addStatisticRecord(Context context, String value, String gid) {
        if (context != null && !TextUtils.isEmpty(value)) {
            // A missing gid gets a random UUID, so each such call adds a new entry instead of
            // overwriting one.
            if (TextUtils.isEmpty(gid)) gid = UUID.randomUUID().toString();
            AdCallbackHandler record = loadStatisticRecord(context);
            // The cap is checked before the put: with 20 entries the put makes 21, and the next
            // add sees 21, clears everything and leaves just 1 entry.
            if (((LinkedHashMap) record.target).size() > 20) ((LinkedHashMap) record.target).clear();
            ((LinkedHashMap) record.target).put(gid, value);
            saveStatisticRecord(context, record);
        }
    }

    /**
     * 判断字符串是否为 null 或只包含空白字符
     */
    public static boolean isBlank(String s) {
        // Whitespace is tested with Character.isWhitespace, so a string holding only non-breaking
        // spaces (U+00A0) counts as not blank.
        if (s == null) return true;
        int len = s.length();
        if (len == 0) return true;
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * 相等比较（null 安全）
     */
    public static boolean equalsNullSafe(String a, String b) {
        // Two nulls are equal, and null never equals a non-null string.
        return (a == null) ? (b == null) : a.equals(b);
    }

    /**
     * gzip 压缩（返回压缩后的字节数组）
     */
    public static byte[] gzipCompress(byte[] src) throws IOException {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzos = null;
        try {
            bais = new ByteArrayInputStream(src);
            baos = new ByteArrayOutputStream();
            // The compressed bytes accumulate in baos, and src is copied through in 4096-byte
            // chunks.
            gzos = new GZIPOutputStream(baos);
            int n;
            byte[] tmp = new byte[4096];
            while ((n = bais.read(tmp)) != -1) {
                gzos.write(tmp, 0, n);
            }
            gzos.flush();
            // finish writes the gzip trailer; without it the byte array taken on the next line
            // would be a truncated stream.
            gzos.finish();
            return baos.toByteArray();
        } finally {
            // Each close is guarded on its own, so a failure in one still lets the others run.
            // Closing the byte-array streams has no effect on their contents.
            try { if (bais != null) bais.close(); } catch (Exception ignore) {}
            try { if (baos != null) baos.close(); } catch (Exception ignore) {}
            try { if (gzos != null) gzos.close(); } catch (Exception ignore) {}
        }
    }

    /**
     * 判断字符串不为空（与 isBlank 相反）
     */
    public static boolean isNotBlank(String s) { return !isBlank(s); }

    /**
     * gzip 解压（返回解压后的字节数组）
     */
    public static byte[] gzipDecompress(byte[] src) throws IOException {
        ByteArrayInputStream bais = null;
        GZIPInputStream gzis = null;
        ByteArrayOutputStream baos = null;
        try {
            bais = new ByteArrayInputStream(src);
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip fails here with an IOException.
            gzis = new GZIPInputStream(bais);
            byte[] tmp = new byte[4096];
            int n;
            baos = new ByteArrayOutputStream();
            // Reads until end of stream, so the output can be any size regardless of the 4096-byte
            // buffer.
            while ((n = gzis.read(tmp, 0, 4096)) != -1) {
                baos.write(tmp, 0, n);
            }
            baos.flush();
            return baos.toByteArray();
        } finally {
            try { if (baos != null) baos.close(); } catch (Exception ignore) {}
            try { if (gzis != null) gzis.close(); } catch (Exception ignore) {}
            try { if (bais != null) bais.close(); } catch (Exception ignore) {}
        }
    }

    /**
     * 计算字符串的 SHA-1 哈希（十六进制小写）；输入为 blank 则返回 null
     */
    public static String sha1Hex(String input) {
        try {
            if (isBlank(input)) return null;
            // A blank input returns null before hashing, and any exception, such as a missing
            // algorithm, also returns null.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(input.getBytes("UTF-8"));
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // %02x applied to a Byte prints its unsigned value, so negative bytes still give
                // exactly two digits and the result is always 40 hex characters.
                sb.append(String.format("%02x", bytes[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 三次缓动函数（ease-in-out cubic）
     */
    public static float easeInOutCubic(float t, float b, float d) {
        // t is the elapsed time, b the total change and d the duration, and the start value is
        // fixed at 0. After this step t runs from 0 to 2 over the duration.
        t /= d / 2.0F;
        // First half, eased in: for d=2 and t=0.5 the result is b/2 * 0.125 = b/16.
        if (t < 1.0F) return b / 2.0F * t * t * t + 0.0F;
        // Second half, eased out: for d=2 and t=1, t becomes -1 and the result is b/2 * (−1+2) =
        // b/2, the midpoint.
        t -= 2.0F;
        return b / 2.0F * (t * t * t + 2.0F) + 0.0F;
    }

    /**
     * 判断语言或国家字符串是否相同（null 安全）
     */
    public static boolean isSameLocalePart(String a, String b) {
        // Reference equality handles both-null and identical strings; the length check rejects
        // most mismatches before equals is called.
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.equals(b);
    }

    /**
     * 将语言和国家保存到 SharedPreferences，并在必要时更新当前 Resources 的 Configuration。
     */
    public static void applyLocale(Context context, Locale locale) {
        // Stored as language, "$", then country, for example "zh$CN", or "en$" when the country is
        // empty.
        String value = locale.getLanguage() + "$" + locale.getCountry();
        // The shared static preferences field is filled with the "PictureSpUtils" file only on
        // first use and reused afterwards.
        if (com.bumptech.glide.c.b_3 == null) {
            com.bumptech.glide.c.b_3 = context.getSharedPreferences("PictureSpUtils", 0);
        }
        com.bumptech.glide.c.b_3.edit().putString("KEY_LOCALE", value).apply();

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale currentLocale = configuration.locale;

        // The configuration is only touched when the language or the country actually differs,
        // which avoids an update when the same locale is reapplied.
        if (!isSameLocalePart(currentLocale.getLanguage(), locale.getLanguage())
                || !isSameLocalePart(currentLocale.getCountry(), locale.getCountry())) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            context.createConfigurationContext(configuration);
            // updateConfiguration changes the existing Resources in place, so later string lookups
            // through this context use the new locale.
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * 字符串压缩为 base64（四字节小端字符长度 + gzip 后的 UTF-8 数据，再 base64）
     */
    public static String compressToBase64(String str) {
        try {
            // The 4-byte little-endian header holds str.length(), a count of UTF-16 chars rather
            // than bytes; for example "héllo" stores 5, although its UTF-8 form is 6 bytes.
            byte[] lengthBytes = ByteBuffer.allocate(4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(str.length())
                    .array();
            ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzos = new GZIPOutputStream(baos);
            gzos.write(str.getBytes("UTF-8"));
            // Closing the gzip stream finishes it and writes the trailer, which must happen before
            // the compressed bytes are read from baos.
            gzos.close();
            baos.close();
            byte[] dataWithLength = new byte[lengthBytes.length + baos.toByteArray().length];
            System.arraycopy(lengthBytes, 0, dataWithLength, 0, 4);
            System.arraycopy(baos.toByteArray(), 0, dataWithLength, 4, baos.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE, which uses '-' and '_'. Without NO_WRAP, long output also
            // contains line breaks.
            return Base64.encodeToString(dataWithLength, 8);
        } catch (Exception e) {
            // Any failure, including a null str, yields an empty string rather than an exception.
            return "";
        }
    }

    /**
     * 构建设备信息 DTO
     */
    public static DeviceDTO buildDeviceInfo() {
        DeviceDTO deviceDTO = new DeviceDTO();
        // The rest of the fields are read directly from android.os.Build, so they describe the
        // current device and OS build.
        deviceDTO.setDeviceToken(deviceToken);
        deviceDTO.setBoard(Build.BOARD);
        deviceDTO.setModel(Build.MODEL);
        deviceDTO.setProduct(Build.PRODUCT);
        deviceDTO.setBrand(Build.BRAND);
        deviceDTO.setSdkInt(Build.VERSION.SDK_INT);
        deviceDTO.setRelease(Build.VERSION.RELEASE);
        deviceDTO.setPreViewSdkInt(Build.VERSION.PREVIEW_SDK_INT);
        deviceDTO.setDevId(Build.ID);
        deviceDTO.setDisplay(Build.DISPLAY);
        deviceDTO.setBootLoader(Build.BOOTLOADER);
        deviceDTO.setHardware(Build.HARDWARE);
        return deviceDTO;
    }

    /**
     * 根据索引或备用索引应用语言，两者都无效时使用系统默认语言
     */
    public static void applyLanguageFromIndex(Context context, int langIndex, int defaultLangIndex) {
        // A non-negative index wins; each negative index is treated as unset and the next choice
        // is tried.
        if (langIndex >= 0) {
            applyLocale(context, ListUtils.getLocale(langIndex));
            return;
        }
        if (defaultLangIndex >= 0) {
            applyLocale(context, ListUtils.getLocale(defaultLangIndex));
            return;
        }
        // With both indexes unset, the system default locale is applied without being saved to
        // preferences, unlike the applyLocale path.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(Locale.getDefault());
        context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * 根据 msgCount 设置 MsgView 的文本与布局参数（若 count <=0 则显示小圆点）
     */
    public static void setBadgeCount(MsgView msgView, int msgCount) {
        // The cast requires the badge's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        // Zero or negative counts show a bare dot with no stroke or text. At density 2.0 the dot
        // is 10×10 px.
        if (msgCount <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.height = (int) (5.0F * dm.density);
            lp.width = lp.height;
            msgView.setLayoutParams(lp);
            return;
        }
        // Every numbered badge is 18dp tall, for example 36 px at density 2.0.
        lp.height = (int) (18.0F * dm.density);
        if (msgCount > 0 && msgCount < 10) {
            // A single digit gets a square box equal to its height, so the badge stays a circle.
            lp.width = lp.height;
            msgView.setText(msgCount + "");
        } else if (msgCount > 9 && msgCount < 100) {
            // Two digits widen to fit the text, with 6dp of side padding on each side.
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            int p = (int) (6.0F * dm.density);
            msgView.setPadding(p, 0, p, 0);
            msgView.setText(msgCount + "");
        } else {
            // Counts of 100 or more are capped at the text "99+" with the same padding as two
            // digits.
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            int p = (int) (6.0F * dm.density);
            msgView.setPadding(p, 0, p, 0);
            msgView.setText("99+");
        }
        msgView.setLayoutParams(lp);
    }

    /**
     * 计算目录下所有文件的总大小（递归）
     */
    public static long getDirectorySize(File dir) {
        long dirSize = 0;
        // listFiles returns null for a path that is not a directory or cannot be read, and that
        // gives a size of 0.
        File[] files = dir.listFiles();
        if (files == null) return 0;
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurses into subdirectories and adds only the lengths of regular files; the
                // directory entries themselves add nothing.
                dirSize += getDirectorySize(file);
            } else {
                dirSize += file.length();
            }
        }
        return dirSize;
    }
}
