/*
 * Callback for a click on a view, reporting a position and a child position.
 */
package com.dorveto.mhjyb.impl;

import android.view.View;

/**
 * 编写一个回调接口
 */
public interface MyItemOnClickListener {
    void onClickListener(View view, int position, int childPosition);
}
