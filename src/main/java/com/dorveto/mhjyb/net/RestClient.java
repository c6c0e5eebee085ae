/*
 * Holds one fully built request and sends it. request picks the Retrofit call for the method,
 * tells the IRequest callback that it started, files the call under its tag with RestCreator, and
 * enqueues it so that RequestCallbacks routes the answer to success, error or failure. The public
 * get, post and upload methods only choose the method to use.
 */
package com.dorveto.mhjyb.net;

import com.dorveto.mhjyb.net.callback.IError;
import com.dorveto.mhjyb.net.callback.IFailure;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.callback.ISuccess;
import com.dorveto.mhjyb.net.callback.RequestCallbacks;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * One request to the app's server, made with RestClient.builder(); the answer goes through
 * RequestCallbacks.
 */
public final class RestClient {

    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * Every field is final and set once by RestClientBuilder.build(), and PARAMS is the builder's
     * own map, passed on as it is.
     */
    private final String URL;
    private final HashMap<String, Object> PARAMS;
    private final String RAW;
    private final File FILE;
    private final String TAG;
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;

    RestClient(String url, HashMap<String, Object> params, String raw, File file, String tag,
               IRequest request, ISuccess success, IError error, IFailure failure) {
        this.URL = url;
        this.PARAMS = params;
        this.RAW = raw;
        this.FILE = file;
        this.TAG = tag;
        this.REQUEST = request;
        this.SUCCESS = success;
        this.ERROR = error;
        this.FAILURE = failure;
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    private void request(HttpMethod method) {
        final RestService service = RestCreator.getRestService();
        final Call<String> call;
        switch (method) {
            case POST:
                call = service.post(URL, PARAMS);
                break;
            case POST_RAW:
                // Reached only when RAW is non-null, because post() picks POST_RAW only in that
                // case.
                call = service.postRaw(URL, RequestBody.create(JSON, RAW));
                break;
            case UPLOAD:
                // Needs FILE to have been set through the builder; with none, FILE.getName()
                // throws NullPointerException.
                call = service.upload(URL, MultipartBody.Part.createFormData("file", FILE.getName(),
                        RequestBody.create(FILE_TYPE, FILE)));
                break;
            default:
                call = service.get(URL, PARAMS);
                break;
        }
        // onRequestStart runs before enqueue, so a start indicator is up before any answer can
        // arrive.
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        // Registered before enqueue so that markPageDestroy can cancel the call; with a null tag
        // the call is not tracked.
        RestCreator.addCall(TAG, call);
        call.enqueue(new RequestCallbacks(REQUEST, SUCCESS, ERROR, FAILURE));
    }

    public final void get() {
        request(HttpMethod.GET);
    }

    /**
     * With raw: that JSON as the body; without: the params as form fields.
     */
    public final void post() {
        request(RAW == null ? HttpMethod.POST : HttpMethod.POST_RAW);
    }

    /**
     * Sends the file as one multipart part named "file".
     */
    public final void upload() {
        request(HttpMethod.UPLOAD);
    }
}
