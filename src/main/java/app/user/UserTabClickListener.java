/*
 * Swaps the fragment shown on a user's profile screen when a tab is clicked. owner is a
 * SwitchCallBack whose payload is cast to UserProfileInfoVO and whose target is cast to
 * UserInfoActivity on each click, so both must hold those types. kind picks the list: 0 the user's
 * own questions, 1 question echoes, 2 stories, and any other value story contents. Each click
 * builds a new fragment from the profile id and hands it to replaceFragment.
 */
package app.user;

import actions.SwitchCallBack;

import app.listener.LoadingAnimationHolder;

import android.view.View;

import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.fragment.question.OwnQuestionListFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoListFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentListFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryListFragment;

public final class UserTabClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Read on every click, so changes to its payload or target show up in the next fragment
     * created.
     */
    public final SwitchCallBack owner;

    public UserTabClickListener(SwitchCallBack owner,int kind) {
        this.kind=kind;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0: {
                SwitchCallBack callBack = this.owner;
                // Only this tab passes getId() as returned; the other three pass it through
                // convertId first.
                OwnQuestionListFragment fragment = new OwnQuestionListFragment(((UserProfileInfoVO) callBack.payload).getId());
                ((UserInfoActivity) callBack.target).replaceFragment(fragment);
                break;
            }
            case 1: {
                SwitchCallBack callBack = this.owner;
                // Here and in the branches below, the id goes through
                // LoadingAnimationHolder.convertId before reaching the fragment's constructor.
                QuestionEchoListFragment fragment = new QuestionEchoListFragment(LoadingAnimationHolder.convertId(((UserProfileInfoVO) callBack.payload).getId()));
                ((UserInfoActivity) callBack.target).replaceFragment(fragment);
                break;
            }
            case 2: {
                SwitchCallBack callBack = this.owner;
                StoryListFragment fragment = new StoryListFragment(LoadingAnimationHolder.convertId(((UserProfileInfoVO) callBack.payload).getId()));
                ((UserInfoActivity) callBack.target).replaceFragment(fragment);
                break;
            }
            // Any kind other than 0, 1 or 2 ends up in the story content list.
            default: {
                SwitchCallBack callBack = this.owner;
                StoryContentListFragment fragment = new StoryContentListFragment(LoadingAnimationHolder.convertId(((UserProfileInfoVO) callBack.payload).getId()));
                ((UserInfoActivity) callBack.target).replaceFragment(fragment);
                break;
            }
        }
    }
}
