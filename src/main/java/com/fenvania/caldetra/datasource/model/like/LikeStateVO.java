/*
 * Holds the like total as a string, with Lombok-generated accessors and value equality.
 */
package com.fenvania.caldetra.datasource.model.like;

import lombok.Data;

@Data
public class LikeStateVO {


    /**
     * 点赞总数
     */
    private String likeCount;

    public boolean canEqual(Object o) {
        return o instanceof LikeStateVO;
    }

}
