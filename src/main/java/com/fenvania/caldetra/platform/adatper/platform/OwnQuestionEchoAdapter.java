/*
 * Rich adapter for the user's own question echoes that pairs content rows, type 0 via
 * OwnQuestionEchoDelegate, with time title rows, type -1, and passes a_2(9) to onItemViewType.
 */
package com.fenvania.caldetra.platform.adatper.platform;

import androidx.constraintlayout.core.state.a_2;

import app.question.adapter.OwnQuestionEchoDelegate;
import app.question.adapter.TimeTitleDelegate;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

public class OwnQuestionEchoAdapter extends BaseRichAdapter<QuestionEchoVO> {

    public static final int defaultViewType = 0;

    public OwnQuestionEchoAdapter() {
        addItemType(defaultViewType, new OwnQuestionEchoDelegate());
        // Type -1 sits outside the content type so title rows can never clash with
        // defaultViewType.
        addItemType(-1, new TimeTitleDelegate());
        onItemViewType(new a_2(9));
    }
}
