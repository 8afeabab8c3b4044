/*
 * Adapter delegate for time-segment title rows: it inflates the time title binding into a
 * BaseViewHolder and, on bind, copies a segment's title and detail text into it. It also answers
 * isCompatible with true.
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

public final class StickyTimeTitleDelegate extends WeakAdapterDelegate {
    @Override
    public final boolean isCompatible() {
        // Returns true on every call, with no check of any item.
        return true;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup root) {
        return new BaseViewHolder(ItemOwnQuestionTimeTitleBinding.inflate(LayoutInflater.from(context), root));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        QuestionEchoVO questionEchoVO = (QuestionEchoVO) obj;
        // Only QuestionEchoTimeSegmentVO items are written; a plain echo or null passes the cast
        // above but fails this check, so title and detail keep their earlier text.
        if (questionEchoVO instanceof QuestionEchoTimeSegmentVO) {
            QuestionEchoTimeSegmentVO questionEchoTimeSegmentVO = (QuestionEchoTimeSegmentVO) questionEchoVO;
            ItemOwnQuestionTimeTitleBinding itemOwnQuestionTimeTitleBinding = (ItemOwnQuestionTimeTitleBinding) baseViewHolder.binding;
            itemOwnQuestionTimeTitleBinding.title.setText(questionEchoTimeSegmentVO.getSegmentTitle());
            itemOwnQuestionTimeTitleBinding.detail.setText(questionEchoTimeSegmentVO.getSegmentDetail());
        }
    }
}
