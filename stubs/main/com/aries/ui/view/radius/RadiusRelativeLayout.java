// Stand-in for com.aries.ui.view.radius.RadiusRelativeLayout (UIWidget, not served): a RelativeLayout with the rounded,
// coloured background that app:rv_backgroundColor and app:rv_radius give in the layout.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RadiusRelativeLayout extends RelativeLayout {

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusBackground.apply(this, attrs);
    }
}
