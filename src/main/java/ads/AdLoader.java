/*
 * Keeps a queue of fetched ads and hands them to callers one at a time. A subclass fetches ads in
 * requestAds, and its load listener appends them to pendingAds and calls renderNext. renderNext
 * moves the head ad into loadedAds and passes it to renderAd with a result callback. destroyLoaded
 * later frees the ads handed out this way.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.upload.MultiCallback;
import result.AdResultCallback;
import host.AvatarHost;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class AdLoader {
    public final FragmentActivity activity;
    public final HashSet loadedAds = new HashSet();
    public final LinkedList pendingAds = new LinkedList();

    public abstract void destroyAd(Object obj);

    public abstract void renderAd(Object obj, AdResultCallback adResultCallback);

    public abstract void requestAds(AvatarHost avatarHost);

    public AdLoader(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    /**
     * Only ads that renderNext has moved into loadedAds are destroyed here; ads still queued in
     * pendingAds stay.
     */
    public final void destroyLoaded() {
        HashSet hashSet = this.loadedAds;
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            destroyAd(it.next());
        }
        hashSet.clear();
    }

    public final void loadAd(AdCallback adCallback) {
        synchronized (this) {
            MultiCallback multiCallback = new MultiCallback(15, this, adCallback);
            synchronized (this) {
                boolean isEmpty = this.pendingAds.isEmpty();
                // With zero or one ad queued, a new fetch starts and any queued ad stays where it
                // is; with two or more, the head is rendered at once. For example, size 1 requests
                // and size 2 renders.
                if (isEmpty || this.pendingAds.size() <= 1) {
                    requestAds(new AvatarHost(15, this, multiCallback));
                } else {
                    renderNext(multiCallback);
                }
            }
        }
    }

    // Requests more ads without a callback unless more than one is already pending
    public final synchronized void preloadAds() {
        if (this.pendingAds.size() > 1) {
            return;
        }
        requestAds(null);
    }

    public final void renderNext(MultiCallback multiCallback) {
        LinkedList linkedList = this.pendingAds;
        // On an empty queue poll gives null, which is passed to renderAd unchanged and never added
        // to loadedAds.
        Object poll = linkedList.poll();
        if (poll != null) {
            this.loadedAds.add(poll);
        }
        linkedList.size();
        ((AdLoader) multiCallback.target).renderAd(poll, new AdResultCallback(multiCallback));
    }
}
