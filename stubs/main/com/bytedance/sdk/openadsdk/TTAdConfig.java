// Stand-in for the Pangle ad SDK's configuration (ad services are not rebuilt): nothing reads it.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    public static final class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
