/*
 * Multi-type adapter for message list rows, with SystemMessageDelegate as type 0 and an
 * EmptyStateProvider built with 16 passed to onItemViewType.
 */
package com.fenvania.caldetra.platform.adatper.message;

import state.EmptyStateProvider;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.message.MessageListVO;

import d2.SystemMessageDelegate;

public class MessageListAdapter extends BaseMultiItemAdapter<MessageListVO> {

    public MessageListAdapter() {
        addItemType(0, new SystemMessageDelegate());
        onItemViewType(new EmptyStateProvider(16));
    }
}
