// Stand-in for com.aries.ui.view.radius.RadiusLinearLayout (UIWidget, not served): a LinearLayout with the rounded,
// coloured background that app:rv_backgroundColor and app:rv_radius give in the layout.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusBackground.apply(this, attrs);
    }
}
