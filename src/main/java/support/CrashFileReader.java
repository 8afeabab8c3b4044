package support;

import com.bumptech.glide.manager.r_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a crash log left on disk: a JSON object with the upload address ("url"), the report body
 * ("body") and whether the body is sent encrypted ("encrypt"). An unreadable file gives null.
 */
public final class CrashFileReader {
    private CrashFileReader() {
    }

    public static r_2 readCrashFile(String path) {
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            r_2 data = new r_2();
            data.c = json.optString("url", null);
            data.d = json.optJSONObject("body");
            data.b = json.optBoolean("encrypt");
            return data;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
