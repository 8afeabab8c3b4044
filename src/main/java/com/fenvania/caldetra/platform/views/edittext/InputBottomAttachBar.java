/*
 * Bottom attach bar for an input page. It inflates a layout holding an emoji grid, a
 * remaining-words label and an emoji toggle button, and binds them after checking that each
 * exists. The grid is filled once from MediaRegistry.sItems through an EmojiAdapter laid out eight
 * columns wide. The remaining count is maxWords minus the words the caller reports through
 * setWordsCount. The toggle's click goes to the listener passed to setStateOnClickListener.
 */
package com.fenvania.caldetra.platform.views.edittext;

import emoji.EmojiClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemEmojiBinding;
import com.fenvania.caldetra.databinding.ViewInputBottomAttachBarBinding;
import com.fenvania.caldetra.platform.adatper.emoji.EmojiAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import app.imageupload.MediaRegistry;

/**
 * 输入页面 底部附加栏
 */
public class InputBottomAttachBar extends ConstraintLayout {

    public final ViewInputBottomAttachBarBinding binding;
    public View.OnClickListener stateClickListener;
    public int maxWords = 200;

    public InputBottomAttachBar(@NonNull Context context) {
        this(context, null);
    }

    public InputBottomAttachBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputBottomAttachBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 反馈到的emoji 适配器对象
        BaseQuickAdapter<Object, BaseViewHolder<ItemEmojiBinding>> emojiAdapter = new EmojiAdapter();

        // 连接控件
        View root = LayoutInflater.from(context).inflate(R.layout.view_input_bottom_attach_bar, this, false);
        this.addView(root);
        // 绑定控件
        int id = R.id.bottom_action_bar;
        ConstraintLayout actionBar = ViewBindings.findChildViewById(root, id);
        if (actionBar != null) {
            id = R.id.bottom_action_emoji_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.bottom_words_count;
                MaterialTextView wordsCount = ViewBindings.findChildViewById(root, id);
                if (wordsCount != null) {
                    id = R.id.bottom_words_emoji;
                    QMUIAlphaImageButton emojiButton = ViewBindings.findChildViewById(root, id);
                    if (emojiButton != null) {
                        // The root is cast to LinearLayoutCompat, so the layout's top element must
                        // be that type. actionBar is only checked for presence and is not kept in
                        // the binding.
                        this.binding = new ViewInputBottomAttachBarBinding((LinearLayoutCompat) root, recyclerView,
                                wordsCount, emojiButton);

                        // 表情区状态绑定
                        binding.bottomWordsEmoji.setOnClickListener(stateClickListener);
                        // 表情框默认加载
                        emojiAdapter.submitList(MediaRegistry.sItems);
                        binding.bottomActionEmojiRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
                        binding.bottomActionEmojiRecyclerView.setAdapter(emojiAdapter);
                        // 设置当前字数
                        binding.bottomWordsCount.setText(String.format("剩余%d字", Math.max(maxWords, 0)));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the grid's visibility constant, one of View.VISIBLE, INVISIBLE or GONE.
     */
    public int getEmojiState() {
        return binding.bottomActionEmojiRecyclerView.getVisibility();
    }

    public void setEmojiClickListener(EmojiClickListener emojiClickListener) {

    }

    @SuppressLint("DefaultLocale")
    public void setMaxWords(int maxWords) {
        // Unlike setWordsCount, this shows the new limit directly and subtracts no words typed so
        // far; for example, setMaxWords(150) shows 剩余150字 even when text is present.
        this.maxWords = maxWords;
        if (binding.bottomWordsCount != null) {
            binding.bottomWordsCount.setText(String.format("剩余%d字", maxWords));
        }
    }

    public void setStateOnClickListener(View.OnClickListener listener) {
        this.stateClickListener = listener;
        if (binding.bottomWordsEmoji != null) {
            binding.bottomWordsEmoji.setOnClickListener(stateClickListener);
        }
    }

    /**
     * For example, with maxWords 200, 50 words show 剩余150字, and 230 words clamp to 剩余0字.
     */
    public void setWordsCount(int words) {
        if (binding.bottomWordsCount != null) {
            binding.bottomWordsCount.setText(String.format("剩余%d字", Math.max(maxWords - words, 0)));
        }
    }
}
