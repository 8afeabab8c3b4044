/*
 * A Boolean flag kept under the QUESTION_TIP_MESSAGE entry of the shared map, beside the other
 * local flags.
 */
package com.fenvania.caldetra.datasource.localset.question;

import com.fenvania.caldetra.datasource.localset.BaseLocalSet;
import com.fenvania.caldetra.datasource.localset.LocalSetEnum;

public class TipLocalSet extends BaseLocalSet<Boolean> {

    @Override
    public final LocalSetEnum getKey() {
        return LocalSetEnum.QUESTION_TIP_MESSAGE;
    }
}
