/*
 * Receives a loaded feed ad and passes it to one of five list or detail fragments, picked by the
 * integer type given at construction. The fragment, insertion position and list are captured when
 * the callback is built. When onLoaded fires, the current list size becomes the offset. That
 * offset is passed to the chosen fragment's insertAd together with the ad cast to TTFeedAd and a
 * new empty view object of the kind that fragment shows.
 */
package app.callbacks;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoListFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionInfoFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamQuestionEchoFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamStoryContentListFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentListFragment;

import ads.AdCallback;

import java.util.List;

public final class FeedAdCallback implements AdCallback {
    public final int type;
    public final BaseRefreshFragment fragment;
    public final int position;
    public final List list;

    /**
     * type must match the real class of fragment, because onLoaded casts fragment only by type; a
     * mismatch throws ClassCastException there.
     */
    public FeedAdCallback(BaseRefreshFragment fragment, int position, List list, int type) {
        this.type = type;
        this.fragment = fragment;
        this.position = position;
        this.list = list;
    }

    @Override
    public final void onLoaded(Object element) {
        // The size is read when the ad arrives, not at construction, so items added to list while
        // the ad loaded are counted; an empty list gives an offset of 0.
        int offset = list.size();
        // type selects which fragment receives the loaded feed ad
        switch (type) {
            // Type 0 and the default branch build a StoryContentVO; types 1, 2 and 3 build a
            // QuestionEchoVO.
            case 0:
                StoryContentListFragment storyListFragment = (StoryContentListFragment) fragment;
                storyListFragment.insertAd(position, offset, (TTFeedAd) element, new StoryContentVO());
                break;
            case 1:
                QuestionEchoListFragment echoListFragment = (QuestionEchoListFragment) fragment;
                echoListFragment.insertAd(position, offset, (TTFeedAd) element, new QuestionEchoVO());
                break;
            case 2:
                QuestionInfoFragment questionInfoFragment = (QuestionInfoFragment) fragment;
                questionInfoFragment.insertAd(position, offset, (TTFeedAd) element, new QuestionEchoVO());
                break;
            case 3:
                RoamQuestionEchoFragment roamEchoFragment = (RoamQuestionEchoFragment) fragment;
                roamEchoFragment.insertAd(position, offset, (TTFeedAd) element, new QuestionEchoVO());
                break;
            // Any type outside 0 to 3, negatives included, lands here, so fragment must then be a
            // RoamStoryContentListFragment.
            default:
                RoamStoryContentListFragment roamStoryFragment = (RoamStoryContentListFragment) fragment;
                roamStoryFragment.insertAd(position, offset, (TTFeedAd) element, new StoryContentVO());
                break;
        }
    }
}
