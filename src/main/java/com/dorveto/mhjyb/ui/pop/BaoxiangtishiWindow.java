/*
 * Full-screen popup over a dimmed backdrop with one button that dismisses it. Unlike the other box
 * popups, it sends no request, and its touch listener consumes every backdrop touch without
 * closing, so only the button closes it.
 */
package com.dorveto.mhjyb.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorveto.mhjyb.R;

public class BaoxiangtishiWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View mMenuView;

    private TextView tv_look_ad;

    public BaoxiangtishiWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Null root: the layout's own root parameters are dropped, and the MATCH_PARENT window
        // size applies.
        mMenuView = inflater.inflate(R.layout.pop_baoxiangtishi, null);

        setContentView(mMenuView);

        tv_look_ad = (TextView) mMenuView.findViewById(R.id.tv_look_now);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Being focusable lets the popup take key input such as back while it is shown.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        // Black at alpha 0xB0 (176 of 255) dims what lies behind.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);

        tv_look_ad.setOnClickListener(this::onClick);
        // Returning true swallows each touch, and the empty ACTION_UP branch means a tap outside
        // sdsda leaves the popup open.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
               int  height = mMenuView.findViewById(R.id.sdsda).getTop();
              int bottom=  mMenuView.findViewById(R.id.sdsda).getBottom();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only tv_look_now closes the popup.
        switch (v.getId()) {
            case R.id.tv_look_now:
                dismiss();
                break;
            default:
                break;
        }
    }


}
