/*
 * Wheel adapter that shows each array element's toString(), with null elements as empty rows and a
 * null array as no rows.
 */
package com.dorveto.mhjyb.weight.wheelview;

import android.content.Context;

/**
 * 数组适配器：条目是数组里各元素的 toString()
 * @param <T> 元素类型
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The index is not checked here; getItem checks it against getItemsCount before calling
        // this method.
        T item = items[index];
        return item == null ? "" : item.toString();
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
