/*
 * Adapter delegate for the roam layout of an answer row. It inflates item_question_echo_roam,
 * resolves each required child into an ItemQuestionEchoRoamBinding wrapped in a BaseViewHolder,
 * and later fills that binding from a QuestionEchoVO. Binding sets the author, time, region,
 * inline question, text, action bar, tags, row click and answer counter directly. The image grid
 * is deferred to an EchoImageRunnable in mode 0, posted on the grid view. bindViewHolder casts to
 * the roam binding unconditionally, so the holder must come from this createViewHolder.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemQuestionEchoRoamBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.QuestionInlineView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;

import app.adapter.base.WeakAdapterDelegate;
import app.question.click.OwnEchoClickListener;

public final class QuestionEchoRoamDelegate extends WeakAdapterDelegate
{

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent)
    {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View root = LayoutInflater.from(context).inflate(R.layout.item_question_echo_roam, parent, false);


        // The lookups run in a fixed chain, and each must succeed before the next runs. id always
        // holds the last id tried, so on a null lookup control falls through to the throw with
        // that id. Example: a layout lacking question_echo_tag_layout passes the first two checks,
        // and the exception names the tag layout.
        int id = R.id.question_echo_actionbar;
        QuestionActionBar questionActionBar = (QuestionActionBar) ViewBindings.findChildViewById(root, id);
        if (questionActionBar != null)
        {
            id = R.id.question_echo_nineimagelayout;
            NineImageLayout nineImageLayout = (NineImageLayout) ViewBindings.findChildViewById(root, id);
            if (nineImageLayout != null)
            {
                id = R.id.question_echo_tag_layout;
                TagLayout tagLayout = (TagLayout) ViewBindings.findChildViewById(root, id);
                if (tagLayout != null)
                {
                    id = R.id.question_echo_text;
                    ContentTextView questionEchoText = (ContentTextView) ViewBindings.findChildViewById(root, id);
                    if (questionEchoText != null)
                    {
                        id = R.id.question_inline_view;
                        QuestionInlineView questionInlineView = (QuestionInlineView) ViewBindings.findChildViewById(root, id);
                        if (questionInlineView != null)
                        {
                            id = R.id.question_item_author_view;
                            AuthorView questionItemAuthorView = (AuthorView) ViewBindings.findChildViewById(root, id);
                            if (questionItemAuthorView != null)
                            {
                                id = R.id.question_item_body_text;
                                BodyTextView questionItemBodyText = (BodyTextView) ViewBindings.findChildViewById(root, id);
                                if (questionItemBodyText != null)
                                {
                                    id = R.id.region_view;
                                    RegionView regionView = (RegionView) ViewBindings.findChildViewById(root, id);
                                    if (regionView != null)
                                    {
                                        id = R.id.top_view_group;
                                        LinearLayoutCompat topViewGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                        if (topViewGroup != null)
                                        {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be one.
                                            return new BaseViewHolder<>(new ItemQuestionEchoRoamBinding(
                                                    (ConstraintLayout) root,
                                                    questionActionBar,
                                                    nineImageLayout,
                                                    tagLayout,
                                                    questionEchoText,
                                                    questionInlineView,
                                                    questionItemAuthorView,
                                                    questionItemBodyText,
                                                    regionView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the id into its
        // package:type/entry name for the message.
        final String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(root.getResources().getResourceName(id)));

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object o)
    {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // A null item skips binding and leaves the recycled row's previous content in place. So
        // does a null context from the delegate's getContext.
        QuestionEchoVO item = (QuestionEchoVO) o;

        if (item != null)
        {
            Context context = getContext();
            if (context != null)
            {
                UserVO author = item.getAuthor();

                // Shown below as the author view's detail line, under the author.
                String time = item.getCreatedTime();

                // Region is passed straight to the region view with no empty check here.
                String region = item.getRegion();
                ((ItemQuestionEchoRoamBinding) viewHolder.binding).regionView.setRegion(region);

                ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionItemAuthorView.setAuthor(author);

                ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionItemAuthorView.setDetail(time);

                QuestionVO question = item.getQuestion();

                ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionInlineView.setQuestion(question);

                String echo = item.getText();

                ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionEchoText.setText(echo);

                QuestionActionBar b = ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionEchoActionbar;
                b.setData(item);

                // The row root opens through OwnEchoClickListener with constant 2. A new listener
                // is made on every bind and replaces the previous one on the recycled view. The
                // action bar above receives the whole answer object.
                OwnEchoClickListener i = new OwnEchoClickListener(context, item, 2);

                ((ItemQuestionEchoRoamBinding) viewHolder.binding).rootView.setOnClickListener(i);

                // Tags go straight to setItems. Unlike the normal grid, no visibility change is
                // made for them here.
                List<TagVO> tags = item.getTags();

                ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionEchoTagLayout.setItems(tags);

                // 九宫格
                ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionEchoNineimagelayout.post(new EchoImageRunnable(item, viewHolder, 0));


                // Frequency is nullable, and only a positive value shows the counter, displayed as
                // frequency plus one. Example: frequency 2 shows body "3" with detail 次回答. Null or
                // 0 hides the view, which also resets a recycled row.
                Integer echoCount = item.getFrequency();
                // 次数
                BodyTextView echoCountTv = ((ItemQuestionEchoRoamBinding) viewHolder.binding).questionItemBodyText;
                if (echoCount != null && echoCount > 0)
                {
                    echoCountTv.setBody(String.valueOf(echoCount + 1));
                    echoCountTv.setDetail("次回答");
                    echoCountTv.setVisibility(View.VISIBLE);
                }
                else
                {
                    echoCountTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
