/*
 * Draws the single header of a story content page. onCreateViewHolder requires ten child views in
 * the inflated layout and throws if any is missing. onBindViewHolder does several things for each
 * non-null StoryContentVO. It starts a banner ad request through the adLoader passed to the
 * constructor. It then fills the author, time, number, title, images, tags, text, view count and
 * region. It also fills an intro card for the linked story and installs a like handler. The like
 * state and count are read partway through binding and handed to that handler at the end.
 */
package com.fenvania.caldetra.platform.adatper.story.content;

import app.listener.ActionClickListener;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewStoryContentHeaderBinding;
import com.fenvania.caldetra.databinding.ViewStoryIntroBinding;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryIntroView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.Objects;

import app.ads.bridge.AdCallbackHandler;
import app.story.adapter.StoryIdeaLikeAction;
import app.imageupload.ImageLoader;

import ads.BannerAdLoader;

public class StoryContentInfoHeaderAdapter
        extends
        BaseSingleItemAdapter<StoryContentVO, BaseViewHolder<ViewStoryContentHeaderBinding>> {

    /**
     * The caller supplies this loader. loadAd is called on it on every bind of a non-null item, so
     * each rebind starts a new ad request.
     */
    public final BannerAdLoader adLoader;

    public StoryContentInfoHeaderAdapter(BannerAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final BaseViewHolder<ViewStoryContentHeaderBinding> onCreateViewHolder(Context context,
                                           ViewGroup parent,
                                           int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_story_content_header, parent, false);
        // id tracks the lookup in progress, so the thrown message names the first missing view.
        // The checks run in binding constructor order, from ad_view through tag_layout.
        int id = R.id.ad_view;
        FrameLayout adView = ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            id = R.id.body_title;
            BodyTextView bodyTitle = ViewBindings.findChildViewById(view, id);
            if (bodyTitle != null) {
                id = R.id.region_view;
                RegionView regionView = ViewBindings.findChildViewById(view, id);
                if (regionView != null) {
                    id = R.id.story_content_action_bar;
                    QuestionActionBar actionBar = ViewBindings.findChildViewById(view, id);
                    if (actionBar != null) {
                        id = R.id.story_content_author_view;
                        AuthorView authorView = ViewBindings.findChildViewById(view, id);
                        if (authorView != null) {
                            id = R.id.story_content_nine_image_layout;
                            NineImageLayout nineImageLayout = ViewBindings.findChildViewById(view, id);
                            if (nineImageLayout != null) {
                                id = R.id.story_content_text;
                                ContentTextView contentText = ViewBindings.findChildViewById(view, id);
                                if (contentText != null) {
                                    id = R.id.story_content_title;
                                    AppCompatTextView contentTitle = ViewBindings.findChildViewById(view, id);
                                    if (contentTitle != null) {
                                        id = R.id.story_intro_view;
                                        StoryIntroView introView = ViewBindings.findChildViewById(view, id);
                                        if (introView != null) {
                                            id = R.id.tag_layout;
                                            TagLayout tagLayout = ViewBindings.findChildViewById(view, id);
                                            if (tagLayout != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                return new BaseViewHolder<>(new ViewStoryContentHeaderBinding(root,
                                                        adView, bodyTitle, regionView, actionBar, authorView,
                                                        nineImageLayout, contentText, contentTitle, introView,
                                                        tagLayout));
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
        // This is reached only when a lookup above returned null; the resource name of that id
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewStoryContentHeaderBinding> viewHolder, StoryContentVO data) {
        BaseViewHolder<ViewStoryContentHeaderBinding> holder = (BaseViewHolder<ViewStoryContentHeaderBinding>) viewHolder;
        StoryContentVO item = (StoryContentVO) data;

        // A null item leaves every view, the ad and the like listener as an earlier bind left
        // them.
        if (Objects.isNull(item))
        {
            return;
        }


        // The handler is built with this holder and passed to loadAd. The request runs before any
        // field check, so it happens for every non-null item.
        AdCallbackHandler adCallbackHandler = new AdCallbackHandler(28, holder);
        adLoader.loadAd(adCallbackHandler);

        //设置作者信息
        UserVO author = item.getAuthor();
        Context context = getContext();
        // The avatar is set only when an author exists; with no author the view keeps its earlier
        // avatar, and no author name is set here.
        if (Objects.nonNull(author)) {
            holder.binding.storyContentAuthorView.setAvatar(author.getAvatar());
        }

        String editorTime = item.getEditorTime();
        // A non-empty edit time wins and is shown after "编辑于" (edited at). Otherwise "发表于"
        // (published at) is used with the creation time; a null creation time becomes the text
        // "null" through string concatenation.
        if (StringUtils.isNotEmpty(editorTime)) {
            holder.binding.storyContentAuthorView.setDetail("编辑于" + editorTime);
        } else {
            holder.binding.storyContentAuthorView.setDetail("发表于" + item.getCreatedTime());
        }

        String contentNo = item.getContentNo();
        // The content number goes in the body, with the fixed label "编号" (number) as its detail.
        holder.binding.bodyTitle.setBody(contentNo);
        holder.binding.bodyTitle.setDetail("编号");

        //设置正文内容
        String text = item.getText();

        String title = item.getTitle();
        // The title view is shown only for a non-empty title. Otherwise it is set to GONE so it
        // takes no space in the layout.
        if (StringUtils.isNotEmpty(title)) {
            holder.binding.storyContentTitle.setVisibility(View.VISIBLE);
            holder.binding.storyContentTitle.setText(StringUtils.orDefault(title,"--"));
        }
        else
        {
            holder.binding.storyContentTitle.setVisibility(View.GONE);
        }

        // The image list and tags are passed on unchanged; what the views do with null or empty
        // lists is left to them.
        holder.binding.storyContentNineImageLayout.setUrlListData(item.getImageList());
        holder.binding.tagLayout.setItems(item.getTags());

        holder.binding.storyContentText.setText(text);
        // The action bar title is the view count followed by "浏览" (views), joined by
        // StringUtils.withSuffix.
        holder.binding.storyContentActionBar.setTitle(StringUtils.withSuffix(item.getViews(),"浏览"));

        //设置归属地
        String region = item.getRegion();
        holder.binding.regionView.setRegion(region);
        // These two values are read here but used only when the like handler is built at the end
        // of the method.
        Integer likeState = item.getLikeState();
        String likeCount = item.getLikeCount();

        StoryVO story = item.getStory();
        StoryIntroView storyIntroView = holder.binding.storyIntroView;
        // The intro card is hidden both when no story is linked and when the linked story's title
        // is empty. Only a titled story shows the card.
        if (Objects.isNull(story)) {

            storyIntroView.setVisibility(View.GONE);
        } else {
            String storyTitle = story.getTitle();
            if (StringUtils.isNotEmpty(storyTitle)) {
                ViewStoryIntroBinding introBinding = storyIntroView.binding;
                introBinding.title.setText(storyTitle);
                storyIntroView.setVisibility(View.VISIBLE);
                // The cover is loaded with the intro view's own context rather than the adapter's.
                ImageLoader.loadUrlWithHeaders(storyIntroView.getContext(), story.getCover(), introBinding.cover);
                String views = StringUtils.withSuffix(story.getViews(), "浏览");
                LabelTextView label = introBinding.label;
                label.setTitle(views);
                // The label shows the story's view count as its title and its article count
                // followed by "篇" as its description.
                label.setDesc(StringUtils.withSuffix(story.getArticleCount(), "篇"));
                // A click anywhere on the intro container goes to an ActionClickListener that
                // holds the intro view and the story.
                ActionClickListener clickListener = new ActionClickListener(17, storyIntroView, story);
                introBinding.container.setOnClickListener(clickListener);
            } else {
                storyIntroView.setVisibility(View.GONE);
            }
        }

        // A new listener replaces the old one on each bind. It captures the state and count read
        // above, the item and the holder.
        holder.binding.storyContentActionBar.setLikeOnClickListener(new StoryIdeaLikeAction(
                likeState,
                likeCount,
                item,
                holder

        ));
    }

}
