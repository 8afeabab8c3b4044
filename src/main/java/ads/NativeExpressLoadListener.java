/*
 * Receives the banner express ads loaded for a request and queues them on the owning loader.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.upload.MultiCallback;
import host.AvatarHost;

import java.util.List;

public final class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AvatarHost callback;

    public NativeExpressLoadListener(AvatarHost avatarHost) {
        this.callback = avatarHost;
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        // A null or empty list, like an error, leaves the caller without any callback.
        if (list == null || list.isEmpty()) {
            return;
        }
        AvatarHost avatarHost = this.callback;
        if (avatarHost != null) {
            AdLoader adLoader = (AdLoader) avatarHost.target;
            adLoader.pendingAds.addAll(list);
            // The host's payload is taken to be the request's MultiCallback, and the newly queued
            // head ad is rendered through it.
            adLoader.renderNext((MultiCallback) avatarHost.payload);
        }
    }
}
