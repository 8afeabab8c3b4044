/*
 * List-item delegate that inflates the current-operate row layout. It requires the icon and text
 * child views to exist in that layout, and wraps them in an ItemCurrentOperateBinding inside a
 * BaseViewHolder. If either child is missing, the layout cannot be bound, and the delegate throws
 * with the resource name of the missing view.
 */
package app.operate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemCurrentOperateBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.adapter.base.WeakAdapterDelegate;

public final class CurrentOperateFactory extends WeakAdapterDelegate {
    @Override // app.adapter.base.WeakAdapterDelegate
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        if (obj != null) {
            throw new ClassCastException();
        }
        getContext();
    }

    @Override // app.adapter.base.WeakAdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves adding the view to RecyclerView, which attaches
        // item views itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_current_operate, viewGroup, false);
        int i = R.id.operate_icon;
        // The icon is looked up first. If it is missing, the error below reports the icon's id.
        QMUIRadiusImageView2 qMUIRadiusImageView2 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(inflate, i);
        if (qMUIRadiusImageView2 != null) {
            int i2 = R.id.operate_text;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i2);
            if (materialTextView != null) {
                return new BaseViewHolder(new ItemCurrentOperateBinding((ConstraintLayout) inflate, materialTextView, qMUIRadiusImageView2));
            }
            // Reached only when the text view is missing, so the error names the text view's id
            // instead of the icon's.
            i = i2;
        }
        // getResourceName turns the numeric id into its resource name, which makes the message
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
