/*
 * A Boolean flag kept under the APP_MESSAGE_RED_DOT entry of the shared map, beside the other
 * local flags.
 */
package com.fenvania.caldetra.datasource.localset.app;

import com.fenvania.caldetra.datasource.localset.BaseLocalSet;
import com.fenvania.caldetra.datasource.localset.LocalSetEnum;

public class MessageLocalSet extends BaseLocalSet<Boolean> {

    @Override
    public final LocalSetEnum getKey() {
        return LocalSetEnum.APP_MESSAGE_RED_DOT;
    }
}
