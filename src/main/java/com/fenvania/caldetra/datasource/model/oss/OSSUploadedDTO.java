/*
 * Lombok bean of seven fields; boxed width, height and fileSize types permit null values.
 */
package com.fenvania.caldetra.datasource.model.oss;

import lombok.Data;

@Data
public class OSSUploadedDTO {
    private String fileMd5;
    private String filePath;
    private Integer width;
    private Integer height;
    private String mimeType;
    private Long fileSize;
    private String primaryColor;
}
