// Part of the stand-in for com.aries.ui.view.radius (UIWidget's radius views, not served): gives a view the
// rounded, coloured background that its layout attributes app:rv_backgroundColor and app:rv_radius name.
package com.aries.ui.view.radius;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.dorveto.mhjyb.R;

final class RadiusBackground {

    private RadiusBackground() {
    }

    static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RadiusView);
        // Reads colour and radius only; UIWidget also reads strokes.
        if (a.hasValue(R.styleable.RadiusView_rv_backgroundColor)) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(a.getColor(R.styleable.RadiusView_rv_backgroundColor, 0));
            background.setCornerRadius(a.getDimension(R.styleable.RadiusView_rv_radius, 0));
            view.setBackground(background);
        }
        a.recycle();
    }
}
