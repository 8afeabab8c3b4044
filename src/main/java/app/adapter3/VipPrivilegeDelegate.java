/*
 * Displays one privilege row made of an icon and a label. createViewHolder inflates
 * item_vip_privilege into a two-view binding, and bindViewHolder copies a VipPrivilegeItem's icon
 * resource id and text into it.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemVipPrivilegeBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.adapter.base.WeakAdapterDelegate;

public final class VipPrivilegeDelegate extends WeakAdapterDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_privilege, parent, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.ic_icon;
        // The icon is looked up first, so when both views are missing the exception names ic_icon.
        AppCompatImageView icIcon = ViewBindings.findChildViewById(view, id);
        if (icIcon != null) {
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                ItemVipPrivilegeBinding binding = new ItemVipPrivilegeBinding((ConstraintLayout) view, icIcon, text);
                return new BaseViewHolder<>(binding);
            }
        }
        // Reached only if one of the two lookups returned null; id still holds the one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BaseViewHolder<ItemVipPrivilegeBinding> h = (BaseViewHolder) holder;
        VipPrivilegeItem itemData = (VipPrivilegeItem) item;
        // The check is on item, which is the same reference as itemData. A null item leaves the
        // recycled row unchanged.
        if (item != null) {
            // The int icon field is used directly as a drawable resource id.
            h.binding.icIcon.setImageResource(itemData.getIcon());
            h.binding.text.setText(itemData.getText());
        }
    }
}
