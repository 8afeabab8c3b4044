/*
 * Creates and fills list rows for the ideas under an echo. createViewHolder inflates the item
 * layout and wraps its child views in an ItemQuestionEchoIdeaBinding. bindViewHolder copies one
 * QuestionEchoIdeaVO into that binding and attaches the tap, long-press and like listeners. The
 * adapter passed in is shared with IdeaClickListener, which casts its dataSource to
 * EchoActionListener, so the adapter's dataSource must be null or implement that interface.
 */
package app.question.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.base.WeakAdapterDelegate;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemQuestionEchoIdeaBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.adatper.question.QuestionEchoIdeaAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.TalkView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import d2.EchoLongClickListener;
import app.util.StringHelper;

public final class QuestionEchoIdeaFactory extends WeakAdapterDelegate {

    /**
     * Read by IdeaClickListener, which casts this adapter's dataSource to EchoActionListener.
     */
    public final QuestionEchoIdeaAdapter adapter;

    public QuestionEchoIdeaFactory(final QuestionEchoIdeaAdapter questionEchoIdeaAdapter) {
        this.adapter = questionEchoIdeaAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_question_echo_idea, parent, false);
        // i holds the id of the most recent lookup, so when a lookup returns null the exception
        // names that missing view.
        int i = R.id.idea_action_bar;
        final QuestionActionBar actionBar = ViewBindings.findChildViewById(inflate, i);
        if (actionBar != null) {
            i = R.id.idea_author_view;
            final AuthorView authorView = ViewBindings.findChildViewById(inflate, i);
            if (authorView != null) {
                i = R.id.idea_content;
                final ContentTextView contentTextView = ViewBindings.findChildViewById(inflate, i);
                if (contentTextView != null) {
                    i = R.id.idea_content_2;
                    final ContentTextView contentTextView2 = ViewBindings.findChildViewById(inflate, i);
                    if (contentTextView2 != null) {
                        i = R.id.talk_view;
                        final TalkView talkView = ViewBindings.findChildViewById(inflate, i);
                        if (talkView != null) {
                            final ItemQuestionEchoIdeaBinding binding = new ItemQuestionEchoIdeaBinding((ConstraintLayout) inflate, actionBar, authorView, contentTextView, contentTextView2, talkView);
                            return new BaseViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        final BaseViewHolder<ItemQuestionEchoIdeaBinding> viewHolder = (BaseViewHolder<ItemQuestionEchoIdeaBinding>) holder;
        final QuestionEchoIdeaVO ideaVO = (QuestionEchoIdeaVO) data;
        // A null item returns before any view is touched.
        if (ideaVO == null) {
            return;
        }

        Integer talkCount = ideaVO.getTalkCount();
        final ItemQuestionEchoIdeaBinding binding = viewHolder.binding;
        // A null or non-positive count hides the discussion view. A count of 4 shows "讨论" followed
        // by getTalkCountStr() and opens the talk list when tapped.
        if (talkCount == null || Math.max(0, talkCount) == 0) {
            binding.talkView.setVisibility(View.GONE);
        } else {
            String talkCountStr = ideaVO.getTalkCountStr();
            binding.talkView.setText(StringHelper.concat("讨论", talkCountStr));
            binding.talkView.setVisibility(View.VISIBLE);
            binding.talkView.setOnClickListener(new IdeaClickListener(this, ideaVO, 0));
        }

        QuestionEchoIdeaVO parentIdeaVO = ideaVO.getParentIdeaVO();
        // Both branches set the visibility, minimum lines and backgrounds of both content views,
        // because a recycled holder may still carry the other branch's settings.
        if (parentIdeaVO == null) {
            // Without a parent, the idea's own text carries the content background and shows at
            // least two lines.
            binding.ideaContent.setMinLines(2);
            binding.ideaContent2.setVisibility(View.GONE);
            binding.ideaContent.setBackgroundResource(R.drawable.background_item_content);
            binding.ideaContent2.setBackground(null);
        } else {
            String parentText = parentIdeaVO.getText();
            UserVO parentAuthor = parentIdeaVO.getAuthor();
            // With no parent author, the quote is prefixed with "回复："; otherwise it starts from
            // the author's username, followed by the separator and the parent's text.
            if (parentAuthor == null) {
                binding.ideaContent2.setText(StringHelper.concat("回复：", parentText));
            } else {
                binding.ideaContent2.setText(androidx.activity.a_2.u(parentAuthor.getUsername())
                        .append(StringHelper.orDefault("：", "--"))
                        .append(parentText)
                        .toString());
            }
            // When a parent is quoted, the quote takes the background and the idea's own text may
            // shrink to one line.
            binding.ideaContent.setMinLines(1);
            binding.ideaContent2.setBackgroundResource(R.drawable.background_item_content);
            binding.ideaContent.setBackground(null);
            binding.ideaContent2.setVisibility(View.VISIBLE);
        }

        binding.ideaAuthorView.setAuthor(ideaVO.getAuthor());
        binding.ideaContent.setText(ideaVO.getText());
        final QuestionActionBar actionBar = binding.ideaActionBar;
        actionBar.setDetail(ideaVO.getRegion());
        actionBar.setTitle(ideaVO.getCreatedTime());
        final String likeCount = ideaVO.getLikeCount();
        // A new like action is created on each bind; it starts from this item's like state and
        // count and updates the views of this holder.
        actionBar.setLikeOnClickListener(new IdeaLikeAction(ideaVO.getLikeState(), likeCount, ideaVO, viewHolder));
        // On tap, action 1 chooses between the talk list, a reply and the operation dialog; the
        // talk view above uses action 0.
        binding.rootView.setOnClickListener(new IdeaClickListener(this, ideaVO, 1));
        binding.rootView.setOnLongClickListener(new EchoLongClickListener(this, ideaVO, 1));
    }

}
