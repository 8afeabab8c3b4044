package picker;

import java.util.ArrayList;

/**
 * Holds the view that shows the local images a picker returned.
 */
public final class ImagePicker {
    public final LocalImageView view;

    public ImagePicker(LocalImageView view) {
        this.view = view;
    }

    public interface LocalImageView {
        void setLocalImageList(ArrayList images);
    }
}
