/*
 * Single-item adapter for a header row that shows a hint text and an avatar taken from a
 * CommitTitle. Tapping the row runs the header click listener that the same item carries.
 */
package com.fenvania.caldetra.platform.adatper.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewIdeaStickBinding;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.ui.commit.CommitTitle;

import app.imageupload.ImageLoader;

public class IdeaTopAdapter extends BaseSingleItemAdapter<CommitTitle, BaseViewHolder<ViewIdeaStickBinding>> {

    @Override
    public final BaseViewHolder<ViewIdeaStickBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_idea_stick, parent, false);
        // Uses the generated bind(), which checks the required children itself, rather than the
        // hand-written lookups used by the other adapters here.
        return new BaseViewHolder<>(ViewIdeaStickBinding.bind(itemView));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewIdeaStickBinding> holder, CommitTitle data) {
        BaseViewHolder<ViewIdeaStickBinding> binding = (BaseViewHolder<ViewIdeaStickBinding>) holder;
        CommitTitle item = (CommitTitle) data;
        // A null item leaves the recycled row as it was.
        if (item != null) {
            binding.binding.hintText.setText(item.header);
            UserVO user = item.user;
            // With no user, the avatar shows the bundled anonymous drawable. Otherwise the user's
            // avatar URL is loaded through loadUrlPlaceholder.
            if (user == null) {
                ImageLoader.loadResource(getContext(), R.drawable.ic_anonymous, binding.binding.avatar);
            } else {
                ImageLoader.loadUrlPlaceholder(getContext(), user.getAvatar(), binding.binding.avatar);
            }
            // A null headerClickListener replaces any listener left on the row from a recycled
            // binding.
            binding.binding.rootView.setOnClickListener(item.headerClickListener);
        }
    }
}
