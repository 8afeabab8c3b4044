/*
 * Static helpers for reading a text file, recording a request id into the statistic store and
 * consuming it later, argument checks, character comparison, marking a date range onto the days of
 * a month, and probing the maximum GL texture size. recordAndSync and consumeRecord both lock
 * CommonUtils.class and leave the stored records to AppUtils. A record is added when a request is
 * recorded and removed by value once the consuming callback returns a non-null result. The
 * remaining methods are independent and keep no state.
 */
package app.support;

import app.ads.mediation.MediationTaskRunnable;
import app.listener.DateBounds;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;

import calendar.MonthSelection;
import settings.GlobalConfig;
import dialog.ContextDialogs;
import handlers.ModeContextDialogs;
import ranges.NumberRange;
import theme.ThemeUtils;

public abstract class CommonUtils {
    /**
     * Returns null only when the file does not exist. Otherwise it returns the text read so far,
     * which is an empty string if reading fails at once.
     */
    public static String readFileText(String path, String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader in = null;

        try {
            File f = new File(path, fileName);
            if (!f.exists()) {
                return null;
            }

            in = new BufferedReader(
                    new InputStreamReader(new FileInputStream(f), "UTF-8"));
            String str;
            // readLine drops line terminators, so the lines are joined without newlines; for
            // example "a\nb" comes back as "ab".
            while ((str = in.readLine()) != null) {
                sb.append(str);
            }
        } catch (IOException e1) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable xx) {
                }
            }
        }
        // An IOException partway through is swallowed, so the caller may get a partial text with
        // no sign of the error.
        return sb.toString();
    }

    public static synchronized void recordAndSync(Context context, RequestCall requestCall, String gid, String processId) {
        // Any null context, requestCall or gid makes the call a no-op, and no thread is started.
        if (context != null && requestCall != null && gid != null) {
            String requestId = requestCall.getRequestId(gid);
            synchronized (CommonUtils.class) {
                // An empty request id is not stored, but the thread below still starts with it.
                if (!TextUtils.isEmpty(requestId)) {
                    AppUtils.addStatisticRecord(context, requestId, processId);
                }
                // The background task is started while the class lock is held, but it runs on its
                // own thread, so the lock is not held for its work.
                new Thread(new MediationTaskRunnable(2, requestId, context)).start();
            }
        }
    }

    public static boolean consumeRecord(Context context, String requestId) {
        synchronized (CommonUtils.class) {
            // The callback mode depends on the global enabled flag: 2 when enabled, 3 otherwise.
            ContextDialogs callback = !GlobalConfig.getInstance().enabled ? new ModeContextDialogs(3) : new ModeContextDialogs(2);
            boolean success = false;

            try {
                // The stored records holding this request id are removed only when the callback
                // returns a non-null result; an exception leaves them in place and returns false.
                if (callback.execute(null, context, requestId) != null) {
                    AppUtils.removeRecordsByValue(context, requestId);
                    success = true;
                }
            } catch (Throwable e) {
                ThemeUtils.logError(e);
            }

            return success;
        }
    }

    public static byte[] generateIv(Cipher cipher, String s) {
        SecureRandom random = new SecureRandom();
        // The IV is as long as the cipher's block size, for example 16 bytes for AES, and filled
        // from SecureRandom.
        int blockSize = cipher.getBlockSize();
        byte[] ivBytes = new byte[blockSize];
        random.nextBytes(ivBytes);
        return ivBytes;
    }

    public static Calendar toCalendar(Date date) {
        // The calendar always uses Locale.CHINA, which fixes locale-dependent fields such as the
        // first day of the week, regardless of the device locale.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        return calendar;
    }

    public static void checkRadix(int radix) {
        // Radix values outside the range from 2 to 36 throw IllegalArgumentException; 2 to 36 are
        // the radices Character supports for digits.
        NumberRange range = new NumberRange(2, 36, 1);
        if (!range.contains(radix)) {
            throw new IllegalArgumentException(
                    "radix " + radix + " was not in valid range " + range);
        }
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex equal to size is allowed, which fits an exclusive end index; only values above
        // size throw.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Close errors of every kind, including runtime exceptions and errors, are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable xx) {
            }
        }
    }

    /**
     * Combines the Java whitespace test with the Unicode space test, so non-breaking spaces also
     * count.
     */
    public static final boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final boolean charsEqualIgnoreCase(char char1, char char2, boolean ignoreCase) {
        if (char1 == char2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            // After comparing the uppercase forms, the lowercase of those uppercase forms is
            // compared as well, which catches letters whose uppercase forms differ but fold to the
            // same lowercase.
            char upper1 = Character.toUpperCase(char1);
            char upper2 = Character.toUpperCase(char2);
            return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
        }
    }

    /**
     * Maps a date range onto the days of currentDate's month as 0-based indexes. firstIndex and
     * lastIndex bound the days inside the range, while startIndex and endIndex are set only where
     * the range's own ends fall in this month.
     */
    public static MonthSelection computeCalendarRange(Date currentDate, DateBounds calendarRange) {
        MonthSelection result = new MonthSelection();
        // All four indexes start at -1, and a null date or range returns them unchanged.
        result.firstIndex = -1;
        result.startIndex = -1;
        result.lastIndex = -1;
        result.endIndex = -1;
        if (currentDate != null && calendarRange != null) {
            // Field 5 is Calendar.DAY_OF_MONTH, so this is the length of currentDate's month, for
            // example 31 for March.
            int daysInMonth = CommonUtils.toCalendar(currentDate).getActualMaximum(5);

            // 计算起始日期（未设置时为当前月的第一天）
            Date minDate;
            if (calendarRange.startDate == null) {
                Calendar minCal = CommonUtils.toCalendar(currentDate);
                minCal.set(Calendar.DAY_OF_MONTH, 1);
                minDate = minCal.getTime();
            } else {
                // Given bounds are copied into new Date objects, so the caller's dates are never
                // mutated.
                minDate = new Date(((Date) calendarRange.startDate).getTime());
            }

            // 计算结束日期（未设置时取起始日期与当前日期中较晚者所在月，日期设为当前月的天数）
            Date maxDate;
            if (calendarRange.endDate == null) {
                // The default end uses whichever of minDate and currentDate is later, but sets its
                // day to the length of currentDate's month.
                Date baseDate = (minDate.getTime() > currentDate.getTime())
                        ? minDate
                        : currentDate;
                Calendar maxCal = CommonUtils.toCalendar(baseDate);
                maxCal.set(Calendar.DAY_OF_MONTH, daysInMonth);
                maxDate = maxCal.getTime();
            } else {
                maxDate = new Date(((Date) calendarRange.endDate).getTime());
            }

            // 确保 minDate <= maxDate
            if (minDate.getTime() > maxDate.getTime()) {
                // An inverted range collapses to the single end date.
                minDate = maxDate;
            }
            Date upperDate = minDate.getTime() > maxDate.getTime() ? minDate : maxDate;

            Date[] dates = new Date[]{currentDate, minDate, upperDate};

            // 使用 Calendar 计算年份偏移
            Calendar[] calendars = new Calendar[3];
            // Index 0 is the current date, 1 the range start and 2 the range end, and the same
            // order is used by dayOffsets below.
            for (int i = 0; i < dates.length; ++i) {
                calendars[i] = CommonUtils.toCalendar(dates[i]);
            }

            // 以最小年份为基准
            Calendar baseCal = calendars[0];
            // The calendar with the earliest year becomes the base, so every day number below
            // counts from the base year.
            for (int i = 1; i < calendars.length; ++i) {
                if (baseCal.get(Calendar.YEAR) > calendars[i].get(Calendar.YEAR)) {
                    baseCal = calendars[i];
                }
            }

            // The base time is captured before calendars[0] is changed below, so that change
            // cannot move the base.
            long baseTime = baseCal.getTime().getTime();
            long[] dayOffsets = new long[3];

            for (int i = 0; i < dates.length; ++i) {
                Calendar cal = CommonUtils.toCalendar(new Date(baseTime));
                int yearDiff = calendars[i].get(Calendar.YEAR) - cal.get(Calendar.YEAR);
                // Adds 365 or 366 for each whole year between the base year and this date's year;
                // for example a date in 2024 with a 2023 base gets 365.
                for (int y = 0; y < yearDiff; ++y) {
                    dayOffsets[i] += cal.getActualMaximum(Calendar.DAY_OF_YEAR);
                    cal.add(Calendar.YEAR, 1);
                }
            }

            // Moving to day 1 keeps the same year, so the year offset computed above still applies
            // to the month start.
            calendars[0].set(Calendar.DAY_OF_MONTH, 1);
            // Worked case: currentDate 15 March 2024 with no bounds gives monthStartDay 61, minDay
            // 61 and maxDay 91.
            long monthStartDay = dayOffsets[0] + calendars[0].get(Calendar.DAY_OF_YEAR);
            long minDay = dayOffsets[1] + calendars[1].get(Calendar.DAY_OF_YEAR);
            long maxDay = dayOffsets[2] + calendars[2].get(Calendar.DAY_OF_YEAR);

            for (int d = 0; d < daysInMonth; ++d) {
                long currentDay = monthStartDay + d;
                // In that case every day from d=0 to d=30 is in range, so firstIndex and
                // startIndex are 0 and lastIndex and endIndex are 30.
                if (currentDay >= minDay && currentDay <= maxDay) {
                    if ((Integer) result.firstIndex < 0) {
                        result.firstIndex = d;
                    }
                    result.lastIndex = d;
                    // startIndex and endIndex stay -1 when the range begins before or ends after
                    // this month.
                    if (minDay == currentDay) {
                        result.startIndex = d;
                    }
                    if (maxDay == currentDay) {
                        result.endIndex = d;
                    }
                }
            }
        }
        return result;
    }

    /**
     * A throwaway EGL setup is needed because glGetIntegerv returns nothing meaningful without a
     * current GL context.
     */
    public static int queryMaxTextureSize() {
        // 创建 EGL Display
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor EGL versions are written into version[0] and version[1] and are not
        // used afterwards.
        EGL14.eglInitialize(display, version, 0, version, 1);

        // EGL config 属性
        int[] configAttributes = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one config is asked for; if none matches, the display is terminated and 0 is
        // returned.
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, numConfigs, 0);
        if (numConfigs[0] == 0) {
            EGL14.eglTerminate(display);
            return 0;
        }

        EGLConfig config = configs[0];

        // Pbuffer surface attributes
        int[] surfaceAttributes = {
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
        };
        // A tiny 64×64 off-screen pbuffer is enough, since it exists only so a context can be made
        // current.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttributes, 0);

        // Context
        int[] contextAttributes = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        // Asks for an OpenGL ES 2.0 context, which matches the ES2 renderable bit requested in the
        // config.
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);

        // Making the context current on this thread is what lets the GLES20 query below work.
        EGL14.eglMakeCurrent(display, surface, surface, context);

        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // 清理
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        // The context and surface are unbound first, then destroyed, and the display is terminated
        // last.
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);

        // This is the largest texture width or height, in pixels, that the driver reports.
        return maxSize[0];
    }
}
