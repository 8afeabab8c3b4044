/*
 * Binds a StoryVO into the compact selectable story row: cover, title, state badge, HTML detail,
 * view count and creation time. It takes its context from the holder rather than from the
 * adapter's weak reference. It sets no click listener on the row.
 */
package app.story.delegate;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemSelectStorySmallBinding;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.viewholder.story.SelectStorySmallViewHolder;

import java.util.Objects;

import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import util.StringUtils;

/**
 *@className: SelectStoryDelegate
 *@description: 选择故事的 Delegate
 */
public final class SelectStoryDelegate extends WeakAdapterDelegate<SelectStorySmallViewHolder> {

    @NonNull
    @Override
    public SelectStorySmallViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        ItemSelectStorySmallBinding binding = ItemSelectStorySmallBinding.inflate(LayoutInflater.from(context), parent, false);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new SelectStorySmallViewHolder(binding);
    }

    @Override
    public void bindViewHolder(@NonNull SelectStorySmallViewHolder holder, int position, Object item) {
        // A null item passes this cast and returns just below. Any non-StoryVO item throws
        // ClassCastException.
        StoryVO story = (StoryVO) item;
        if (story == null){
            return;
        }
        // The context comes from the holder, so unlike the other story delegates there is no early
        // return on a null adapter context.
        Context context = holder.getContext();

        String views = story.getViews();
        String detail = story.getDetail();
        String title = story.getTitle();
        story.getAuthor();

        String cover = story.getCover();
        ImageLoader.loadUrlWithHeaders(context, cover, holder.binding.storySmallCover);

        // The title falls back to "--" when it has nothing to show.
        String s = StringUtils.orDefault(title, "--");
        holder.binding.storySmallTitle.setText(s);

        // This uses the same mapping as the own-story row: 0 to 3 get their own labels, while null
        // or any other value gets the unknown label and the error background.
        Integer storyState = story.getState();
        // 0/1/2/3
        if (Objects.equals(storyState, 0)){
            holder.binding.storyStateText.setText("更新中");
            holder.binding.storyStateText.setBackgroundResource(R.drawable.background_text_primary);
        }else if (Objects.equals(storyState, 1)){
            holder.binding.storyStateText.setText("暂停更新");
            holder.binding.storyStateText.setBackgroundResource(R.drawable.background_text_warn);
        }else if (Objects.equals(storyState, 2)){
            holder.binding.storyStateText.setText("停止更新");
            holder.binding.storyStateText.setBackgroundResource(R.drawable.background_text_coral);
        }else if (Objects.equals(storyState, 3)){
            holder.binding.storyStateText.setText("完结");
            holder.binding.storyStateText.setBackgroundResource(R.drawable.background_text_purple);
        }else {
            holder.binding.storyStateText.setText("未知状态");
            holder.binding.storyStateText.setBackgroundResource(R.drawable.background_text_error);
        }

        // The detail is parsed as HTML, with "--" as the fallback.
        Spanned txt = StringUtils.fromHtmlOrDefault(detail, "--");
        holder.binding.storySmallDetail.setText(txt);

        // The view count is shown with the unit 次.
        String s1 = StringUtils.appendUnit(views, "次");
        holder.binding.storySmallCount.setText(s1);

        // The created time is shown exactly as the story gives it, with no formatting here.
        holder.binding.storySmallTime.setText(story.getCreatedTime());
    }
}
