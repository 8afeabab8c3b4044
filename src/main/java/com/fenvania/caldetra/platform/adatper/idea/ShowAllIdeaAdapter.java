/*
 * Single-item adapter that shows one "show all ideas" row: it inflates view_show_all_idea into a
 * ViewShowAllIdeaBinding and, on bind, copies the text and click listener from the one IdeaItem it
 * holds.
 */
package com.fenvania.caldetra.platform.adatper.idea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import idea.IdeaItem;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewShowAllIdeaBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

public class ShowAllIdeaAdapter extends BaseSingleItemAdapter<IdeaItem, BaseViewHolder<ViewShowAllIdeaBinding>> {

    /**
     * With a null item the holder keeps whatever text and listener it already had; otherwise both
     * are replaced, so the click target always matches the current item.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewShowAllIdeaBinding> holder, IdeaItem item) {
        if (item != null){
            holder.binding.text.setText(item.text);
            holder.binding.text.setOnClickListener(item.clickListener);
        }
    }

    /**
     * Inflates without attaching to parent, then requires the title child, which becomes the
     * binding's text view; a layout without it fails at creation with the resource name in the
     * message.
     */
    @Override
    public final BaseViewHolder<ViewShowAllIdeaBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_show_all_idea, parent, false);
        int titleId = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, titleId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
        }
        return new BaseViewHolder<>(new ViewShowAllIdeaBinding((ConstraintLayout) view, title));
    }

}
