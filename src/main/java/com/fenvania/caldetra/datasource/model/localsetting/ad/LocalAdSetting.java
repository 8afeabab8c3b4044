/*
 * Stores the local ad switches, for showing ads and for personalised ads, as nullable Booleans.
 * Lombok equality includes BaseVO's fields, and canEqual restricts matches to LocalAdSetting.
 */
package com.fenvania.caldetra.datasource.model.localsetting.ad;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LocalAdSetting extends BaseVO {

    /**
     * 是否显示广告
     */
    private Boolean showAd;

    /**
     * 是否开启个性化广告
     */
    private Boolean personalizedAdEnabled;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof LocalAdSetting;
    }

}
