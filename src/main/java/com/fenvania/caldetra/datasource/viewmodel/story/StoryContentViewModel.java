/*
 * Application-scoped ViewModel that shares the current StoryContentVO through a plain public
 * field, which starts null and has no observers, and shares a list of StoryContentIdeaVO items
 * through public LiveData that screens can observe.
 */
package com.fenvania.caldetra.datasource.viewmodel.story;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;

import java.util.List;

/**
 * 故事内容ViewModel
 */
public class StoryContentViewModel extends ViewModel implements AppScopeViewModel {
    public StoryContentVO storyContentVO;
    public MutableLiveData<List<StoryContentIdeaVO>> listMutableLiveData = new MutableLiveData<>();
}
