/*
 * Inflates a header layout holding an action bar, an author view, a content text and a link view,
 * then fills it from either a question-echo idea or a story-content idea. The constructor looks up
 * the four children by id and builds the binding from them, throwing when any is absent. Each
 * setData overload binds author, text, region and created time, shows the link view only when the
 * bean refers to an original item, and attaches a like listener that receives this view, the like
 * state, the count and the bean.
 */
package com.fenvania.caldetra.platform.views.question;

import app.question.click.EchoClickListener;

import listeners.LikeClickListener;
import listener.StoryClickListener;
import listener.StoryLikeClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewTalkHeaderBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.TalkView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

public class TalkHeaderView extends ConstraintLayout {
    public final ViewTalkHeaderBinding talkHeaderBinding;

    public TalkHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public TalkHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalkHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added, so root becomes a child of this view;
        // the binding casts root to ConstraintLayout, so the layout's root element must be one or
        // the cast fails.
        View root = LayoutInflater.from(context).inflate(R.layout.view_talk_header, this, false);
        addView(root);
        // 依次查找布局中的子控件，缺少任一控件时抛出异常
        int id = R.id.idea_action_bar;
        QuestionActionBar actionBar = ViewBindings.findChildViewById(root, id);
        if (actionBar != null) {
            id = R.id.idea_author_view;
            AuthorView authorView = ViewBindings.findChildViewById(root, id);
            if (authorView != null) {
                id = R.id.idea_content;
                ContentTextView contentView = ViewBindings.findChildViewById(root, id);
                if (contentView != null) {
                    id = R.id.talk_view;
                    TalkView talkView = ViewBindings.findChildViewById(root, id);
                    if (talkView != null) {
                        talkHeaderBinding = new ViewTalkHeaderBinding((ConstraintLayout) root, actionBar, authorView, contentView, talkView);
                        return;
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // identifies the exact missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setData(QuestionEchoIdeaVO bean){
        // A null bean returns before any binding, so the values from the previous call stay on
        // screen.
        if (bean == null) {
            return;
        }
        UserVO author = bean.getAuthor();
        talkHeaderBinding.ideaAuthorView.bindUser(author, true);
        Context context = getContext();
        talkHeaderBinding.ideaContent.setText(bean.getText());
        QuestionActionBar actionBar = talkHeaderBinding.ideaActionBar;

        actionBar.setDetail(bean.getRegion());
        actionBar.setTitle(bean.getCreatedTime());
        QuestionEchoVO echoVO = bean.getQuestionEcho();
        // Without an echo the link view is hidden; otherwise it gets a fixed label and a listener
        // built from the echo, the context and 1.
        if (echoVO == null) {
            talkHeaderBinding.talkView.setVisibility(GONE);
        }else {
            TalkView talkView = talkHeaderBinding.talkView;
            talkView.setText("查看原回答");
            talkView.setVisibility(VISIBLE);
            talkView.setOnClickListener(new EchoClickListener(context, echoVO, 1));
        }
        String likeNum = bean.getLikeCount();
        actionBar.setLikeOnClickListener(new LikeClickListener(this, bean.getLikeState(), likeNum, bean));
    }

    public void setData(StoryContentIdeaVO bean){
        // bean must not be null here, because getAuthor is called on it directly.
        UserVO author = bean.getAuthor();
        talkHeaderBinding.ideaAuthorView.bindUser(author, true);
        Context context = getContext();
        talkHeaderBinding.ideaContent.setText(bean.getText());
        QuestionActionBar actionBar = talkHeaderBinding.ideaActionBar;

        actionBar.setDetail(bean.getRegion());
        actionBar.setTitle(bean.getCreatedTime());
        StoryContentVO content = bean.getStoryContent();
        if (content == null) {
            talkHeaderBinding.talkView.setVisibility(GONE);
        }else {
            TalkView talkView = talkHeaderBinding.talkView;
            talkView.setText("查看原语记");
            talkView.setVisibility(VISIBLE);
            talkView.setOnClickListener(new StoryClickListener(context, content, 0));
        }
        // Only this overload sets the author view's right icon; the question overload leaves
        // whatever icon the view already has.
        talkHeaderBinding.ideaAuthorView.setRightIcon(R.drawable.ic_down);
        String likeNum = bean.getLikeCount();
        actionBar.setLikeOnClickListener(new StoryLikeClickListener(this, bean.getLikeState(), likeNum, bean));
    }
}
