package player;

import java.util.ArrayList;

/**
 * The video holders of one preview; playback events are applied to each of them.
 */
public final class VideoPreviewList {
    /** VideoHolderRef entries. */
    public final ArrayList items = new ArrayList();
}
