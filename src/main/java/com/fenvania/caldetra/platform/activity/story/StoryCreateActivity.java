/*
 * Screen for creating a new album. onPreCreate obtains the view model, and onInit, after a login
 * check, wires the cover picker, back button, preview control and create button.
 * addInitialFragment sets the toolbar text and the name and description limits. Tapping the cover
 * selector opens a media picker through onClick.
 */
package com.fenvania.caldetra.platform.activity.story;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ads.bridge.AdCallbackHandler;
import app.imageupload.MediaUploader;
import picker.ActionWrapper;
import app.story.listener.StoryCreateClickListener;
import account.ToastUtil;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryCreateBinding;
import com.fenvania.caldetra.datasource.viewmodel.story.StoryCreatedViewModel;
import com.fenvania.caldetra.platform.activity.BaseActivity;

/**
 * 专辑的创建
 */
public class StoryCreateActivity extends BaseActivity<ActivityStoryCreateBinding> implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Scoped to this activity through ViewModelProvider and created once in onPreCreate.
     */
    public StoryCreatedViewModel viewModel;

    /**
     * 预览的类型
     */
    public int previewType = 3;

    /**
     * 图像选择框
     */
    @Override
    public void onClick(View v) {
        // Runs when the cover selector is tapped. The picker result goes to an AdCallbackHandler
        // with code 12, wrapped in an ActionWrapper.
        AdCallbackHandler handler = new AdCallbackHandler(12, this);
        MediaUploader.openPicker(this, 1, 2, null, new ActionWrapper(handler));
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityStoryCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onPreCreate() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(StoryCreatedViewModel.class);
        }
    }

    @Override
    public final void onInit() {
        // Without a login, no listeners are attached.
        if (!ToastUtil.checkLogin(this, true)) {
            return;
        }
        binding.storySelectCover.setSelectListener(this);
        // These three listeners differ only by their code: 0 for back, 1 for preview and 2 for
        // create.
        binding.toolbar.setBackClickListener(new StoryCreateClickListener(this, 0));
        binding.preview.setOnClickListener(new StoryCreateClickListener(this, 1));
        binding.toolbar.setRightOkClickListener(new StoryCreateClickListener(this, 2));
    }

    @Override
    public final void addInitialFragment() {
        //标题
        binding.toolbar.setTitle("创建专辑");
        //专辑的名称
        binding.storyTitle.setHint("输入专辑名");
        // The name is one line of at most 30 characters. The description allows 500 characters
        // over at most nine lines, and updateLayout is applied after these settings.
        binding.storyTitle.setMaxLines(1);
        binding.storyTitle.setMaxCount(30);
        //描述
        binding.storyDetail.setLabel("描述");
        binding.storyDetail.setHint("输入专辑描述");
        binding.storyDetail.setMaxCount(500);
        binding.storyDetail.setMaxLines(9);
        binding.storyDetail.updateLayout();
        //标题
        binding.toolbar.setTitle("创建专辑");
        binding.toolbar.setDefaultColor(false);
        binding.toolbar.setRightIcon(R.drawable.ic_correct);
        binding.toolbar.setRightText("创建");
    }
}
