/*
 * Holds one tag's display data: its name, description, action string and background colour, with
 * Lombok generating accessors and no-arg and all-args constructors.
 */
package com.fenvania.caldetra.datasource.model.tag;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 标签
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TagVO extends BaseVO {
    /**
     * 标签名
     */
    private String label;
    /**
     * 标签描述
     */
    private String detail;
    /**
     * 跳转操作
     */
    private String action;
    /**
     * 标签背景色
     */
    private int bgColor;

    /**
     * Sets only the label, so detail and action stay null and bgColor stays 0.
     */
    public TagVO(String label) {
        this.label = label;
    }
}
