/*
 * Extends the user view with session and IM tokens.
 */
package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CurrentUserInfo extends UserVO {
    // 个人凭证
    private String session_token;
    // IM凭证
    private String im_token;

    /**
     * Sets only the two tokens; every inherited UserVO field keeps its default.
     */
    public CurrentUserInfo(String session_token, String im_token) {
        this.session_token = session_token;
        this.im_token = im_token;
    }
}
