package picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import cancel.CancelListener;
import media.CoverSelectListener;
import media.MediaSelectListener;

/**
 * Hands the first medium chosen in the picker to the wrapped listener: a cover listener gets it
 * as the cover, a media listener as the selected medium; a cancel listener hears of a cancelled pick.
 */
public final class ActionWrapper implements PickCallback {
    public final Object listener;

    public ActionWrapper(Object listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        if (listener instanceof CoverSelectListener) {
            ((CoverSelectListener) listener).onCoverSelected(media);
        } else if (listener instanceof MediaSelectListener) {
            ((MediaSelectListener) listener).onMediaSelected(media);
        }
    }

    @Override
    public final void onCancel() {
        if (listener instanceof CancelListener) {
            ((CancelListener) listener).onCancel();
        }
    }
}
