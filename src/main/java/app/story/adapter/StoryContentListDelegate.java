/*
 * Binds one StoryContentVO to each row of the story content list. createViewHolder inflates the
 * row, looks up nine views in a fixed order and wraps them in an ItemStoryContentListBinding held
 * by a BaseViewHolder. It throws on the first id it cannot find. bindViewHolder needs both a
 * non-null item and a context. It then sets the visibility badge from the preview flag, plus the
 * number, the author with a drop-down icon, images, an optional title, text, tags, view count,
 * creation time and idea count. Row taps, the author's right icon and the like button each get
 * their own listener built from the same content object.
 */
package app.story.adapter;

import app.adapter.base.WeakAdapterDelegate;
import app.listener.ActionClickListener;
import listener.StoryClickListener;
import style.AuthorStyle;
import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentListBinding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentListAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryInnerView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.List;
import java.util.Objects;

public final class StoryContentListDelegate extends WeakAdapterDelegate {

    // 文章适配器
    public final StoryInfoContentListAdapter adapter;

    // 构造函数
    public StoryContentListDelegate(StoryInfoContentListAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_story_content_list, parent, false);

        // id tracks the most recent lookup, so the exception below names the first view that was
        // not found.
        int id;
        id = R.id.content_cover;
        NineImageLayout contentCover = ViewBindings.findChildViewById(itemView, id);
        if (contentCover != null) {
            id = R.id.content_detail;
            ContentTextView contentDetail = ViewBindings.findChildViewById(itemView, id);
            if (contentDetail != null) {
                id = R.id.content_no;
                BodyTextView contentNo = ViewBindings.findChildViewById(itemView, id);
                if (contentNo != null) {
                    id = R.id.content_story;
                    StoryInnerView contentStory = ViewBindings.findChildViewById(itemView, id);
                    if (contentStory != null) {
                        id = R.id.content_title;
                        AppCompatTextView contentTitle = ViewBindings.findChildViewById(itemView, id);
                        if (contentTitle != null) {
                            id = R.id.right_view_group;
                            LinearLayoutCompat rightViewGroup = ViewBindings.findChildViewById(itemView, id);
                            if (rightViewGroup != null) {
                                id = R.id.story_author_view;
                                AuthorView storyAuthorView = ViewBindings.findChildViewById(itemView, id);
                                if (storyAuthorView != null) {
                                    id = R.id.story_content_bottom_action_bar;
                                    QuestionActionBar actionBar = ViewBindings.findChildViewById(itemView, id);
                                    if (actionBar != null) {
                                        id = R.id.tag_layout;
                                        TagLayout tagLayout = ViewBindings.findChildViewById(itemView, id);
                                        if (tagLayout != null) {
                                            // The layout root must be a LinearLayoutCompat, or
                                            // this cast fails.
                                            LinearLayoutCompat rootView = (LinearLayoutCompat) itemView;

                                            ItemStoryContentListBinding binding = new ItemStoryContentListBinding(rootView, contentCover, contentDetail, contentNo, contentStory, contentTitle, storyAuthorView, actionBar, tagLayout);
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
        // Reached only when a lookup returned null. For example, a missing tag_layout is reported
        // by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        // The cast assumes the holder was made by createViewHolder above.
        @SuppressWarnings("all")
        BaseViewHolder<ItemStoryContentListBinding> baseViewHolder = (BaseViewHolder<ItemStoryContentListBinding>) holder;
        StoryContentVO storyContent = (StoryContentVO) item;
        // Read once and reused later for the row's StoryClickListener.
        Context context = getContext();
        // Nothing is bound when either the item or the context is null.
        if (storyContent != null && context != null) {
            String regionTitle = storyContent.getRegion();
            Integer preview = storyContent.getPreview();
            String ideaCount = storyContent.getIdeaCount();
            // Objects.equals tolerates a null preview, which falls through to the last branch. A
            // value of 0 shows the region with its icon, 1 shows a private label, and null or any
            // other value shows an unknown-state label.
            if (Objects.equals(preview, 0)) {
                baseViewHolder.binding.contentStory.setIcon(R.drawable.ic_region);
                baseViewHolder.binding.contentStory.setTitle(regionTitle);
            } else if (Objects.equals(preview, 1)) {
                baseViewHolder.binding.contentStory.setIcon(R.drawable.ic_preview_close);
                baseViewHolder.binding.contentStory.setTitle("私有");
            } else {
                baseViewHolder.binding.contentStory.setIcon(R.drawable.ic_concern);
                baseViewHolder.binding.contentStory.setTitle("未知状态");
            }

            // 作者信息
            UserVO authorVO = storyContent.getAuthor();
            // 文章编号
            String contentNo = storyContent.getContentNo();
            // The number is shown next to a fixed label, and StringUtils.orDefault is given "--"
            // as the default.
            baseViewHolder.binding.contentNo.setBody(StringUtils.orDefault(contentNo, "--"));
            baseViewHolder.binding.contentNo.setDetail("编号");

            // 作者头像
            AuthorView authorView = baseViewHolder.binding.storyAuthorView;
            // The author view is styled first, then bound without the extra option, then given a
            // drop-down icon.
            authorView.setStyle(AuthorStyle.Body_Medium);
            authorView.bindUser(authorVO, false);
            authorView.setRightIcon(R.drawable.ic_down);
            // The icon's listener gets code 26, this delegate and the whole content object.
            authorView.setRightIconClickListener(new ActionClickListener(26, this, storyContent));
            // 显示图片
            List<URLImage> imageList = storyContent.getImageList();
            // The image list is passed as is. NineImageLayout handles a null or empty list.
            baseViewHolder.binding.contentCover.setUrlListData(imageList);
            // 显示标题
            String title = storyContent.getTitle();
            // The title view is shown again explicitly when the title is present, because a
            // recycled holder may have hidden it.
            boolean stateTitle = StringUtils.isNotEmpty(title);
            if (stateTitle) {
                baseViewHolder.binding.contentTitle.setText(title);
                baseViewHolder.binding.contentTitle.setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.binding.contentTitle.setVisibility(View.GONE);
            }
            // 显示内容
            String detail = storyContent.getText();
            baseViewHolder.binding.contentDetail.setText(detail);
            // The number's background is reset on every bind.
            baseViewHolder.binding.contentNo.setBackgroundResource(R.drawable.background_body_timeline);
            // 显示标签
            baseViewHolder.binding.tagLayout.setItems(storyContent.getTags());
            // 容器点击事件
            View.OnClickListener onClickListener = new StoryClickListener(context, storyContent, 3);
            // The row tap uses StoryClickListener with mode 3; the type-2 delegate passes 2 for
            // its rows.
            baseViewHolder.binding.getRoot().setOnClickListener(onClickListener);
            // 文章浏览量
            QuestionActionBar actionBar = baseViewHolder.binding.storyContentBottomActionBar;
            // The view count is joined with a unit label. Below this, the share slot is reused to
            // show the idea icon and count, and the like action receives the content's current
            // like state and count.
            actionBar.setTitle(StringUtils.withUnit(storyContent.getViews(), "浏览"));
            // 文章创建时间
            actionBar.setDetail(storyContent.getCreatedTime());
            // 想法图标
            actionBar.setShareItemIcon(R.drawable.ic_commit);
            // 显示想法数量
            actionBar.setShareItemText(ideaCount);
            // 点赞事件
            actionBar.setLikeOnClickListener(new StoryContentLikeAction(storyContent.getLikeState(), storyContent.getLikeCount(), storyContent, baseViewHolder));
        }
    }
}
