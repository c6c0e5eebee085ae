package com.dorveto.mhjyb.weight.wheelview;

/**
 * Receives the previous and the current item index when the selection changes.
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel
     * @param oldValue 之前的item的index
     * @param newValue 现在的item的index
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
