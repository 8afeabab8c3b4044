/*
 * Makes a full-width, wrap-height OptionItemView for each holder and binds a SettingItem to it;
 * since holders are recycled, onBind sets every field anew for each row.
 */
package setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * Shows a SettingItem as an OptionItemView: title, value as description, start icon when set, and
 * the item's action on click.
 */
public final class SettingItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<SettingItem, RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        OptionItemView view = new OptionItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; onBind
        // reaches the view again through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, SettingItem settingItem) {
        OptionItemView view = (OptionItemView) holder.itemView;
        view.setTitle(settingItem.title);
        // A null value becomes an empty description, so a reused view does not keep the previous
        // row's text.
        view.setDesc(settingItem.value == null ? "" : settingItem.value);
        // Visibility is set in both cases because views are reused; icon 0 gives GONE and skips
        // setting an image.
        view.startImage.setVisibility(settingItem.icon == 0 ? View.GONE : View.VISIBLE);
        if (settingItem.icon != 0) {
            view.setStartImageResource(settingItem.icon);
        }
        view.setOnClickListener(settingItem.action);
        // Must come after setOnClickListener, which marks the view clickable even when given null;
        // rows without an action end up not clickable.
        view.setClickable(settingItem.action != null);
    }
}
