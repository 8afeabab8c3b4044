/*
 * Wraps one inflated edit text in a ConstraintLayout, limits its length to maxCount characters and
 * exposes setters for lines, size, hint and default text. A single inner TextWatcher is registered
 * at construction and forwards each callback to whatever the textWatcher field holds at that
 * moment. Callers can therefore assign or clear textWatcher at any time without touching the edit
 * text's own listener list. setWordsCount lazily adds a remaining-count label pinned to the bottom
 * end corner.
 */
package com.fenvania.caldetra.platform.views.edittext;

import style.AuthorStyle;

import ui.text.TextWatcherAdapter;

import ui.edit.DispatchRunnable;

import util.StringUtils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewEnterEditextBinding;

/** 多行输入框控件 */
public class EnterEditText extends ConstraintLayout {

    public final ViewEnterEditextBinding binding;
    public TextWatcherAdapter textWatcher;
    /**
     * Default length cap. The constructor builds a filter from it, and only setMaxCount rebuilds
     * that filter, so assigning this field directly changes the counter text but not the input
     * limit.
     */
    public int maxCount = 100;

    public EnterEditText(@NonNull Context context) {
        this(context, null);
    }
    public EnterEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public EnterEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_enter_editext, this, false);
        this.addView(view);

        // 绑定控件
        int id = R.id.bottom_enter_text;
        AppCompatEditText editText = ViewBindings.findChildViewById(view, id);
        // A missing child throws with its resource name, so the binding is only ever built around
        // an edit text that was found.
        if (editText == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ViewEnterEditextBinding((ConstraintLayout) view, editText);
        // 添加监听器
        binding.bottomEnterText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        binding.bottomEnterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    public EditText getEditText() {
        return binding.bottomEnterText;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getText() {
        Editable editable = binding.bottomEnterText.getText();
        // If the field has no Editable, this returns an empty string instead of null.
        if (editable == null) {
            return "";
        }
        return editable.toString();
    }

    public void setDefaultText(String defaultText) {
        binding.bottomEnterText.setText(StringUtils.orDefault(defaultText, ""));
        // The runnable is posted to run later on the UI thread, after the text has been set. It
        // receives the original defaultText, not the fallback value used for setText.
        binding.bottomEnterText.post(new DispatchRunnable(0, EnterEditText.this, defaultText));
    }

    public void setHintText(String hintText) {
        binding.bottomEnterText.setHint(StringUtils.orDefault(hintText, ""));
    }

    private AppCompatTextView wordsCountView;

    // Shows the words left, as InputBottomAttachBar does; the counter is added under the text the first time.
    public void setWordsCount(int words) {
        // Here LayoutParams resolves to ConstraintLayout.LayoutParams. The label is created once
        // and constrained to the parent's end and bottom edges. For example, with maxCount 100, 30
        // words show 剩余70字, and 120 words clamp to 剩余0字.
        if (wordsCountView == null) {
            wordsCountView = new AppCompatTextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.endToEnd = LayoutParams.PARENT_ID;
            params.bottomToBottom = LayoutParams.PARENT_ID;
            addView(wordsCountView, params);
        }
        wordsCountView.setText(String.format("剩余%d字", Math.max(maxCount - words, 0)));
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // This swaps in a new single length filter, dropping any filter set before.
        binding.bottomEnterText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    public void setMaxLines(int maxLine) {
        binding.bottomEnterText.setMaxLines(maxLine);
        // A single-line request also sets the input type to plain text without the multi-line
        // flag; any other value keeps the current input type.
        if (maxLine == 1) {
            binding.bottomEnterText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setMinLines(int minLine) {
        binding.bottomEnterText.setMinLines(minLine);
    }

    public void setStyle(AuthorStyle m) {
        binding.bottomEnterText.setTextSize(m.textSize);
    }

    public void setTextSize(float size) {
        binding.bottomEnterText.setTextSize(size);
    }

}
