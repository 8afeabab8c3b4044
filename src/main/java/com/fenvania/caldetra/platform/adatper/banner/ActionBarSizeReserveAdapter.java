/*
 * Single-item adapter that produces one spacer row whose height is the theme's action bar size
 * plus the status bar height. Content placed below it therefore starts beneath both bars. The
 * String item is never read; only the height calculation matters.
 */
package com.fenvania.caldetra.platform.adatper.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewActionBarSizeReserveBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import theme.ThemeUtils;

import statusbar.StatusBarUtils;

public class ActionBarSizeReserveAdapter extends BaseSingleItemAdapter<String, BaseViewHolder<ViewActionBarSizeReserveBinding>> {

    @Override
    public final BaseViewHolder<ViewActionBarSizeReserveBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_action_bar_size_reserve, parent, false);
        // Checks for a null inflate result before the cast below and fails with a "rootView"
        // message.
        if (itemView == null) {
            throw new NullPointerException("rootView");
        }
        ViewActionBarSizeReserveBinding viewBinding = new ViewActionBarSizeReserveBinding((ConstraintLayout) itemView);
        return new BaseViewHolder<>(viewBinding);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewActionBarSizeReserveBinding> holder, String item) {
        BaseViewHolder<ViewActionBarSizeReserveBinding> binding = (BaseViewHolder<ViewActionBarSizeReserveBinding>) holder;
        // 获取ActionBar高度
        int actionBarHeight = ThemeUtils.resolveAttrDimension(androidx.appcompat.R.attr.actionBarSize, getContext());
        // Worked example: a 56dp action bar at density 3 resolves to 168px, and a 72px status bar
        // brings the total to 240px.
        actionBarHeight += StatusBarUtils.getStatusBarHeight(getContext());
        // Writes the height into the layout params that inflate created for this parent, replacing
        // whatever height the layout file declared.
        binding.binding.rootView.getLayoutParams().height = actionBarHeight;
    }
}
