/*
 * A Boolean flag kept under the APP_ACCEPTED entry of the shared local-set map. getFlag returns
 * null until a value is stored.
 */
package com.fenvania.caldetra.datasource.localset.app;

import com.fenvania.caldetra.datasource.localset.BaseLocalSet;
import com.fenvania.caldetra.datasource.localset.LocalSetEnum;

public class AppAcceptedLocalSet extends BaseLocalSet<Boolean> {

    @Override
    public final LocalSetEnum getKey() {
        return LocalSetEnum.APP_ACCEPTED;
    }
}
