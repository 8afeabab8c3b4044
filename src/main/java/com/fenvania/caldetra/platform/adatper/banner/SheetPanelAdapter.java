/*
 * Banner adapter that renders each QuestionVO as a page with a cover image, title, detail, and a
 * views/answers line, and wires two click targets. Both clicks go through SheetPanelClickListener,
 * which receives this adapter, the bound question and a flag: 0 for the answer button, 1 for the
 * whole item.
 */
package com.fenvania.caldetra.platform.adatper.banner;

import util.StringUtils;

import listener.SheetPanelClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.imageupload.ImageLoader;

public class SheetPanelAdapter extends BaseBannerAdapter<QuestionVO> {
    /**
     * Context handed to the image loader for every cover; it is held for the adapter's lifetime.
     */
    public final Context context;

    public SheetPanelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int b() {
        return R.layout.item_banner_panel_question;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void a(BaseViewHolder holder, Object o) {
        QuestionVO data = (QuestionVO) o;
        // A null item leaves the recycled page untouched, so its views keep whatever the previous
        // binding set.
        if (data != null) {
            ImageView imageView = (ImageView) holder.a(R.id.platform_question_cover);

            ImageLoader.loadUrlWithHeaders(context, data.getCover(), imageView);

            // Title and detail each fall back to "--" through defaultIfEmpty.
            String title = StringUtils.defaultIfEmpty(data.getTitle(), "--");
            View titleView = holder.a(R.id.platform_question_title);
            // The instanceof checks skip the text silently if the layout maps the id to a view
            // that is not a TextView.
            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(title);
            }
            String detail = StringUtils.defaultIfEmpty(data.getDetail(), "--");
            View detailView = holder.a(R.id.platform_question_detail);
            if (detailView instanceof TextView) {
                ((TextView) detailView).setText(detail);
            }

            String viewss = data.getViews();
            String echo = data.getEchoCount();
            // Each count goes through appendSuffix with its own label (浏览 for views, 回答 for
            // answers), and the two results are joined by three spaces.
            String answerTitle = StringUtils.appendSuffix(viewss, "浏览") + "   " + StringUtils.appendSuffix(echo, "回答");
            View answerTitleView = holder.a(R.id.platform_question_answer_title);
            if (answerTitleView instanceof TextView) {
                ((TextView) answerTitleView).setText(answerTitle);
            }

            // 立即回答
            holder.a(R.id.platform_question_answer).setOnClickListener(new SheetPanelClickListener(this, data, 0));
            // 点击item
            holder.a(R.id.item_root).setOnClickListener(new SheetPanelClickListener(this, data, 1));
        }
    }
}
