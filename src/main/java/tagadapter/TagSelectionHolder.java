package tagadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a tag layout and the positions selected among them, replaced on every change.
 */
public final class TagSelectionHolder {
    public final List items = new ArrayList();
    public List selected;
}
