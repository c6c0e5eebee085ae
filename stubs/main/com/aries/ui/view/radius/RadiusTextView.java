// Stand-in for com.aries.ui.view.radius.RadiusTextView (UIWidget, not served): a TextView with the rounded,
// coloured background that app:rv_backgroundColor and app:rv_radius give in the layout.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusBackground.apply(this, attrs);
    }
}
