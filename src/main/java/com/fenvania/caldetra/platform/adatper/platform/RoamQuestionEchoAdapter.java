/*
 * Rich adapter for roaming question echoes: type 1 uses OwnQuestionEchoDelegate2 and type 0 uses
 * QuestionEchoRoamDelegate, with a DiffConfig built with 17 passed to onItemViewType.
 */
package com.fenvania.caldetra.platform.adatper.platform;

import diff.DiffConfig;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.question.adapter.OwnQuestionEchoDelegate2;
import app.question.adapter.QuestionEchoRoamDelegate;

public class RoamQuestionEchoAdapter extends BaseRichAdapter<QuestionEchoVO> {

    public RoamQuestionEchoAdapter() {
        addItemType(1, new OwnQuestionEchoDelegate2());
        addItemType(0, new QuestionEchoRoamDelegate());
        onItemViewType(new DiffConfig(17));
    }
}
