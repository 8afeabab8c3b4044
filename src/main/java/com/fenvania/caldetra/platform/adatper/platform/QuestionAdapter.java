/*
 * Multi-type adapter for question cards with three row types: 0 uses QuestionNormalDelegate, 1
 * uses QuestionImageDelegate and 2 uses QuestionAnswerDelegate; a_2(11) is passed to
 * onItemViewType, and the class also implements ActivityLauncher.
 */
package com.fenvania.caldetra.platform.adatper.platform;

import launcher.ActivityLauncher;

import androidx.constraintlayout.core.state.a_2;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;

import app.question.adapter.QuestionAnswerDelegate;
import app.question.adapter.QuestionImageDelegate;
import app.question.adapter.QuestionNormalDelegate;

public class QuestionAdapter extends BaseMultiItemAdapter<QuestionVO> implements ActivityLauncher {

    public static final int defaultViewType = 0;

    public QuestionAdapter() {
        // Each type number must match what the onItemViewType argument returns for an item.
        addItemType(1, new QuestionImageDelegate());
        addItemType(defaultViewType, new QuestionNormalDelegate());
        addItemType(2,new QuestionAnswerDelegate());
        onItemViewType(new a_2(11));
    }
}
