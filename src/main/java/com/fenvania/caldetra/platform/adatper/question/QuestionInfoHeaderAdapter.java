/*
 * Shows the header of a question's detail screen. onCreateViewHolder inflates the header layout
 * and checks each required child before building a ViewQuestionInfoHeaderBinding. onBindViewHolder
 * then fills it from one QuestionVO: the cover, or a spacer sized to the status and action bars,
 * the author, question header, tags, view count, edit or creation time, reply members and a like
 * click handler. Nothing is stored in the adapter between the two calls; all state lives in the
 * holder's views.
 */
package com.fenvania.caldetra.platform.adatper.question;

import style.AuthorStyle;

import util.StringUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionInfoHeaderBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.question.QuestionEchoHeaderView;
import com.fenvania.caldetra.platform.views.question.QuestionReplyMemberView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.question.search.QuestionLikeAction;

import java.util.List;

import app.imageupload.ImageLoader;

import util.DensityUtils;

import statusbar.StatusBarUtils;

public class QuestionInfoHeaderAdapter extends BaseSingleItemAdapter<QuestionVO,
        BaseViewHolder<ViewQuestionInfoHeaderBinding>> {

    @Override
    public final BaseViewHolder<ViewQuestionInfoHeaderBinding> onCreateViewHolder(Context context,
                                           ViewGroup parent,
                                           int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_question_info_header, parent, false);

        // Each lookup stores its id in viewId first, so a failed check falls through to the
        // exception, which names the first missing id in this order.
        int viewId = R.id.bottom_views;
        MaterialTextView bottomView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
        if (bottomView != null) {
            viewId = R.id.question_body_text;
            BodyTextView bodyText = (BodyTextView) ViewBindings.findChildViewById(view, viewId);
            if (bodyText != null) {
                viewId = R.id.question_bottom_layout;
                // The bottom layout is only checked for presence and is not kept in the binding.
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.question_bottom_smallicon;
                    SmallIconTextItemView smallView = (SmallIconTextItemView) ViewBindings.findChildViewById(view,
                            viewId);
                    if (smallView != null) {
                        viewId = R.id.question_count_layout;
                        // The count layout is also checked for presence only.
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = R.id.question_cover;
                            QMUIRadiusImageView2 image = (QMUIRadiusImageView2) ViewBindings.findChildViewById(view,
                                    viewId);
                            if (image != null) {
                                viewId = R.id.question_header_view;
                                QuestionEchoHeaderView headerView = (QuestionEchoHeaderView) ViewBindings.findChildViewById(view,
                                        viewId);
                                if (headerView != null) {
                                    viewId = R.id.question_info_author;
                                    AuthorView author = (AuthorView) ViewBindings.findChildViewById(view, viewId);
                                    if (author != null) {
                                        viewId = R.id.question_info_data_layout;
                                        // The data layout must exist too, but no reference to it
                                        // goes into the binding.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId)
                                                != null) {
                                            viewId = R.id.question_info_tag_layout;
                                            TagLayout tagLayout = (TagLayout) ViewBindings.findChildViewById(view,
                                                    viewId);
                                            if (tagLayout != null) {
                                                viewId = R.id.question_reply_members;
                                                QuestionReplyMemberView replyMember = (QuestionReplyMemberView) ViewBindings.findChildViewById(view,
                                                        viewId);
                                                if (replyMember != null) {
                                                    // Arguments must follow the binding constructor's
                                                    // parameter order; the three layouts checked only
                                                    // for presence are left out.
                                                    ViewQuestionInfoHeaderBinding binding = new ViewQuestionInfoHeaderBinding((ConstraintLayout)
                                                            view, bottomView, bodyText, smallView, image, headerView, author, tagLayout, replyMember);

                                                    return new BaseViewHolder<>(binding);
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

        // Reached only when a lookup returned null; the message carries the resource name of the
        // id held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(viewId)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewQuestionInfoHeaderBinding> holder,
                        QuestionVO data) {

        //问题的基本信息,包括作者,封面,标题,内容,浏览点赞和回复的成员.
        BaseViewHolder<ViewQuestionInfoHeaderBinding> viewHolder =
                (BaseViewHolder<ViewQuestionInfoHeaderBinding>) holder;

        QuestionVO item = (QuestionVO) data;
        // A null question leaves the holder as it was and skips every step below.
        if (item == null) return;

        Context context = getContext();
        //设置封面
        String cover = item.getCover();
        ViewQuestionInfoHeaderBinding binding = viewHolder.binding;
        // A non-empty cover address is loaded into the cover image with ImageLoader; otherwise the
        // image's height is set so that it covers the status and action bar area.
        if (StringUtils.isNotEmpty(cover)) {
            ImageLoader.loadUrlWithHeaders(context, cover, binding.questionCover);
        } else {
            //没有封面时,将封面的高度设置为状态栏和标题栏的高度
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);

            float density = DensityUtils.density;
            TypedValue value = new TypedValue();
            // The theme's actionBarSize is resolved and converted to pixels with the display
            // metrics; if the theme does not define it, the action bar part counts as 0.
            int actionBarSize = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                    ? TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics())
                    : 0;

            ViewGroup.LayoutParams layoutParams = binding.questionCover.getLayoutParams();
            // Example: a 63 px status bar and a 147 px action bar give a cover height of 210 px.
            // The height is written into the view's existing layout params object.
            layoutParams.height = statusBarHeight + actionBarSize;
        }

        //设置问题的作者视图
        AuthorView authorView = binding.questionInfoAuthor;
        authorView.setStyle(AuthorStyle.Body_Small);

        //设置头部问题视图
        QuestionEchoHeaderView headerView = binding.questionHeaderView;
        // The header view receives the whole question rather than separate fields.
        headerView.setQuestion(item);

        //设置作者
        UserVO author = item.getAuthor();
        authorView.setAuthor(author);

        //设置标签
        List<TagVO> tags = item.getTags();
        binding.questionInfoTagLayout.setItems(tags);

        //根据是否有作者显示或隐藏作者视图
        UserVO author1 = item.getAuthor();
        binding.questionInfoAuthor.setAuthor(author1);
        // A null author collapses the view with GONE so it takes no space; the VISIBLE branch
        // restores a view that an earlier bind had hidden.
        if (author1 == null) {
            binding.questionInfoAuthor.setVisibility(View.GONE);
        } else {
            binding.questionInfoAuthor.setVisibility(View.VISIBLE);
        }

        //设置浏览量
        String views = item.getViews();
        BodyTextView viewsText = binding.questionBodyText;
        // The raw views string is shown as the body, with 浏览 as its detail and no fallback value,
        // unlike the answer header's orDefault.
        viewsText.setBody(views);
        viewsText.setDetail("浏览");

        //设置编辑时间,如果有编辑时间显示编辑时间,否则显示创建时间
        String editTime = item.getEditorTime();
        // A non-empty edit time is shown with the 编辑于 prefix through withPrefix; otherwise the
        // creation time is shown with 发表于.
        if (StringUtils.isNotEmpty(editTime)) {
            binding.bottomViews.setText(StringUtils.withPrefix(editTime, "编辑于"));
        } else {
            String createdTime = item.getCreatedTime();
            binding.bottomViews.setText(StringUtils.withPrefix(createdTime, "发表于"));
        }

        //设置回复成员视图
        QuestionReplyMemberView replyMembers = binding.questionReplyMembers;
        // The reply member view is given the whole question rather than a member list.
        replyMembers.setQuestion(item);

        //设置点赞状态
        SmallIconTextItemView likeLayout = binding.questionBottomSmallicon;
        Integer likeState = item.getLikeState();
        String likeCount = item.getLikeCount();
        // The like listener receives the state and count read during this bind, plus the item and
        // holder, and replaces any listener set by an earlier bind.
        likeLayout.setOnClickListener(new QuestionLikeAction(likeState, likeCount, item, viewHolder));
    }
}
