package media;

import com.luck.picture.lib.entity.LocalMedia;

/** Told which media the user picked. */
public interface MediaSelectListener {

    default void onMediaSelected(LocalMedia media) {
    }
}
