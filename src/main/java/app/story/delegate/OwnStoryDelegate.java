/*
 * Binds one StoryVO into the own-story row: article count, state badge, cover, HTML description,
 * edit or creation time, views, tags, visibility mark and like button. It relies on the adapter
 * context from getContext(). On every bind it builds a StoryClickListener with style 0 and a
 * StoryLikeAction that holds this holder. Optional views get their visibility set on both branches
 * because holders are reused.
 */
package app.story.delegate;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemOwnStoryBinding;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import collection.ListUtils;
import util.StringUtils;

/**
 *@className: OwnStoryDelegate
 *@description: 我的文章集 Delegate
 */
public final class OwnStoryDelegate extends WeakAdapterDelegate<BaseViewHolder<ItemOwnStoryBinding>> {

    @NonNull
    @Override
    public BaseViewHolder<ItemOwnStoryBinding> createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemOwnStoryBinding binding = ItemOwnStoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void bindViewHolder(@NonNull BaseViewHolder<ItemOwnStoryBinding> holder, int position, Object item) {
        // A null item passes this cast, and any other non-StoryVO item throws ClassCastException.
        StoryVO story = (StoryVO) item;
        Context context = getContext();
        // The context is null until the adapter registers this delegate or after the adapter is
        // collected; the row is then left unbound.
        if (context == null){
            return;
        }
        if (story == null){
            return;
        }

        String articleCount = story.getArticleCount();
        holder.binding.itemStoryArticleCountMark.setText(StringUtils.appendUnit(articleCount, "篇"));

        // States 0 to 3 each get their own label and background. Null or any other value falls to
        // the last branch, and Objects.equals compares a null Integer without unboxing it.
        Integer storyState = story.getState();
        // 0/1/2/3
        if (Objects.equals(storyState, 0)){
            holder.binding.itemStoryState.setText("更新中");
            holder.binding.itemStoryState.setBackgroundResource(R.drawable.background_text_primary);
        }else if (Objects.equals(storyState, 1)){
            holder.binding.itemStoryState.setText("暂停更新");
            holder.binding.itemStoryState.setBackgroundResource(R.drawable.background_text_warn);
        }else if (Objects.equals(storyState, 2)){
            holder.binding.itemStoryState.setText("停止更新");
            holder.binding.itemStoryState.setBackgroundResource(R.drawable.background_text_coral);
        }else if (Objects.equals(storyState, 3)){
            holder.binding.itemStoryState.setText("完结");
            holder.binding.itemStoryState.setBackgroundResource(R.drawable.background_text_purple);
        }else {
            holder.binding.itemStoryState.setText("未知状态");
            holder.binding.itemStoryState.setBackgroundResource(R.drawable.background_text_error);
        }

        String cover = story.getCover();
        ImageLoader.loadUrlWithHeaders(context, cover, holder.binding.itemStoryCover);

        String title = story.getTitle();
        holder.binding.itemStoryTitle.setText(title);

        String detail = story.getDetail();
        // The detail is parsed as HTML, with a fixed text as the fallback.
        Spanned s = StringUtils.fromHtmlOrDefault(detail, "没有留下描述");
        holder.binding.itemStoryBody.setText(s);

        String editorTime = story.getEditorTime();
        // When the edit time is empty, the created time is shown instead, with a different
        // caption.
        if (StringUtils.isEmpty(editorTime)){
            holder.binding.itemStoryDays.setTitle(story.getCreatedTime());
            holder.binding.itemStoryDays.setDesc("发表");
        }else {
            holder.binding.itemStoryDays.setTitle(editorTime);
            holder.binding.itemStoryDays.setDesc("编辑");
        }

        holder.binding.itemStoryViews.setTitle("浏览");
        holder.binding.itemStoryViews.setDesc(story.getViews());

        // Style 0 is passed here, but StoryClickListener makes the same call for every style.
        holder.binding.getRoot().setOnClickListener(new StoryClickListener(context, story, 0));

        List<TagVO> tags = story.getTags();
        // Visibility is set on both branches so that a reused holder never keeps the previous
        // story's tag row.
        if (ListUtils.isEmpty(tags)){
            holder.binding.itemStoryTag.setVisibility(View.GONE);
        }else {
            holder.binding.itemStoryTag.setItems(tags);
            holder.binding.itemStoryTag.setVisibility(View.VISIBLE);
        }

        Integer preview = story.getPreview();
        // 0 hides the mark, 1 shows it as private, and null or any other value shows a placeholder
        // label.
        if (Objects.equals(preview, 0)) {
            holder.binding.itemStoryArticlePreviewMark.setVisibility(View.GONE);
        }else if (Objects.equals(preview, 1)){
            holder.binding.itemStoryArticlePreviewMark.setText("私密");
            holder.binding.itemStoryArticlePreviewMark.setVisibility(View.VISIBLE);
        }else {
            holder.binding.itemStoryArticlePreviewMark.setText("未知");
            holder.binding.itemStoryArticlePreviewMark.setVisibility(View.VISIBLE);
        }

        // A new action is made on each bind. It captures the current like state and count plus
        // this holder, which its onLikeChanged later updates.
        holder.binding.itemStoryLikes.setOnClickListener(new StoryLikeAction(story.getLikeState(), story.getLikeCount(), story, holder));
    }
}
