package com.fenvania.caldetra.datasource.model.message;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 互动消息列表项
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MessageInteractionListVO extends BaseVO {
    // 互动类型
    private Integer type;
    // 目标id (问题回答/故事/故事内容)
    private String tid;
    // 标题
    private String title;
    // 消息内容
    private String content;
    // 封面
    private String cover;
    // 发起互动的用户
    private UserVO originUser;
}
