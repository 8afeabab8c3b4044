/*
 * Runs one of several click behaviours, chosen by the action given at construction. Holder, value
 * and path are untyped slots, and their meaning depends on that action. Actions 0 and 1 read value
 * as an Integer and path as a StoryVO. When value equals 3 they show a warning and stop; otherwise
 * they pass the StoryInfoActivity in holder, the story and StoryContentPublishActivity to d_2.h.
 * Any other action treats holder as a PreviewAudioHolder and toggles its playback.
 */
package app.story.listener;

import android.os.Handler;
import android.view.View;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.Objects;

import account.ToastUtil;
import app.monitor.ClickUtils;

public final class MediaPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final Serializable path;
    public final Object holder;
    public final Object value;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Objects.equals lets a null value compare unequal to 3, so null passes the check.
                // A value that is not an Integer would throw ClassCastException at the cast.
                if (Objects.equals((Integer) this.value, 3)) {
                    ToastUtil.showWarning("专辑已经完结，无法再更新");
                    return;
                }
                StoryInfoActivity storyInfoActivity = (StoryInfoActivity) this.holder;
                com.bumptech.glide.d_2.h(storyInfoActivity, (StoryVO) this.path, StoryContentPublishActivity.class);
                return;
            case 1:
                if (Objects.equals((Integer) this.value, 3)) {
                    ToastUtil.showWarning("专辑已经完结，无法再更新");
                    return;
                }
                StoryInfoActivity infoActivity = (StoryInfoActivity) this.holder;
                com.bumptech.glide.d_2.h(infoActivity, (StoryVO) this.path, StoryContentPublishActivity.class);
                return;
            default:
                PreviewAudioHolder audioHolder = (PreviewAudioHolder) this.holder;
                try {
                    // When isFastClick reports true, the tap is dropped before it reaches the
                    // holder.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // pictureselector's own audio play-button click, never built here: the served holder's public call plays or pauses
                    audioHolder.resumePausePlay();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * The parameter order differs from the field order: holder, value, path, action.
     */
    public MediaPreviewClickListener(Object holder, Object value, Serializable path, int action) {
        this.action = action;
        this.holder = holder;
        this.value = value;
        this.path = path;
    }
}
