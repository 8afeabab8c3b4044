package com.fenvania.caldetra.datasource.model.message;

import lombok.Data;

/**
 * 删除已读消息 DTO; without a messageId every read message is deleted.
 */
@Data
public class MessageDTO {
    // 消息id
    private String messageId;
}
