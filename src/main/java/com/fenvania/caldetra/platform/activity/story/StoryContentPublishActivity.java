/*
 * Screen for writing and publishing a story entry, with an EchoSubmitContext bound to the content
 * editor so the text is kept as a draft. Through the base LiveDataActivity hooks, onPreCreate
 * obtains the StoryCreatedViewModel, onInit and addInitialFragment wire and configure the views,
 * and onDataLoaded puts a loaded StoryVO into the view model, whose included-story LiveData is
 * observed from onCreate. Back from the toolbar or the hardware key goes through onClick. While
 * the editor holds content, onClick asks whether to save the draft. onDestroy detaches the draft
 * watcher and shows a saved-to-draft toast when content remains.
 */
package com.fenvania.caldetra.platform.activity.story;

import app.echo.NewlineSubmitWatcher;
import draft.EchoSubmitContext;
import keyboard.KeyboardUtils;
import app.dispatch.CallbackDispatcher;
import app.story.listener.StoryContentLinkCallback;
import app.story.listener.StoryContentPublishClickListener;
import app.story.listener.StoryContentPublishDiscardCallback;
import app.ui.dialog.AppBottomDialogBuilder;
import app.ui.listeners.SwitchObserver;
import account.ToastUtil;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.story.StoryContentDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.viewmodel.story.StoryCreatedViewModel;
import com.fenvania.caldetra.platform.activity.LiveDataActivity;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

/**
 * 发布语记
 */
