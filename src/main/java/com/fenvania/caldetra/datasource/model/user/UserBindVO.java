package com.fenvania.caldetra.datasource.model.user;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户绑定数据类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserBindVO extends BaseVO {
    // 用户手机号
    private String phoneNumber;
    // 用户邮箱
    private String email;
}
