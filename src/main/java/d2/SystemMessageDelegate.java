/*
 * Builds and fills rows for system messages. createViewHolder inflates item_message_system and
 * looks up its required child views one at a time. It wraps them in an ItemMessageSystemBinding
 * held by a BaseViewHolder. bindViewHolder then copies the cover, title, content, view count and
 * creation time from a MessageListVO into that binding. Unlike the interactive delegates, it keeps
 * no adapter, loads images with its own context and passes itself to the click listener.
 */
package d2;

import app.listener.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemMessageSystemBinding;
import com.fenvania.caldetra.datasource.model.message.MessageListVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;

public final class SystemMessageDelegate extends WeakAdapterDelegate {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the returned holder's view to the
        // list itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_system, viewGroup, false);
        // 依次查找子视图，缺失时报告对应的 ID
        int id = R.id.message_content;
        MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            id = R.id.message_cover;
            AppCompatImageView coverView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (coverView != null) {
                id = R.id.message_created_time;
                LabelTextView createdTimeView = (LabelTextView) ViewBindings.findChildViewById(view, id);
                if (createdTimeView != null) {
                    id = R.id.message_read_count;
                    LabelTextView readCountView = (LabelTextView) ViewBindings.findChildViewById(view, id);
                    if (readCountView != null) {
                        id = R.id.message_title;
                        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            // The layout's root view must be a MaterialCardView, or this cast
                            // throws ClassCastException.
                            MaterialCardView rootLayout = (MaterialCardView) view;
                            ItemMessageSystemBinding binding = new ItemMessageSystemBinding(rootLayout, contentView,
                                    coverView, createdTimeView, readCountView, titleView);
                            return new BaseViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object dataBean) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        MessageListVO data = (MessageListVO) dataBean;
        // A null item skips binding entirely.
        if (data != null) {
            // 画面
            ImageLoader.loadUrlWithHeaders(this.getContext(), data.getCover(), ((ItemMessageSystemBinding) viewHolder.binding).coverView);
            // 标题
            ((ItemMessageSystemBinding) viewHolder.binding).titleView.setText(data.getTitle());
            // 内容
            ((ItemMessageSystemBinding) viewHolder.binding).contentView.setText(data.getContent());
            // 阅读数
            ((ItemMessageSystemBinding) viewHolder.binding).readCountView.setTitle(data.getViews());
            ((ItemMessageSystemBinding) viewHolder.binding).readCountView.setDesc("浏览");
            // 创建时间
            ((ItemMessageSystemBinding) viewHolder.binding).createdTimeView.setTitle(data.getCreatedTime());
            ((ItemMessageSystemBinding) viewHolder.binding).createdTimeView.setDesc("发表");
            // 点击
            ((ItemMessageSystemBinding) viewHolder.binding).rootLayout.setOnClickListener(new ActionClickListener(21, this, data));
        }
    }
}
