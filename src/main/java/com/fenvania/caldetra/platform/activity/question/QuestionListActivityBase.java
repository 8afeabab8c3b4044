/*
 * Hosts a question list screen; each call to takePendingFragment creates a new
 * QuestionListFragment for the base fragment activity.
 */
package com.fenvania.caldetra.platform.activity.question;

import com.fenvania.caldetra.platform.activity.BaseFragmentActivity;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionListFragment;

public class QuestionListActivityBase extends BaseFragmentActivity {

    @Override
    public final BaseActivityFragment takePendingFragment() {
        return new QuestionListFragment();
    }
}
