package com.dorveto.mhjyb.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dorveto.mhjyb.impl.AdLister;
import com.dorveto.mhjyb.utils.TTAdManagerHolder;

import java.util.UUID;

/**
 * Shows a rewarded video and, when it is closed, hands its request code to the AdLister method of
 * the type: 1 cash claim (onclick1), 2 美币 claim (close), 3 gold claim (onclick2), any other the
 * tap animation (onclick).
 */
public class AdStream {

    private static final String REWARD_CODE_ID = "YOUR_TT_REWARD_CODE_ID";

    private Activity activity;
    private AdLister adLister;

    public AdStream(Activity activity, AdLister adLister) {
        this.activity = activity;
        this.adLister = adLister;
    }

    public void Lookad(int type) {
        TTAdManagerHolder.init(activity);
        // A fresh code for each view. It goes into the slot's media extra and later to the
        // listener, so both sides see the same code.
        String requestCode = UUID.randomUUID().toString();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(REWARD_CODE_ID).setMediaExtra(requestCode).build();
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        adNative.loadRewardVideoAd(adSlot, ad -> {
            // The code caught here is the one made for this view, so two views in a row never
            // share a code.
            ad.setRewardAdInteractionListener(() -> done(type, requestCode));
            ad.showRewardVideoAd(activity);
        });
    }

    private void done(int type, String requestCode) {
        // A screen that is going away gets no callback. The reward of that view is dropped, not
        // handed on.
        if (activity.isFinishing()) {
            return;
        }
        switch (type) {
            case 1:
                adLister.onclick1(requestCode);
                break;
            case 2:
                adLister.close(requestCode);
                break;
            case 3:
                adLister.onclick2(requestCode);
                break;
            default:
                adLister.onclick(requestCode);
                break;
        }
    }
}
