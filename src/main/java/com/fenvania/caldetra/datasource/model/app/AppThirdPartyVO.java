package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * App第三方条目实体类
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AppThirdPartyVO extends BaseVO {
    /** 第三方渠道 */
    private Integer channel;

    /** App标识符，在第三方中的身份 */
    private String appId;

    /** App密钥 */
    private String appSecret;
}
