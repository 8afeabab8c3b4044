/*
 * Renders one interactive-message row about story content. createViewHolder inflates the
 * story-content layout into a StoryContentMessageViewHolder, and bindViewHolder fills it from a
 * MessageInteractionListVO. The author block, reply text, story title and optional cover are bound
 * first. Then an ActionClickListener with code 5 and the shared EchoLongClickListener are
 * attached. The adapter is kept only for that long-click listener.
 */
package d2;

import app.listener.ActionClickListener;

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

public final class StoryContentDelegate extends WeakAdapterDelegate {

    /**
     * Shared by every long-click listener this delegate creates.
     */
    public final MessageInteractiveAdapter adapter;

    /**
     * 构造方法
     */
    public StoryContentDelegate(MessageInteractiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        ItemMessageInteractiveStoryContentBinding binding = ItemMessageInteractiveStoryContentBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new StoryContentMessageViewHolder(binding);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object dataBean) {
        // The casts assume the adapter sends this delegate only its own holders and
        // MessageInteractionListVO items; otherwise ClassCastException is thrown.
        StoryContentMessageViewHolder viewHolder = (StoryContentMessageViewHolder) holder;
        MessageInteractionListVO data = (MessageInteractionListVO) dataBean;
        // When the item is null, nothing is rebound, leaving the previous contents and listeners
        // in place.
        if (data != null) {
            ItemMessageInteractiveStoryContentBinding binding = (ItemMessageInteractiveStoryContentBinding) viewHolder.binding;

            // 作者 标题
            binding.authorView.setStyle(AuthorStyle.Body_Small);
            UserVO userVO = data.getOriginUser();
            binding.authorView.bindUser(userVO, false);
            binding.authorView.setDetail(data.getCreatedTime());

            // 回复的内容
            binding.messageView.setText(data.getContent());
            // 文章 标题
            String title = data.getTitle();
            // Sets "" when StringUtils.isNotEmpty rejects the title, so no stale title survives
            // recycling.
            binding.titleView.setText(StringUtils.isNotEmpty(title) ? title : "");
            // 文章 封面
            String cover = data.getCover();
            // Only a non-empty cover is loaded. An empty one sets the image view GONE, which also
            // removes an earlier item's picture from view.
            if (StringUtils.isNotEmpty(cover)) {
                ImageLoader.loadUrlWithHeaders(viewHolder.getContext(), cover, binding.messageCover);
                binding.messageCover.setVisibility(View.VISIBLE);
            } else {
                binding.messageCover.setVisibility(View.GONE);
            }

            // Uses code 5 where the question delegate uses 4, and passes the view holder together
            // with the item.
            binding.rootLayout.setOnClickListener(new ActionClickListener(5, viewHolder, data));
            binding.rootLayout.setOnLongClickListener(new EchoLongClickListener(adapter, data, 0));
        }
    }
}
