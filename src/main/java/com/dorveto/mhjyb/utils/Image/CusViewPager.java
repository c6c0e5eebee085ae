/*
 * A ViewPager that only passes the XML-inflation constructor through and adds no behaviour.
 */
package com.dorveto.mhjyb.utils.Image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览页左右翻页的 ViewPager
 */
public class CusViewPager extends ViewPager {

    public CusViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
