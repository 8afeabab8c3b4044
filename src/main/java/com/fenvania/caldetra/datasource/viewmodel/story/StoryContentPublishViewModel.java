/*
 * Application-scoped state for publishing a story: the content draft, the selected local media
 * list and the chosen tags, each in its own MutableLiveData. There are no accessors here. equals,
 * hashCode and toString combine the base ViewModel result with the three LiveData objects
 * themselves, not with the values those objects hold.
 */
package com.fenvania.caldetra.datasource.viewmodel.story;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.model.story.StoryContentDTO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 故事页面ViewModel
 */
public class StoryContentPublishViewModel extends ViewModel implements AppScopeViewModel {

    /**
     * equals and hashCode treat each of the three fields as possibly null: two nulls count as a
     * match, and a null field adds 43 to the hash.
     */
    private MutableLiveData<StoryContentDTO> storyContentMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ArrayList<LocalMedia>> localMediaMutableLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<TagVO>> tagMutableLiveData = new MutableLiveData<>();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoryContentPublishViewModel)) {
            return false;
        }
        StoryContentPublishViewModel other = (StoryContentPublishViewModel) o;
        // The base ViewModel equality check runs first and must pass before any field is compared;
        // the cast above is used only for the field comparisons that follow.
        if (!super.equals(o)) {
            return false;
        }
        MutableLiveData<StoryContentDTO> storyContent = this.storyContentMutableLiveData;
        MutableLiveData<StoryContentDTO> otherStoryContent = other.storyContentMutableLiveData;
        if (storyContent == null ? otherStoryContent != null : !storyContent.equals(otherStoryContent)) {
            return false;
        }
        MutableLiveData<ArrayList<LocalMedia>> localMedia = this.localMediaMutableLiveData;
        MutableLiveData<ArrayList<LocalMedia>> otherLocalMedia = other.localMediaMutableLiveData;
        if (localMedia == null ? otherLocalMedia != null : !localMedia.equals(otherLocalMedia)) {
            return false;
        }
        MutableLiveData<List<TagVO>> tag = this.tagMutableLiveData;
        MutableLiveData<List<TagVO>> otherTag = other.tagMutableLiveData;
        if (tag == null ? otherTag != null : !tag.equals(otherTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the base ViewModel hash rather than a constant, then for each field
        // multiplies by 59 and adds that field's hash, or 43 when it is null.
        int result = super.hashCode();
        MutableLiveData<StoryContentDTO> storyContent = this.storyContentMutableLiveData;
        result = result * 59 + (storyContent == null ? 43 : storyContent.hashCode());
        MutableLiveData<ArrayList<LocalMedia>> localMedia = this.localMediaMutableLiveData;
        result = result * 59 + (localMedia == null ? 43 : localMedia.hashCode());
        MutableLiveData<List<TagVO>> tag = this.tagMutableLiveData;
        return result * 59 + (tag != null ? tag.hashCode() : 43);
    }

    @Override
    public final String toString() {
        // Joins the toString results of the three LiveData objects.
        return "StoryContentPublishViewModel(storyContentMutableLiveData=" + storyContentMutableLiveData
                + ", localMediaMutableLiveData=" + localMediaMutableLiveData + ", tagMutableLiveData="
                + tagMutableLiveData + ")";
    }

}
