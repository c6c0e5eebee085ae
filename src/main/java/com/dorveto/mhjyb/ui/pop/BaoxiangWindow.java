/*
 * Full-screen popup over a dimmed backdrop that closes when its button is tapped or when a tap
 * lands above or below the sdsda view. While it is being built, it requests
 * sys/agreement/infoThree and keeps the service phone from the reply in the phone field. The
 * shared state is that field, written only by the success callback. phone stays null until a reply
 * with data arrives.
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

public class BaoxiangWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View mMenuView;

    private TextView tv_look_ad;

    /**
     * Service phone from sys/agreement/infoThree; it stays null if the request fails, errors or
     * returns no data.
     */
    private String phone;

    public BaoxiangWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the window's MATCH_PARENT size, not the layout's root
        // parameters, decides the popup size.
        mMenuView = inflater.inflate(R.layout.pop_baoxiang, null);

        setContentView(mMenuView);

        tv_look_ad = (TextView) mMenuView.findViewById(R.id.tv_look_now);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        // Black at alpha 0xB0 (176 of 255, about 69% opaque) dims the screen behind the dialog.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);

        tv_look_ad.setOnClickListener(this::onClick);
        // The listener is attached before the request is sent, so the button works regardless of
        // whether the reply has arrived.
        getAbout();
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
               // Recomputed on every touch because the sdsda bounds are only known after layout.
               // They are relative to mMenuView, the same frame as event.getY().
               int  height = mMenuView.findViewById(R.id.sdsda).getTop();
              int bottom=  mMenuView.findViewById(R.id.sdsda).getBottom();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    // Only the vertical position counts. For example, with sdsda spanning 400 to
                    // 900, a release at y 300 or 950 dismisses, while one at 600 does not, even if
                    // it lands beside the box horizontally.
                    if(y<height||y>bottom){
                        dismiss();
                    }
                }
                // Every touch is consumed, so touches never pass through the backdrop.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_now:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void getAbout(){
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .success((String response)->{
                    // The reply is parsed with fastjson into BaseDataResponse<AboutBean>. If the
                    // payload is null, phone is left unchanged, and error and failure are silently
                    // ignored.
                    BaseDataResponse<AboutBean>  data = JSON.parseObject(response,new TypeReference<BaseDataResponse<AboutBean>>(){});
                    if(data.getData()!=null){
                        phone=data.getData().getServicePhone();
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
