package com.bumptech.glide;

import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's shared helper holder: the paging states extend it; it keeps the looked-up
 * currentApplication method (a), the picture settings (b_3) and formats dates for display (f).
 */
public abstract class c {
    public static Method a;
    public static SharedPreferences b_3;

    /** The date as "yyyy-MM-dd HH:mm"; empty for none. */
    public static String f(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
