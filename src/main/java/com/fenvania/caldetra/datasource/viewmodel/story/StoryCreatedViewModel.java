/*
 * Application-scoped holder for a StoryVO selected for insertion, published through a
 * MutableLiveData that observers get from getIncludeStoryLiveData.
 */
package com.fenvania.caldetra.datasource.viewmodel.story;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;

public class StoryCreatedViewModel extends ViewModel implements AppScopeViewModel {

    private final MutableLiveData<StoryVO> includeStoryMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData getIncludeStoryLiveData() {
        return includeStoryMutableLiveData;
    }

    // 设置插入的故事
    public final void setIncludeStory(StoryVO storyVO) {
        // LiveData allows setValue only on the main thread, so this setter must be called there;
        // active observers receive the new story right away.
        this.includeStoryMutableLiveData.setValue(storyVO);
    }
}
