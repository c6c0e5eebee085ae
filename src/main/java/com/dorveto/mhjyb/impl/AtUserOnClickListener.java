/*
 * Callback for a click on a view, giving its position and an atUser string.
 */
package com.dorveto.mhjyb.impl;

import android.view.View;

/**
 * 编写注解点击事件回调
 */
public interface AtUserOnClickListener {
    void onClickListener(View view, int position, String atUser);
}
