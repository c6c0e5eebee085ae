// Stand-in for the Pangle ad SDK's ad request (ad services are not rebuilt): the ad unit and the
// extra data the media passes along with the reward.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    final String codeId;
    final String mediaExtra;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        mediaExtra = builder.mediaExtra;
    }

    public static final class Builder {
        private String codeId;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
