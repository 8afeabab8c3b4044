package app.support;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.loader.SandboxFileLoader;

import java.util.ArrayList;

/** Media files kept in the app's own sandbox folder, shown on the first page with the media store's. */
public final class SupportHelper {
    private SupportHelper() {
    }

    public static ArrayList<LocalMedia> getSelectedMedia(Context context, String sandboxDir) {
        return SandboxFileLoader.loadInAppSandboxFile(context, sandboxDir);
    }
}
