/*
 * Extends the user view with four UserSingleCountVO counts, for questions, answers, stories and
 * full story texts; equality also compares inherited UserVO fields.
 */
package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserProfileInfoVO extends UserVO {
    // 提问数量
    private UserSingleCountVO questionCount;
    // 回答数量
    private UserSingleCountVO questionEchoCount;
    // 故事数量
    private UserSingleCountVO storyCount;
    // 故事全文数量
    private UserSingleCountVO storyContentCount;
}
