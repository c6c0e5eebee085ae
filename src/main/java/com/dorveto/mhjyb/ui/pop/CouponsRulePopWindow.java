/*
 * Full-screen popup with a dimmed backdrop that shows coupon rules. It closes through its tv_iknow
 * button, or when a release lands above or below the sdsda view's vertical span. No data is
 * loaded; the text comes from the layout.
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

public class CouponsRulePopWindow extends PopupWindow implements View.OnClickListener {


    private Context context;
    private View mMenuView;

    private TextView tv_iknow;

    public CouponsRulePopWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Null root, so the window's MATCH_PARENT size governs rather than the layout root's
        // parameters.
        mMenuView = inflater.inflate(R.layout.pop_couponsrule, null);

        setContentView(mMenuView);

        tv_iknow = (TextView) mMenuView.findViewById(R.id.tv_iknow);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        // Alpha 0xB0 black, about 69% opaque, as the backdrop.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        tv_iknow.setOnClickListener(this::onClick);

        // Every touch is consumed, so nothing behind the popup receives it.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
               int  height = mMenuView.findViewById(R.id.sdsda).getTop();
              int bottom=  mMenuView.findViewById(R.id.sdsda).getBottom();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    // Tested only on vertical position, in mMenuView coordinates. For example,
                    // with sdsda at 300 to 1000, a release at y 1100 dismisses, while one at 500
                    // does not.
                    if(y<height||y>bottom){
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button dismisses; other ids are ignored.
            case R.id.tv_iknow:
                dismiss();
                break;
            default:
                break;
        }
    }


}
