/*
 * Adapter delegate that builds and fills list rows for UserListVO items. createViewHolder inflates
 * the item_user_list layout, checks that its five required child views exist and wraps them in an
 * ItemUserListBinding held by a BaseViewHolder. bindViewHolder later casts that holder's binding
 * back to show the user's name, VIP colour and badge, signature, avatar and follow state, and to
 * set the row's click action.
 */
package app.list;

import app.follow.ActionWrapper;
import app.imageupload.ImageLoader;
import app.listener.ActionClickListener;
import util.StringUtils;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemUserListBinding;
import com.fenvania.caldetra.datasource.model.user.UserListVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.user.FollowedView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.Objects;

public final class UserListDelegate extends app.adapter.base.WeakAdapterDelegate {
    @Override // app.adapter.base.WeakAdapterDelegate
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(android.content.Context context, android.view.ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup, since RecyclerView adds the row itself.
        android.view.LayoutInflater layoutInflaterFrom = android.view.LayoutInflater.from(context);
        int i = R.layout.item_user_list;
        androidx.constraintlayout.widget.ConstraintLayout viewInflate = (androidx.constraintlayout.widget.ConstraintLayout) layoutInflaterFrom.inflate(i, viewGroup, false);
        // Views are checked in the order followed_view, identity, user_avatar, user_detail,
        // user_name. The first missing one stores its ID in i, and that ID's resource name goes
        // into the NullPointerException message. A layout lacking user_avatar, for example, fails
        // naming user_avatar even if later views are also missing.
        FollowedView followedView = (FollowedView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.followed_view);
        if (followedView != null) {
            QMUIRadiusImageView2 identity = (QMUIRadiusImageView2) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.identity);
            if (identity != null) {
                QMUIRadiusImageView2 qMUIRadiusImageView2 = (QMUIRadiusImageView2) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.user_avatar);
                if (qMUIRadiusImageView2 != null) {
                    // textNum holds the user_detail view and paused holds the user_name view; the
                    // binding constructor receives them in that order.
                    MaterialTextView textNum = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.user_detail);
                    if (textNum != null) {
                        MaterialTextView paused = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.user_name);
                        if (paused != null) {
                            return new BaseViewHolder(new ItemUserListBinding(viewInflate, followedView, identity, qMUIRadiusImageView2, textNum, paused));
                        }
                        i = R.id.user_name;
                    } else {
                        i = R.id.user_detail;
                    }
                } else {
                    i = R.id.user_avatar;
                }
            } else {
                i = R.id.identity;
            }
        } else {
            i = R.id.followed_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // app.adapter.base.WeakAdapterDelegate
    public final void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        UserListVO vo = (UserListVO) obj;
        android.content.Context context = getContext();
        // Returns early when the delegate has no context or the item is null; the recycled row
        // then keeps its old content.
        if (context == null || vo == null) {
            return;
        }
        ItemUserListBinding binding = (ItemUserListBinding) baseViewHolder.binding;
        binding.userName.setText(vo.getUsername());
        // hasVip is a boxed Integer and may be null; getVipNameColor and the badge check both
        // receive it unchanged.
        Integer hasVip = vo.getHasVip();
        int nameColor = holder.ActivityHolder.getVipNameColor(context, hasVip);
        binding.userName.setTextColor(nameColor);
        // Objects.equals treats a null hasVip as not VIP. Setting both VISIBLE and GONE stops a
        // recycled row from keeping the previous user's badge.
        View identity = binding.identity;
        // the identity badge is only shown for VIP users
        if (Objects.equals(hasVip, Integer.valueOf(1))) {
            identity.setVisibility(View.VISIBLE);
        } else {
            identity.setVisibility(View.GONE);
        }
        // A missing signature, as StringUtils.orDefault decides, is replaced by a fixed
        // placeholder text.
        binding.userDetail.setText(StringUtils.orDefault(vo.getSignature(), "\u6682\u65e0\u7b7e\u540d"));
        ImageLoader.loadUrlPlaceholder(context, vo.getAvatar(), binding.userAvatar);
        FollowedView followedView = binding.followedView;
        // The follow widget gets the user's id, current followed state and an ActionWrapper around
        // this item. All three are replaced on every bind, so a recycled row never keeps another
        // user's follow target.
        followedView.setTargetId(vo.getId());
        followedView.setFollowed(vo.getFollowed());
        followedView.setFollowListener(new ActionWrapper(vo));
        // Each bind creates a fresh ActionClickListener for the item with code 28 and false,
        // replacing the root view's previous listener.
        ActionClickListener clickListener = new ActionClickListener(vo, context, 28, false);
        binding.rootView.setOnClickListener(clickListener);
    }

}
