package com.fenvania.caldetra.datasource.model.message;

import lombok.Data;

/**
 * 推送自定义消息内容 (消息数)
 */
@Data
public class UmengMessageVO {
    // 读信息数
    private Integer readMessageNum;
    // 信息总数量
    private Integer allMessageNum;
    // 接收者用户id
    private String toUserId;
}
