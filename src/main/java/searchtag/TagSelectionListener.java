package searchtag;

import java.util.List;

/**
 * Holds the positions of the tags a tag layout has selected, in ascending order; the layout
 * replaces the list on every change.
 */
public final class TagSelectionListener {
    public List selected;
}
