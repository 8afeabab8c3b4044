/*
 * Groups device details, embedded as the mobile field of both login DTOs; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.fenvania.caldetra.datasource.model.login;

import lombok.Data;

//设备相关信息
@Data
public class DeviceDTO {
    private String deviceToken;
    //系统设备
    private Long deviceId;
    private String release;
    private String model;
    private Integer sdkInt;
    private String board;
    private String brand;
    private String product;
    private String display;
    private String bootLoader;
    private String hardware;
    private String devId;
    private Integer preViewSdkInt;
}
