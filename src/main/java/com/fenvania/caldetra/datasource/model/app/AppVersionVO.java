package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * App版本更新数据实体类
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AppVersionVO extends BaseVO {
    /** 版本md5校验码 */
    private String apkMd5;

    /** 是否是最新版本 */
    private Integer latest;

    /** 版本编号 */
    private String versionCode;

    /** 版本修正 */
    private Integer revise;

    /** 版本更新日志 */
    private String updateMsg;

    /** 下载地址 */
    private String downUrl;

    /** 最低版本 */
    private Integer lowest;
}
