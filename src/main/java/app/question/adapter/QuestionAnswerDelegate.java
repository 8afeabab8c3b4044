/*
 * Builds and fills the card that shows a question together with its merit echo. createViewHolder
 * inflates the card layout, finds its eight child views by ID and packs them into a binding for a
 * QuestionAnswerViewHolder. bindViewHolder reads the QuestionVO item, takes its merit echo and
 * writes counts, text, time, region, author, images and a click handler into those views. A
 * question without a merit echo leaves the card as last bound.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemPlatformQuestionAnswerBinding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.question.QuestionAnswerViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.SmalIconLabelView;
import com.fenvania.caldetra.platform.views.user.FromAuthorView;

import java.util.List;

import app.adapter.base.WeakAdapterDelegate;

import app.question.click.EchoClickListener;

import collection.ListUtils;

public final class QuestionAnswerDelegate extends WeakAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup root) {
        // Inflated without attaching, since the RecyclerView adds the item view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_platform_question_answer, root, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null it
        // names exactly the missing view; e.g. if the cover is absent, id still equals
        // question_answer_cover.
        int id = R.id.question_answer_author;
        FromAuthorView fromAuthorView = ViewBindings.findChildViewById(rootView, id);
        if (fromAuthorView != null) {
            id = R.id.question_answer_body;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView != null) {
                id = R.id.question_answer_cover;
                NineImageLayout nineImageLayout = ViewBindings.findChildViewById(rootView, id);
                if (nineImageLayout != null) {
                    id = R.id.question_answer_icon_label;
                    SmalIconLabelView smalIconLabelView = ViewBindings.findChildViewById(rootView, id);
                    if (smalIconLabelView != null) {
                        id = R.id.question_answer_idea;
                        LabelTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
                        if (labelTextView != null) {
                            id = R.id.question_answer_info;
                            LabelTextView labelTextView2 = ViewBindings.findChildViewById(rootView, id);
                            if (labelTextView2 != null) {
                                id = R.id.question_answer_title;
                                MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
                                if (materialTextView2 != null) {
                                    id = R.id.question_answer_views;
                                    LabelTextView labelTextView3 = ViewBindings.findChildViewById(rootView, id);
                                    if (labelTextView3 != null) {
                                        // The layout root must be a MaterialCardView; any other
                                        // root type fails this cast.
                                        return new QuestionAnswerViewHolder(new ItemPlatformQuestionAnswerBinding((MaterialCardView) rootView, fromAuthorView, materialTextView, nineImageLayout, smalIconLabelView, labelTextView, labelTextView2, materialTextView2, labelTextView3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups found nothing; getResourceName turns the remembered
        // ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        QuestionEchoVO meritEcho;
        QuestionAnswerViewHolder questionAnswerViewHolder = (QuestionAnswerViewHolder) holder;
        QuestionVO questionVO = (QuestionVO) obj;
        // A null question, null context or missing merit echo binds nothing, leaving the recycled
        // views with their earlier content.
        if (questionVO != null) {
            Context context = questionAnswerViewHolder.getContext();
            if (context != null && (meritEcho = questionVO.getMeritEcho()) != null) {
                String ideaCount = meritEcho.getIdeaCount();
                String views = meritEcho.getViews();

                ItemPlatformQuestionAnswerBinding itemPlatformQuestionAnswerBinding = (ItemPlatformQuestionAnswerBinding) questionAnswerViewHolder.binding;
                // The idea and views labels each pair a fixed title with one of the echo's count
                // strings, shown as given.
                itemPlatformQuestionAnswerBinding.questionAnswerIdea.setTitle("想法");
                itemPlatformQuestionAnswerBinding.questionAnswerIdea.setDesc(ideaCount);

                LabelTextView labelTextView = itemPlatformQuestionAnswerBinding.questionAnswerViews;
                labelTextView.setTitle("浏览");
                labelTextView.setDesc(views);
                itemPlatformQuestionAnswerBinding.questionAnswerTitle.setText(questionVO.getTitle());
                itemPlatformQuestionAnswerBinding.questionAnswerBody.setText(meritEcho.getText());
                // The info label uses the echo's creation time as its title and its region as its
                // description.
                String createdTime = meritEcho.getCreatedTime();
                LabelTextView labelTextView2 = itemPlatformQuestionAnswerBinding.questionAnswerInfo;
                labelTextView2.setTitle(createdTime);
                labelTextView2.setDesc(meritEcho.getRegion());
                // Two users are involved: the author view shows the echo's author, while the small
                // icon label takes the question author's avatar.
                UserVO author = questionVO.getAuthor();
                itemPlatformQuestionAnswerBinding.questionAnswerAuthor.setAuthor(meritEcho.getAuthor());
                SmalIconLabelView smalIconLabelView = itemPlatformQuestionAnswerBinding.questionAnswerIconLabel;
                // Without a question author the icon is not set, so it keeps whatever the recycled
                // view held.
                if (author != null) {
                    smalIconLabelView.setIcon(author.getAvatar());
                }
                List<URLImage> imageList = meritEcho.getImageList();
                // An empty image list collapses the cover with GONE so it takes no space;
                // otherwise it is made visible again, since a recycled holder may have hidden it,
                // and given the URLs.
                if (ListUtils.isEmpty(imageList)) {
                    itemPlatformQuestionAnswerBinding.questionAnswerCover.setVisibility(View.GONE);
                } else {
                    itemPlatformQuestionAnswerBinding.questionAnswerCover.setVisibility(View.VISIBLE);
                    itemPlatformQuestionAnswerBinding.questionAnswerCover.setUrlListData(imageList);
                }
                smalIconLabelView.setTitle("发表想法");
                // A new click listener is created on each bind so it carries the current echo
                // rather than the one from an earlier position.
                itemPlatformQuestionAnswerBinding.rootView.setOnClickListener(
                    new EchoClickListener(context, meritEcho, 0));
            }
        }
    }
}
