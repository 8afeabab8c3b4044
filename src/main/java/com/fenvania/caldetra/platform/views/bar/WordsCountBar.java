/*
 * Hosts an image button, a title and a horizontal item list, and forwards an adapter and layout
 * manager to a RecyclerView. That list is the bar's own item_recycler_view unless a caller
 * supplies another through setRecyclerView. setAdapter and setLayoutManager pick their target at
 * the moment they are called, so setRecyclerView must come first for them to reach the external
 * list. Click handling is exposed only for the image button.
 */
package com.fenvania.caldetra.platform.views.bar;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewWordsCountBarBinding;

public class WordsCountBar extends ConstraintLayout {

    public final ViewWordsCountBarBinding binding;

    /**
     * External list that, when set, receives the adapter and layout manager instead of the
     * built-in one.
     */
    public RecyclerView recyclerView;

    /**
     * Last adapter passed to setAdapter, null included.
     */
    public RecyclerView.Adapter adapter;

    public RecyclerView.LayoutManager layoutManager;

    public WordsCountBar(@NonNull Context context) {
        this(context, null);
    }

    public WordsCountBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordsCountBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View root = LayoutInflater.from(context).inflate(R.layout.view_words_count_bar, this, false);
        addView(root);

        // As in the lookups below, id tracks the view being searched for, so the exception names
        // the first one missing.
        int id = R.id.button_push_image;
        MaterialButton buttonPushImage = ViewBindings.findChildViewById(root, id);
        if (buttonPushImage != null) {
            id = R.id.button_push_title;
            MaterialTextView buttonPushTitle = ViewBindings.findChildViewById(root, id);
            if (buttonPushTitle != null) {
                id = R.id.item_recycler_view;
                RecyclerView itemRecyclerView = ViewBindings.findChildViewById(root, id);
                if (itemRecyclerView != null) {
                    // The layout root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    binding = new ViewWordsCountBarBinding((LinearLayoutCompat) root, buttonPushImage, buttonPushTitle, itemRecyclerView);

                    if (adapter != null) {
                        if (this.layoutManager == null)
                            this.layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

                        if (recyclerView == null)
                            itemRecyclerView.setAdapter(adapter);
                        else
                            recyclerView.setAdapter(adapter);
                    }
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // A null adapter is stored but not pushed to the list, so the list keeps its previous
        // adapter and visibility; a non-null one also makes the chosen list VISIBLE.
        if (adapter != null) {
            if (recyclerView == null) {
                binding.itemRecyclerView.setVisibility(VISIBLE);
                binding.itemRecyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(VISIBLE);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The field keeps null, but the list still gets a fresh horizontal, non-reversed
        // LinearLayoutManager, so passing null resets the list to a single horizontal row.
        if (layoutManager == null) layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        if (recyclerView == null)
            binding.itemRecyclerView.setLayoutManager(layoutManager);
        else
            recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnImageClickListener(View.OnClickListener listener) {
        binding.buttonPushImage.setOnClickListener(listener);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Only stores the reference; an adapter or layout manager applied earlier stays on the
        // built-in list, so call this before setAdapter and setLayoutManager.
        this.recyclerView = recyclerView;
    }

    public void setTitle(String title) {
        // The placeholder "--" is the fallback passed to StringUtils.orDefault for a missing
        // title.
        binding.buttonPushTitle.setText(StringUtils.orDefault(title, "--"));
    }
}
