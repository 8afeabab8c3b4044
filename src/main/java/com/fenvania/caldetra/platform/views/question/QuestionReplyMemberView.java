/*
 * Summarises who has answered a question. It shows up to three avatars of recent answerers, a "+"
 * when the list holds more, and a count label, or a "抢首答" prompt when nobody has answered. The
 * constructor inflates the layout and requires six children, keeping all of them in the binding.
 * setQuestion first hides every optional piece and then shows only those the given QuestionVO
 * calls for, so repeated calls leave nothing over from earlier data.
 */
package com.fenvania.caldetra.platform.views.question;

import app.listener.ActionClickListener;

import collection.ListUtils;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionReplyMembersBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import app.imageupload.ImageLoader;

/**
 * 标识问题回答用户的view
 */
public class QuestionReplyMemberView extends ConstraintLayout {

    public final ViewQuestionReplyMembersBinding binding;

    public QuestionReplyMemberView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionReplyMemberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionReplyMemberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_question_reply_members, this, false);
        addView(root);
        // id is updated ahead of each lookup, so the exception names exactly the view the layout
        // is missing.
        int id = R.id.members;
        MaterialTextView members = (MaterialTextView) ViewBindings.findChildViewById(root, id);
        if (members != null) {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(root, id);
            if (placeholder != null) {
                id = R.id.story_type;
                MaterialTextView storyType = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                if (storyType != null) {
                    id = R.id.user_icon_1;
                    QMUIRadiusImageView2 userIcon1 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(root, id);
                    if (userIcon1 != null) {
                        id = R.id.user_icon_2;
                        QMUIRadiusImageView2 userIcon2 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(root,
                                id);
                        if (userIcon2 != null) {
                            id = R.id.user_icon_3;
                            QMUIRadiusImageView2 userIcon3 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(root,
                                    id);
                            if (userIcon3 != null) {
                                binding = new ViewQuestionReplyMembersBinding((ConstraintLayout) root, members,
                                        placeholder, storyType, userIcon1, userIcon2, userIcon3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setQuestion(final QuestionVO data) {
        final ViewQuestionReplyMembersBinding binding = this.binding;
        // Every optional piece starts hidden, so a view reused for a question with fewer answerers
        // doesn't keep earlier avatars or the "+". storyType isn't reset here because both
        // branches below set it.
        binding.userIcon1.setVisibility(GONE);
        binding.userIcon2.setVisibility(GONE);
        binding.userIcon3.setVisibility(GONE);
        binding.members.setVisibility(GONE);
        binding.placeholder.setVisibility(GONE);
        // Null hides the whole view.
        if (data == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        Context context = getContext();
        List<UserVO> lastAnswerUsers = data.getLastEchoUserList();
        String anwserCount = data.getEchoMembers();
        // Either an empty answerer list or a member count of exactly "0" means no answers. In that
        // case only the "抢首答" label shows, and it gets a click action for the question.
        if (ListUtils.isEmpty(lastAnswerUsers) || "0".equals(anwserCount)) {
            binding.storyType.setText("抢首答");
            binding.storyType.setVisibility(View.VISIBLE);
            binding.storyType.setOnClickListener(new ActionClickListener(15, this, data));
        } else {
            binding.storyType.setVisibility(View.VISIBLE);
            // The listener is cleared so a prompt action set by an earlier call doesn't stay on
            // the count label.
            binding.storyType.setOnClickListener(null);
            binding.placeholder.setVisibility(View.VISIBLE);
            // The label uses the member count string from the data, not the list size. For
            // example, "8" gives "8人回答过" even when only three users are in the list.
            binding.storyType.setText(StringUtils.append(anwserCount, "人回答过"));
            // Avatars fill slots 1 to 3 in list order. With two users, slots 1 and 2 show and slot
            // 3 stays hidden.
            int answerLen = lastAnswerUsers.size();
            if (answerLen > 0) {
                binding.userIcon1.setVisibility(VISIBLE);
                ImageLoader.loadUrlPlaceholder(context, lastAnswerUsers.get(0).getAvatar(), binding.userIcon1);
            }
            if (answerLen > 1) {
                binding.userIcon2.setVisibility(VISIBLE);
                ImageLoader.loadUrlPlaceholder(context, lastAnswerUsers.get(1).getAvatar(), binding.userIcon2);
            }
            if (answerLen > 2) {
                binding.userIcon3.setVisibility(VISIBLE);
                ImageLoader.loadUrlPlaceholder(context, lastAnswerUsers.get(2).getAvatar(), binding.userIcon3);
            }
            // A fourth user or more shows a bare "+" instead of more avatars; the number beyond
            // three isn't displayed.
            if (answerLen > 3) {
                binding.members.setVisibility(VISIBLE);
                binding.members.setText("+");
            }
        }
    }
}
