// Stand-in for the Pangle ad SDK's ad loader (ad services are not rebuilt): a rewarded video "loads"
// on a callback posted to the main looper.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdNative {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    TTAdNative() {
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        // Always succeeds; Pangle's listener also reports onError.
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }
}
