/*
 * Shows the header of a single answer's detail screen. onCreateViewHolder inflates the header
 * layout and resolves every required child into a ViewQuestionEchoInfoHeaderBinding.
 * onBindViewHolder fills that binding from one QuestionEchoVO: it requests a banner ad through the
 * loader given to the constructor, then writes region, author, time, text, view count, images,
 * tags, the like handler and the answer prompt. The linked question block, with its two routing
 * buttons and answer count, is filled only when the answer carries a QuestionVO.
 */
package com.fenvania.caldetra.platform.adatper.question;

import session.UserSession;

import app.callback.DispatchHandler;

import style.AuthorStyle;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionEchoInfoHeaderBinding;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.prompt.PromptView;
import com.fenvania.caldetra.platform.views.question.QuestionEchoHeaderView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import app.question.search.QuestionEchoLikeAction;

import java.util.List;
import java.util.Objects;

import ads.BannerAdLoader;

import app.question.click.QuestionRouteListener;

public class QuestionEchoInfoHeaderAdapter extends BaseSingleItemAdapter<QuestionEchoVO,
        BaseViewHolder<ViewQuestionEchoInfoHeaderBinding>> {

    /**
     * Ad loader supplied by the owner; every bind with a non-null item calls loadAd on it, so it
     * has to be set before items are bound.
     */
    public final BannerAdLoader listener;

    public QuestionEchoInfoHeaderAdapter(BannerAdLoader listener) {
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder<ViewQuestionEchoInfoHeaderBinding> onCreateViewHolder(Context context,
                                           ViewGroup parent,
                                           int viewType) {

        // Inflated without attaching to the parent, as RecyclerView expects; the root is later
        // cast to ConstraintLayout, so the layout's root element must be one.
        View view = LayoutInflater.from(context).inflate(R.layout.view_question_echo_info_header, parent, false);

        // Each lookup stores its id in viewId first, so when a child is missing the nested checks
        // fall through and the exception at the end names the first id not found, in the order
        // checked here.
        int viewId = R.id.ad_view;
        FrameLayout ad = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (ad != null) {
            viewId = R.id.question_echo_author_view;
            AuthorView author = (AuthorView) ViewBindings.findChildViewById(view, viewId);
            if (author != null) {
                viewId = R.id.question_echo_bottom_layout;
                // The bottom layout is only checked for presence; no reference to it goes into the
                // binding.
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.question_echo_header;
                    QuestionEchoHeaderView echoHeader = (QuestionEchoHeaderView) ViewBindings.findChildViewById(view,
                            viewId);
                    if (echoHeader != null) {
                        viewId = R.id.question_echo_nine_image_layout;
                        NineImageLayout imageLayout = (NineImageLayout) ViewBindings.findChildViewById(view, viewId);
                        if (imageLayout != null) {
                            viewId = R.id.question_echo_prompt;
                            PromptView prompt = (PromptView) ViewBindings.findChildViewById(view, viewId);
                            if (prompt != null) {
                                viewId = R.id.question_echo_tag_layout;
                                TagLayout tagLayout = (TagLayout) ViewBindings.findChildViewById(view, viewId);
                                if (tagLayout != null) {
                                    viewId = R.id.question_echo_text;
                                    ContentTextView contentText = (ContentTextView) ViewBindings.findChildViewById(view,
                                            viewId);
                                    if (contentText != null) {
                                        viewId = R.id.question_target_info_button;
                                        AppCompatTextView infoButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                viewId);
                                        if (infoButton != null) {
                                            viewId = R.id.question_target_reply_button;
                                            AppCompatTextView replyButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    viewId);
                                            if (replyButton != null) {
                                                viewId = R.id.question_target_title;
                                                BodyTextView questionText = (BodyTextView) ViewBindings.findChildViewById(view,
                                                        viewId);
                                                if (questionText != null) {
                                                    viewId = R.id.region_view;
                                                    RegionView region = (RegionView) ViewBindings.findChildViewById(view,
                                                            viewId);
                                                    if (region != null) {
                                                        viewId = R.id.story_content_bottom_smallicon;
                                                        SmallIconTextItemView views = (SmallIconTextItemView) ViewBindings.findChildViewById(view,
                                                                viewId);
                                                        if (views != null) {
                                                            viewId = R.id.story_content_bottom_views;
                                                            MaterialTextView views1 = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                    viewId);
                                                            if (views1 != null) {
                                                                // The top layout is likewise required to exist but
                                                                // is not passed to the binding.
                                                                viewId = R.id.top_layout;
                                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                        viewId) != null) {
                                                                    // Arguments must follow the binding constructor's
                                                                    // parameter order exactly; the two layout containers
                                                                    // checked above are not among them.
                                                                    ViewQuestionEchoInfoHeaderBinding binding = new ViewQuestionEchoInfoHeaderBinding((ConstraintLayout)
                                                                            view, ad, author, echoHeader, imageLayout, prompt, tagLayout, contentText, infoButton,
                                                                            replyButton, questionText, region, views, views1);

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
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(viewId)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewQuestionEchoInfoHeaderBinding> holder,
                        QuestionEchoVO data) {

        //问答的作者,问题,地址,创作时间,浏览量,点赞状态等
        BaseViewHolder<ViewQuestionEchoInfoHeaderBinding> viewHolder =
                (BaseViewHolder<ViewQuestionEchoInfoHeaderBinding>) holder;

        // A null item means nothing to show, so the method returns before the ad is requested or
        // any view is written, and the views keep what an earlier bind left.
        QuestionEchoVO item = (QuestionEchoVO) data;

        if (item == null) return;

        // A new handler wrapping this holder is created on every bind, so the ad request is tied
        // to the holder being bound now, and each rebind asks for the ad again.
        DispatchHandler dispatchHandler = new DispatchHandler(23, viewHolder);
        listener.loadAd(dispatchHandler);

        Context context = getContext();

        UserVO author = item.getAuthor();

        String location = item.getRegion();

        String views = item.getViews();

        String creation = item.getCreatedTime();

        ViewQuestionEchoInfoHeaderBinding binding = viewHolder.binding;

        //设置位置信息
        binding.regionView.setRegion(location);

        //设置作者视图
        if (author != null) {
            // Style and user are applied only when an author exists; with no author the view is
            // not rebound, but it still receives the time detail below.
            binding.questionEchoAuthorView.setStyle(AuthorStyle.Body_Medium);
            binding.questionEchoAuthorView.bindUser(author, false);
        }

        //设置创作时间,如果有编辑时间,就设置编辑时间
        String editTime = item.getEditorTime();
        // The edit time wins when present. Example: with an empty edit time and a null creation
        // time the detail reads 发表于--, and with an edit time set it reads 编辑于 followed by it, with
        // the creation time ignored.
        if (!StringUtils.isNotEmpty(editTime)) {
            String time = StringUtils.orDefault(creation, "--");
            binding.questionEchoAuthorView.setDetail("发表于" + time);
        } else {
            binding.questionEchoAuthorView.setDetail("编辑于" + editTime);
        }

        //设置问答的主体内容
        binding.questionEchoText.setText(item.getText());

        //设置阅读相关信息
        String views1 = StringUtils.orDefault(views, "0") + "浏览";
        // orDefault supplies 0 as the fallback before the 浏览 suffix is appended, so the count text
        // always ends in 浏览.
        binding.storyContentBottomViews.setText(views1);

        //设置图片
        List<URLImage> imageList = item.getImageList();
        binding.questionEchoNineImageLayout.setUrlListData(imageList);

        //设置标签的列表
        List<TagVO> tags = item.getTags();
        binding.questionEchoTagLayout.setItems(tags);

        //设置点赞状态
        SmallIconTextItemView likeButton = binding.storyContentBottomSmallicon;
        Integer likeState = item.getLikeState();
        String likeCount = item.getLikeCount();
        // The listener receives the like state and count read at this moment, plus the item and
        // holder, and replaces any listener from an earlier bind.
        likeButton.setOnClickListener(new QuestionEchoLikeAction(likeState, likeCount, item, viewHolder));

        //设置问答标识
        int color = ContextCompat.getColor(context, R.color.dodgerblue);
        // The answer prompt shows 答 in dodgerblue, a color resolved from the context's resources
        // on each bind.
        PromptView promptView = binding.questionEchoPrompt;
        promptView.setText("答");
        promptView.setColor(color);

        QuestionVO question = item.getQuestion();
        // Everything below depends on the linked question; when it is null, the question header,
        // both buttons and the answer count are not written by this bind.
        if (question != null) {
            //设置问题视图
            binding.questionEchoHeader.setQuestion(question);

            //设置回复状态
            AppCompatTextView replyBtn = binding.questionTargetReplyButton;
            // The defaults are set unconditionally before the ownership check, so a recycled
            // holder that last showed the purple 再次回答 state is reset for another user's answer.
            replyBtn.setText("我要回答");
            replyBtn.setBackgroundResource(R.drawable.background_button_coral);
            if (author != null) {
                //如果是本人,就显示再次回答
                BaseVO curUser = UserSession.getCurrentUser();
                if (curUser != null) {
                    String currentId = curUser.getId();
                    // Ownership compares the answer author's id with the session user's id through
                    // Objects.equals, so two null ids also count as a match; with no session user
                    // the default button stays.
                    if (Objects.equals(author.getId(), currentId)) {
                        replyBtn.setText("再次回答");
                        replyBtn.setBackgroundResource(R.drawable.background_button_purple);
                    }
                }
            }

            // Both buttons use the same listener type with the same question and differ only in
            // the code passed, 3 here and 4 for the info button.
            replyBtn.setOnClickListener(new QuestionRouteListener(context, question,
                    3));

            //设置目标按钮
            AppCompatTextView targetBtn = binding.questionTargetInfoButton;
            targetBtn.setText("查看问题");
            targetBtn.setOnClickListener(new QuestionRouteListener(context,
                    question, 4));

            //设置回复数量
            BodyTextView comment = binding.questionTargetTitle;
            comment.setDetail("回答");
            // The count comes from the question rather than the answer and is shown with 回答 as its
            // detail.
            comment.setBody(question.getEchoCount());
        }
    }
}
