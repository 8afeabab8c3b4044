package com.fenvania.caldetra.datasource.model.message;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统消息通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MessageListVO extends BaseVO {
    // 标题
    private String title;
    // 内容
    private String content;
    // 封面
    private String cover;
    // 浏览量
    private String views;
    // 跳转地址
    private String targetUrl;
}
