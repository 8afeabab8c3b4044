/*
 * Builds a list adapter for answer items: the constructor registers one factory under view type 0
 * and gives onItemViewType an empty-state provider.
 */
package com.fenvania.caldetra.platform.adatper.question;

import state.EmptyStateProvider;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.question.search.QuestionEchoNormalFactory;

public class QuestionEchoAdapter extends BaseRichAdapter<QuestionEchoVO> {

    public QuestionEchoAdapter() {
        addItemType(0, new QuestionEchoNormalFactory());

        onItemViewType(new EmptyStateProvider(17));
    }
}
