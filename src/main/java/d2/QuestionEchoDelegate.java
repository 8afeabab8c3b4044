/*
 * Renders one interactive-message row that echoes a question. createViewHolder inflates the
 * question-echo layout into a QuestionEchoMessageViewHolder, and bindViewHolder fills it from a
 * MessageInteractionListVO. Binding sets the author block, reply text, question title and optional
 * cover. It then installs an ActionClickListener built with code 4 and an EchoLongClickListener.
 * The adapter given to the constructor is only handed on to that long-click listener.
 */
package d2;

import app.listener.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveQuestionEchoBinding;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;
import com.fenvania.caldetra.platform.viewholder.message.interactive.QuestionEchoMessageViewHolder;
import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import util.StringUtils;
import style.AuthorStyle;

public final class QuestionEchoDelegate extends WeakAdapterDelegate {

    /**
     * Kept so that every long-click listener this delegate creates refers to the same adapter
     * instance.
     */
    public final MessageInteractiveAdapter adapter;

    /**
     * 构造方法
     */
    public QuestionEchoDelegate(MessageInteractiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        ItemMessageInteractiveQuestionEchoBinding binding = ItemMessageInteractiveQuestionEchoBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new QuestionEchoMessageViewHolder(binding);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object dataBean) {
        // Both casts assume the adapter routes to this delegate only holders it created and
        // MessageInteractionListVO items; anything else throws ClassCastException here.
        QuestionEchoMessageViewHolder viewHolder = (QuestionEchoMessageViewHolder) holder;
        MessageInteractionListVO data = (MessageInteractionListVO) dataBean;
        // With a null item the method returns without touching anything, so the row keeps the
        // views and listeners from its previous bind.
        if (data != null) {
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
            // A title that fails StringUtils.isNotEmpty still gets "" set, so a recycled row never
            // keeps an earlier question's title.
            binding.titleView.setText(StringUtils.isNotEmpty(title) ? title : "");
            // 问题封面
            String cover = data.getCover();
            // With a cover, the URL is loaded and the image view is shown. Without one, the view
            // is set GONE, which also hides any picture left over from the row's previous item.
            if (StringUtils.isNotEmpty(cover)) {
                ImageLoader.loadUrlWithHeaders(viewHolder.getContext(), cover, binding.messageCover);
                binding.messageCover.setVisibility(View.VISIBLE);
            } else {
                binding.messageCover.setVisibility(View.GONE);
            }

            // Both listeners are replaced on every bind, so they capture the current data object
            // rather than one from an earlier position.
            binding.rootLayout.setOnClickListener(new ActionClickListener(4, viewHolder, data));
            binding.rootLayout.setOnLongClickListener(new EchoLongClickListener(adapter, data, 0));
        }
    }
}
