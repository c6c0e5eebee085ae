// Stand-in for net.lucode.hackware.magicindicator.MagicIndicator (not served): an empty tab-indicator view
// that the collection layout inflates.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
