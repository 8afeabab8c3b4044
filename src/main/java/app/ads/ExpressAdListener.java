package app.ads;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * The roles the ad callback handler takes besides its ad SDK listeners: an express ad rendered
 * or hidden, a scrolling child of a linked layout, an upload and a picker callback.
 */
public interface ExpressAdListener {
    void onAdRendered(Object ad);

    void onAdHidden(Object ad);

    boolean canScrollVertically(int direction);

    void flingContent(int distance);

    int getScrollExtent();

    boolean isScrollable();

    void stopContentScroll();

    void onCancel();

    void onCoverSelected(LocalMedia localMedia);

    void onIdeaClick();

    void onImagesUploaded(ArrayList images);

    void releaseHolder();
}
