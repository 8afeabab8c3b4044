/*
 * Lists the current user's own answers on a vertical timeline and inserts a date header before the
 * first answer of each new day. The shared sortQuery is set to 1 at construction, and the order
 * tabs switch it before each refresh; createCall merges it into the page parameters. After every
 * page load, resetAnimation updates the count header and footer. It then walks the new items,
 * using segmentCounter and lastSegmentTime, which persist across pages, to place headers at
 * adapter positions that allow for headers already inserted.
 */
package com.fenvania.caldetra.platform.fragment.question;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import collection.ListUtils;

import util.StringUtils;

import tab.TabItem;

import date.DateFormatter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoTimeSegmentVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.adatper.platform.OwnQuestionEchoTimeLineAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class OwnQuestionEchoFragment extends BaseRefreshFragment<QuestionEchoVO> {
    /**
     * Shared with the caller; this fragment overwrites its secondary field, so the caller sees
     * every change.
     */
    public final LoadingAnimationHolder sortQuery;

    public OwnQuestionEchoFragment(LoadingAnimationHolder sortQuery) {
        this.sortQuery = sortQuery;
        sortQuery.secondary = 1;
    }

    @Override
    public final ArrayList<TabItem> getDataList() {
        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("默认"));
        dataList.add(new TabItem("最早"));
        return dataList;
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Tab 0 (default) maps to sort 1 and tab 1 (earliest) to sort 0; any other position keeps
        // the previous sort but still refreshes.
        if(position == 0){
            sortQuery.secondary = 1;
        }else if(position == 1){
            sortQuery.secondary = 0;
        }
        autoRefresh();
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new OwnQuestionEchoTimeLineAdapter();
    }

    @Override
    public final Call createCall(RequestParams page) {
        QuestionEchoService service = Retrofit2Builder.createService(QuestionEchoService.class);
        HashMap params = page.buildParams();
        // Sort keys are added after the page keys, so on a clash the sort value wins.
        params.putAll(sortQuery.toQueryMap());
        return service.getOwnEchoList(params);
    }

    /**
     * Counts the headers inserted since the last reset; it is added to each item's index because
     * every inserted header shifts later items down by one.
     */
    public final AtomicInteger segmentCounter = new AtomicInteger(0); // 用于分段计数
    /**
     * Holds the timestamp of the last item that got a header, not of the previous item; it is -1
     * only before the first reset and 0 after one.
     */
    public final AtomicLong lastSegmentTime = new AtomicLong(-1); // 上一个分段时间

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams page, int startPosition, List echoVOS) {
        super.resetAnimation(page, startPosition, echoVOS);
        // page.cursor must hold an AtomicLong or this cast throws ClassCastException; its value is
        // shown as the answer count.
        bindOrderInfo(String.valueOf(((AtomicLong) page.cursor).get()), "条回答");

        if (page.isRefresh()) {
            showNoMore();
        } else {
            removeNotMore();
        }

        if(ListUtils.isEmpty(echoVOS)){
            return;
        }

        // 重置计数器和上一个分段时间
        if (startPosition == 0) {
            // A load starting at position 0 is a fresh list, so the header state restarts. After
            // this, lastTime is 0, so the first dated item gets a header unless it falls on the
            // same calendar day as timestamp 0.
            lastSegmentTime.set(0);
            segmentCounter.set(0);
        }

        // 遍历回声VO数据
        for (int i = 0; i < echoVOS.size(); i++) {
            QuestionEchoVO echoVO = (QuestionEchoVO) echoVOS.get(i);
            // Items with a null timestamp get no header and leave lastSegmentTime unchanged.
            Long currentSegmentTime = echoVO.getCreatedTimeStamp();
            // 准备一个空的分段名称，后续判断是否需要插入分段
            final String[] segmentTitle = {null};

            // 检查时间是否需要插入分段
            if (currentSegmentTime != null) {
                long lastTime = lastSegmentTime.get();

                Date currentDate = new Date(currentSegmentTime);
                if (lastTime == -1) {
                    segmentTitle[0] = DateFormatter.format(currentDate);
                } else {
                    // 已经有上一个时间，比较当前时间和上一个时间的日期
                    Date lastDate = new Date(lastTime);

                    // 使用 Calendar 来比较
                    Calendar currentCal = Calendar.getInstance();
                    currentCal.setTime(currentDate);

                    Calendar lastCal = Calendar.getInstance();
                    lastCal.setTime(lastDate);

                    // 判断是否为同一天
                    boolean isSameDay = (currentCal.get(Calendar.YEAR) == lastCal.get(Calendar.YEAR) &&
                            currentCal.get(Calendar.DAY_OF_YEAR) == lastCal.get(Calendar.DAY_OF_YEAR));

                    // Calendar.getInstance() uses the default time zone, so day boundaries follow
                    // the device setting.
                    if (isSameDay) {
                        // 同一天，不插入分段
                        segmentTitle[0] = null;
                    } else{
                        segmentTitle[0] = DateFormatter.format(currentDate);
                        String lastTitle = DateFormatter.format(new Date(lastTime));
                        // Two different calendar days can still format to the same text, and a
                        // duplicate header is suppressed in that case.
                        if (segmentTitle[0].equals(lastTitle)) {
                            segmentTitle[0] = null;
                        }
                    }
                }

                // 如果需要插入分段，继续执行插入逻辑
                if (StringUtils.isNotEmpty(segmentTitle[0])) {
                    // 插入分段项
                    int insertPosition = segmentCounter.getAndIncrement();
                    // Example: with startPosition 20 and headers at i=0 and i=3, the positions are
                    // 20 + 0 + 0 = 20 and 20 + 3 + 1 = 24, because the first header pushed item 3
                    // from 23 to 24.
                    int position = startPosition + i + insertPosition;
                    QuestionEchoTimeSegmentVO timeSegmentVO = new QuestionEchoTimeSegmentVO(segmentTitle[0], "");
                    contentAdapter.add(position, timeSegmentVO);

                    // 更新上一个分段时间
                    lastSegmentTime.set(currentSegmentTime);
                }
            }
        }
    }
}
