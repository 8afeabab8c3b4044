/*
 * Adapter delegate for time-segment title rows: createViewHolder inflates the time title binding
 * into a BaseViewHolder, and bindViewHolder copies a segment's title and detail into its two text
 * views.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ItemOwnQuestionTimeTitleBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoTimeSegmentVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.adapter.base.WeakAdapterDelegate;

public final class TimeTitleDelegate extends WeakAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup root) {
        return new BaseViewHolder(ItemOwnQuestionTimeTitleBinding.inflate(LayoutInflater.from(context), root));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        QuestionEchoVO questionEchoVO = (QuestionEchoVO) obj;
        // Only QuestionEchoTimeSegmentVO items carry segment text; other echoes and null skip the
        // writes, so a reused holder still shows the previous segment's title and detail.
        if (questionEchoVO instanceof QuestionEchoTimeSegmentVO) {
            QuestionEchoTimeSegmentVO questionEchoTimeSegmentVO = (QuestionEchoTimeSegmentVO) questionEchoVO;
            ItemOwnQuestionTimeTitleBinding itemOwnQuestionTimeTitleBinding = (ItemOwnQuestionTimeTitleBinding) baseViewHolder.binding;
            itemOwnQuestionTimeTitleBinding.title.setText(questionEchoTimeSegmentVO.getSegmentTitle());
            itemOwnQuestionTimeTitleBinding.detail.setText(questionEchoTimeSegmentVO.getSegmentDetail());
        }
    }
}
