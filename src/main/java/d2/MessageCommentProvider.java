/*
 * Binds interaction messages into the story-content item layout for a recycler view delegate.
 * createViewHolder inflates the binding. bindViewHolder fills in the author row, message text,
 * title and cover from a MessageInteractionListVO, then attaches a kind 0 long-press listener that
 * holds the adapter and the message. The shown subclasses differ only in the text used when the
 * content is empty.
 */
package d2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveStoryContentBinding;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;
import com.fenvania.caldetra.platform.viewholder.message.interactive.StoryContentMessageViewHolder;
import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import util.StringUtils;
import style.AuthorStyle;

/**
 * Comment messages: who commented, the comment, and the title and cover of what was commented on,
 * in the story-content item layout. Like and system messages use the same binding with their own
 * fallback text for an empty content.
 */
public class MessageCommentProvider extends WeakAdapterDelegate {

    public final MessageInteractiveAdapter adapter;
    /**
     * Shown when the content is null or empty; an empty string for this class itself.
     */
    public final String emptyContent;

    public MessageCommentProvider(MessageInteractiveAdapter adapter) {
        this(adapter, "");
    }

    /**
     * Lets subclasses supply their own fallback text.
     */
    protected MessageCommentProvider(MessageInteractiveAdapter adapter, String emptyContent) {
        this.adapter = adapter;
        this.emptyContent = emptyContent;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        return new StoryContentMessageViewHolder(ItemMessageInteractiveStoryContentBinding.inflate(LayoutInflater.from(context), viewGroup));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object dataBean) {
        StoryContentMessageViewHolder viewHolder = (StoryContentMessageViewHolder) holder;
        MessageInteractionListVO data = (MessageInteractionListVO) dataBean;
        // A null item binds nothing, so the row keeps whatever it showed before.
        if (data == null) {
            return;
        }
        ItemMessageInteractiveStoryContentBinding binding = (ItemMessageInteractiveStoryContentBinding) viewHolder.binding;
        UserVO userVO = data.getOriginUser();
        // System messages come without a user: the author row is hidden then.
        binding.authorView.setVisibility(userVO != null ? View.VISIBLE : View.GONE);
        // Author details are filled in only when the row is visible.
        if (userVO != null) {
            binding.authorView.setStyle(AuthorStyle.Body_Small);
            binding.authorView.bindUser(userVO, false);
            binding.authorView.setDetail(data.getCreatedTime());
        }
        String content = data.getContent();
        binding.messageView.setText(StringUtils.isNotEmpty(content) ? content : emptyContent);
        String title = data.getTitle();
        // A missing title becomes an empty string, so a recycled row does not keep the previous
        // title.
        binding.titleView.setText(StringUtils.isNotEmpty(title) ? title : "");
        String cover = data.getCover();
        // The cover is loaded and shown only for a non-empty URL; otherwise it is hidden, so a
        // recycled row shows no stale image.
        if (StringUtils.isNotEmpty(cover)) {
            ImageLoader.loadUrlWithHeaders(viewHolder.getContext(), cover, binding.messageCover);
            binding.messageCover.setVisibility(View.VISIBLE);
        } else {
            binding.messageCover.setVisibility(View.GONE);
        }
        // A new listener on each bind, so a long press always refers to the message currently
        // bound.
        binding.rootLayout.setOnLongClickListener(new EchoLongClickListener(adapter, data, 0));
    }
}
