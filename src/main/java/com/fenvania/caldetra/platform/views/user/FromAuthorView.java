/*
 * Shows a compact author card with a round avatar, a title and a subtitle. The constructor
 * inflates view_from_author and requires three child views before it builds the binding. setAuthor
 * then fills them from a UserVO and puts a listener carrying that user on this outer view.
 * setClickListener attaches to the inflated inner root instead.
 */
package com.fenvania.caldetra.platform.views.user;

import app.listener.ActionClickListener;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.imageupload.ImageLoader;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewFromAuthorBinding;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class FromAuthorView extends ConstraintLayout {

    public final ViewFromAuthorBinding binding;

    public FromAuthorView(@NonNull Context context) {
        this(context, null);
    }

    public FromAuthorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FromAuthorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_from_author, this, false);
        addView(rootView);
        // id tracks the current lookup, so a failure names the first missing view among
        // author_icon, author_subtitle and author_user_title.
        int id = R.id.author_icon;
        QMUIRadiusImageView2 icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.author_subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.author_user_title;
                MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    binding = new ViewFromAuthorBinding((ConstraintLayout) rootView, icon, subtitle, title);
                    return;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The listener goes on the inner root, a different view from the one setAuthor targets.
     */
    public void setClickListener(View.OnClickListener listener) {
        binding.rootView.setOnClickListener(listener);
    }

    /**
     * A null user returns without touching the previous content. The username and signature are
     * each passed with "--" as their default. The avatar uses loadUrlPlaceholder rather than the
     * loadUrlWithHeaders call in AuthorView, and each call replaces the outer click listener.
     */
    public void setAuthor(UserVO user) {
        if (user == null) {
            return;
        }
        String nickname = user.getUsername();
        String detail = user.getSignature();
        ViewFromAuthorBinding layout = this.binding;
        layout.authorUserTitle.setText(StringUtils.orDefault(nickname, "--"));
        layout.authorSubtitle.setText(StringUtils.orDefault(detail, "--"));
        ImageLoader.loadUrlPlaceholder(getContext(), user.getAvatar(), layout.authorIcon);
        setOnClickListener(new ActionClickListener(19, this, user));
    }
}
