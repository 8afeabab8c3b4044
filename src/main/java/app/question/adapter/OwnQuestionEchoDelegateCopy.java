/*
 * Adapter delegate that inflates the own-question echo item binding into an
 * OwnQuestionEchoViewHolder and, on bind, passes the QuestionEchoVO item to that holder to
 * display.
 */
package app.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ItemOwnQuestionEcho2Binding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.viewholder.question.OwnQuestionEchoViewHolder;

import app.adapter.base.WeakAdapterDelegate;

public final class OwnQuestionEchoDelegateCopy extends WeakAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup root) {
        return new OwnQuestionEchoViewHolder(ItemOwnQuestionEcho2Binding.inflate(LayoutInflater.from(context), root));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        // The item must be a QuestionEchoVO or null, since any other type fails this cast, and the
        // holder must come from createViewHolder here.
        QuestionEchoVO echoVO = (QuestionEchoVO) obj;
        ((OwnQuestionEchoViewHolder) holder).bindQuestionEcho(echoVO);
    }
}
