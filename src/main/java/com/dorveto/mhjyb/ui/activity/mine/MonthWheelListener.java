package com.dorveto.mhjyb.ui.activity.mine;

import com.dorveto.mhjyb.weight.wheelview.OnWheelChangedListener;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

/**
 * Same shape as the other showBirthday listener, but it forwards the captured wheels and ints to
 * updateDay instead, as the month wheel's listener does.
 */
public final class MonthWheelListener implements OnWheelChangedListener {
    public final EditUserInfoActivity activity;
    public final WheelView wvYear;
    public final int start;
    public final WheelView wvMonth;
    public final int year;
    public final int month;
    public final int day;
    public final WheelView wvDay;

    /**
     * The argument order matches updateDay's first seven parameters, which onChanged passes on in
     * the same order.
     */
    public MonthWheelListener(EditUserInfoActivity activity, WheelView wvYear, int start, WheelView wvMonth, int year, int month, int day, WheelView wvDay) {
        this.activity = activity;
        this.wvYear = wvYear;
        this.start = start;
        this.wvMonth = wvMonth;
        this.year = year;
        this.month = month;
        this.day = day;
        this.wvDay = wvDay;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The ints are the values captured when the listener was built. The wheels are the live
        // views.
        this.activity.updateDay(this.wvYear, this.start, this.wvMonth, this.year, this.month, this.day, this.wvDay, wheel, oldValue, newValue);
    }
}
