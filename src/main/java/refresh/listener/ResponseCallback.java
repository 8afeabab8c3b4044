/*
 * Turns a page-load answer into list changes: onSuccess checks the result, records paging in the
 * RequestParams taken at construction, updates dataList and the adapter, then finish stops the
 * refresh layout and shows the content state; onError marks failure and reports an empty batch.
 * Every path ends in resetAnimation, so the fragment hears back on success and on failure.
 */
package refresh.listener;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.ToastUtil;
import request.RequestParams;
import state.LayoutStatus;

/**
 * Answer to one page load of a BaseRefreshFragment (tag 0 a top refresh, 1 a bottom pull): the
 * rows replace the list or are appended, the paging state is filled in, the refresh layout stops
 * and the fragment's resetAnimation gets the state, the first new row's position and the rows.
 */
public final class ResponseCallback extends CaldetraCallBack<BaseVO> {

    public final BaseRefreshFragment fragment;
    public final int tag;
    public final RequestParams params;

    public ResponseCallback(BaseRefreshFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
        // Taken once here; onLoaded, onError and finish all write to this same instance.
        this.params = fragment.getLoadState();
    }

    @Override
    public void onSuccess(Object body) {
        PageResult result = (PageResult) body;
        if (!result.checkSuccess()) {
            onError(result.getMessage());
            return;
        }
        // A null data list counts as zero rows, which onLoaded treats as the last page.
        List rows = result.getData() == null ? Collections.emptyList() : (List) result.getData();
        params.onLoaded(result.getPage(), result.getPageCount(), result.getTotal(), rows.size());
        ArrayList dataList = fragment.dataList;
        int start;
        if (tag == 0) {
            dataList.clear();
            dataList.addAll(rows);
            start = 0;
            // The adapter gets its own copy, so later changes to dataList do not alter the
            // submitted list.
            fragment.getContentAdapter().submitList(new ArrayList(rows));
        } else {
            // Appended rows start at the old size: with 20 rows loaded and 10 new, start is 20.
            start = dataList.size();
            dataList.addAll(rows);
            fragment.getContentAdapter().addAll(rows);
        }
        finish(true);
        fragment.resetAnimation(params, start, rows);
    }

    @Override
    public void onError(String desc) {
        params.success.set(false);
        ToastUtil.showError(desc);
        finish(false);
        // A failed load reports the current list end and no rows, so the list stays as it was.
        fragment.resetAnimation(params, fragment.dataList.size(), Collections.emptyList());
    }

    private void finish(boolean success) {
        params.isRequesting.set(false);
        SmartRefreshLayout layout = fragment.getBinding().refreshLayout;
        if (tag == 0) {
            layout.finishRefresh();
            // A failed top refresh sets no-more to false, so a bottom pull stays possible.
            layout.setNoMoreData(success && params.hasNoMore());
        } else if (success && params.hasNoMore()) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore();
        }
        fragment.getBinding().statusLayout.h(LayoutStatus.CONTENT, null);
    }
}
