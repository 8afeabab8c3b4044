/*
 * Tracks which view of a list is selected, by index. setSelected pushes the new state to every
 * view, including the checked state of CompoundButtons, and records the selected index.
 */
package app.tab;

import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/** Keeps one view of a group selected. */
public class ItemSelector {
    public final List<View> views = new ArrayList<>();
    public ItemSelectCallbacks callbacks = new ItemSelectCallbacks();
    public int selectedIndex = -1;

    public void setSelected(int index, boolean selected, boolean notify, boolean fromUser) {
        if (index < 0 || index >= views.size()) return;
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // Selecting index 2 clears every other view, while deselecting index 2 leaves the
            // others as they were.
            boolean on = i == index ? selected : view.isSelected() && !selected;
            view.setSelected(on);
            if (view instanceof CompoundButton) ((CompoundButton) view).setChecked(on);
        }
        // A deselect keeps selectedIndex at its old value.
        if (selected) selectedIndex = index;
    }
}
