package app.listener;

import jsbridge.AvatarHost;

/** A page host: the creator of its WebView and the bridge that answers page uploads (made on first use). */
public final class AgentWebConfig {
    public final ScrollerHolder builder;
    public AvatarHost avatarHost;

    public AgentWebConfig(ScrollerHolder builder) {
        this.builder = builder;
    }
}
