package picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Receives the media chosen in the picker (or its cancellation).
 */
public interface PickCallback extends OnResultCallbackListener<LocalMedia> {
}
