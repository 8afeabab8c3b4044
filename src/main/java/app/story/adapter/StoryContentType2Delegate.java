/*
 * Binds a StoryContentVO that belongs to a story and shows mostly that parent story: its cover,
 * title, detail, article count and update time, plus the content's own text and author.
 * createViewHolder looks up ten views in a fixed order and throws on the first one it cannot find.
 * info_group and top_group are only checked for presence and are not passed to the binding.
 * Binding needs both the content and its story. The show button gets an ActionClickListener for
 * the story, and the row root gets a StoryClickListener for the content. Unlike the other
 * delegates, this one holds no adapter reference.
 */
package app.story.adapter;

import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import app.listener.ActionClickListener;
import listener.StoryClickListener;
import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentType2Binding;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * 文章类型二类型
 */
public final class StoryContentType2Delegate extends WeakAdapterDelegate {

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_story_content_type2, parent, false);

        // id tracks the most recent lookup, so the exception below names the first view that was
        // not found.
        int id;
        id = R.id.author_view;
        AuthorView authorView = ViewBindings.findChildViewById(itemView, id);
        if (authorView != null) {
            id = R.id.body_text;
            BodyTextView bodyText = ViewBindings.findChildViewById(itemView, id);
            if (bodyText != null) {
                id = R.id.content;
                ContentTextView content = ViewBindings.findChildViewById(itemView, id);
                if (content != null) {
                    id = R.id.info_group;
                    LinearLayoutCompat infoGroup = ViewBindings.findChildViewById(itemView, id);
                    if (infoGroup != null) {
                        // The root is cast partway through the lookups, so the layout root must be
                        // a ConstraintLayout.
                        ConstraintLayout rootView = (ConstraintLayout) itemView;
                        id = R.id.show_button;
                        AppCompatTextView showButton = ViewBindings.findChildViewById(itemView, id);
                        if (showButton != null) {
                            id = R.id.story_cover;
                            QMUIRadiusImageView2 storyCover = ViewBindings.findChildViewById(itemView, id);
                            if (storyCover != null) {
                                id = R.id.story_detail;
                                AppCompatTextView storyDetail = ViewBindings.findChildViewById(itemView, id);
                                if (storyDetail != null) {
                                    id = R.id.story_title;
                                    AppCompatTextView storyTitle = ViewBindings.findChildViewById(itemView, id);
                                    if (storyTitle != null) {
                                        id = R.id.top_group;
                                        LinearLayoutCompat topGroup = ViewBindings.findChildViewById(itemView, id);
                                        // top_group, like info_group, is only checked for
                                        // presence.
                                        if (topGroup != null) {
                                            id = R.id.update_time;
                                            AppCompatTextView updateTime = ViewBindings.findChildViewById(itemView, id);
                                            if (updateTime != null) {
                                                // The binding takes the root plus eight views; the
                                                // two groups are left out.
                                                ItemStoryContentType2Binding binding = new ItemStoryContentType2Binding(rootView, authorView, bodyText, content, showButton, storyCover, storyDetail, storyTitle, updateTime);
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
        // Reached only when a lookup returned null. For example, a missing update_time is reported
        // by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        // The cast assumes the holder was made by createViewHolder above.
        @SuppressWarnings("all")
        BaseViewHolder<ItemStoryContentType2Binding> baseViewHolder = (BaseViewHolder<ItemStoryContentType2Binding>) holder;
        StoryContentVO content = (StoryContentVO) item;
        // Binding is skipped when the content is null, and also when its story is null.
        if (content != null) {
            // 获取数据源
            StoryVO story = content.getStory();
            if (story != null) {
                // The context is fetched once and used for both the image load and the row click
                // listener.
                Context context = getContext();
                String updateTime = story.getUpdatedTime();
                String storyContent = content.getText();
                String articleCount = story.getArticleCount();
                ItemStoryContentType2Binding binding = baseViewHolder.binding;
                // 内容
                binding.content.setText(storyContent);
                // 文章数量
                binding.bodyText.setBody(articleCount);
                // The story's article count is shown as the body, with a fixed label as the
                // detail.
                binding.bodyText.setDetail("篇语记");
                // 更新时间
                binding.updateTime.setText(StringUtils.join(updateTime, "有人看过"));
                // 显示图片
                ImageLoader.loadUrlWithHeaders(context, story.getCover(), binding.storyCover);
                // 主题
                binding.storyTitle.setText(StringUtils.orDefault(story.getTitle(), "--"));
                // 详情内容
                binding.storyDetail.setText(StringUtils.orFallback(story.getDetail(), "--"));
                // The author comes from the content, not from the story.
                UserVO user = content.getAuthor();
                binding.authorView.setAuthor(user);
                // The show button acts on the story with code 25, while the list delegate passes
                // the content with code 26.
                binding.showButton.setOnClickListener(new ActionClickListener(25, this, story));

                // Mode 2 here, compared with 3 in the list delegate, is passed to
                // StoryClickListener along with the content.
                View.OnClickListener onClickListener = new StoryClickListener(context, content, 2);
                binding.getRoot().setOnClickListener(onClickListener);
            }
        }
    }
}
