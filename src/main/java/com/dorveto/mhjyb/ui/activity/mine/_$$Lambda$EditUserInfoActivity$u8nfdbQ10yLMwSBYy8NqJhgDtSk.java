package com.dorveto.mhjyb.ui.activity.mine;

import com.dorveto.mhjyb.weight.wheelview.OnWheelChangedListener;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

/**
 * Same shape as the other showBirthday listener, but it forwards the captured wheels and ints to
 * updateDay instead, as the month wheel's listener does.
 */
public final class _$$Lambda$EditUserInfoActivity$u8nfdbQ10yLMwSBYy8NqJhgDtSk implements OnWheelChangedListener {
    public final EditUserInfoActivity f$0;
    public final WheelView f$1;
    public final int f$2;
    public final WheelView f$3;
    public final int f$4;
    public final int f$5;
    public final int f$6;
    public final WheelView f$7;

    public _$$Lambda$EditUserInfoActivity$u8nfdbQ10yLMwSBYy8NqJhgDtSk(EditUserInfoActivity editUserInfoActivity, WheelView wheel1, int i, WheelView wheel2, int i2, int i3, int i4, WheelView wheel3) {
        this.f$0 = editUserInfoActivity;
        this.f$1 = wheel1;
        this.f$2 = i;
        this.f$3 = wheel2;
        this.f$4 = i2;
        this.f$5 = i3;
        this.f$6 = i4;
        this.f$7 = wheel3;
    }

    @Override
    public final void onChanged(WheelView wheelView, int i, int i2) {
        this.f$0.updateDay(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, wheelView, i, i2);
    }
}
