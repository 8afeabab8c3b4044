/*
 * Bootstraps process-wide state when the application starts: it publishes this instance to static
 * holders, prepares private storage directories, and picks a skin from the system night mode and a
 * stored preference. It then fills AppInfo with package details and an MD5 of the installed APK.
 * AppInitializer.init runs last on every path, including when the package lookups fail.
 */
package com.fenvania.caldetra;

import startup.AppInitializer;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.ArrayMap;

import holder.ActivityHolder;

import com.kongzue.dialogx.DialogX;
import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.tencent.mmkv.MMKV;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import util.DeviceUtil;

import settings.SettingsStore;

import runtime.AppRuntime;

import skin.SkinManager;

import info.AppInfo;

public class CaldetraApplication extends Application {


    @Override
    public final void onCreate() {
        Context context;
        Resources resources;
        String string2;
        boolean bl2;
        super.onCreate();
        // Stored before any other setup, so later steps can reach the application through these
        // holders.
        ActivityHolder.application = this;
        // getDir creates each private directory if it is missing; only that side effect is used,
        // since the returned paths are discarded.
        this.getDir("video", 0).getAbsolutePath();
        this.getDir("audio", 0).getAbsolutePath();
        this.getDir("photo", 0).getAbsolutePath();
        this.getDir("file", 0).getAbsolutePath();
        AppRuntime.application = this;
        MMKV.c(this);
        DialogX.init(this);
        String[] stringArray = SkinManager.names;
        context = this.getApplicationContext();
        resources = context.getResources();
        string2 = context.getPackageName();
        ArrayMap<String, SkinManager> arrayMap = SkinManager.instances;
        SkinManager skinManager = arrayMap.get("default");
        // The "default" skin is built once and cached in the shared map, so a later lookup returns
        // the same object.
        if (skinManager == null) {
            skinManager = new SkinManager(resources, "default", string2);
            arrayMap.put("default", skinManager);
        }
        // 48 masks the night-mode bits of uiMode and 32 means night. For example, uiMode 0x21 &
        // 0x30 gives 0x20, so bl2 is true.
        int n10 = this.getResources().getConfiguration().uiMode & 48;
        bl2 = n10 == 32;

        if (SettingsStore.instance == null) {
            SettingsStore settingsStore = new SettingsStore(3);
            SettingsStore.preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
            SettingsStore.instance = settingsStore;
        }

        int n11 = SettingsStore.preferences.getInt("app_skin_index", 1);
        // Night mode always applies skin 2, whatever is stored. Otherwise only index 1, also the
        // default when the key is absent, applies skin 1; other indices change nothing here.
        if (bl2) {
            skinManager.applySkin(2);
        } else if (n11 == 1) {
            skinManager.applySkin(1);
        }

        VMProvider.getInstance();
        VMProvider.initViewModelProvider(this);

        RoomManager.startScheduledDeleteTask(this);
        String sourceDir;
        try {
            AppInfo.packageName = this.getPackageName();
            PackageManager packageManager = this.getPackageManager();
            // Flags 64 and 128 request signatures and meta-data.
            PackageInfo packageInfo = packageManager.getPackageInfo(AppInfo.packageName, 64);
            AppInfo.channel = packageManager.getApplicationInfo(AppInfo.packageName, 128).metaData.getString("APP_CHANNEL");
            AppInfo.deviceInfo = DeviceUtil.getDeviceInfo(this);
            AppInfo.versionCode = packageInfo.versionCode;
            sourceDir = packageInfo.applicationInfo.sourceDir;
        } catch (Exception exception) {
            exception.printStackTrace();
            AppInitializer.init(this);
            return;
        }

        // MD5 of the installed APK; stays null when reading fails
        try (FileInputStream fileInputStream = new FileInputStream(sourceDir)) {
            byte[] byArray = new byte[1024];
            String md5 = null;

            int n12;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");

                // Only the n12 bytes actually read are hashed, so a short final chunk adds no
                // stale bytes.
                while ((n12 = fileInputStream.read(byArray, 0, 1024)) != -1) {
                    messageDigest.update(byArray, 0, n12);
                }

                // Leading zero digits are kept, so the hex string is always 32 characters.
                md5 = String.format("%032x", new BigInteger(1, messageDigest.digest()));
            } catch (Exception e) {
            }
            AppInfo.md5 = md5;
        } catch (Exception exception) {
        }

        AppInitializer.init(this);
    }
}
