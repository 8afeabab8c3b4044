/*
 * Lombok data object for login setup, holding the third-party entries, a verification id and a top
 * image.
 */
package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppLoginConfigVO extends BaseVO {

    /**
     * The list is null until set.
     */
    private List<AppThirdPartyVO> thirdPartyList;
    private String loginVerifyId;
    private String topCover;  // 顶部图片

}
