/*
 * Handles a tap by passing the stored context, the story content and the story content info
 * activity class to d_2.h.
 */
package listener;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;

/** Opens the story content a talk belongs to. */
public final class StoryClickListener implements View.OnClickListener {
    /**
     * The context given at construction is used for every tap, not the context of the clicked
     * view.
     */
    public final Context context;
    public final StoryContentVO content;
    public final int style;

    public StoryClickListener(Context context, StoryContentVO content, int style) {
        this.context = context;
        this.content = content;
        this.style = style;
    }

    @Override
    public void onClick(View v) {
        d_2.h(context, content, StoryContentInfoActivity.class);
    }
}
