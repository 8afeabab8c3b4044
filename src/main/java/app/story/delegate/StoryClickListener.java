/*
 * Click handler that passes its stored context and story, with StoryInfoActivity as the target
 * class, to d_2.h.
 */
package app.story.delegate;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;

/**
 *@className: StoryClickListener
 *@description: 点击跳转详情
 */
public final class StoryClickListener implements View.OnClickListener{

    /**
     * The context is stored as given and stays referenced for as long as the clicked view keeps
     * this listener.
     */
    public final Context context;
    public final StoryVO story;
    public final int style;

    public StoryClickListener(Context context, StoryVO story, int style){
        this.context = context;
        this.story = story;
        this.style = style;
    }

    @Override
    public void onClick(View v) {
        // Case 0 and the default branch make the same call, so the style value does not change
        // what a click does.
        switch (style){
            case 0:
                d_2.h(context, story, StoryInfoActivity.class);
                break;
            default:
                d_2.h(context, story, StoryInfoActivity.class);
                break;
        }
    }

}
