/*
 * Binds the invite tile of a story's member grid. It shares the member tile's layout, shows a
 * fixed add-members icon, and on click starts DeleteConfirmListener kind 16 with this binder and
 * the tile's context.
 */
package story;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import actions.DeleteConfirmListener;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryMembersInviteBinding;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;
import com.fenvania.caldetra.platform.adatper.story.members.StoryMembersAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * Invite tile of a story's member grid (view type 1, shown when the account may invite): a click
 * opens the list of friends that can be invited to the story (DeleteConfirmListener 16).
 */
public final class StoryMediaItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<StoryMemberItemVO, BaseViewHolder<ItemStoryMembersInviteBinding>> {
    public final StoryMembersAdapter adapter;

    public StoryMediaItemBinder(StoryMembersAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemStoryMembersInviteBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Uses StoryTextItemBinder's inflate, so both tiles share one layout and one binding type.
        return StoryTextItemBinder.inflate(context, parent);
    }

    @Override
    public void onBind(@NonNull BaseViewHolder<ItemStoryMembersInviteBinding> holder, int position, StoryMemberItemVO item) {
        ItemStoryMembersInviteBinding binding = (ItemStoryMembersInviteBinding) holder.binding;
        // The icon does not depend on the item. Every invite tile looks the same.
        binding.avatar.setImageResource(R.drawable.ic_add_members);
        binding.getRoot().setOnClickListener(new DeleteConfirmListener(16, this, holder.getContext()));
    }
}
