package com.dorveto.mhjyb.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Focusable popup around a given view, built through its Builder.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Private, so a window is made only through the Builder.
     */
    private CommonPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final CommonPopupWindow window;

        public Builder(Context context) {
            window = new CommonPopupWindow(context);
            // Focusable, so the popup takes key input and the back key closes it.
            window.setFocusable(true);
            // A background lets a touch outside reach the popup, so an outside touch can close it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public Builder setView(View view) {
            window.setContentView(view);
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            window.setOutsideTouchable(touchable);
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        /**
         * Returns the same window on every call. Another popup needs a new Builder.
         */
        public CommonPopupWindow create() {
            return window;
        }
    }
}
