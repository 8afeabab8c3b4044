package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.json.GsonJsonBuilder;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.app.AppService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.monitor.ClickUtils;
import app.session.LoginRedirector;
import backend.BackendServer;
import holder.ActivityHolder;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the job tests: one backend stand-in per Robolectric sandbox (the app is pointed at it before it builds its
 * Retrofit client), users logged in through the stand-in's API, and the screens driven in Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static BackendServer backend;

    /** A fresh stand-in for each test class, on the port that the sandbox's app was pointed at first. */
    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("caldetra.service.url", backend.url());
        } else {
            int port = backend.port();
            backend.stop();
            backend = BackendServer.start(port);
        }
    }

    /**
     * Each test is a fresh start of the app, while the sandbox keeps the statics for the next one: the Retrofit
     * client (it holds this test's storage), the holder of the application, the double-tap guard (its clock starts anew)
     * and the redirect bookkeeping are cleared,
     * as a new process would have them.
     */
    @After
    public void endProcess() throws Exception {
        Field retrofit = Retrofit2Builder.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
        ActivityHolder.appContext = null;
        ActivityHolder.currentActivity = null;
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        LoginRedirector.activities.clear();
        LoginRedirector.tasks.clear();
    }

    /** Calls the stand-in's API as a client would (JSON body, optional session token) and returns the Result's data. */
    protected static JsonElement api(String path, String token, Object... keyValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add((String) keyValues[i], GsonJsonBuilder.createGson().toJsonTree(keyValues[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            request.header("authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + result, "00000", result.get("code").getAsString());
            return result.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs a user in by phone through captcha, SMS code and v1/login/reqSms; returns the user with its session token. */
    protected static CurrentUserInfo account(String phone) {
        String verifyStr = api("v1/captcha/reqVerifyCaptcha", null, "passToken", "captcha-ok-test")
                .getAsJsonObject().get("verifyStr").getAsString();
        api("v1/sms/reqSend", null, "verifyStr", verifyStr, "phoneNumber", phone);
        JsonElement user = api("v1/login/reqSms", null, "phoneNumber", phone, "verifyCode", backend.lastCode(phone));
        return GsonJsonBuilder.createGson().fromJson(user, CurrentUserInfo.class);
    }

    /** Logs a user in and caches it as the app's current user, as the login screen does. */
    protected static CurrentUserInfo login(String phone) {
        CurrentUserInfo user = account(phone);
        new CurrentUserCacheManager().put("CURRENT_USER_PRIMARY_KEY", user);
        return user;
    }

    /** Runs the main looper and lets network callbacks arrive until the condition holds (fails after 30 s). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests and posted work finish for a while. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts an activity as the app would (created, started, resumed, visible) and settles. */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that the app last asked to start (from any context), as the app would. */
    protected static Activity follow() {
        Intent next = nextStarted();
        assertNotNull("no activity was started", next);
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible text views under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first visible view under root whose text contains the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible text view under root whose text is exactly the given text, or null. */
    protected static TextView exact(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = exact(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the given type under root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fetches the app config through the app's own service and caches it, as the splash screen does. */
    protected static void appConfig() {
        try {
            AppConfigCache.create().update(Retrofit2Builder.create(AppService.class).getConfig().execute().body().getData());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity shows the text and returns its view. */
    protected static TextView waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> findText(activity.getWindow().getDecorView(), text) != null);
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks a view as the user would and settles. */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** The text of the latest toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity that the app asked to start (from any context), or null. */
    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the activity that the app last asked to start. */
    protected static String started() {
        Intent next = nextStarted();
        assertNotNull("no activity was started", next);
        return next.getComponent().getClassName();
    }

    /** Waits for the text under root and clicks the nearest view around it that takes clicks, as a tap on it would. */
    protected static void tap(View root, String text) {
        waitUntil("\"" + text + "\"", () -> findText(root, text) != null);
        View view = findText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Drags a pull layout's content up by most of its height and lets go, as a user pulls at the end of a list. */
    protected static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() * 0.9f, step = y / 25;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - step * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 21, MotionEvent.ACTION_UP, x, y - step * 20, 0));
        settle();
    }

    /** In the picker that the app started, ticks the placed image (the grid's last item) and confirms; returns the picker. */
    protected static Activity pickPlacedImage() {
        Activity picker = follow();
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
        waitUntil("the placed image in the grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0
                && grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1) != null);
        View item = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView;
        click(item.findViewById(com.luck.picture.lib.R.id.btnCheck));
        click(picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        return picker;
    }

    /** The bytes stored at an address of the backend stand-in. */
    protected static byte[] download(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    /** The width×height of the image stored at an address of the backend stand-in. */
    protected static String storedImageSize(String url) throws IOException {
        byte[] bytes = download(url);
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return image.getWidth() + "x" + image.getHeight();
    }

    /** Robolectric's media store: the images a test places, served as MediaStore rows and files. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<File> images = new ArrayList<>();
        static int width = 64;
        static int height = 64;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            String limit = queryArgs == null ? null : queryArgs.getString("android:query-arg-sql-limit");
            int offset = limit == null || !limit.contains("offset") ? 0 : Integer.parseInt(limit.replaceAll(".*offset\\s*", "").trim());
            return offset > 0 ? new MatrixCursor(projection) : query(uri, projection, null, null, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < images.size(); i++) {
                File file = images.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = (long) i + 1; break;
                        case "_data": row[c] = file.getAbsolutePath(); break;
                        case "mime_type": row[c] = "image/png"; break;
                        case "width": row[c] = width; break;
                        case "height": row[c] = height; break;
                        case "duration": case "orientation": row[c] = 0; break;
                        case "_size": row[c] = file.length(); break;
                        case "bucket_display_name": row[c] = "Camera"; break;
                        case "_display_name": row[c] = file.getName(); break;
                        case "bucket_id": row[c] = 1L; break;
                        case "date_added": case "date_modified": row[c] = file.lastModified() / 1000; break;
                        default: row[c] = projection[c].toLowerCase().contains("count") ? images.size() : null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(images.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Places a 64×64 PNG of the given colour in the media store and returns its file. */
    protected static File placeImage(String name, int color, int padding) throws IOException {
        return placeImage(name, color, padding, 64, 64);
    }

    /** Places a PNG of the given colour and size in the media store and returns its file. */
    protected static File placeImage(String name, int color, int padding, int width, int height) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            byte[] tail = new byte[padding];
            new java.util.Random(color).nextBytes(tail);
            out.write(tail);
        }
        MediaStoreProvider.images.clear();
        MediaStoreProvider.images.add(file);
        MediaStoreProvider.width = width;
        MediaStoreProvider.height = height;
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return file;
    }

}
