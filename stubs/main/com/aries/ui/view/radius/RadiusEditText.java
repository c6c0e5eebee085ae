// Stand-in for com.aries.ui.view.radius.RadiusEditText (UIWidget, not served): a EditText with the rounded,
// coloured background that app:rv_backgroundColor and app:rv_radius give in the layout.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RadiusEditText extends EditText {

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusBackground.apply(this, attrs);
    }
}
