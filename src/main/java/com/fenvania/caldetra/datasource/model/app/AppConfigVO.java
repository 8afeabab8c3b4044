/*
 * Lombok data object that groups an app's configuration into nested sections: app settings with
 * related VOs, object storage values and Umeng keys. Equality and hashing include the BaseVO
 * fields because callSuper is set.
 */
package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppConfigVO extends BaseVO {

    private App app;
    private OSS oss;
    private Umeng umeng;

    @Data
    public static class App {
        /**
         * Reuses separate VO types for version, acceptance, contact and ad sections.
         */
        private Setting setting;
        private AppVersionVO version;
        private AppAcceptedVO appAccepted;
        private AppContactVO contact;
        private AppAdVO appAd;
    }

    @Data
    public static class Setting {
        private String copyright;  // 版权声明
        private String icpno;  // 备案号
    }

    @Data
    public static class OSS {
        /**
         * Storage bucket and token are plain strings, and the Lombok toString prints them.
         */
        private String bucket;
        private String token;
    }

    @Data
    public static class Umeng {
        private String appKey;
        private String appMessageSecret;
    }

    /**
     * One app id plus code ids for the splash, banner and flow placements.
     */
    @Data
    public static class AppAdVO {
        private String appId;
        private String splashBaseCodeId;
        private String splashMediationCodeId;
        private String bannerMediationCodeId;
        private String flowMediationCodeId;
    }

}
