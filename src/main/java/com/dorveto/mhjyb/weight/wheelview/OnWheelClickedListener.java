/*
 * Callback for a wheel item click, given the clicked item's index.
 */
package com.dorveto.mhjyb.weight.wheelview;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
