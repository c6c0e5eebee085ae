package com.dorveto.mhjyb.ui.activity.mine;

import com.dorveto.mhjyb.weight.wheelview.OnWheelChangedListener;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

/**
 * Wheel change listener bound to showBirthday. It holds the activity, three wheels and four ints,
 * and forwards them with the changed wheel and its old and new values to
 * updateMonthAndDay, as the year wheel's listener does.
 */
public final class _$$Lambda$EditUserInfoActivity$cowFwIRDMUS2SRhCosZglS60Vcg implements OnWheelChangedListener {
    public final EditUserInfoActivity f$0;
    public final WheelView f$1;
    public final int f$2;
    public final WheelView f$3;
    public final int f$4;
    public final int f$5;
    public final int f$6;
    public final WheelView f$7;

    public _$$Lambda$EditUserInfoActivity$cowFwIRDMUS2SRhCosZglS60Vcg(EditUserInfoActivity editUserInfoActivity, WheelView wheel1, int i, WheelView wheel2, int i2, int i3, int i4, WheelView wheel3) {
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
        this.f$0.updateMonthAndDay(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, wheelView, i, i2);
    }
}
