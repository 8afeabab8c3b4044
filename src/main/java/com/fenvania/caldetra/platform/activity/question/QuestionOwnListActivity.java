/*
 * Hosts the user's own question list; each call to takePendingFragment creates a new
 * OwnQuestionListFragment for the base fragment activity.
 */
package com.fenvania.caldetra.platform.activity.question;

import com.fenvania.caldetra.platform.activity.BaseFragmentActivity;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.fenvania.caldetra.platform.fragment.question.OwnQuestionListFragment;

public class QuestionOwnListActivity extends BaseFragmentActivity {

    @Override
    public final BaseActivityFragment takePendingFragment() {
        return new OwnQuestionListFragment();
    }
}
