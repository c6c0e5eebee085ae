/*
 * Full-screen popup over a dimmed backdrop whose single button closes it. The constructor inflates
 * the layout, configures the window, and immediately sends a GET request to app/award/appNumber.
 * The request's reply is parsed but leaves no state in this class. The touch listener consumes
 * every touch on the backdrop without dismissing, so the button is the only way out apart from
 * what the focusable window itself allows.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.AboutBean;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.result.BaseDataResponse;

public class BaoxiangOverWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View mMenuView;

    private TextView tv_look_ad;

    public BaoxiangOverWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's top-level layout parameters are not applied;
        // the window size set below governs instead.
        mMenuView = inflater.inflate(R.layout.pop_baoxiangover, null);

        setContentView(mMenuView);

        tv_look_ad = (TextView) mMenuView.findViewById(R.id.tv_look_now);

        // MATCH_PARENT on both axes makes the popup cover the screen, with the dialog drawn over
        // the background drawable.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        // ARGB 0xB0000000 is black at alpha 0xB0 (176 of 255, about 69% opaque), which dims what
        // is beneath.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);

        // The request goes out from the constructor, so it is sent each time a popup is created,
        // whether or not it is ever shown.
        getnumber();
        tv_look_ad.setOnClickListener(this::onClick);
        // Returning true consumes every touch on the root. With the ACTION_UP branch empty,
        // tapping outside the sdsda view does not dismiss here.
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
        // Only the tv_look_now button dismisses; other clicks are ignored.
        switch (v.getId()) {
            case R.id.tv_look_now:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void getnumber(){
        // The reply is parsed with fastjson into BaseDataResponse<AboutBean>, and a null payload
        // is skipped; error, failure and request start or end callbacks do nothing.
        RestClient.builder()
                .url("app/award/appNumber")
                .success((String response)->{
                    BaseDataResponse<AboutBean>  data = JSON.parseObject(response,new TypeReference<BaseDataResponse<AboutBean>>(){});
                    if(data.getData()!=null){
                        data.getData();

                    }
                })
                .error((code,msg)->{
                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build().get();
    }


}
