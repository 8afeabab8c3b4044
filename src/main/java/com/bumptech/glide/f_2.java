/*
 * Static conversion and UI helpers. They format a result string from a status code, save a map
 * into SharedPreferences, pack an int into four bytes and derive a fixed-length string from the
 * package name. They also check media content URIs and show a bottom reply dialog. The number
 * parsers are lenient and fall back to zero or an empty string. The methods are independent of
 * each other, and none of them touches the two static fields.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;

import java.util.HashMap;
import java.util.Set;

import app.AppHolder;
import app.upload.MultiCallback;
import common.CommonHelper;
import app.ui.dialog.TagChangeListener;
import logging.ErrorLogger;
import reply.EditTextFocusState;
import reply.EditTextFocusTask;
import textutil.TextUtil;

public abstract class f_2 implements i_2
{
    public static boolean a;
    public static String b_3;

    // Builds the result string for status code 6001.
    public static String a() {
        final int status = CommonHelper.resolveCode(6001);
        // The resolved status supplies both the numeric code and the memo, and the result part is
        // left empty.
        return b(CommonHelper.statusCode(status), CommonHelper.memo(status), "");
    }

    public static String b(final int i, final String str, final String str2) {
        // Example: b(6001, "x", "r") gives "resultStatus={6001};memo={x};result={r}".
        return CommonHelper.appendAll(new StringBuilder("resultStatus={").append(i).append("};memo={").append(str).append("};result={"),
                str2, "}");
    }

    // Writes all map entries as strings into the named preferences.
    public static void c(final Context context, final String name, final HashMap hashMap) {
        // Mode 0 opens the file privately. Keys already in the file but absent from the map are
        // kept, not cleared.
        final SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        if (editor == null) {
            return;
        }
        for (final String key : (Set<String>) hashMap.keySet()) {
            // Each value is cast to String, so a non-String value throws ClassCastException before
            // anything is committed.
            editor.putString(key, (String)hashMap.get(key));
        }
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    // Big-endian bytes of the int.
    public static byte[] d(final int n) {
        final byte[] array = new byte[4];
        // For a negative n the remainder is negative, but the byte cast keeps the same low 8 bits.
        // For example, -1 gives four 0xFF bytes and 258 gives {0, 0, 1, 2}.
        array[3] = (byte)(n % 256);
        array[2] = (byte)((n >> 8) % 256);
        array[1] = (byte)((n >> 16) % 256);
        array[0] = (byte)((n >> 24) % 256);
        return array;
    }

    // Package name padded with zeros and cut to 24 characters.
    public static String e() {
        String packageName;
        try {
            packageName = AppHolder.context.getApplicationContext().getPackageName();
        }
        catch (Throwable t) {
            ErrorLogger.log(t);
            packageName = "";
        }
        // The 28 zeros guarantee at least 24 characters, so substring never throws. For example,
        // "com.ab" becomes "com.ab" plus 18 zeros, and a failed lookup gives 24 zeros.
        return (packageName + "0000000000000000000000000000").substring(0, 24);
    }

    public static boolean f(final Uri uri) {
        // Matches only content URIs whose authority is exactly "media".
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Shows the bottom reply dialog.
    public static void g(final String s, final String s2, final String s3, final TagChangeListener tagChangeListener) {
        final EditTextFocusState editTextFocusState = new EditTextFocusState();
        if (TextUtil.isEmpty(s3)) {
            editTextFocusState.title = s;
        }
        else {
            editTextFocusState.title = androidx.activity.a_2.C("", s3);
        }
        editTextFocusState.secondaryText = "";
        if (TextUtil.isEmpty(s2)) {
            editTextFocusState.text = "";
        }
        else {
            editTextFocusState.text = s2;
        }
        editTextFocusState.hint = "输入你的想法...";
        // The dialog is stored on the same state object that the task and the callback receive. It
        // can be cancelled but does not intercept touches.
        editTextFocusState.dialog = BottomDialog.show(new EditTextFocusTask(editTextFocusState, R.layout.dialogx_reply, new MultiCallback(tagChangeListener, editTextFocusState, 7, false))).setCancelable(true).setAllowInterceptTouch(false);
    }

    public static double h(final String s) {
        double double1;
        try {
            // A null s throws inside the try and yields 0.0, as does any unparseable text; " 3.5 "
            // gives 3.5.
            double1 = Double.parseDouble(s.toString().trim());
        }
        catch (Exception ex) {
            double1 = 0.0;
        }
        return double1;
    }

    // Parses the integer part, 0 on failure.
    public static int i(final Object o) {
        int int1 = 0;
        if (o == null) {
            return 0;
        }
        try {
            final String trim = o.toString().trim();
            // Everything after the last dot is dropped, so "12.7" gives 12 and "-3.9" gives -3.
            // Text such as "1.2.3" keeps "1.2", fails to parse and returns 0.
            if (trim.contains(".")) {
                int1 = Integer.parseInt(trim.substring(0, trim.lastIndexOf(".")));
            }
            else {
                int1 = Integer.parseInt(trim);
            }
            return int1;
        }
        catch (Exception ex) {
            // Values outside the int range, such as "3000000000", also end up here with 0.
            return int1;
        }
    }

    // Parses the integer part as long, 0 on failure.
    public static long j(final Object o) {
        long n = 0L;
        if (o == null) {
            return 0L;
        }
        try {
            final String trim = o.toString().trim();
            if (trim.contains(".")) {
                // Uses the same truncation as i, but "3000000000" fits in a long and is returned
                // as is.
                n = Long.parseLong(trim.substring(0, trim.lastIndexOf(".")));
            }
            else {
                n = Long.parseLong(trim);
            }
            return n;
        }
        catch (Exception ex) {
            return n;
        }
    }

    public static String k(final Number obj) {
        String string = "";
        try {
            // A null obj throws here, and the empty string is returned.
            string = obj.toString();
            return string;
        }
        catch (Exception ex) {
            return string;
        }
    }
}
