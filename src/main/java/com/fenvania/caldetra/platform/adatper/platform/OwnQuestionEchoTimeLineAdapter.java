/*
 * Timeline variant of the own question echo list: type 0 uses OwnQuestionEchoDelegateCopy, type -1
 * uses StickyTimeTitleDelegate for the time headers, and a_2(10) goes to onItemViewType.
 */
package com.fenvania.caldetra.platform.adatper.platform;

import androidx.constraintlayout.core.state.a_2;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.question.adapter.OwnQuestionEchoDelegateCopy;
import app.question.adapter.StickyTimeTitleDelegate;

public class OwnQuestionEchoTimeLineAdapter extends BaseRichAdapter<QuestionEchoVO> {

    public static final int defaultViewType = 0;

    public OwnQuestionEchoTimeLineAdapter() {
        addItemType(defaultViewType, new OwnQuestionEchoDelegateCopy());
        addItemType(-1, new StickyTimeTitleDelegate());
        onItemViewType(new a_2(10));
    }
}
