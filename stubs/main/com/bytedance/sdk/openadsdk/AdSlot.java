// Stand-in for the Pangle ad SDK's ad request (ad services are not rebuilt): the ad unit and the
// extra data are taken and not used.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    public static final class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
