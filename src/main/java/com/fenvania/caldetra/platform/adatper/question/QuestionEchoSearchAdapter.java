/*
 * Builds a multi-item adapter for answer search results: one delegate is registered under view
 * type 0, and a DiffConfig is passed to onItemViewType.
 */
package com.fenvania.caldetra.platform.adatper.question;

import diff.DiffConfig;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;

import app.question.search.SearchQuestionEchoDelegate;

public class QuestionEchoSearchAdapter extends BaseMultiItemAdapter<QuestionEchoVO> {

    public QuestionEchoSearchAdapter() {
        addItemType(0, new SearchQuestionEchoDelegate());

        onItemViewType(new DiffConfig(18));
    }
}
