package com.fenvania.caldetra.datasource.model.message;

import lombok.Data;

/**
 * 我的互动消息数
 */
@Data
public class MessageInteractionVO {
    // 读信息数
    private Integer readMessageNum;
    // 信息总数量
    private Integer allMessageNum;
}
