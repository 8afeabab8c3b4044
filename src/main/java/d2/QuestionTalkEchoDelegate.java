/*
 * Renders the question-echo row for the talk variant of interactive messages. It reuses the
 * question-echo layout but wraps it in a QuestionTalkEchoMessageViewHolder. bindViewHolder fills
 * the author, reply text, question title and optional cover the same way as the plain question
 * delegate. The click goes to a MessageClickListener built from the adapter's interactiveFragment,
 * the item and 0. The long click uses the shared EchoLongClickListener.
 */
package d2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveQuestionEchoBinding;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;
import com.fenvania.caldetra.platform.fragment.message.MessageInteractiveFragment;
import com.fenvania.caldetra.platform.viewholder.message.interactive.QuestionTalkEchoMessageViewHolder;
import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import click.MessageClickListener;
import util.StringUtils;
import style.AuthorStyle;

public final class QuestionTalkEchoDelegate extends WeakAdapterDelegate {

    /**
     * Used both to look up interactiveFragment at bind time and as the target passed to the
     * long-click listener.
     */
    public final MessageInteractiveAdapter adapter;

    /**
     * 构造方法
     */
    public QuestionTalkEchoDelegate(MessageInteractiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        ItemMessageInteractiveQuestionEchoBinding binding = ItemMessageInteractiveQuestionEchoBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new QuestionTalkEchoMessageViewHolder(binding);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object dataBean) {
        // The casts require the adapter to pair this delegate with its own holder type and
        // MessageInteractionListVO data; a mismatch throws ClassCastException.
        QuestionTalkEchoMessageViewHolder viewHolder = (QuestionTalkEchoMessageViewHolder) holder;
        MessageInteractionListVO data = (MessageInteractionListVO) dataBean;
        // A null item skips all binding, so a recycled row shows whatever it showed before.
        if (data != null) {
            // Read on each bind rather than stored in the delegate, so each new click listener
            // gets whichever fragment the adapter holds at that moment.
            MessageInteractiveFragment interactiveFragment = this.adapter.interactiveFragment;
            ItemMessageInteractiveQuestionEchoBinding binding = (ItemMessageInteractiveQuestionEchoBinding) viewHolder.binding;

            // 作者 标题
            binding.authorView.setStyle(AuthorStyle.Body_Small);
            UserVO userVO = data.getOriginUser();
            binding.authorView.bindUser(userVO, false);
            binding.authorView.setDetail(data.getCreatedTime());

            // 回复的内容
            binding.messageView.setText(data.getContent());
            // 问题标题
            String title = data.getTitle();
            // The empty-string fallback makes sure the title view is overwritten even when the
            // item has no title.
            binding.titleView.setText(StringUtils.isNotEmpty(title) ? title : "");
            // 问题封面
            String cover = data.getCover();
            // GONE in the else branch hides a cover that a recycled row may still hold from an
            // earlier item.
            if (StringUtils.isNotEmpty(cover)) {
                ImageLoader.loadUrlWithHeaders(viewHolder.getContext(), cover, binding.messageCover);
                binding.messageCover.setVisibility(View.VISIBLE);
            } else {
                binding.messageCover.setVisibility(View.GONE);
            }

            // Passes 0 as the last argument; the story talk delegate builds the same listener
            // class with 1.
            binding.rootLayout.setOnClickListener(new MessageClickListener(interactiveFragment, data, 0));
            binding.rootLayout.setOnLongClickListener(new EchoLongClickListener(adapter, data, 0));
        }
    }
}
