/*
 * Paged message list built on BaseRefreshFragment. createView inflates the layout itself and
 * stores the binding in binding2. createBinding, initView and initData all read binding2, so
 * createView must succeed first. The base class gets the DataRefreshView from createBinding, a
 * MessageListAdapter from createContentAdapter, and a Retrofit call for the message list from
 * createCall.
 */
package com.fenvania.caldetra.platform.fragment.message;

import request.RequestParams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentMessageBinding;
import com.fenvania.caldetra.datasource.model.message.MessageListVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.message.MessageService;
import com.fenvania.caldetra.platform.adatper.message.MessageListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.views.DataRefreshView;
import com.fenvania.caldetra.platform.views.bar.TopBar;

import retrofit2.Call;

/**
 * @description 消息列表
 *
 */
public class MessageFragment extends BaseRefreshFragment<MessageListVO> {

    /**
     * Stays null until createView succeeds; every method below reads it without a null check.
     */
    public FragmentMessageBinding binding2;

    @Override
    public final void initData() {
        // The listener is set on the whole top bar view with setOnClickListener, not with
        // setBackClickListener as on the settings screens, so a tap on the bar itself pops or
        // finishes.
        binding2.topbar.setOnClickListener(v -> popOrFinish());
    }

    @Override
    public final void initView() {
        // The base class's initView runs before the title is set.
        super.initView();
        binding2.topbar.setTitle("消息列表");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates against the given container without attaching it, so the container's layout
        // params apply to the root.
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        int id = R.id.data_refresh_view;
        DataRefreshView dataRefreshView = (DataRefreshView) ViewBindings.findChildViewById(view, id);
        if (dataRefreshView != null) {
            id = R.id.topbar;
            TopBar bar = (TopBar) ViewBindings.findChildViewById(view, id);
            if (bar != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                binding2 = new FragmentMessageBinding(root, dataRefreshView, bar);
                // The root view is returned to the base class, while the binding is kept only in
                // binding2.
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final DataRefreshView createBinding() {
        // Hands the base class the refresh view from the binding that createView stored.
        return binding2.dataRefreshView;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new MessageListAdapter();
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        MessageService messageService = Retrofit2Builder.createService(MessageService.class);
        // A new MessageService is obtained on every call, and requestParams.toParams supplies the
        // request parameters.
        Call call = messageService.getMessageList(requestParams.toParams());
        return call;
    }
}
