/*
 * Adapter delegate for the plain question card. createViewHolder inflates
 * item_platform_question_normal, checks a chain of required child views, and wraps them in an
 * ItemPlatformQuestionNormalBinding inside a QuestionNormalViewHolder. bindViewHolder fills that
 * binding from a QuestionVO. It sets the answer label, an optional cover with view count, the
 * answer button, an optional body, the author in a small label style, the title and the tags. It
 * then makes the whole card clickable through QuestionViewClickListener. Each optional part sets
 * visibility in both branches, which keeps recycled rows consistent.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemPlatformQuestionNormalBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.viewholder.question.QuestionNormalViewHolder;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;

import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import app.question.click.QuestionRouteListener;
import app.question.click.QuestionViewClickListener;
import style.AuthorStyle;
import util.StringUtils;

public final class QuestionNormalDelegate extends WeakAdapterDelegate
{
    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent)
    {
        // attachToRoot is false, because RecyclerView attaches the row.
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.item_platform_question_normal, parent, false);

        // bottom_layout is only tested for presence and is not kept. id always holds the last id
        // tried, so the throw below names the first view found missing. Example: if question_cover
        // is absent, the chain stops after question_count and the message names question_cover.
        int id = R.id.bottom_layout;
        if (ViewBindings.findChildViewById(rootView, id) != null)
        {
            id = R.id.question_answer;
            LabelTextView questionAnswer = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionAnswer != null)
            {
                id = R.id.question_answer_button;
                AppCompatTextView questionAnswerButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (questionAnswerButton != null)
                {
                    id = R.id.question_author_view;
                    AuthorView questionAuthorView = (AuthorView) ViewBindings.findChildViewById(rootView, id);
                    if (questionAuthorView != null)
                    {
                        id = R.id.question_body;
                        MaterialTextView questionBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (questionBody != null)
                        {
                            id = R.id.question_count;
                            MaterialTextView questionCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (questionCount != null)
                            {
                                id = R.id.question_cover;
                                AppCompatImageView questionCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (questionCover != null)
                                {
                                    id = R.id.question_tag_layout;
                                    TagLayout questionTagLayout = (TagLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (questionTagLayout != null)
                                    {
                                        id = R.id.question_title;
                                        QuestionTitleView questionTitle = (QuestionTitleView) ViewBindings.findChildViewById(rootView, id);
                                        if (questionTitle != null)
                                        {
                                            // The root must be a MaterialCardView for this cast to
                                            // succeed.
                                            return new QuestionNormalViewHolder(new ItemPlatformQuestionNormalBinding(
                                                    (MaterialCardView) rootView,
                                                    questionAnswer,
                                                    questionAnswerButton,
                                                    questionAuthorView,
                                                    questionBody,
                                                    questionCount,
                                                    questionCover,
                                                    questionTagLayout,
                                                    questionTitle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName supplies the readable name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object o)
    {
        QuestionNormalViewHolder viewHolder = (QuestionNormalViewHolder) holder;
        QuestionVO data = (QuestionVO) o;
        // A null item or a null holder context skips binding entirely.
        if (data != null)
        {
            Context context = viewHolder.getContext();
            if (context != null)
            {
                // author holds the value of getEchoCount and becomes the 回答 label's description.
                // count holds getViews and is shown only alongside the cover.
                String author = data.getEchoCount();

                String count = data.getViews();

                ItemPlatformQuestionNormalBinding b = (ItemPlatformQuestionNormalBinding) viewHolder.binding;

                b.questionAnswer.setTitle("回答");
                b.questionAnswer.setDesc(author);

                // The view count is tied to the cover. An empty cover hides both views. A
                // non-empty cover loads the image and shows the count, passed through
                // StringUtils.appendSuffix with 浏览, then makes both views visible.
                String cover = data.getCover();
                if (StringUtils.isEmpty(cover))
                {
                    b.questionCover.setVisibility(View.GONE);
                    b.questionCount.setVisibility(View.GONE);
                }
                else
                {

                    ImageLoader.loadUrlWithHeaders(context, cover, b.questionCover);
                    b.questionCount.setText(StringUtils.appendSuffix(count, "浏览"));
                    b.questionCount.setVisibility(View.VISIBLE);
                    b.questionCover.setVisibility(View.VISIBLE);
                }

                b.questionAnswerButton.setText("回答");
                // The answer button routes through QuestionRouteListener with constant 2. This is
                // separate from the whole-card click set at the end.
                b.questionAnswerButton.setOnClickListener(new QuestionRouteListener(context, data, 2));

                // An empty detail hides the body. Any other value is shown after
                // StringUtils.defaultIfBlank, with "--" as the default.
                String detail = data.getDetail();
                if (StringUtils.isEmpty(detail))
                {
                    b.questionBody.setVisibility(View.GONE);
                }
                else
                {
                    b.questionBody.setVisibility(View.VISIBLE);
                    b.questionBody.setText(StringUtils.defaultIfBlank(detail, "--"));
                }

                // The Label_Small style is reapplied on every bind, before the author is set.
                b.questionAuthorView.setStyle(AuthorStyle.Label_Small);
                b.questionAuthorView.setAuthor(data.getAuthor());

                String title = StringUtils.defaultIfEmpty(data.getTitle(), "--");
                b.questionTitle.setText(title);

                // Tags are passed as is, with no visibility change here, unlike
                // QuestionImageDelegate.
                List<TagVO> tags = data.getTags();
                b.questionTagLayout.setItems(tags);

                // 点击事件
                QuestionViewClickListener item = new QuestionViewClickListener(context, data, 1);
                // This replaces any listener left from an earlier bind of this recycled card;
                // QuestionViewClickListener gets constant 1 here.
                b.rootView.setOnClickListener(item);
            }
        }
    }
}
