/*
 * Shows a prefix label beside an edit text; both are inflated from one layout and bound after
 * checking that they exist. Three fields hold the prefix as HTML, the default input and the hint.
 * Each setter stores its value and then reruns refreshViews, which pushes all three values into
 * the views at once. The first refresh runs in the constructor while all three fields are null, so
 * it only hides the prefix.
 */
package com.fenvania.caldetra.platform.views.edittext;

import util.StringUtils;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewEdittextBinding;

/**
 * 带有前缀文字的编辑框
 */
public class InputText extends ConstraintLayout {

    public final ViewEdittextBinding binding;

    /**
     * 前缀文字 - 使用html标签
     */
    public String prefixText;
    /**
     * 默认输入文字
     */
    public String textInput;
    /**
     * 输入提示性文字
     */
    public String textHint;

    public InputText(@NonNull Context context) {
        this(context, null);
    }

    public InputText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 带前缀字样的编辑框
     * @param context       环境引用
     * @param attrs         样式来源引用
     * @param defStyleAttr  样式属性引用
     */
    public InputText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 默认加载视图
        View root = LayoutInflater.from(context).inflate(R.layout.view_edittext, this, false);
        this.addView(root);
        // 视图绑定
        int id = R.id.edittext_input;
        AppCompatEditText inputView = ViewBindings.findChildViewById(root, id);
        if (inputView != null) {
            id = R.id.edittext_prefix;
            MaterialTextView prefixView = ViewBindings.findChildViewById(root, id);
            if (prefixView != null) {
                // 内容是根基
                this.binding = new ViewEdittextBinding((LinearLayoutCompat) root, inputView, prefixView);
                refreshViews();
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String getPrefixText() {
        return prefixText;
    }

    /**
     * 获得输入的内容
     * @return  输入框文字
     */
    public String getText() {
        return binding.edittextInput.getText().toString();
    }

    public String getTextHint() {
        return textHint;
    }

    public String getTextInput() {
        return textInput;
    }

    /**
     * 刷新视图内容
     */
    public final void refreshViews() {
        // 前缀
        if (StringUtils.isEmpty(prefixText)) {
            // An empty prefix hides the label with GONE, so it takes no room. Otherwise the text
            // is parsed as HTML, so tags render as styling.
            binding.edittextPrefix.setVisibility(View.GONE);
        } else {
            binding.edittextPrefix.setVisibility(View.VISIBLE);
            binding.edittextPrefix.setText(Html.fromHtml(prefixText));
        }
        // 提示文字
        if (StringUtils.isNotEmpty(textHint)) {
            // Null or empty hint values are skipped, so clearing textHint leaves the earlier hint
            // on screen.
            binding.edittextInput.setHint(textHint);
        }
        // 默认输入
        if (StringUtils.isNotEmpty(textInput)) {
            // Because every setter reruns this method, setting the hint or prefix also writes
            // textInput back into the field. Whenever textInput is non-empty, this replaces what
            // the user typed.
            binding.edittextInput.setText(textInput);
        }
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        refreshViews();
    }

    public void setTextHint(String textHint) {
        this.textHint = textHint;
        refreshViews();
    }

    public void setTextInput(String textInput) {
        this.textInput = textInput;
        refreshViews();
    }
}
