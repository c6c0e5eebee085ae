/*
 * Collects one request's parts through chained setters that each return this, then build() hands
 * them all to a new RestClient. The constructor is package-private, so code outside the package
 * gets a builder from RestClient.builder().
 */
package com.dorveto.mhjyb.net;

import com.dorveto.mhjyb.net.callback.IError;
import com.dorveto.mhjyb.net.callback.IFailure;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.callback.ISuccess;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class RestClientBuilder {

    private String mUrl;
    /**
     * Final and filled by putAll, so calling params twice merges both maps, with the later value
     * winning on a shared key; the same map instance goes to every client built from this builder.
     */
    private final HashMap<String, Object> mParams = new HashMap<>();
    private String mRaw;
    private File mFile;
    private String mTag;
    private IRequest mRequest;
    private ISuccess mSuccess;
    private IError mError;
    private IFailure mFailure;

    RestClientBuilder() {
    }

    /**
     * Relative to the API host, or absolute.
     */
    public final RestClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    public final RestClientBuilder params(Map<String, ?> params) {
        // A null map makes putAll throw NullPointerException.
        this.mParams.putAll(params);
        return this;
    }

    /**
     * A JSON body: post() then sends it instead of the params.
     */
    public final RestClientBuilder raw(String raw) {
        this.mRaw = raw;
        return this;
    }

    /**
     * The path of the file that upload() sends.
     */
    public final RestClientBuilder file(String file) {
        // Wraps the path only; nothing here checks that the file exists.
        this.mFile = new File(file);
        return this;
    }

    /**
     * The page tag that RestCreator.markPageDestroy cancels by.
     */
    public final RestClientBuilder tag(String tag) {
        this.mTag = tag;
        return this;
    }

    public final RestClientBuilder onRequest(IRequest request) {
        this.mRequest = request;
        return this;
    }

    public final RestClientBuilder success(ISuccess success) {
        this.mSuccess = success;
        return this;
    }

    public final RestClientBuilder error(IError error) {
        this.mError = error;
        return this;
    }

    public final RestClientBuilder failure(IFailure failure) {
        this.mFailure = failure;
        return this;
    }

    /**
     * Any part never set stays null and is passed on as it is, including a null url or callback.
     */
    public final RestClient build() {
        return new RestClient(mUrl, mParams, mRaw, mFile, mTag, mRequest, mSuccess, mError, mFailure);
    }
}
