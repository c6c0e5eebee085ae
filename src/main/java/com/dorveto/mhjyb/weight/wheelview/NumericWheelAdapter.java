/*
 * Wheel adapter for the consecutive integers from minValue to maxValue inclusive, each optionally
 * formatted and followed by a label.
 */
package com.dorveto.mhjyb.weight.wheelview;

import android.content.Context;

/**
 * 数字适配器：第 index 项是 minValue+index，按 format 格式化（如 "%02d"），后面接上 label（如 "月"）
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * 条目文字后面的单位，如 "年"
     */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected CharSequence getItemText(int index) {
        int value = minValue + index;
        // Example: minValue 1, index 2, format "%02d" and label "月" give "03月"; without a format
        // the plain number "3" is used.
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return label != null ? text + label : text;
    }

    @Override
    public int getItemsCount() {
        // Both ends are inclusive, so 1..12 gives 12 rows.
        return maxValue - minValue + 1;
    }
}
