/*
 * Screen for editing an existing story entry, loaded as a StoryContentVO. onInit and
 * addInitialFragment set up the editor, toolbar and input limits. onDataLoaded then fills the
 * title, text, tags and images from the entry, derives previewType to pick the lock or unlock
 * icon, and installs the save listener. showPreviewToolbar and showTitleToolbar switch the title
 * field on or off, each swapping the top bar's other icon and its click handler. submitUpdate
 * completes a StoryContentUpdateDTO with the entry id, tags and preview value and sends it through
 * a Retrofit service, with a ResultCallback receiving the response.
 */
package com.fenvania.caldetra.platform.activity.story;

import session.UserSession;

import app.listener.ActionClickListener;

import app.callbacks.ResultCallback;

import app.dispatch.ViewClickHandler;

import app.story.listener.StoryContentUpdateClickListener;

import android.view.MenuItem;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryContentUpdateBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.story.StoryContentUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.platform.activity.LiveDataActivity;

import java.util.List;

import util.StringUtils;

/**
 * 语记的编辑
 */
public class StoryContentUpdateActivity extends LiveDataActivity<StoryContentVO, ActivityStoryContentUpdateBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * 预览模式
     */
    public int previewType = 3;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home/up action closes the screen, and any other item falls back to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Class getCacheClass() {
        return StoryContentVO.class;
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityStoryContentUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInit() {
        super.onInit();
        //设置预览的监听
        binding.editorToolBar.setPreviewSelectListener(new StoryContentUpdateClickListener(this, 0));
    }

    @Override
    public final void addInitialFragment() {
        //右侧确定按钮
        binding.topbar.setRightIcon(R.drawable.ic_correct);
        //顶部标题设置
        binding.topbar.setTitle("编辑语记");
        //标题输入
        binding.storyContentTitle.setLabel("标题");
        // The title is capped at 100 characters; the body at 2500, with at least five lines shown.
        binding.storyContentTitle.setMaxCount(100);
        binding.storyContentTitle.setHint("标题可选...");
        //内容输入
        binding.storyContentEdit.setHint("输入内容...");
        binding.storyContentEdit.setMaxCount(2500);
        binding.storyContentEdit.setMinLines(5);
        //工具栏绑定内容输入框
        binding.editorToolBar.bindEditTextListeners(binding.storyContentEdit);
        // The album selector shown here is hidden again in onDataLoaded.
        binding.editorToolBar.binding.extraItem.setVisibility(View.GONE);
        binding.editorToolBar.binding.storySelect.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing needs preparing before the load.
     */
    @Override
    public final void onPreLoad() {

    }

    @Override
    public final void onDataLoaded(BasePrimaryCache data) {
        StoryContentVO storyContentVO = (StoryContentVO) data;
        // data must be non-null here, since the cast result is dereferenced at once; the top bar
        // takes its tint from the entry's primary color.
        binding.topbar.setTintColor(storyContentVO.getPrimaryColor());
        binding.topbar.setRightIcon(R.drawable.ic_correct);
        binding.topbar.setRightText("保存");
        //返回的处理
        binding.topbar.setBackClickListener(new ViewClickHandler(6, this));
        //控件预览的图标
        previewType = UserSession.toPreviewType(storyContentVO.getPreview().intValue());
        // previewType comes from the entry's preview number through UserSession.toPreviewType. A
        // result of 2 shows the lock icon and any other value the unlock icon. submitUpdate
        // converts the same field back with toPreviewValue.
        if (previewType == 2) {
            binding.editorToolBar.showLockIcon();
        } else {
            binding.editorToolBar.showUnlockIcon();
        }
        //初始化标签
        binding.storyContentEdit.setTags(storyContentVO.getTags());
        // A non-empty title shows the title field and fills it. Otherwise showTitleToolbar hides
        // the field and clears it.
        String title = storyContentVO.getTitle();
        //设置标题
        if (StringUtils.isNotEmpty(title)) {
            showPreviewToolbar();
            binding.storyContentTitle.setText(title);
        } else {
            showTitleToolbar();
        }
        //设置详情
        binding.storyContentEdit.setText(storyContentVO.getText());
        //对“保存”按钮的监听
        binding.topbar.setRightOkClickListener(new ActionClickListener(13, this, storyContentVO));
        //图像列表
        List<URLImage> imageList = storyContentVO.getImageList();
        // The entry's images go to the content editor as URLImage entries, and the album selector
        // is hidden after data arrives.
        binding.storyContentEdit.setURLImageList(imageList);
        binding.editorToolBar.binding.storySelect.setVisibility(View.GONE);
    }

    /**
     * Shows the title field and gives the other-icon listener code 1. showTitleToolbar below does
     * the reverse with code 2, hiding and clearing the field.
     */
    public final void showPreviewToolbar() {
        binding.storyContentTitle.setVisibility(View.VISIBLE);
        binding.topbar.setOtherIcon(R.drawable.ic_preview_close);
        StoryContentUpdateClickListener listener = new StoryContentUpdateClickListener(this, 1);
        binding.topbar.setOtherClickListener(listener);
    }

    public final void showTitleToolbar() {
        binding.topbar.setOtherIcon(R.drawable.ic_title_h1);
        binding.storyContentTitle.setVisibility(View.GONE);
        binding.storyContentTitle.setText("");
        binding.topbar.setOtherClickListener(new StoryContentUpdateClickListener(this, 2));
    }

    /**
     * 提交修改
     */
    public static void submitUpdate(StoryContentUpdateActivity activity, String storyContentId, StoryContentUpdateDTO dto) {
        // The caller passes a partly filled DTO. This method adds the id, the editor's tags as one
        // string, and previewType converted back to a preview value, so the sent preview follows
        // the current icon state. enqueue sends the request asynchronously, and the response goes
        // to a ResultCallback with code 15 that holds the activity.
        WaitDialog.setMessage("正在修改");
        dto.setStoryContentId(storyContentId);
        dto.setTags(activity.binding.storyContentEdit.getTagsAsString());
        dto.setPreview(UserSession.toPreviewValue(activity.previewType));
        ((StoryContentService) Retrofit2Builder.createService(StoryContentService.class)).update(dto).enqueue(new ResultCallback(15, activity));
    }
}
