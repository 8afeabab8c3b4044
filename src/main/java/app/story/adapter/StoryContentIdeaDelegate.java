/*
 * Binds one StoryContentIdeaVO to each row of the idea adapter. It inflates the row layout and
 * wraps its views in a binding held by a BaseViewHolder. Binding shows or hides the talk count and
 * switches between a plain idea and a reply that quotes its parent idea. It also fills in the
 * author, text, region and creation time. Taps are handed off to listeners: the talk view gets an
 * IdeaTalkClickListener in mode 0, the row root gets one in mode 1, and the like button gets a
 * StoryContentIdeaLikeAction tied to this holder. The root also gets a long-click listener.
 */
package app.story.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.base.WeakAdapterDelegate;
import d2.EchoLongClickListener;
import util.StringUtils;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentIdeaBinding;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentIdeaAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.TalkView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * 文章想法类型
 */
public final class StoryContentIdeaDelegate extends WeakAdapterDelegate {

    /**
     * IdeaTalkClickListener reads this field to reach the adapter's listener for opening fragments
     * or replying.
     */
    public final StoryInfoContentIdeaAdapter adapter;

    public StoryContentIdeaDelegate(StoryInfoContentIdeaAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_story_content_idea, parent, false);

        // id always holds the most recent lookup, so the exception below names the first view that
        // was not found.
        int id;
        id = R.id.idea_action_bar;
        QuestionActionBar actionBar = ViewBindings.findChildViewById(itemView, id);
        if (actionBar != null) {
            id = R.id.idea_author_view;
            AuthorView authorView = ViewBindings.findChildViewById(itemView, id);
            if (authorView != null) {
                id = R.id.idea_content;
                ContentTextView content = ViewBindings.findChildViewById(itemView, id);
                if (content != null) {
                    id = R.id.idea_content_2;
                    ContentTextView content2 = ViewBindings.findChildViewById(itemView, id);
                    if (content2 != null) {
                        id = R.id.talk_view;
                        TalkView talkView = ViewBindings.findChildViewById(itemView, id);
                        if (talkView != null) {
                            // The layout root must be a ConstraintLayout, or this cast fails.
                            ConstraintLayout rootView = (ConstraintLayout) itemView;

                            ItemStoryContentIdeaBinding binding = new ItemStoryContentIdeaBinding(rootView, actionBar, authorView, content, content2, talkView);
                            return new BaseViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing talk_view is reported
        // by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        // The cast assumes the holder was made by createViewHolder above.
        @SuppressWarnings("all")
        BaseViewHolder<ItemStoryContentIdeaBinding> baseViewHolder = (BaseViewHolder<ItemStoryContentIdeaBinding>) holder;
        StoryContentIdeaVO ideaVO = (StoryContentIdeaVO) item;
        // A null item leaves the holder untouched.
        if (ideaVO != null) {
            // region 应用讨论
            Integer talkCount = ideaVO.getTalkCount();
            // Only a positive count shows the talk view; null, zero or a negative count hides it.
            // The explicit GONE in the else branch matters because holders are recycled and could
            // still show a previous row's talk view.
            if (talkCount != null && Math.max(0, talkCount) != 0) {
                String countStr = ideaVO.getTalkCountStr();
                baseViewHolder.binding.talkView.setText(StringUtils.join("讨论", countStr));
                baseViewHolder.binding.talkView.setVisibility(View.VISIBLE);
                // Mode 0 opens the talk list directly, without rechecking the count.
                baseViewHolder.binding.talkView.setOnClickListener(new IdeaTalkClickListener(this, ideaVO,0));
            } else {
                baseViewHolder.binding.talkView.setVisibility(View.GONE);
            }
            // endregion

            //region 应用回复
            StoryContentIdeaVO replyVO = ideaVO.getParentIdeaVO();
            // Both branches set the minimum lines, background and visibility on both text views,
            // so a recycled holder never keeps the other case's styling. With no parent idea, the
            // main text gets the framed background and at least two lines. With a parent, the
            // quote view takes the frame and the main text drops to one line.
            if (replyVO == null) {
                baseViewHolder.binding.ideaContent.setMinLines(2);
                baseViewHolder.binding.ideaContent2.setVisibility(View.GONE);
                baseViewHolder.binding.ideaContent.setBackgroundResource(R.drawable.background_item_content);
                baseViewHolder.binding.ideaContent2.setBackground(null);
            } else {
                String replyContent = replyVO.getText();
                UserVO replyUser = replyVO.getAuthor();
                if (replyUser == null) {
                    // A parent with no author is quoted behind a fixed reply label instead of a
                    // user name.
                    baseViewHolder.binding.ideaContent2.setText(StringUtils.join("回复：", replyContent));
                } else {
                    // Otherwise the parent author's username comes first, then the separator, then
                    // the parent's text.
                    baseViewHolder.binding.ideaContent2.setText(androidx.activity.a_2.u(replyUser.getUsername()).append(StringUtils.orDefault("：", "--")).append(replyContent).toString());
                }
                baseViewHolder.binding.ideaContent.setMinLines(1);
                baseViewHolder.binding.ideaContent2.setBackgroundResource(R.drawable.background_item_content);
                baseViewHolder.binding.ideaContent.setBackground(null);
                baseViewHolder.binding.ideaContent2.setVisibility(View.VISIBLE);
            }
            //endregion

            // 作者信息
            baseViewHolder.binding.ideaAuthorView.setAuthor(ideaVO.getAuthor());
            // 想法内容
            baseViewHolder.binding.ideaContent.setText(ideaVO.getText());
            // 想法地址
            baseViewHolder.binding.ideaActionBar.setDetail(ideaVO.getRegion());
            // 创建时间
            baseViewHolder.binding.ideaActionBar.setTitle(ideaVO.getCreatedTime());
            // 喜欢事件
            baseViewHolder.binding.ideaActionBar.setLikeOnClickListener(new StoryContentIdeaLikeAction(ideaVO.getLikeState(), ideaVO.getLikeCount(), ideaVO, baseViewHolder));

            // 点击事件
            View.OnClickListener onClickListener = new IdeaTalkClickListener(this, ideaVO, 1);
            // Mode 1 makes a row tap depend on the talk count, as handled in
            // IdeaTalkClickListener.
            baseViewHolder.binding.getRoot().setOnClickListener(onClickListener);

            // Mode 2 is passed through unchanged to the long-click listener, along with this
            // delegate and the idea.
            View.OnLongClickListener longClickListener = new EchoLongClickListener(this, ideaVO, 2);
            baseViewHolder.binding.getRoot().setOnLongClickListener(longClickListener);
        }
    }
}
