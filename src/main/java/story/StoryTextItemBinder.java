/*
 * Binds the member tiles of a story's member grid and provides the layout they share with the
 * invite tile. onBind loads the member's avatar and adds a click action only when the adapter's
 * isOwner is TRUE and the member's getIsCore is not 1. The click asks in a bottom dialog before
 * DeleteConfirmListener kind 17 carries out the removal.
 */
package story;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import actions.DeleteConfirmListener;

import app.imageupload.ImageLoader;
import app.ui.dialog.AppBottomDialogBuilder;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryMembersInviteBinding;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;
import com.fenvania.caldetra.platform.adatper.story.members.StoryMembersAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import confirm.ConfirmListener;

/**
 * Member tile of a story's member grid (view type 0): the member's avatar. The story's owner may
 * remove any member but the owner: a click asks first, then DeleteConfirmListener 17 sends the
 * removal and the tile leaves the adapter.
 */
public final class StoryTextItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<StoryMemberItemVO, BaseViewHolder<ItemStoryMembersInviteBinding>> {
    public final StoryMembersAdapter adapter;

    public StoryTextItemBinder(StoryMembersAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemStoryMembersInviteBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return inflate(context, parent);
    }

    /** The member and invite tiles share one layout: a root with the avatar. */
    static BaseViewHolder<ItemStoryMembersInviteBinding> inflate(Context context, ViewGroup parent) {
        // Inflates without attaching to the parent, which the grid's layout manager requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_story_members_invite, parent, false);
        QMUIRadiusImageView2 avatar = ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar == null) {
            // Fails at once, naming the missing avatar view's resource, and builds no half-made
            // binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.avatar)));
        }
        return new BaseViewHolder<>(new ItemStoryMembersInviteBinding((LinearLayoutCompat) view, avatar));
    }

    @Override
    public void onBind(@NonNull BaseViewHolder<ItemStoryMembersInviteBinding> holder, int position, StoryMemberItemVO item) {
        if (item == null) {
            return;
        }
        ItemStoryMembersInviteBinding binding = (ItemStoryMembersInviteBinding) holder.binding;
        ImageLoader.loadUrlPlaceholder(holder.getContext(), item.getAvatar(), binding.avatar);
        // A null isOwner counts as not the owner. A member whose getIsCore is 1 never gets the
        // removal click.
        if (!Boolean.TRUE.equals(adapter.isOwner) || Integer.valueOf(1).equals(item.getIsCore())) {
            // Clears the listener because holders are recycled and a row could still hold a
            // removal click from an earlier member.
            binding.getRoot().setOnClickListener(null);
            return;
        }
        binding.getRoot().setOnClickListener(v -> {
            // Passes no holder (null) and kind -1. The member item is set both as member and as
            // item.
            ConfirmListener removal = new ConfirmListener(this, item, null, -1);
            removal.binder = this;
            removal.member = item;
            removal.item = item;
            AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(v.getContext());
            dialog.title = "移除成员";
            dialog.content = "确定将" + item.getUsername() + "移出动态吗？";
            dialog.okText = "移除";
            // The dialog's OK button carries the ConfirmListener and the dialog itself, so it can
            // send the removal.
            dialog.okClickListener = new DeleteConfirmListener(17, removal, dialog);
            dialog.show();
        });
    }
}
