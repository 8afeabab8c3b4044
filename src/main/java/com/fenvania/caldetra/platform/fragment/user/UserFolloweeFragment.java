/*
 * Pages through the users a given user follows, with two tabs, "最新" and "最早", that change a paging
 * value sent to the server. The base refresh fragment supplies RequestParams, and createCall
 * merges them with the paging holder's params and the userId. onPosition records the selected tab,
 * sets paging.secondary and reloads with autoRefresh. After each load, resetAnimation shows the
 * total count with the label "关注" and toggles the no-more footer.
 */
package com.fenvania.caldetra.platform.fragment.user;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import tab.TabItem;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.user.UserListVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserService;
import com.fenvania.caldetra.platform.adatper.user.UserListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class UserFolloweeFragment extends BaseRefreshFragment<UserListVO> {

    public final String userId;
    /**
     * Built with 10; secondary starts at 1, the same value tab 0 sets, so the first load matches
     * the first tab.
     */
    public final LoadingAnimationHolder paging;

    public UserFolloweeFragment(String userId) {
        super();
        this.userId = userId;
        this.paging = new LoadingAnimationHolder(10);
        this.paging.secondary = 1;
    }

    @Override
    public final ArrayList getDataList() {
        ArrayList list = new ArrayList<>();
        list.add(new TabItem("最新"));
        list.add(new TabItem("最早"));

        return list;
    }

    @Override
    public final void onPosition(int position) {
        // Position 0 sets secondary to 1 and position 1 sets it to 0; any other position leaves it
        // unchanged but still refreshes.
        orderAdapter.currentTab = position;
        if (position == 0) {
            this.paging.secondary = 1;

        } else if (position == 1) {
            this.paging.secondary = 0;
        }
        autoRefresh();
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new UserListAdapter();
    }

    @Override
    public final Call createCall(RequestParams param) {
        UserService userService = Retrofit2Builder.createService(UserService.class);
        HashMap params = param.toMap();
        // putAll comes after toMap, so on a key clash the paging values win; userId is put last
        // and overrides any userId from either source.
        params.putAll(this.paging.toParams());
        params.put("userId", userId);
        return userService.getFolloweeList(params);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams param, int pageTotal, List dataList) {
        super.resetAnimation(param, pageTotal, dataList);
        // param.total is cast to AtomicLong, so a total held in another type throws
        // ClassCastException; a total of 37 is shown as "37".
        bindOrderInfo(String.valueOf(((AtomicLong) param.total).get()), "关注");
        // The footer follows the last-page check on every load, so switching tabs can bring it
        // back after it was shown.
        if (param.isLastPage()) showNoMore();
        else removeNotMore();
    }
}
