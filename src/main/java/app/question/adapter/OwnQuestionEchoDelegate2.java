/*
 * Adapter delegate for a list row showing one of the user's own question echoes. createViewHolder
 * inflates the row, looks up each required child view and wraps them in a binding held by the view
 * holder. bindViewHolder casts that holder and the item back, then writes the echo's images, date,
 * question cover, title, echo count, viewer line and answer text into the binding. It also sets
 * click listeners for the echo button and the whole row. Holders passed to bindViewHolder must
 * come from createViewHolder, or the casts fail.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemOwnQuestionEcho3Binding;
import com.fenvania.caldetra.databinding.ViewQuestionReplyMembersBinding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.question.OwnQuestionEchoViewHolder3;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionReplyMemberView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.adapter.base.WeakAdapterDelegate;
import app.imageupload.ImageLoader;
import app.question.click.OwnEchoClickListener;
import app.question.click.QuestionRouteListener;

import util.StringUtils;

import java.util.List;

public final class OwnQuestionEchoDelegate2 extends WeakAdapterDelegate {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup container) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(context).inflate(R.layout.item_own_question_echo_3, container, false);

        // 依次查找必需的子 View，缺失时抛出异常
        int id;
        // Each lookup stores its id before checking, so a break leaves id naming the missing view
        // for the exception after the block. The return inside is reached only when all eleven
        // lookups succeed.
        missingId:
        {
            id = R.id.body_view;
            BodyTextView bodyView = ViewBindings.findChildViewById(root, id);
            if (bodyView == null) {
                break missingId;
            }
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(root, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.echo_button;
            AppCompatTextView echoButton = ViewBindings.findChildViewById(root, id);
            if (echoButton == null) {
                break missingId;
            }
            id = R.id.info_group;
            // info_group, top_group and top_view are only checked for presence; they are not
            // passed to the binding.
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.members;
            QuestionReplyMemberView members = ViewBindings.findChildViewById(root, id);
            if (members == null) {
                break missingId;
            }
            id = R.id.question_echo_image_cover;
            QMUIRadiusImageView2 imageCover = ViewBindings.findChildViewById(root, id);
            if (imageCover == null) {
                break missingId;
            }
            id = R.id.question_echo_nine_image_layout;
            NineImageLayout nineImageLayout = ViewBindings.findChildViewById(root, id);
            if (nineImageLayout == null) {
                break missingId;
            }
            id = R.id.question_echo_text;
            ContentTextView echoText = ViewBindings.findChildViewById(root, id);
            if (echoText == null) {
                break missingId;
            }
            id = R.id.question_title;
            QuestionTitleView questionTitle = ViewBindings.findChildViewById(root, id);
            if (questionTitle == null) {
                break missingId;
            }
            id = R.id.top_group;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.top_view;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(root, id) == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ItemOwnQuestionEcho3Binding binding = new ItemOwnQuestionEcho3Binding((ConstraintLayout) root,
                    bodyView, date, echoButton, members, imageCover, nineImageLayout, echoText, questionTitle);
            return new OwnQuestionEchoViewHolder3(binding);
        }
        // getResourceName gives the full package-qualified name, which makes the message name the
        // exact missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object o) {
        OwnQuestionEchoViewHolder3 vh = (OwnQuestionEchoViewHolder3) holder;
        QuestionEchoVO echo = (QuestionEchoVO) o;

        // 一、空数据处理
        if (echo == null) {
            // Returning early leaves the row with whatever an earlier bind wrote into it.
            return;
        }
        Context context = vh.getContext();
        if (context == null) {
            return;
        }

        List<URLImage> images = echo.getImageList();
        UserVO user = echo.getAuthor();

        // This is the binding built in createViewHolder, so its fields are the views found there.
        ItemOwnQuestionEcho3Binding binding = (ItemOwnQuestionEcho3Binding) vh.binding;

        // 二、回答图片相关
        binding.questionEchoNineImageLayout.setUrlListData(images);

        // 三、回答日期
        String date = StringUtils.formatTime(echo.getCreatedTime(), "--");
        binding.date.setText(date);

        // 四、问题部分
        QuestionVO question = echo.getQuestion();
        // With no question, the title and the echo button listener are cleared; cover, count and
        // members are not touched and keep their current contents.
        if (question != null) {
            // 1、问题封面
            ImageLoader.loadUrlWithHeaders(context, question.getCover(), binding.questionEchoImageCover);

            // 2、问题标题
            binding.questionTitle.setText(question.getTitle());

            // 3、回答数
            String body = question.getEchoCount();
            String detail = "个回答";
            BodyTextView bodyView = binding.bodyView;
            // Count and suffix are set separately, for example "12" as body and "个回答" as detail.
            bodyView.setBody(body);
            bodyView.setDetail(detail);

            // 4、问题点击监听
            binding.echoButton.setOnClickListener(new QuestionRouteListener(context, question, 0));

            // 5、围观用户：只显示回答者头像和浏览人数
            String bottomInfo = StringUtils.concat(question.getViews(), "人看过");
            QuestionReplyMemberView members = binding.members;
            Context membersContext = members.getContext();
            ViewQuestionReplyMembersBinding membersBinding = members.binding;
            // Only the first slot is used. The other three are hidden on every bind, so a recycled
            // row never shows stale members.
            membersBinding.secondMember.setVisibility(View.GONE);
            membersBinding.thirdMember.setVisibility(View.GONE);
            membersBinding.fourthMember.setVisibility(View.GONE);
            membersBinding.infoText.setText(bottomInfo);
            QMUIRadiusImageView2 avatar = membersBinding.firstMember;
            avatar.setVisibility(View.VISIBLE);
            // Without an author the avatar is still shown, but it keeps whatever image it held
            // before.
            if (user != null) {
                ImageLoader.loadUrlPlaceholder(membersContext, user.getAvatar(), avatar);
            }
            MaterialTextView moreText = membersBinding.moreText;
            // moreText always shows "+" next to the single avatar.
            moreText.setVisibility(View.VISIBLE);
            moreText.setText("+");
        } else {
            binding.questionTitle.setText("");
            binding.echoButton.setOnClickListener(null);
        }

        // 五、回答部分
        ContentTextView answer = binding.questionEchoText;
        // Without an author the plain text is shown. Otherwise the nickname and a full-width colon
        // go first, so "nick" and "yes" give "nick：yes".
        if (user == null) {
            answer.setText(echo.getText());
        } else {
            // 回答显示"用户昵称：回答文本"
            String answerText = StringUtils
                    .concat(user.getUsername() + "：", echo.getText());
            answer.setText(answerText);
        }

        // 六、点击监听对象
        binding.rootView.setOnClickListener(new OwnEchoClickListener(context, echo, 1));
    }
}
