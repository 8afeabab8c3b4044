package app.linkage;

import android.view.View;

/** Told by a linked child that its content reached its top or bottom, so scrolling passes on. */
public interface LinkageEvent {
    void onChildReachedTop(View child);

    void onChildReachedBottom(View child);
}
