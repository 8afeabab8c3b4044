/*
 * Carries a single device token string; Lombok @Data supplies its accessors.
 */
package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;

@Data
public class UserSyncDTO {

    private String deviceToken;
}
