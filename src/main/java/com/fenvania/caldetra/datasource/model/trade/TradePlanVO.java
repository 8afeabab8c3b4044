/*
 * Holds one trade plan for display: text, original and current cash, ordering, reward, type,
 * validity window and a selected flag.
 */
package com.fenvania.caldetra.datasource.model.trade;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok names the boolean accessors isSelected() and setSelected().
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradePlanVO extends BaseVO {
    private String title;
    private String details;
    private String mark;
    // 原始价格
    private Integer originalCash;
    // 现价
    private Integer totalCash;
    // 排序
    private Integer sort;
    // 奖励
    private Integer reward;
    // 交易类型
    private Integer type;
    // 生效时间
    private String effectiveTime;
    // 到期时间
    private String expirationTime;
    // 是否选中
    private boolean isSelected;
}
