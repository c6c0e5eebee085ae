/*
 * Full-screen notice popup showing a caller-supplied title and body over a dimmed backdrop.
 * Tapping the tv_know_pop button sends a GET to sys/message/read with the notice's id as
 * messageId, then dismisses. The id given to the constructor is the only value the request uses.
 * Backdrop touches are consumed without closing the popup, so the button is the way to mark the
 * notice and close it.
 */
package com.dorveto.mhjyb.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;

import java.util.HashMap;

public class NoticeWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View mMenuView;

    private TextView tv_title, tv_content;

    private RadiusTextView btn_know;

    private Dialog mDialog;


    /**
     * Message id sent as messageId when the user confirms the notice.
     */
    private int id;

    public NoticeWindow(Context context, String title, String content, int id) {
        super(context);
        this.context = context;
        this.id = id;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Null root: the window's MATCH_PARENT size applies, not the layout root's parameters.
        mMenuView = inflater.inflate(R.layout.pop_notice, null);

        setContentView(mMenuView);

        tv_title = (TextView) mMenuView.findViewById(R.id.tv_title_notice_pop);
        tv_content = (TextView) mMenuView.findViewById(R.id.tv_title_content_pop);
        btn_know = (RadiusTextView) mMenuView.findViewById(R.id.tv_know_pop);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // Alpha 0xB0 (176 of 255) black dims the screen behind the notice.
        this.setBackgroundDrawable(dw);
        // Title and content are set once here; TextView.setText shows null as empty text.
        tv_title.setText(title);
        tv_content.setText(content);

        btn_know.setOnClickListener(this::onClick);
        // Each touch is consumed, and ACTION_UP does nothing, so tapping outside sdsda does not
        // dismiss.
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
        switch (v.getId()) {
            case R.id.tv_know_pop:
                // The read request is sent first, then the popup is dismissed without checking the
                // reply, so the notice closes even if marking it read fails.
                notice();
                dismiss();
                break;
            default:
                break;
        }
    }

    private void notice(){
        HashMap<String, Object> params = new HashMap<>();
        // messageId is sent as the int id with GET, and the reply is only logged; error, failure
        // and request start or end callbacks do nothing.
        params.put("messageId", id);
        // Logs at error level under the tag "id", so these lines show up in logcat even when it is
        // filtered to errors.
        Log.e("id",id+"-----------------");
        RestClient.builder()
                .url("sys/message/read")
                .params(params)
                .success((String response)->{
                    Log.e("id",response+"-----------------");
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
