/*
 * Lombok data object describing one settings row: its text, its icon and its divider values.
 */
package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppSettingItemVO extends BaseVO {
    private String title;
    private String detail;
    private String iconUrl;
    private String segmentation;  // 上分割线
    private String bottomSegmentation;  // 下分割线
    /**
     * Boxed Boolean, so it stays null when unset rather than defaulting to false.
     */
    private Boolean showRightIcon;
}
