package com.dorveto.mhjyb.weight.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views to a wheel by index. getItemsCount bounds the valid indexes. getEmptyItem
 * gives a blank view for positions that should show nothing. Registered observers are how the
 * wheel learns that the data behind these views has changed.
 */
public interface WheelViewAdapter {

    /**
     * 返回该Wheel(轮子)显示的item条目总数
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();
    
    /**
     * Get a View that displays the data at the specified position in the data set
     * @param index the item index
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getItem(int index, View convertView, ViewGroup parent);
    
    /**
     * 获得空view
     * <i>Index</i> is not taken into consideration by default. Unlike {@link #getItem(int, View, ViewGroup)}, this
     * method should return empty view without any text value or icon. This method is
     * used to hide some items.
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the empty item View
     */
    View getEmptyItem(View convertView, ViewGroup parent);
    
    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
