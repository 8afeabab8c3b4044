/*
 * Builds a bottom edit bar by inflating a fixed layout into this ConstraintLayout and attaching
 * one click listener to each of four buttons. Each listener gets this bar and a numeric action
 * index. The constructor chain ends in the three-argument form. That form checks that every
 * required child exists before it attaches any listener, so a layout with a missing child throws
 * instead of being partly wired.
 */
package com.fenvania.caldetra.platform.views.edittext;

import app.listener.ActionClickListener;
import ui.edit.EditBarClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvania.caldetra.R;

public class EditBar extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;

    public EditBar(@NonNull Context context) {
        this(context, null);
    }

    public EditBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 创建一个底部 EditBar 样式
     * @param context       环境引用
     * @param attrs         样式来源
     * @param defStyleAttr  样式属性引用
     */
    public EditBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 默认加载视图
        View root = LayoutInflater.from(context).inflate(R.layout.view_edit_bar, this, false);
        this.addView(root);
        // 视图绑定
        int id = R.id.edit_bar_font;
        MaterialButton fontButton = ViewBindings.findChildViewById(root, id);
        if (fontButton != null) {
            id = R.id.edit_bar_root_view;
            LinearLayoutCompat rootView = ViewBindings.findChildViewById(root, id);
            if (rootView != null) {
                id = R.id.edit_bar_send;
                MaterialButton sendButton = ViewBindings.findChildViewById(root, id);
                if (sendButton != null) {
                    id = R.id.edit_bar_src;
                    MaterialButton srcButton = ViewBindings.findChildViewById(root, id);
                    if (srcButton != null) {
                        id = R.id.edit_bar_tag;
                        MaterialButton tagButton = ViewBindings.findChildViewById(root, id);
                        if (tagButton != null) {
                            // 内容是根基
                            ConstraintLayout content = (ConstraintLayout) root;
                            // 各按钮点击事件，序号区分动作
                            fontButton.setOnClickListener(new EditBarClickListener(this, 0));
                            srcButton.setOnClickListener(new EditBarClickListener(this, 1));
                            tagButton.setOnClickListener(new EditBarClickListener(this, 2));
                            sendButton.setOnClickListener(new EditBarClickListener(this, 3));
                            // Returning here skips the exception below, which is reached only when
                            // one of the lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setActionClickListener(ActionClickListener actionClickListener) {

    }

    public void setEditText(EditText editText) {

    }
}
