/*
 * Mutable Lombok bean of six nullable fields; @Data generates getters, setters, equals, hashCode
 * and toString.
 */
package com.fenvania.caldetra.datasource.model.oss;

import lombok.Data;

@Data
public class OSSPrepareUpload {
    private String token;
    private String domainName;
    private String filePath;
    private String ownFilePath;
    private String primaryColor;
    private Integer direct;
}
