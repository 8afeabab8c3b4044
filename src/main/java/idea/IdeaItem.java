package idea;

import android.view.View;

/** The "show all ideas" row: its text and what a tap on it does. */
public final class IdeaItem {
    public final String text;
    public final View.OnClickListener clickListener;

    public IdeaItem(String text, View.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }
}
