/*
 * Screen for the album's invite permission setting: the base activity loads a StoryVO from the
 * cache and this class passes only its id to a StoryAllowInviteFragment.
 */
package com.fenvania.caldetra.platform.activity.story;

import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.LiveDataFragmentActivity;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryAllowInviteFragment;

/**
 * 专辑允许邀请的设置
 */
public class StoryAllowInviteActivity extends LiveDataFragmentActivity<StoryVO> {

    /**
     * 真实缓存数据体的类
     */
    @Override
    public final Class getCacheClass() {
        return StoryVO.class;
    }

    @Override
    public final BaseActivityFragment createFragment(BasePrimaryCache cache) {
        // The cast relies on the cache holding the StoryVO class that getCacheClass reports.
        StoryVO storyVO = (StoryVO) cache;
        return new StoryAllowInviteFragment(storyVO.getId());
    }
}
