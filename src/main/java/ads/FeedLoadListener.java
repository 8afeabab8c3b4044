/*
 * Receives the feed ads loaded for a request and passes them into the loader's queue.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.upload.MultiCallback;
import host.AvatarHost;

import java.util.List;

public final class FeedLoadListener implements TTAdNative.FeedAdListener {
    public final AvatarHost callback;

    public FeedLoadListener(AvatarHost avatarHost) {
        this.callback = avatarHost;
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onFeedAdLoad(List list) {
        // An empty or null result does nothing, and onError ignores failures as well, so the
        // caller is not notified in either case.
        if (list == null || list.isEmpty()) {
            return;
        }
        AvatarHost avatarHost = this.callback;
        // With a null host, as preloadAds passes, the loaded list is not queued at all.
        if (avatarHost != null) {
            AdLoader adLoader = (AdLoader) avatarHost.target;
            adLoader.pendingAds.addAll(list);
            adLoader.renderNext((MultiCallback) avatarHost.payload);
        }
    }
}
