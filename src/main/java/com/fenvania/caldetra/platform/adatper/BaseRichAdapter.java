/*
 * Multi-item adapter base for BaseVO subclasses; the constructor registers RichItemBinder under
 * item type 1001 for every subclass.
 */
package com.fenvania.caldetra.platform.adatper;

import binder.RichItemBinder;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.BaseVO;

public abstract class BaseRichAdapter<T extends BaseVO> extends BaseMultiItemAdapter<T> {
    public BaseRichAdapter() {
        addItemType(1001, new RichItemBinder());
    }
}
