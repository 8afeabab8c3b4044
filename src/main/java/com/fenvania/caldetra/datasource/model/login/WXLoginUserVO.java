package com.fenvania.caldetra.datasource.model.login;

import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信登录结果: the logged-in user with its session token, cached like an SMS login.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WXLoginUserVO extends CurrentUserInfo {
}
