/*
 * Holds a user's acceptance record for six agreements. Each agreement is a String acceptance value
 * paired with an Integer version, on top of BaseVO's id and timestamps. callSuper = true makes
 * equality compare BaseVO's fields as well as these.
 */
package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(includeFieldNames = true)
public class AppAcceptedVO extends BaseVO {
    /**
     * 隐私保护协议
     */
    private String privacyPolicyAgreed;

    /**
     * 隐私保护协议版本
     */
    private Integer privacyPolicyVersion;

    /**
     * 会员协议(是否同意)
     */
    private String membershipAgreementAccepted;
    /**
     * 会员协议版本
     */
    private Integer membershipAgreementVersion;

    /**
     * 儿童隐私协议(是否同意)
     */
    private String childrenPrivacyPolicyAgreed;
    /**
     * 儿童隐私协议版本
     */
    private Integer childrenPrivacyPolicyVersion;

    /**
     * 免责声明(是否同意)
     */
    private String disclaimerAgreed;
    /**
     * 免责声明版本
     */
    private Integer disclaimerVersion;

    /**
     * 账号注销
     */
    private String accountTerminationAgreed;
    /**
     * 账号注销版本
     */
    private Integer accountTerminationVersion;

    /**
     * 权限说明(是否同意)
     */
    private String permissionExplanationAgreed;
    /**
     * 权限说明版本
     */
    private Integer permissionExplanationVersion;

    /**
     * Lombok's equals calls other.canEqual(this). Because this override returns false for a plain
     * BaseVO, a BaseVO and an AppAcceptedVO with equal base fields are never equal, whichever side
     * equals is called on.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof AppAcceptedVO;
    }
}
