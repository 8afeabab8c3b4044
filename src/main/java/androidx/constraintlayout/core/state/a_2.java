package androidx.constraintlayout.core.state;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoTimeSegmentVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;

import java.util.List;

import util.StringUtils;

/**
 * Item view type of the question lists, picked by kind: own echoes and their time line (9, 10)
 * give -1 for a time segment title and 0 for an echo; questions (11) give 2 for one with a merit
 * answer, 1 for one with a cover and 0 otherwise.
 */
public final class a_2 implements BaseMultiItemAdapter.OnItemViewTypeListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int onItemViewType(int position, List list) {
        Object item = list.get(position);
        if (kind == 11) {
            QuestionVO question = (QuestionVO) item;
            if (question.getMeritEcho() != null) return 2;
            return StringUtils.isEmpty(question.getCover()) ? 0 : 1;
        }
        return item instanceof QuestionEchoTimeSegmentVO ? -1 : 0;
    }
}
