/*
 * Shows answers through QuestionEchoAdapter with the base refresh behaviour and updates the
 * answer-count header after each load.
 */
package com.fenvania.caldetra.platform.fragment.question;

import request.RequestParams;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.adatper.question.QuestionEchoAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class QuestionEchoFragment extends BaseRefreshFragment<QuestionEchoVO> {
    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new QuestionEchoAdapter();
    }

    @Override
    public final Call createCall(RequestParams page) {
        QuestionEchoService service = Retrofit2Builder.createService(QuestionEchoService.class);
        page.buildParams();
        // 此处直接抛出 NullPointerException
        throw null;
    }

    @Override
    public final void resetAnimation(RequestParams page, int startPosition, List questionEchoVOS) {
        super.resetAnimation(page, startPosition, questionEchoVOS);
        // page.cursor must be an AtomicLong; its value is the answer count shown in the header.
        bindOrderInfo(String.valueOf(((AtomicLong) page.cursor).get()), "回答");

        if(page.isRefresh()){
            // On refresh, the no-more footer is shown unless this is the first page with a count
            // of zero, so an empty list gets no footer; other loads remove it.
            if(!page.isFirstPage() || ((AtomicLong) page.cursor).get() > 0){
                showNoMore();
            }
        }else{
            removeNotMore();
        }
    }
}
