package listeners;

import android.view.View;

import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.views.question.TagLayout;

import tag.TagDeleteListener;

/** Tap on a tag of the layout (kind 0 added one, 1 set from a list): handed to the layout's delete listener. */
public final class TagClickListener implements View.OnClickListener {
    public final TagLayout layout;
    public final TagVO tag;
    public final int kind;

    public TagClickListener(TagLayout layout, TagVO tag, int kind) {
        this.layout = layout;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Object listener = layout.itemClickListener;
        if (listener instanceof TagDeleteListener) {
            ((TagDeleteListener) listener).onTagDeleteClick(tag);
        }
    }
}
