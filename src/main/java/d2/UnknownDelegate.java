/*
 * Builds the fallback row for interactive messages, whose tag tells the user the message is
 * unsupported and asks them to update. createViewHolder inflates item_message_interactive_unknown
 * and finds the message, tag and title views in turn. It throws if any of them is missing.
 * bindViewHolder sets the fixed tag text, the item's content and its original title. A click goes
 * to ClickHandler(1), which receives no item. A long click gets the same EchoLongClickListener as
 * the other interactive delegates.
 */
package d2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemMessageInteractiveUnknownBinding;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;
import com.fenvania.caldetra.platform.viewholder.message.interactive.UnknownMessageViewHolder;
import com.fenvania.caldetra.platform.views.question.TagView;
import app.adapter.base.WeakAdapterDelegate;
import util.StringUtils;
import ui.popup.ClickHandler;

public final class UnknownDelegate extends WeakAdapterDelegate {

    /**
     * Passed only to the long-click listener.
     */
    public final MessageInteractiveAdapter adapter;

    /**
     * 构造方法
     */
    public UnknownDelegate(MessageInteractiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_interactive_unknown, viewGroup, false);
        // 依次查找子视图，缺失时报告对应的 ID
        int id = R.id.message;
        AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (messageView != null) {
            id = R.id.tag_view;
            TagView tagView = (TagView) ViewBindings.findChildViewById(view, id);
            if (tagView != null) {
                id = R.id.title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    ItemMessageInteractiveUnknownBinding binding = new ItemMessageInteractiveUnknownBinding(rootLayout,
                            messageView, tagView, titleView);
                    return new UnknownMessageViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object dataBean) {
        // Requires the adapter to send this delegate only its own holders and
        // MessageInteractionListVO items; other types throw ClassCastException.
        UnknownMessageViewHolder viewHolder = (UnknownMessageViewHolder) holder;
        MessageInteractionListVO data = (MessageInteractionListVO) dataBean;
        // For a null item, nothing is rebound.
        if (data != null) {
            ItemMessageInteractiveUnknownBinding binding = (ItemMessageInteractiveUnknownBinding) viewHolder.binding;

            // 标签
            binding.tagView.setTitle("不支持的消息，请更新到新版本查看");

            // 评论的内容
            binding.messageView.setText(data.getContent());
            // 原始消息的标题
            String title = data.getTitle();
            // Both branches set the text, so a recycled row never keeps a previous title.
            if (StringUtils.isNotEmpty(title)) {
                binding.titleView.setText(title);
            } else {
                binding.titleView.setText("");
            }

            // ClickHandler gets only the constant 1 and no item. Only the long-click listener
            // receives the data and the adapter.
            binding.rootLayout.setOnClickListener(new ClickHandler(1));
            binding.rootLayout.setOnLongClickListener(new EchoLongClickListener(adapter, data, 0));
        }
    }
}
