/*
 * Full-screen, dimmed popup offering a rewarded ad. The constructor builds an AdStream with the
 * given listener and routes both buttons to onClick. btn_openad passes the stored type to
 * AdStream.Lookad. Either button then dismisses the popup.
 */
package com.dorveto.mhjyb.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.ad.AdStream;
import com.dorveto.mhjyb.databinding.PopOpenAdBinding;
import com.dorveto.mhjyb.impl.AdLister;

/**
 * Full screen popup that starts the rewarded video of type through btn_openad, or closes through
 * iv_close_redpop.
 */
public class OpenAdWindow extends PopupWindow implements View.OnClickListener {

    private AdStream adStream;
    private int type;

    public OpenAdWindow(Activity activity, AdLister adLister, int type) {
        super(activity);
        this.type = type;
        adStream = new AdStream(activity, adLister);
        PopOpenAdBinding binding = PopOpenAdBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // 0xB0000000 is black at alpha 0xB0 (about 69%), which dims the screen behind; a
        // background also lets the focusable popup close on the back key.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));

        binding.btnOpenad.setOnClickListener(this);
        binding.ivCloseRedpop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btn_openad starts the ad; the close icon goes straight to dismiss.
        if (v.getId() == R.id.btn_openad) {
            adStream.Lookad(type);
        }
        dismiss();
    }
}
