/*
 * An ImageView that only exposes the XML-inflation constructor and adds no behaviour.
 */
package com.dorveto.mhjyb.utils.Image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 大图浏览页里显示一张图片的 ImageView
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
