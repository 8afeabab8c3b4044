/*
 * Interaction-message list built on BaseRefreshFragment, with a header that shows the total count.
 * createContentAdapter and createCall supply the adapter and the Retrofit call for interaction
 * messages. resetAnimation fills the header after each load, posts zeros to the shared
 * InteractiveMessageViewModel and shows or removes the no-more footer. onPrepare2 opens a bottom
 * dialog that asks whether to delete all messages and sends the confirmation to
 * DeleteConfirmListener.
 */
package com.fenvania.caldetra.platform.fragment.message;

import ui.fragment.FragmentCallback;

import tab.TabItem;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.message.MessageService;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.message.InteractiveMessageViewModel;
import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import app.ui.dialog.AppBottomDialogBuilder;
import actions.DeleteConfirmListener;
import request.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

/**
 * @description 互动消息
 *
 */
public class MessageInteractiveFragment extends BaseRefreshFragment<MessageInteractionListVO> implements FragmentCallback {

    /**
     * Obtained lazily from VMProvider on the first resetAnimation and reused after that.
     */
    public InteractiveMessageViewModel viewModel;

    @Override
    public final ArrayList getDataList(){
        // Returns one tab labelled 互动.
        ArrayList dataList = new ArrayList();
        dataList.add(new TabItem("互动"));
        return dataList;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new MessageInteractiveAdapter(this);
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        MessageService messageService = Retrofit2Builder.createService(MessageService.class);
        Call call = messageService.getInteractionList(requestParams.toParams());
        return call;
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        // Returns true for this screen; resetAnimation supplies the header text through
        // bindOrderInfo.
        return true;
    }

    @Override
    public final void onPrepare2() {
        String title = "提醒";
        String msg = "是否删除所有消息？删除后不可恢复。";
        AppBottomDialogBuilder appBottomDialogBuilder = new AppBottomDialogBuilder(getContext());
        appBottomDialogBuilder.title = title;
        appBottomDialogBuilder.content = msg;
        appBottomDialogBuilder.okText = "删除";
        // DeleteConfirmListener receives this fragment, the builder itself and a fixed integer
        // code, so the confirm action can reach both.
        appBottomDialogBuilder.okClickListener = new DeleteConfirmListener(19, this, appBottomDialogBuilder);
        appBottomDialogBuilder.cancelText = "取消";
        appBottomDialogBuilder.show();
    }

    @Override
    public final void resetAnimation(RequestParams requestParams, int code, List<MessageInteractionListVO> dataList) {
        // The base class handles the loaded page first; the header, the view model and the footer
        // are updated after it.
        super.resetAnimation(requestParams, code, dataList);
        // requestParams.count holds an AtomicLong; for example, a count of 5 shows "5条" with
        // "点击清理", and a count of 0 shows "0条" with "暂无消息".
        long count = ((AtomicLong) requestParams.count).get();
        if (count > 0) {
            bindOrderInfo(count + "条", "点击清理");
        } else {
            bindOrderInfo(count + "条", "暂无消息");
        }
        if (viewModel == null) {
            viewModel = VMProvider.getAppViewModel(InteractiveMessageViewModel.class);
        }
        // Zeros and null are posted to the shared view model after every load, whatever the
        // result.
        viewModel.postInteractiveMessage(0, 0,null);
        // 只有一页结束
        if (requestParams.isSuccess()) {
            // After a successful load the no-more footer is shown unless the page is the last one
            // with a count of 0 or less; a last page with count 3, or any page that is not the
            // last, shows it. A failed load removes the footer.
            if (requestParams.isLastPage() && ((AtomicLong) requestParams.count).get() <= 0) {
                // 排除无数据情况
            } else {
                showNoMore();
            }
        } else {
            removeNotMore();
        }
    }
}
