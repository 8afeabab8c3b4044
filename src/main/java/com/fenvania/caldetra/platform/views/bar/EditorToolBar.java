/*
 * Builds the editor's bottom toolbar of image, keyboard, preview, story, story cover, tips and
 * topic buttons, with setters that route each button's clicks to a caller's listener.
 * bindEditTextListeners ties the toolbar to a LabelInputView: it puts a focus listener on its
 * inner EditText and wires the image and topic buttons to EditorInputClickListener with codes 0
 * and 1. setStory switches between the plain story button and a cover image, and the lock icons
 * reuse the preview button. showReminderDialog reads a stored flag and either starts reminder
 * selection at once or first shows an explanatory bottom dialog whose confirm button goes through
 * ConfirmListener.
 */
package com.fenvania.caldetra.platform.views.bar;

import ui.popup.ClickHandler;

import bars.EditorInputClickListener;
import bars.DatePickCallback;
import bars.RequestCall;

import app.ui.dialog.AppBottomDialogBuilder;
import confirm.ConfirmListener;
import focus.ContentResolverQuery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewEditToolbarBinding;
import com.fenvania.caldetra.datasource.localset.question.TipLocalSet;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import app.imageupload.ImageLoader;

public class EditorToolBar extends ConstraintLayout {

    public final ViewEditToolbarBinding binding;

    public EditorToolBar(@NonNull Context context) {
        this(context, null);
    }

    public EditorToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that addView adds the layout root exactly once.
        View view = inflater.inflate(R.layout.view_edit_toolbar, this, false);

        addView(view);

