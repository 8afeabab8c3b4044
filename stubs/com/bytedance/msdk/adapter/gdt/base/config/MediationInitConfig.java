// Stand-in for the unserved GroMore GDT adapter's MediationInitConfig: the network's start-up values.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationInitConfig {
    public String appId;
    public String appKey;
}
