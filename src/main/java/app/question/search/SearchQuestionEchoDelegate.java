/*
 * Renders one search result row for a question echo in a RecyclerView. createViewHolder inflates
 * the row, checks that each required child exists and wraps them in a binding held by a
 * BaseViewHolder. bindViewHolder then fills that binding from a QuestionEchoVO: tags, author with
 * creation time, text, action bar, the parent question's title and an optional count line. A click
 * on the row goes to an OwnEchoClickListener. The image grid is handled by a MediationTaskRunnable
 * posted to the grid view, so it runs later from the view's message queue rather than during
 * binding.
 */
package app.question.search;

import app.ads.mediation.MediationTaskRunnable;
import app.adapter.base.WeakAdapterDelegate;
import app.question.click.OwnEchoClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemSearchQuestionEchoNormalBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;

public final class SearchQuestionEchoDelegate extends WeakAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent only
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_question_echo_normal, parent, false);
        // id of the child currently looked up; reported when it is missing
        int id = R.id.question_echo_actionbar;
        QuestionActionBar actionBar = (QuestionActionBar) ViewBindings.findChildViewById(view, id);
        // The nested checks stop at the first child that is missing, and id still holds that
        // child's id for the message below.
        if (actionBar != null) {
            id = R.id.question_echo_nineimagelayout;
            NineImageLayout nineImageLayout = (NineImageLayout) ViewBindings.findChildViewById(view, id);
            if (nineImageLayout != null) {
                id = R.id.question_echo_tag_layout;
                TagLayout tagLayout = (TagLayout) ViewBindings.findChildViewById(view, id);
                if (tagLayout != null) {
                    id = R.id.question_echo_text;
                    ContentTextView textView = (ContentTextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.question_echo_title;
                        QuestionTitleView titleView = (QuestionTitleView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            id = R.id.question_item_author_view;
                            AuthorView authorView = (AuthorView) ViewBindings.findChildViewById(view, id);
                            if (authorView != null) {
                                id = R.id.question_item_body_text;
                                BodyTextView bodyTextView = (BodyTextView) ViewBindings.findChildViewById(view, id);
                                if (bodyTextView != null) {
                                    id = R.id.question_item_root_view;
                                    // The root container is only checked for presence. The binding
                                    // receives the top-level ConstraintLayout instead.
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                                        ItemSearchQuestionEchoNormalBinding binding = new ItemSearchQuestionEchoNormalBinding(
                                                (ConstraintLayout) view,
                                                actionBar, nineImageLayout, tagLayout, textView, titleView,
                                                authorView, bodyTextView);
                                        return new BaseViewHolder<>(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, a layout without
        // question_echo_title ends the message with that resource's name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        // The casts assume the holder came from createViewHolder above and the data is a
        // QuestionEchoVO. With null data or no context, the method returns early and the recycled
        // row keeps whatever it showed before.
        BaseViewHolder<ItemSearchQuestionEchoNormalBinding> v = (BaseViewHolder<ItemSearchQuestionEchoNormalBinding>)holder;
        QuestionEchoVO echo = (QuestionEchoVO)data;
        if (echo == null) return;
        Context context = this.getContext();
        if (context == null) return;
        UserVO user = echo.getAuthor();
        echo.getRegion();
        echo.getViews();
        String createTime = echo.getCreatedTime();
        List<TagVO> tags = echo.getTags();
        final ItemSearchQuestionEchoNormalBinding binding = v.binding;
        binding.questionEchoTagLayout.setItems(tags);

        // The author view shows the user, and the created time string becomes its detail line.
        binding.questionItemAuthorView.bindUser(user, false);
        binding.questionItemAuthorView.setDetail(createTime);
        binding.questionEchoText.setText(echo.getText());
        binding.questionEchoActionbar.setData(echo);
        // A new listener is built on each bind so that it refers to the echo now shown. The value
        // 4 is passed through to OwnEchoClickListener as it stands.
        View.OnClickListener echoClickListener = new OwnEchoClickListener(context, echo, 4);
        binding.rootView.setOnClickListener(echoClickListener);
        QuestionVO question = echo.getQuestion();
        // With no question, the title is cleared.
        if (question != null) binding.questionEchoTitle.setText(question.getTitle());
        else binding.questionEchoTitle.setText("");
        // The runnable gets both the echo and the holder, so it can work with this row's views
        // when the post runs.
        binding.questionEchoNineimagelayout.post(new MediationTaskRunnable(echo, v));

        final Integer frequency = echo.getFrequency();
        final BodyTextView bodyView = binding.questionItemBodyText;
        // The shown number is frequency + 1, so a frequency of 2 displays 3 next to the fixed
        // detail text. A null, zero or negative frequency sets GONE, so the line takes no space.
        if (frequency != null && frequency > 0) {
            bodyView.setBody(String.valueOf(frequency + 1));
            bodyView.setDetail("次回答");
            bodyView.setVisibility(View.VISIBLE);
        }
        else bodyView.setVisibility(View.GONE);
    }
}
