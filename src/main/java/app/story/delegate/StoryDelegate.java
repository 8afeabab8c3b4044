/*
 * Binds a StoryVO into the general story row: article count, cover, title, optional plain-text
 * description, author block with creation time, and view count. A click on the row goes through
 * StoryClickListener with style 1. Binding is skipped while the adapter context from getContext()
 * is null.
 */
package app.story.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvania.caldetra.databinding.ItemStoryBinding;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.adapter.base.WeakAdapterDelegate;
import style.AuthorStyle;
import app.imageupload.ImageLoader;
import util.StringUtils;

/**
 *@className: StoryDelegate
 *@description: 文字集的 ViewHolderDelegate
 */
public final class StoryDelegate extends WeakAdapterDelegate<BaseViewHolder<ItemStoryBinding>> {

    @NonNull
    @Override
    public BaseViewHolder<ItemStoryBinding> createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        ItemStoryBinding binding = ItemStoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void bindViewHolder(@NonNull BaseViewHolder<ItemStoryBinding> holder, int position, Object item) {
        StoryVO story = (StoryVO) item;
        // The context comes from the adapter's weak reference; when it is null the whole bind is
        // skipped and the row keeps its old content.
        Context context = getContext();
        if (context == null){
            return;
        }
        if (story == null){
            return;
        }

        String articleCount = story.getArticleCount();
        holder.binding.itemStoryArticleCount.setText(StringUtils.appendUnit(articleCount, "篇"));

        String cover = story.getCover();
        ImageLoader.loadUrlWithHeaders(context, cover, holder.binding.itemStoryCover);

        String title = story.getTitle();
        holder.binding.itemStoryTitle.setText(title);

        String detail = story.getDetail();
        // The description is shown as plain text here, unlike the own-story row's HTML, and is
        // hidden when empty. Both branches set visibility because holders are reused.
        if (StringUtils.isEmpty(detail)){
            holder.binding.itemStoryBody.setVisibility(View.GONE);
        }else {
            holder.binding.itemStoryBody.setText(detail);
            holder.binding.itemStoryBody.setVisibility(View.VISIBLE);
        }

        // The small label style is set on every bind, before the author and the created time are
        // filled in.
        holder.binding.itemStoryAuthorView.setStyle(AuthorStyle.Label_Small);
        holder.binding.itemStoryAuthorView.setAuthor(story.getAuthor());
        holder.binding.itemStoryAuthorView.setDetail(story.getCreatedTime());

        holder.binding.itemStoryViews.setTitle("浏览");
        holder.binding.itemStoryViews.setDesc(story.getViews());

        // Style 1 is passed, which StoryClickListener handles the same as 0.
        holder.binding.getRoot().setOnClickListener(new StoryClickListener(context, story, 1));
    }
}
