package com.dorveto.mhjyb.weight.wheelview;

/**
 * Paired callbacks, one when a scroll begins and one when it ends, each passing the wheel that
 * moved.
 */
public interface OnWheelScrollListener {

    /**
     * 滚动刚开始时的回调
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     *  滚动结束时的回调
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
