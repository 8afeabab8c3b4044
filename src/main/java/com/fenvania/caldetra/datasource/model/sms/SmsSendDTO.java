/*
 * Payload for sending an SMS: a verification string and the target phone number.
 */
package com.fenvania.caldetra.datasource.model.sms;

import lombok.Data;

@Data
public class SmsSendDTO {

    public String verifyStr;
    public String phoneNumber;

}
