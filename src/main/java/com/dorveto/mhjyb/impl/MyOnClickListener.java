/*
 * Callback for a click on a view at a given list position.
 */
package com.dorveto.mhjyb.impl;

import android.view.View;

/**
 * 编写一个回调接口
 */
public interface MyOnClickListener {
    void onClickListener(View view, int position);
}
