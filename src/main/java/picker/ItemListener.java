package picker;

import java.util.ArrayList;

/**
 * Listener of a picked-items list: new local images arrived, or the selection changed.
 */
public interface ItemListener {
    void setLocalImages(ArrayList images);

    void refreshSelection();
}