public class StoryContentPublishActivity extends LiveDataActivity<StoryVO, ActivityStoryContentPublishBinding> implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Scoped to this activity through ViewModelProvider and created in onPreCreate; onCreate,
     * onDataLoaded and onDestroy all read it.
     */
    public StoryCreatedViewModel viewModel;

    /**
     * 待发布的语记数据
     */
    public final StoryContentDTO draftDto = new StoryContentDTO();

    /**
     * 草稿箱的监听
     */
    public EchoSubmitContext draftWatcher;

    /**
     * 退出时是否保存草稿的确认框
     */
    public AppBottomDialogBuilder exitDialog;

    /**
     * 预览模式
     */
    public int previewType = 3;

    @Override
    public void onClick(View v) {
        // Also called with a null view from onKeyUp, and v is never read. With draft content, a
        // confirm dialog is built whose two StoryContentPublishDiscardCallback listeners differ
        // only by their code: 0 for 不保存 and 1 for 保存. With no watcher or no content, the screen
        // simply finishes.
        if (draftWatcher != null && draftWatcher.hasContent()) {
            // Kept in the field so onKeyUp can check whether this dialog is showing and dismiss it
            // on a second back press.
            exitDialog = new AppBottomDialogBuilder(getContext());
            exitDialog.title = "提示";
            exitDialog.content = "当前已经输入了内容，是否保存到草稿？下次可以快速恢复。";
            exitDialog.okText = "保存";
            exitDialog.cancelText = "不保存";
            exitDialog.cancelClickListener = new StoryContentPublishDiscardCallback(this, 0);
            exitDialog.okClickListener = new StoryContentPublishDiscardCallback(this, 1);
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.toolbar.setTitle("发表语记");
        binding.toolbar.setDefaultColor(false);
        // viewModel must already be set once super.onCreate returns, since it is dereferenced
        // here; this observer is removed again in onDestroy.
        viewModel.getIncludeStoryLiveData().observe(this, new SwitchObserver(3, this));
    }

    @Override
    public final Class getCacheClass() {
        return StoryVO.class;
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityStoryContentPublishBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onPreCreate() {
        // The guard keeps an existing instance if the hook runs more than once.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(StoryCreatedViewModel.class);
        }
    }

    @Override
    public final void onInit() {
        super.onInit();
        // When the login check fails, all later setup is skipped and draftWatcher stays null.
        // onClick, onKeyUp and onDestroy each check for that.
        if (!ToastUtil.checkLogin(this, true)) {
            return;
        }
        KeyboardUtils.observeKeyboard(this, new CallbackDispatcher(4, this));
        // Starts the screen with the title field hidden and emptied.
        initOtherToolbar();
        //给草稿箱的绑定
        draftWatcher = new EchoSubmitContext(binding.storyContentEdit.getEditText(), 4);
        // Content found right after binding was already there when the screen opened, so the user
        // must either restore or discard it. cancelable is false, so the dialog closes only
        // through one of its two buttons, codes 0 and 1.
        if (draftWatcher.hasContent()) {
            //有草稿数据，是否恢复
            AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(this);
            dialog.title = "是否恢复草稿？";
            dialog.content = "您有上次未编辑的草稿，是否立即恢复重新编辑？";
            dialog.okText = "立即恢复";
            dialog.okClickListener = new StoryContentLinkCallback(this, dialog, 0);
            dialog.cancelClickListener = new StoryContentLinkCallback(this, dialog, 1);
            dialog.cancelable = false;
            dialog.cancelText = "放弃并清空草稿";
            dialog.show();
        }
        //右侧确定按钮
        binding.toolbar.setRightIcon(R.drawable.ic_correct);
        binding.toolbar.setRightText("发表");
        binding.toolbar.setRightOkClickListener(new StoryContentPublishClickListener(this, 2));
        //标题输入的文本监听
        LabelInputView title = binding.storyContentTitle;
        // Watches the title field's inner EditText, created with code 1.
        NewlineSubmitWatcher newlineSubmitWatcher = new NewlineSubmitWatcher(this, 1);
        title.binding.editText.addTextChangedListener(newlineSubmitWatcher);
        //设置预览选择的按钮
        binding.editorToolBar.setPreviewSelectListener(new StoryContentPublishClickListener(this, 3));
        //设置专辑选择的
        binding.editorToolBar.setStorySelectListener(new StoryContentPublishClickListener(this, 4));
        //返回按钮
        binding.toolbar.setBackClickListener(this);
    }

    @Override
    public final void addInitialFragment() {
        // Ties the editor toolbar to the content editor, hides the extra item and shows the album
        // selector.
        binding.editorToolBar.bindEditTextListeners(binding.storyContentEdit);
        binding.editorToolBar.binding.extraItem.setVisibility(View.GONE);
        binding.editorToolBar.binding.storySelect.setVisibility(View.VISIBLE);
        //顶部标题设置
        binding.toolbar.setTitle("发表语记");
        //标题输入
        binding.storyContentTitle.setMaxLines(2);
        // The title allows at most two lines and 100 characters; the body allows 2500 characters
        // and shows at least five lines.
        binding.storyContentTitle.setLabel("标题");
        binding.storyContentTitle.setHint("语记标题");
        binding.storyContentTitle.setMaxCount(100);
        //内容输入
        binding.storyContentEdit.setHint("写点什么...");
        binding.storyContentEdit.setMinLines(5);
        binding.storyContentEdit.setMaxCount(2500);
    }

    /**
     * Nothing needs preparing before the load.
     */
    @Override
    public final void onPreLoad() {
    }

    /**
     * Clears the text as well as hiding the field, so a hidden title keeps no leftover input. The
     * other-icon listener gets code 1.
     */
    public final void initOtherToolbar() {
        binding.toolbar.setOtherIcon(R.drawable.ic_title_h1);
        binding.storyContentTitle.setVisibility(View.GONE);
        binding.storyContentTitle.setText("");
        binding.toolbar.setOtherClickListener(new StoryContentPublishClickListener(this, 1));
    }

    @Override
    public final void onDataLoaded(BasePrimaryCache data) {
        StoryVO storyVO = (StoryVO) data;
        // Null data is ignored, and the view model's included story stays unchanged.
        if (storyVO != null) {
            viewModel.setIncludeStory(storyVO);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both fields may be null if setup stopped early, hence the separate guards.
        if (viewModel != null) {
            viewModel.getIncludeStoryLiveData().removeObservers(this);
        }
        if (draftWatcher != null) {
            // The watcher is removed as a text listener from its own editText, so later edits are
            // not tracked. If content remains, the toast reports it as saved to drafts.
            draftWatcher.editText.removeTextChangedListener(draftWatcher);
            if (draftWatcher.hasContent()) {
                ToastUtil.show("内容已经保存到草稿");
            }
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back with draft content is consumed. A first press opens the save dialog through
        // onClick, and a press while that dialog shows dismisses it. Without content, or for any
        // other key, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (draftWatcher != null && draftWatcher.hasContent()) {
                //当前有内容 提示保存到草稿还是不保存
                if (exitDialog != null && exitDialog.dialog.isShow()) {
                    exitDialog.dismissDialog();
                } else {
                    onClick(null);
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
