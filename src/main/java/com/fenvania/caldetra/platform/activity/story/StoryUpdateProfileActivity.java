/*
 * Loads a story record (StoryVO) through the LiveDataActivity cache and lets the user edit its
 * title, description, tags and cover. onDataLoaded copies the loaded values into the shared
 * storyUpdate request object and into the views. updateAlbum later sends that same object,
 * refreshing only its tags from the view, so a load must have finished before saving or the
 * request has no story id. Cover taps reach onClick, which opens the media picker, and the other
 * buttons go to StoryUpdateClickListener instances.
 */
package com.fenvania.caldetra.platform.activity.story;

import session.UserSession;

import actions.SwitchCallBack;

import app.imageupload.MediaUploader;

import app.logging.ChannelAdapter;

import app.story.listener.StoryUpdateClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryUpdateBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.story.StoryUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.datasource.viewmodel.story.StoryCreatedViewModel;
import com.fenvania.caldetra.platform.activity.LiveDataActivity;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.image.CoverSelectView;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import picker.ActionWrapper;

import java.util.List;

/**
 * 专辑属性编辑
 */
public class StoryUpdateProfileActivity extends LiveDataActivity<StoryVO, ActivityStoryUpdateBinding>
        implements View.OnClickListener {

    public static final int defaultValue = 0;

    /**
     * One request object is reused for every save: onDataLoaded fills it field by field and
     * updateAlbum sends it as it stands, so its values carry over between save attempts.
     */
    public final StoryUpdateDTO storyUpdate = new StoryUpdateDTO();
    public StoryCreatedViewModel viewModel;
    /**
     * Starts at 3 and keeps that value until onDataLoaded replaces it with the loaded story's
     * preview value, converted by UserSession.toInt.
     */
    public int previewMode = 3;

    /**
     * Only the tags are read back from the view here. Every other field is sent as it currently
     * stands in storyUpdate, which onDataLoaded fills from the loaded story. The new cover's local
     * path (null when the cover is unchanged) is handed to the callback, not written into the
     * request.
     */
    public static void updateAlbum(final StoryUpdateProfileActivity activity, String coverPath) {
        List<String> currentTags = activity.binding.storyDetail.getTagsAsString();
        StoryUpdateDTO params = activity.storyUpdate;
        params.setTags(currentTags);
        // Only changes the wait dialog's text: nothing in this method shows or dismisses the
        // dialog.
        WaitDialog.setMessage("正在更新专辑");
        StoryService service = Retrofit2Builder.createService(StoryService.class);
        // The request is asynchronous, so updateAlbum returns before the server answers; the
        // callback receives the activity and the cover path.
        service.updateStoryProfile(params).enqueue(new SwitchCallBack(11, activity, coverPath));
    }

    @Override
    public void onClick(View v) {
        // Runs on each cover tap, because onInit registers this activity as the cover view's
        // select listener.
        ChannelAdapter listener = new ChannelAdapter(13, this);
        MediaUploader.openPicker(this, 1, 2, null, new ActionWrapper(listener));
    }

    // Binds each required view by id; a missing view fails with its resource name.
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_story_update, null, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id; a missing story_title, for example, leaves id at R.id.story_title and the
        // exception names that resource.
        int id = R.id.delete_story;
        AppCompatButton deleteStory = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (deleteStory != null) {
            id = R.id.preview;
            OptionItemView preview = (OptionItemView) ViewBindings.findChildViewById(view, id);
            if (preview != null) {
                id = R.id.story_detail;
                LabelInputView storyDetail = (LabelInputView) ViewBindings.findChildViewById(view, id);
                if (storyDetail != null) {
                    id = R.id.story_select_cover;
                    CoverSelectView storySelectCover = (CoverSelectView) ViewBindings.findChildViewById(view, id);
                    if (storySelectCover != null) {
                        id = R.id.story_title;
                        LabelInputView storyTitle = (LabelInputView) ViewBindings.findChildViewById(view, id);
                        if (storyTitle != null) {
                            id = R.id.toolbar;
                            TopBar toolbar = (TopBar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                return new ActivityStoryUpdateBinding((ConstraintLayout) view, deleteStory, preview,
                                        storyDetail, storySelectCover, storyTitle, toolbar);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        super.onInit();
        binding.storySelectCover.setSelectListener(this);
        // The four StoryUpdateClickListener instances differ only by the index passed: 0 for back,
        // 1 for delete, 2 for the toolbar save button and 3 for the preview row.
        binding.toolbar.setBackClickListener(new StoryUpdateClickListener(this, 0));
        binding.deleteStory.setOnClickListener(new StoryUpdateClickListener(this, 1));
        binding.toolbar.setRightOkClickListener(new StoryUpdateClickListener(this, 2));
        binding.preview.setOnClickListener(new StoryUpdateClickListener(this, 3));
    }

    @Override
    public final void onPreCreate() {
        // The null check keeps an already assigned view model; a ViewModelProvider scoped to this
        // activity returns the same instance across configuration changes.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(StoryCreatedViewModel.class);
    }

    @Override
    public final void addInitialFragment() {
        // Tags live on the description input: they are enabled here, filled by onDataLoaded and
        // read back by updateAlbum.
        binding.storyDetail.enableTags();
        binding.toolbar.setTitle("编辑专辑");
        binding.toolbar.setDefaultColor(false);
        binding.storyTitle.setLabel("专辑名");
        binding.storyTitle.setHint("输入专辑名");
        // The title is capped at 30 characters on one line; the description below allows 500
        // characters over up to 9 lines.
        binding.storyTitle.setMaxCount(30);
        binding.storyTitle.setMaxLines(1);
        binding.storyDetail.setLabel("描述");
        binding.storyDetail.setHint("输入专辑描述");
        binding.storyDetail.setMaxLines(9);
        binding.storyDetail.setMaxCount(500);
        binding.deleteStory.setText("删除");
        binding.toolbar.setRightIcon(R.drawable.ic_correct);
        binding.toolbar.setRightText("保存");
    }

    @Override
    public final Class<StoryVO> getCacheClass() {
        // Tells the base class which type to load, which is what lets onDataLoaded cast its
        // argument to StoryVO.
        return StoryVO.class;
    }

    @Override
    public final void onPreLoad() {
    }

    @Override
    public final void onDataLoaded(BasePrimaryCache helper) {
        StoryVO storyVO = (StoryVO) helper;
        String id = storyVO.getId();
        String cover = storyVO.getCover();
        StoryUpdateDTO params = this.storyUpdate;
        params.setStoryId(id);
        params.setCover(storyVO.getCover());
        params.setDetail(storyVO.getDetail());
        params.setTitle(storyVO.getTitle());
        binding.storySelectCover.setCover(cover);
        binding.storyTitle.setText(storyVO.getTitle());
        binding.storyDetail.setText(storyVO.getDetail());
        previewMode = UserSession.toInt(storyVO.getPreview());
        // Tags go only into the view here; storyUpdate receives them later, when updateAlbum reads
        // them back from the view.
        binding.storyDetail.setTags(storyVO.getTags());
    }
}
