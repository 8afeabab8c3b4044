/*
 * Adapter delegate for a question card with a cover image. createViewHolder inflates
 * item_platform_question_image, checks a fixed chain of child views, and wraps some of them in an
 * ItemPlatformQuestionImageBinding inside a QuestionImageViewHolder. bindViewHolder then fills
 * that binding from a QuestionVO. It loads the cover, recolours and fills the author, sets the
 * title, detail and tags, and attaches one listener to the card and one to the answer button. Both
 * the holder and its binding are cast to these types, so the holder must come from this delegate.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemPlatformQuestionImageBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.viewholder.question.QuestionImageViewHolder;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;

import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import app.question.click.QuestionRouteListener;
import app.question.click.QuestionViewClickListener;
import collection.ListUtils;
import util.StringUtils;
import theme.ThemeUtils;

public final class QuestionImageDelegate extends WeakAdapterDelegate
{
    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent)
    {
        // attachToRoot is false, leaving RecyclerView to attach the row.
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.item_platform_question_image, parent, false);

        // Each lookup must succeed before the next one runs. id keeps the last id tried, so the
        // throw below names the first missing view. The binding receives only seven of the views
        // checked, but every one in the chain must still exist or creation throws.
        int id = R.id.platform_question_answer;
        MaterialButton platformQuestionAnswer =
                (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (platformQuestionAnswer != null)
        {
            id = R.id.platform_question_answer_title;
            MaterialTextView platformQuestionAnswerTitle =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (platformQuestionAnswerTitle != null)
            {
                id = R.id.platform_question_author;
                AuthorView platformQuestionAuthor =
                        (AuthorView) ViewBindings.findChildViewById(rootView, id);
                if (platformQuestionAuthor != null)
                {
                    id = R.id.platform_question_cover;
                    ShapeableImageView platformQuestionCover =
                            (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (platformQuestionCover != null)
                    {
                        id = R.id.platform_question_cover_layout;
                        ConstraintLayout platformQuestionCoverLayout =
                                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (platformQuestionCoverLayout != null)
                        {
                            id = R.id.platform_question_detail;
                            MaterialTextView platformQuestionDetail =
                                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (platformQuestionDetail != null)
                            {
                                id = R.id.platform_question_info;
                                ConstraintLayout platformQuestionInfo =
                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (platformQuestionInfo != null)
                                {
                                    id = R.id.platform_question_info_area;
                                    ConstraintLayout platformQuestionInfoArea =
                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (platformQuestionInfoArea != null)
                                    {
                                        id = R.id.platform_question_parent_view;
                                        MaterialCardView platformQuestionParentView =
                                                (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (platformQuestionParentView != null)
                                        {
                                            id = R.id.platform_question_tags;
                                            TagLayout platformQuestionTags =
                                                    (TagLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (platformQuestionTags != null)
                                            {
                                                id = R.id.platform_question_title;
                                                MaterialTextView platformQuestionTitle =
                                                        (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (platformQuestionTitle != null)
                                                {
                                                    // question_action_bar is looked up as a
                                                    // ConstraintLayout here, so the view with that id in
                                                    // this layout must be one, or the cast fails.
                                                    id = R.id.question_action_bar;
                                                    ConstraintLayout questionActionBar =
                                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (questionActionBar != null)
                                                    {
                                                        // The root is cast to CoordinatorLayout, so the
                                                        // layout's root element must be that type.
                                                        return new QuestionImageViewHolder(new ItemPlatformQuestionImageBinding((CoordinatorLayout) rootView, platformQuestionAnswer, platformQuestionAuthor, platformQuestionCover, platformQuestionDetail, platformQuestionParentView, platformQuestionTags, platformQuestionTitle));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package:type/entry
        // name of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object o)
    {
        QuestionImageViewHolder viewHolder = (QuestionImageViewHolder) holder;
        QuestionVO data = (QuestionVO) o;
        // Nothing is bound when the item or the holder's context is null, so the recycled row
        // keeps its old content.
        if (data != null)
        {
            Context context = viewHolder.getContext();
            if (context != null)
            {
                // The cover is loaded with no empty check. QuestionNormalDelegate instead hides
                // its cover when the cover is empty.
                String cover = data.getCover();

                ItemPlatformQuestionImageBinding b = (ItemPlatformQuestionImageBinding) viewHolder.binding;

                // 封面
                ImageLoader.loadUrlWithHeaders(context, cover, b.platformQuestionCover);

                // 作者
                AuthorView ab = b.platformQuestionAuthor;
                // The author name colour is resolved from the appTextPrimaryColor theme attribute.
                // It uses the author view's own context, on every bind, before setAuthor fills the
                // view.
                TextView authorTv = ab.binding.nameView;
                Context context1 = ab.getContext();
                authorTv.setTextColor(ThemeUtils.resolveColor(R.attr.appTextPrimaryColor, context1));
                ab.setAuthor(data.getAuthor());

                // Title and detail pass through StringUtils.defaultIfEmpty, with "--" and 没有说明 as
                // their defaults.
                String title = StringUtils.defaultIfEmpty(data.getTitle(), "--");
                b.platformQuestionTitle.setText(title);

                String detail = data.getDetail();
                b.platformQuestionDetail.setText(StringUtils.defaultIfEmpty(detail, "没有说明"));

                // Tapping the card goes through QuestionRouteListener with constant 1. The answer
                // button below gets a QuestionViewClickListener with constant 0 instead.
                b.platformQuestionParentView.setOnClickListener(new QuestionRouteListener(context, data, 1));

                // When ListUtils.isEmpty reports the tags empty, the layout is hidden. Otherwise
                // the items are set and the layout is shown again. Both branches set visibility,
                // so a recycled card never keeps a stale state.
                List<TagVO> dataTags = data.getTags();
                // 标签集
                if (ListUtils.isEmpty(dataTags))
                {
                    b.platformQuestionTags.setVisibility(View.GONE);
                }
                else
                {
                    b.platformQuestionTags.setItems(dataTags);
                    b.platformQuestionTags.setVisibility(View.VISIBLE);
                }

                QuestionViewClickListener i1 = new QuestionViewClickListener(context, data, 0);

                b.platformQuestionAnswer.setOnClickListener(i1);

                QuestionEchoVO questionEchoVO = data.getMeritEcho();
                if (questionEchoVO != null)
                {
                    questionEchoVO.getAuthor();
                    questionEchoVO.getTags();
                }
            }
        }
    }
}
