/*
 * Inflates a card-rooted talk layout into this view and exposes a single setter that writes text
 * to its title. The constructor requires both the icon and the title children to be present,
 * although the binding keeps only the card root and the title.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewTalkBinding;

public class TalkView extends ConstraintLayout {

    public final ViewTalkBinding binding;


    public TalkView(@NonNull Context context) {
        this(context, null);
    }

    public TalkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_talk, this, false);
        addView(view);
        // The cast runs before any lookup, so a layout whose root is not a MaterialCardView fails
        // with ClassCastException instead of the missing-view exception below.
        MaterialCardView root = (MaterialCardView) view;
        int id = R.id.talk_icon;
        AppCompatImageView talkIcon = ViewBindings.findChildViewById(view, id);
        if (talkIcon != null) {
            id = R.id.talk_title;
            AppCompatTextView talkTitle = ViewBindings.findChildViewById(view, id);
            if (talkTitle != null) {
                binding = new ViewTalkBinding(root, talkTitle);
                return;
            }
        }
        // id names the first child that was not found, with the icon checked before the title.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setText(String text) {
        binding.talkTitle.setText(text);
    }
}
