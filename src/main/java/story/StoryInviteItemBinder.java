/*
 * Binds the rows of the list of users who may be invited to a story. onCreate inflates a row and,
 * once for the whole binder, records the invite button's starting background and text colours.
 * onBind shows the avatar and name, then sets the button to one of two looks. An invited user gets
 * "已邀请" with no click action. Anyone else gets "邀请" with the recorded look and a ConfirmListener
 * (kind 8).
 */
package story;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemUserAllowInviteListBinding;
import com.fenvania.caldetra.datasource.model.story.StoryInviteUserVO;
import com.fenvania.caldetra.platform.adatper.story.members.StoryAllowInviteAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import java.util.Objects;

import app.imageupload.ImageLoader;
import confirm.ConfirmListener;

/**
 * A user who may be invited to the adapter's story: avatar, name and an invite button. An invited
 * user's button reads "已邀请" and does nothing; otherwise a tap sends the invitation through a
 * ConfirmListener (kind 8) holding this binder, the user and the row, which SwitchCallBack kind 17
 * marks as invited on success.
 */
public final class StoryInviteItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<StoryInviteUserVO, BaseViewHolder<ItemUserAllowInviteListBinding>> {
    public final StoryAllowInviteAdapter adapter;
    /**
     * The button's starting background and text colours. onBind uses them to restore the invite
     * look on a row that earlier showed the invited look.
     */
    private Drawable.ConstantState inviteBackground;
    private ColorStateList inviteTextColors;

    public StoryInviteItemBinder(StoryAllowInviteAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemUserAllowInviteListBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemUserAllowInviteListBinding binding = ItemUserAllowInviteListBinding.inflate(LayoutInflater.from(context), parent, false);
        // Records them only from the first inflated row, before any bind changes the button.
        if (inviteTextColors == null) {
            Drawable background = binding.inviteButton.getBackground();
            // Keeps the ConstantState so that each row can get its own drawable through
            // newDrawable, instead of sharing one instance.
            inviteBackground = background == null ? null : background.getConstantState();
            inviteTextColors = binding.inviteButton.getTextColors();
        }
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBind(@NonNull BaseViewHolder<ItemUserAllowInviteListBinding> holder, int position, StoryInviteUserVO user) {
        if (user == null) {
            return;
        }
        ItemUserAllowInviteListBinding binding = (ItemUserAllowInviteListBinding) holder.binding;
        Context context = binding.getRoot().getContext();
        ImageLoader.loadUrl(context, user.getAvatar(), R.drawable.ic_anonymous, binding.userAvatar, true);
        binding.userName.setText(user.getUsername());
        // Only already == 1 counts as invited. Any other value, null included, shows the invite
        // button.
        if (Objects.equals(user.already, 1)) {
            binding.inviteButton.setText("已邀请");
            binding.inviteButton.setBackgroundResource(R.drawable.background_stick_top);
            binding.inviteButton.setTextColor(0xFF000000);
            // Rows are recycled, so the listener from an earlier invite row must be cleared.
            binding.inviteButton.setOnClickListener(null);
            return;
        }
        binding.inviteButton.setText("邀请");
        // Sets the recorded background and colours again, undoing the invited look a recycled row
        // may still carry.
        binding.inviteButton.setBackground(inviteBackground == null ? null : inviteBackground.newDrawable(context.getResources()));
        binding.inviteButton.setTextColor(inviteTextColors);
        ConfirmListener invite = new ConfirmListener(this, user, holder, 8);
        // Sets binder, member and item on the listener as well as passing them to the constructor.
        invite.binder = this;
        invite.member = user;
        invite.item = holder;
        binding.inviteButton.setOnClickListener(invite);
    }
}
