/*
 * Shows the member list of one story in a generic refreshable data view titled "成员列表". After the
 * story loads, a refresh listener that holds the story is attached and a refresh is started, so
 * the list's first fetch happens only once the story is available.
 */
package com.fenvania.caldetra.platform.activity.story;

import app.ui.actions.ClickHandler;

import app.network.MultiPurposeHolder;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ViewBaseDataviewBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.LiveDataActivity;

public class StoryMembersActivity extends LiveDataActivity<StoryVO, ViewBaseDataviewBinding> {
    public static final int REQUEST_CODE = 0;
    @Override
    public final ViewBinding createBinding() {
        return ViewBaseDataviewBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public final void onInit() {
        super.onInit();
        binding.toolbar.setBackClickListener(new ClickHandler(11, this));
    }

    @Override
    public final void addInitialFragment() {
        binding.toolbar.setTitle("成员列表");
    }

    @Override
    public final void onDataLoaded(BasePrimaryCache cache) {
        StoryVO baseData = (StoryVO) cache;
        // The listener is attached before autoRefresh, so the automatic refresh triggers this
        // story's fetch.
        binding.dataRefreshView.setOnRefreshListener(new MultiPurposeHolder(5, this, baseData));
        binding.dataRefreshView.binding.refreshLayout.autoRefresh();
    }

    @Override
    public final Class getCacheClass() {
        return StoryVO.class;
    }
}
