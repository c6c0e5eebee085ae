// Stand-in for com.tencent.liteav.demo.play.SuperPlayerView (Tencent's player demo view, not served): an
// empty view that the video layout inflates.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
