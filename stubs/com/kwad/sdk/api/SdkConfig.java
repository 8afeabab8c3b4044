// Stand-in for the unserved Kuaishou ad SDK's SdkConfig: app id, name and privacy controller.
package com.kwad.sdk.api;

public final class SdkConfig {
    public final String appId;
    public final String appName;
    public final KsCustomController customController;

    SdkConfig(String appId, String appName, KsCustomController customController) {
        this.appId = appId;
        this.appName = appName;
        this.customController = customController;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(appId, appName, customController);
        }
    }
}
