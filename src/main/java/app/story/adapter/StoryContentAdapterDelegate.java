/*
 * Builds and fills the row view for one story content item in a RecyclerView list.
 * createViewHolder inflates the rich content layout and resolves its child views into an
 * ItemStoryContentRichBinding wrapped in a BaseViewHolder. bindViewHolder later casts that holder
 * back and copies one StoryContentVO into those views. It also wires the listeners: a
 * StoryLikeAction that redraws this holder's action bar, a row click, and an ActionClickListener
 * that carries this delegate and the content so the removal handler can reach contentAdapter.
 */
package app.story.adapter;

import app.listener.ActionClickListener;
import app.adapter.base.WeakAdapterDelegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentRichBinding;
import com.fenvania.caldetra.databinding.ViewStoryInnerBinding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryInnerView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;

import style.AuthorStyle;
import collection.ListUtils;
import util.StringUtils;
import listener.StoryClickListener;

public final class StoryContentAdapterDelegate extends WeakAdapterDelegate {

    /**
     * Adapter that owns the content list; TaskWrapper.submitStory reaches it through the
     * ActionClickListener built in bindViewHolder and removes the clicked content from it.
     */
    public final StoryInfoContentAdapter contentAdapter;

    public StoryContentAdapterDelegate(StoryInfoContentAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_story_content_rich, parent, false);
        // 逐个查找子视图，缺失时报告第一个缺失的资源名
        int id = R.id.content_no;
        BodyTextView contentNo = ViewBindings.findChildViewById(view, id);
        if (contentNo != null) {
            id = R.id.content_story;
            StoryInnerView contentStory = ViewBindings.findChildViewById(view, id);
            if (contentStory != null) {
                id = R.id.region_view;
                RegionView regionView = ViewBindings.findChildViewById(view, id);
                if (regionView != null) {
                    // The inflated root is itself the item layout, so it is cast here and passed
                    // twice to the binding constructor, as root and as itemLayout; a root of any
                    // other type throws ClassCastException.
                    LinearLayoutCompat itemLayout = (LinearLayoutCompat) view;
                    id = R.id.story_content_action_bar;
                    QuestionActionBar actionBar = ViewBindings.findChildViewById(view, id);
                    if (actionBar != null) {
                        id = R.id.story_content_nineimagelayout;
                        NineImageLayout imageLayout = ViewBindings.findChildViewById(view, id);
                        if (imageLayout != null) {
                            id = R.id.story_content_text;
                            ContentTextView contentText = ViewBindings.findChildViewById(view, id);
                            if (contentText != null) {
                                id = R.id.story_content_title;
                                AppCompatTextView contentTitle = ViewBindings.findChildViewById(view, id);
                                if (contentTitle != null) {
                                    id = R.id.story_item_author_view;
                                    AuthorView authorView = ViewBindings.findChildViewById(view, id);
                                    if (authorView != null) {
                                        id = R.id.story_tags_layout;
                                        TagLayout tagsLayout = ViewBindings.findChildViewById(view, id);
                                        if (tagsLayout != null) {
                                            ItemStoryContentRichBinding binding = new ItemStoryContentRichBinding(itemLayout,
                                                    contentNo, contentStory, regionView, itemLayout, actionBar,
                                                    imageLayout, contentText, contentTitle, authorView, tagsLayout);
                                            // Reached only when all nine lookups succeed; the
                                            // binding keeps direct references, so bindViewHolder
                                            // never searches the view tree again.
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
        // id still holds the resource being looked up when the chain stopped; for example, a
        // layout lacking story_tags_layout fails here with that name after the other eight were
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Unchecked casts: the holder must come from createViewHolder above and the item must be a
        // StoryContentVO, otherwise a ClassCastException is thrown.
        BaseViewHolder<ItemStoryContentRichBinding> hd = (BaseViewHolder<ItemStoryContentRichBinding>) holder;
        StoryContentVO storyContent = (StoryContentVO) item;

        Context context = getContext();
        // A null item rebinds nothing, so the recycled holder keeps showing whatever the previous
        // item put there.
        if (storyContent != null) {
            // 回声者
            hd.binding.storyItemAuthorView.setAuthor(storyContent.getAuthor());
            hd.binding.storyItemAuthorView.setStyle(AuthorStyle.Body_Medium);
            hd.binding.storyItemAuthorView.setRightIcon(R.drawable.ic_down);
            // The right icon's click carries this delegate and the content;
            // TaskWrapper.submitStory reads both back to drop this content from contentAdapter.
            hd.binding.storyItemAuthorView.setRightIconClickListener(new ActionClickListener(24, this, storyContent));

            // 内容标题
            if (StringUtils.isNotEmpty(storyContent.getTitle())) {
                hd.binding.storyContentTitle.setText(storyContent.getTitle());
                hd.binding.storyContentTitle.setVisibility(View.VISIBLE);
            } else {
                hd.binding.storyContentTitle.setVisibility(View.GONE);
            }

            // 内容正文
            hd.binding.storyContentText.setText(storyContent.getText());

            // 底部操作栏
            hd.binding.storyContentActionBar.setTitle(StringUtils.orDefaultText(storyContent.getViews(), "浏览"));
            hd.binding.storyContentActionBar.setShareItemIcon(R.drawable.ic_commit);
            hd.binding.storyContentActionBar.setShareItemText(storyContent.getIdeaCount());
            // A new StoryLikeAction is made on every bind with this item's like state and count,
            // and it draws into this holder's action bar, so the handler always matches the item
            // currently shown.
            hd.binding.storyContentActionBar.setLikeOnClickListener(new StoryLikeAction(storyContent.getLikeState(), storyContent.getLikeCount(), storyContent, hd));
            hd.binding.itemLayout.setOnClickListener(new StoryClickListener(context, storyContent, 1));

            // 图片
            List<URLImage> storyContentImages = storyContent.getImageList();
            // The grid is shown only for a non-empty list and is capped at nine images; a null or
            // empty list hides it.
            if (!ListUtils.isEmpty(storyContentImages)) {
                hd.binding.storyContentNineimagelayout.setMaxCount(9);
                hd.binding.storyContentNineimagelayout.setUrlListData(storyContentImages);
                hd.binding.storyContentNineimagelayout.setVisibility(View.VISIBLE);
            } else {
                hd.binding.storyContentNineimagelayout.setVisibility(View.GONE);
            }

            // 所在地
            hd.binding.regionView.setRegion(storyContent.getRegion());

            // 故事
            StoryVO story = storyContent.getStory();
            if (story == null) {
                hd.binding.contentStory.setVisibility(View.GONE);
            } else {
                // The embedded story box appears only when a story exists and its title is
                // non-empty; a story with an empty title is hidden just like a missing one.
                if (StringUtils.isNotEmpty(story.getTitle())) {
                    ViewStoryInnerBinding storyBinding = hd.binding.contentStory.binding;
                    storyBinding.storyTitle.setText(story.getTitle());
                    hd.binding.contentStory.setVisibility(View.VISIBLE);
                    // This click handler receives the StoryInnerView and the story, not this
                    // delegate.
                    storyBinding.storyInnerContainer.setOnClickListener(new ActionClickListener(0x10, hd.binding.contentStory, story));
                } else {
                    hd.binding.contentStory.setVisibility(View.GONE);
                }
            }

            // 编号
            hd.binding.contentNo.setBody(storyContent.getContentNo());
            hd.binding.contentNo.setDetail("编号");

            List<TagVO> tags = storyContent.getTags();
            // Tags are passed exactly as returned, including null or empty lists.
            hd.binding.storyTagsLayout.setItems(tags);
        }
    }
}
