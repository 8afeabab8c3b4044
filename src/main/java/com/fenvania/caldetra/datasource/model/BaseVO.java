/*
 * A serializable base view object whose uniqueId is its id. Lombok generates accessors, equals,
 * hashCode and toString over all its fields.
 */
package com.fenvania.caldetra.datasource.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(includeFieldNames = true)
public class BaseVO implements BasePrimaryCache {
    private String id;
    /**
     * New items have itemType 0 unless a setter changes it.
     */
    private int itemType=0;

    /**
     * This field is not transient, so the generated equals, hashCode and toString include it.
     */
    private TTFeedAd ttFeedAd;
    private String createdTime;
    private String updatedTime;
    private String editorTime;

    protected boolean canEqual(Object o) {
        return o instanceof BaseVO;
    }

    @Override
    public String uniqueId() {
        return id;
    }
}
