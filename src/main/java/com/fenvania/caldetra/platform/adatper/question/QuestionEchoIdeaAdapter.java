/*
 * Builds a list adapter for idea items: one factory is registered under view type 0 and handed
 * this adapter, and the given listener is kept in the public dataSource field.
 */
package com.fenvania.caldetra.platform.adatper.question;

import app.adapter.ModeDispatcher;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.question.search.QuestionEchoIdeaFactory;
import app.question.search.EchoActionListener;

public class QuestionEchoIdeaAdapter extends BaseRichAdapter<QuestionEchoIdeaVO> {

    public final Object dataSource;

    public QuestionEchoIdeaAdapter(EchoActionListener listener) {
        addItemType(0, new QuestionEchoIdeaFactory(this));

        onItemViewType(new ModeDispatcher(18));
        dataSource = listener;
    }
}