        // Look up each child view; the id of the first missing one goes into the error
        int missingId = R.id.bar_image;
        XUIAlphaImageView barImage = ViewBindings.findChildViewById(view, missingId);
        if (barImage != null) {
            missingId = R.id.bar_keyboard;
            XUIAlphaImageView barKeyboard = ViewBindings.findChildViewById(view, missingId);
            if (barKeyboard != null) {
                missingId = R.id.bar_preview;
                XUIAlphaImageView barPreview = ViewBindings.findChildViewById(view, missingId);
                if (barPreview != null) {
                    missingId = R.id.bar_story;
                    XUIAlphaImageView barStory = ViewBindings.findChildViewById(view, missingId);
                    if (barStory != null) {
                        missingId = R.id.bar_story_cover;
                        QMUIRadiusImageView2 barStoryCover = ViewBindings.findChildViewById(view, missingId);
                        if (barStoryCover != null) {
                            missingId = R.id.bar_tips;
                            XUIAlphaImageView barTips = ViewBindings.findChildViewById(view, missingId);
                            if (barTips != null) {
                                missingId = R.id.bar_topic;
                                XUIAlphaImageView barTopic = ViewBindings.findChildViewById(view, missingId);
                                if (barTopic != null) {
                                    // The cast requires the layout root to be a
                                    // LinearLayoutCompat, which sits as the single child inside
                                    // this ConstraintLayout.
                                    binding = new ViewEditToolbarBinding((LinearLayoutCompat) view, barImage,
                                            barKeyboard, barPreview, barStory, barStoryCover, barTips, barTopic);

                                    // The keyboard button's default click handling is set here, with
                                    // code 2. setKeyboardState only swaps its icon.
                                    binding.barKeyboard.setOnClickListener(new ClickHandler(2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view whose lookup failed, e.g. bar_story_cover when the four
        // image buttons before it were found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 点击图片按钮设置监听器
     */
    public void setOnImageSelectListener(OnClickListener listener) {
        // A view holds one click listener, so this replaces any listener set earlier, including
        // the one bindEditTextListeners installs.
        binding.barImage.setOnClickListener(listener);
    }

    public void setTopicSelectListener(OnClickListener listener) {
        binding.barTopic.setOnClickListener(listener);
    }

    public void setKeyboardListener(OnClickListener listener) {
        // Replaces the ClickHandler with code 2 set in the constructor.
        binding.barKeyboard.setOnClickListener(listener);
    }

    public void setTipsSelectListener(OnClickListener listener) {
        binding.barTips.setOnClickListener(listener);
    }

    /**
     * Only the icon changes: true shows ic_collapse_text_input, false shows ic_enter_the_keyboard;
     * the keyboard's click listener is left as it was.
     */
    public void setKeyboardState(boolean isOpen) {
        if (isOpen) {
            binding.barKeyboard.setImageResource(R.drawable.ic_collapse_text_input);
        } else {
            binding.barKeyboard.setImageResource(R.drawable.ic_enter_the_keyboard);
        }
    }

    public void setStorySelectListener(OnClickListener listener) {
        // Both views get the same listener so the click works whichever of the two setStory has
        // left visible.
        binding.barStory.setOnClickListener(listener);
        binding.barStoryCover.setOnClickListener(listener);
    }

    public void setPreviewSelectListener(OnClickListener listener) {
        binding.barPreview.setOnClickListener(listener);
    }

    /**
     * After each call exactly one of the two is visible: null shows the plain story button, a
     * story hides it and loads storyVO.getCover() into the cover view.
     */
    public void setStory(StoryVO storyVO) {
        if (storyVO != null) {
            binding.barStoryCover.setVisibility(VISIBLE);
            binding.barStory.setVisibility(GONE);

            ImageLoader.loadUrlWithHeaders(getContext(), storyVO.getCover(), binding.barStoryCover);
        } else {
            binding.barStoryCover.setVisibility(GONE);
            binding.barStory.setVisibility(VISIBLE);
        }
    }

    /**
     * Overwrites any image or topic listener set before it, and setting those listeners afterwards
     * overwrites these, so the later call wins.
     */
    public final void bindEditTextListeners(LabelInputView editText) {
        EditText innerEditText = editText.getEditText();
        NestedScrollView scrollView = editText.getScrollView();

        // The focus listener is given both the EditText and the scroll view that wraps it.
        innerEditText.setOnFocusChangeListener(new ContentResolverQuery(innerEditText, scrollView));

        // 图片选择
        EditorToolBar toolBar = this;
        // Image and topic share one listener class holding the toolbar and the input view; the
        // last argument picks the button, 0 for image here and 1 for topic.
        toolBar.setOnImageSelectListener(new EditorInputClickListener(toolBar, editText, 0));

        // 主题选择
        toolBar.setTopicSelectListener(new EditorInputClickListener(toolBar, editText, 1));
    }


    public final void showLockIcon() {
        binding.barPreview.setImageResource(R.drawable.ic_lock);
    }

    public final void showUnlockIcon() {
        binding.barPreview.setImageResource(R.drawable.ic_unlock);
    }

    public final void showReminderDialog(DatePickCallback itemSelectCallbacks, FragmentManager fragmentManager) {
        Context context = getContext();
        // Built before the branch so both paths share the same call: run at once, or handed to
        // ConfirmListener for the dialog's confirm button.
        RequestCall selectReminderRunnable = new RequestCall(itemSelectCallbacks, fragmentManager);

        TipLocalSet spTip = new TipLocalSet();
        // The stored value is cast to Boolean, so only a stored true skips the dialog; a null or
        // false result both lead to it.
        Boolean notify = (Boolean) spTip.getFlag(); // 获取本地存储

        // Boolean.TRUE.equals returns false for null instead of throwing, as unboxing the value
        // would.
        if (Boolean.TRUE.equals(notify)) {
            // run executes synchronously here, so the reminder selection starts before
            // showReminderDialog returns.
            selectReminderRunnable.run();
        } else {
            AppBottomDialogBuilder dialogBuilder = new AppBottomDialogBuilder(context);
            dialogBuilder.title = "提醒";
            dialogBuilder.content =
                    "提醒功能是在未来某一天将您的回答通过邮件/短信方式发送给您，可选20年内的某个时间点。" +
                            "届时您可以查看或再次回答，感受不同人生阶段对同一个问题的领悟。\n" +
                            "目前仅支持邮箱，创建提醒任务后请及时绑定邮箱，否则提醒任务将无法触发。";
            dialogBuilder.okText = "继续";
            // ConfirmListener receives the TipLocalSet, the pending call and the builder, with
            // code 0; the fields are all set before show is called.
            dialogBuilder.okClickListener = new ConfirmListener(spTip, selectReminderRunnable, dialogBuilder, 0);
            dialogBuilder.cancelText = "暂不提醒";
            dialogBuilder.show();
        }
    }
}
