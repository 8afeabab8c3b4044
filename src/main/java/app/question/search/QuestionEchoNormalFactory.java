/*
 * Creates and fills list rows for ordinary echoes. createViewHolder inflates the item layout and
 * collects eight child views into an ItemQuestionEchoNormalBinding. bindViewHolder copies a
 * QuestionEchoVO's region, tags, author, time, text and action bar data into that binding. It also
 * sets the row's tap listener, queues image loading on the nine-image layout, and shows or hides
 * the answer count line.
 */
package app.question.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.base.WeakAdapterDelegate;
import app.question.adapter.EchoImageRunnable;
import app.question.click.OwnEchoClickListener;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemQuestionEchoNormalBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;

public final class QuestionEchoNormalFactory extends WeakAdapterDelegate {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_question_echo_normal, parent, false);
        // i holds the id of the most recent lookup, so the exception below names whichever view
        // was not found.
        int i = R.id.question_echo_actionbar;
        final QuestionActionBar actionBar = ViewBindings.findChildViewById(inflate, i);
        if (actionBar != null) {
            i = R.id.question_echo_nineimagelayout;
            final NineImageLayout nineImageLayout = ViewBindings.findChildViewById(inflate, i);
            if (nineImageLayout != null) {
                i = R.id.question_echo_tag_layout;
                final TagLayout tagLayout = ViewBindings.findChildViewById(inflate, i);
                if (tagLayout != null) {
                    i = R.id.question_echo_text;
                    final ContentTextView textView = ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.question_item_author_view;
                        final AuthorView authorView = ViewBindings.findChildViewById(inflate, i);
                        if (authorView != null) {
                            i = R.id.question_item_body_text;
                            final BodyTextView bodyTextView = ViewBindings.findChildViewById(inflate, i);
                            if (bodyTextView != null) {
                                i = R.id.question_item_root_view;
                                final LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(inflate, i);
                                if (rootLayout != null) {
                                    i = R.id.region_view;
                                    final RegionView regionView = ViewBindings.findChildViewById(inflate, i);
                                    if (regionView != null) {
                                        final ItemQuestionEchoNormalBinding binding = new ItemQuestionEchoNormalBinding((ConstraintLayout) inflate, actionBar, nineImageLayout, tagLayout, textView, authorView, bodyTextView, regionView);
                                        return new BaseViewHolder<>(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the eight child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        final BaseViewHolder<ItemQuestionEchoNormalBinding> viewHolder = (BaseViewHolder<ItemQuestionEchoNormalBinding>) holder;
        final QuestionEchoVO echoVO = (QuestionEchoVO) data;
        // Binding stops before any view is touched if the item is null, or if the delegate's
        // context is null.
        if (echoVO == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }
        final UserVO author = echoVO.getAuthor();
        final String region = echoVO.getRegion();
        echoVO.getViews();
        final ItemQuestionEchoNormalBinding binding = viewHolder.binding;
        binding.regionView.setRegion(region);
        String time = echoVO.getCreatedTime();
        final List<TagVO> tags = echoVO.getTags();
        binding.questionEchoTagLayout.setItems(tags);
        binding.questionItemAuthorView.setAuthor(author);
        // The created time goes into the author view's detail line, not into the action bar.
        binding.questionItemAuthorView.setDetail(time);
        binding.questionEchoText.setText(echoVO.getText());
        binding.questionEchoActionbar.setData(echoVO);
        binding.rootView.setOnClickListener(new OwnEchoClickListener(context, echoVO, 3));
        // post queues the image work on the view's message queue, so it runs after this bind
        // returns rather than during it.
        binding.questionEchoNineimagelayout.post(new EchoImageRunnable(echoVO, viewHolder, 1));
        Integer count = echoVO.getFrequency();
        // Only a positive frequency shows the line, and the number shown is one more than the
        // frequency. A frequency of 2 shows "3" with "次回答"; null or 0 hides the line.
        if (count != null && count > 0) {
            binding.questionItemBodyText.setBody(String.valueOf(count + 1));
            binding.questionItemBodyText.setDetail("次回答");
            binding.questionItemBodyText.setVisibility(View.VISIBLE);
        } else {
            // Hiding the line in the else branch resets a recycled row that last showed a count.
            binding.questionItemBodyText.setVisibility(View.GONE);
        }

    }


}
