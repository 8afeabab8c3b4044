/*
 * The contract for serializable cacheable items: uniqueId identifies an item, and timeout defaults
 * to -1.
 */
package com.fenvania.caldetra.datasource.model;

import java.io.Serializable;

public interface BasePrimaryCache extends Serializable {

    public String uniqueId();

    default int timeout() {
        return -1;
    }
}
