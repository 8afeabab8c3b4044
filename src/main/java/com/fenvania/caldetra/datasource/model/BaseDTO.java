/*
 * A serializable base for transfer objects carrying an id. Lombok @Data generates accessors,
 * equals and hashCode.
 */
package com.fenvania.caldetra.datasource.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseDTO implements Serializable {
    private String id;

    protected boolean canEqual(Object o) {
        return o instanceof BaseDTO;
    }
}
