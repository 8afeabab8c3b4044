/*
 * Stores whether the tag area is shown and the list of tags, with Lombok equality that includes
 * BaseVO's fields.
 */
package com.fenvania.caldetra.datasource.model.localsetting.tag;

import com.fenvania.caldetra.datasource.model.BaseVO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LocalTagSetting extends BaseVO {

    /**
     * 判断标签区域是否应该显示
     */
    private Boolean showTagArea;

    /**
     * 标签列表
     */
    private List<String> tagList;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof LocalTagSetting;
    }

    /**
     * Replaces Lombok's getter so that a null flag reads as false rather than null.
     */
    public Boolean getShowTagArea() {
        return Boolean.TRUE.equals(showTagArea);
    }
}
