/*
 * Works as a follow button whose label, text color, background and click action switch on a follow
 * flag. The constructor inflates view_followed and requires its single text view. setFollowed then
 * puts the view into the followed or not-followed state and installs a FollowClickAction with the
 * matching mode. followListener and targetId are public fields written by setters; nothing in this
 * class reads them.
 */
package com.fenvania.caldetra.platform.views.user;

import app.follow.ContentResolverQuery;
import app.follow.FollowClickAction;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewFollowedBinding;

public class FollowedView extends ConstraintLayout {

    public final ViewFollowedBinding binding;

    public ContentResolverQuery followListener;

    public String targetId;

    public FollowedView(@NonNull Context context) {
        this(context, null);
    }

    public FollowedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_followed, this, false);
        addView(rootView);
        // If the only required view is missing, the exception below names followed.
        int id = R.id.followed;
        MaterialTextView followed = ViewBindings.findChildViewById(rootView, id);
        if (followed != null) {
            binding = new ViewFollowedBinding((ConstraintLayout) rootView, followed);
            return;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overloads View.setBackground(Drawable) with a resource id and forwards it to
     * setBackgroundResource; a later setFollowed call replaces that background.
     */
    public void setBackground(int id) {
        setBackgroundResource(id);
    }

    public void setText(String text) {
        MaterialTextView tv = binding.text;
        tv.setText(text);
    }

    /**
     * Integer.valueOf(1).equals(followed) is null-safe. Only an Integer equal to 1 counts as
     * followed; null, 0 or any other value gives the follow state with white text. Each call
     * replaces both the background and the click listener, so the action matches the state shown:
     * mode 0 when followed, 1 otherwise.
     */
    public void setFollowed(Integer followed) {
        ViewFollowedBinding layout = binding;
        if (Integer.valueOf(1).equals(followed)) {
            // The label reads "followed" here and "follow" in the else branch.
            layout.text.setText("已关注");
            layout.text.setTextColor(Color.BLACK);
            setBackgroundResource(R.drawable.background_stick_top);
            setOnClickListener(new FollowClickAction(this, 0));
        } else {
            layout.text.setText("关注");
            layout.text.setTextColor(Color.WHITE);
            setBackgroundResource(R.drawable.background_stick_top_checked);
            setOnClickListener(new FollowClickAction(this, 1));
        }
    }

    public void setFollowListener(ContentResolverQuery clickListener) {
        followListener = clickListener;
    }

    public ContentResolverQuery getFollowListener() {
        return followListener;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
