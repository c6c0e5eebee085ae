/*
 * Turns Retrofit's string-body callbacks into calls on four optional listeners, any of which may
 * be null. An answer with a successful HTTP status is either passed on raw or parsed as a
 * BaseResponse, whose code selects success, a toast or an error. Other statuses go to the error
 * listener, and transport failures go to the failure listener. Both paths finish with
 * onRequestEnd, and onRequestStart is never called here.
 */
package com.dorveto.mhjyb.net.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.result.BaseResponse;
import com.dorveto.mhjyb.utils.LogUtils;
import com.dorveto.mhjyb.utils.MyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCallbacks implements Callback<String> {

    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;

    public RequestCallbacks(IRequest request,
                            ISuccess success,
                            IError error,
                            IFailure failure) {
        this.REQUEST = request;
        this.SUCCESS = success;
        this.ERROR = error;
        this.FAILURE = failure;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        if (response.isSuccessful()) {
            if (call.isExecuted()) {
                // With no success listener the body is never parsed, so envelope errors and the
                // 401 toast are skipped as well.
                if (SUCCESS != null) {
                    // Answers from this host carry no envelope and are handed over unparsed.
                    if (call.request().url().toString().startsWith("https://api.weixin.qq.com")) {
                        SUCCESS.onSuccess(response.body());
                    } else {
                        BaseResponse respon = null;
                        try {
                            respon = JSON.parseObject(response.body(), new TypeReference<BaseResponse>() {
                            });
                        } catch (JSONException e) {
                            // An answer that is not JSON is handled as one without a code, below.
                        }
                        // Unparsable or code-less bodies are reported with the HTTP status code
                        // and message rather than a server message.
                        if (respon == null || respon.getCode() == null) {
                            if (ERROR != null) {
                                ERROR.onError(response.code(), response.message());
                            }
                        } else if (respon.getCode().equals("200")) {
                            SUCCESS.onSuccess(response.body());
                        } else if (respon.getCode().equals("401")) {
                            // For "401" only a toast is shown, and neither success nor error is
                            // called. A null message shows as the text "null".
                            MyToast.showCenterShort(AppContext.getApplicationContext(), respon.getMsg() + "");
                        } else {
                            if (ERROR != null) {
                                // Passes the HTTP status, not the envelope code: a body with code
                                // "500" inside an HTTP 200 answer gives onError(200, msg).
                                ERROR.onError(response.code(), respon.getMsg() + "");
                            }
                            if (TextUtils.isEmpty(respon.getMsg())) {
                            }
                            LogUtils.e(respon.getMsg() + "");
                        }
                    }
                }
            }
        } else {
            if (ERROR != null) {
                ERROR.onError(response.code(), response.message());
            }
        }
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (FAILURE != null) {
            FAILURE.onFailure();
            // The toast appears only when a failure listener is set and the call was not
            // cancelled.
            if (!call.isCanceled()) {
                //请求失败
                MyToast.showCenterShort(AppContext.getApplicationContext(), "请求失败");
            }
        }

        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }
    }

}
