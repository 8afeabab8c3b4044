/*
 * Application-scoped holder for the StoryVO being previewed, published through a MutableLiveData
 * that observers get from getPreviewLiveData.
 */
package com.fenvania.caldetra.datasource.viewmodel.story;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.viewmodel.AppScopeViewModel;

/**
 * 故事信息ViewModel
 */
public class StoryInfoViewModel extends ViewModel implements AppScopeViewModel {

    private final MutableLiveData<StoryVO> previewMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData getPreviewLiveData() {
        return previewMutableLiveData;
    }

    // 设置作品预览
    public final void setPreview(StoryVO preview) {
        // LiveData allows setValue only on the main thread, so this setter must be called there;
        // each call replaces the previous preview for every observer.
        this.previewMutableLiveData.setValue(preview);
    }
}
