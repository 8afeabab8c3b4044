/*
 * Mutable Lombok bean holding two strings, with @Data-generated accessors and equality.
 */
package com.fenvania.caldetra.datasource.model.oss;

import lombok.Data;

@Data
public class OSSPrepareUploadQuery {
    private String fileMd5;
    private String mimeType;
}
