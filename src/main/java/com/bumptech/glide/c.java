package com.bumptech.glide;

import android.content.SharedPreferences;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/**
 * The app's shared helper holder: the paging states extend it; it keeps the looked-up
 * currentApplication method (a), the picture settings (b_3), formats dates for display (f) and
 * posts crash and monitor reports as JSON (h, j).
 */
public abstract class c {
    public static Method a;
    public static SharedPreferences b_3;

    /** The date as "yyyy-MM-dd HH:mm"; empty for none. */
    public static String f(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** Posts the JSON body; the answer's a is 0 when the server took it, else its HTTP status or -1. */
    public static UploadResult h(String url, String body, boolean gzip) {
        return new UploadResult(post(url, body.getBytes(StandardCharsets.UTF_8), gzip));
    }

    public static void j(String url, byte[] body, boolean gzip) {
        post(url, body, gzip);
    }

    private static int post(String url, byte[] body, boolean gzip) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (gzip) connection.setRequestProperty("Content-Encoding", "gzip");
            try (OutputStream out = gzip ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            return status == HttpURLConnection.HTTP_OK ? 0 : status;
        } catch (Exception e) {
            return -1;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public static final class UploadResult {
        public final int a;

        public UploadResult(int a) {
            this.a = a;
        }
    }
}
