// Stand-in for the unserved Kuaishou ad SDK's KsScene: the slot (position id) of a request.
package com.kwad.sdk.api;

public final class KsScene {
    public final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
