package com.fenvania.caldetra;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.Shadows;

/**
 * The app as Robolectric installs it for the tests and the start: an installed package carries its signing
 * certificate on a device, which Robolectric's package manager leaves out; the app signs its requests with it.
 */
public class TestCaldetraApplication extends CaldetraApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PackageInfo info = Shadows.shadowOf(base.getPackageManager()).getInternalMutablePackageInfo(base.getPackageName());
        info.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
    }
}
