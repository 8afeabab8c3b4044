package media;

import com.luck.picture.lib.entity.LocalMedia;

/** Gets the image picked as a cover. */
public interface CoverSelectListener {
    void onCoverSelected(LocalMedia media);
}
