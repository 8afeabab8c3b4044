/*
 * Fills one echo item layout from a QuestionEchoVO, setting region, tags, text, linked question,
 * action bar, author with creation time, a click listener and an image grid. Callers create it
 * with an ItemOwnQuestionEcho2Binding and then call bindQuestionEcho with the data to show;
 * VIEW_TYPE gives adapters the value 0 for it.
 */
package com.fenvania.caldetra.platform.viewholder.question;

import app.question.click.OwnEchoClickListener;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemOwnQuestionEcho2Binding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 独自发表的回声
 */
public class OwnQuestionEchoViewHolder extends BaseViewHolder<ItemOwnQuestionEcho2Binding> {
    /** ViewType */
    public static final int VIEW_TYPE = 0;

    public OwnQuestionEchoViewHolder(ViewBinding binding) {
        super(binding);
    }

    /**
     * Returns before touching any view when data or the context is null, so the item keeps
     * whatever it showed from an earlier bind.
     */
    public final void bindQuestionEcho(QuestionEchoVO data) {
        if (data == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }
        final UserVO userVO = data.getAuthor();
        final String region = data.getRegion();
        data.getCreatedTime();
        ItemOwnQuestionEcho2Binding binding = (ItemOwnQuestionEcho2Binding) this.binding;

        // Each view is set from the current data on every call, so a recycled holder shows none of
        // the previous item's values.
        binding.regionView.setRegion(region);
        List<TagVO> tagVOList = data.getTags();
        binding.tagLayout.setItems(tagVOList);

        binding.contentText.setText(data.getText());

        QuestionVO questionVO = data.getQuestion();
        binding.titleInlineView.setQuestion(questionVO);

        // 绑定赞-评论-分享按钮
        binding.actionBar.setData(data);

        // 绑定作者信息
        binding.authorView.bindUser(userVO, false);
        binding.authorView.setDetail(data.getCreatedTime());

        // 设置单击事件
        binding.echoRoot.setOnClickListener(
                new OwnEchoClickListener(context, data, 0)
        );

        // 设置多图事件
        List<URLImage> images = data.getImageList();
        binding.nineImageLayout.setUrlListData(images);

    }
}
