/*
 * Lombok view object for a question echo reminder: whom and how to notify, the expected time
 * window and a state code.
 */
package com.fenvania.caldetra.datasource.model.question;

import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestionEchoRemindInfoVO {
    String questionId;
    String userId;
    String questionEchoId;
    Integer remindType;
    String toEmail;
    String toPhoneNumber;
    Date expectedStartTime;
    Date expectedEndTime;
    Integer state;
}
