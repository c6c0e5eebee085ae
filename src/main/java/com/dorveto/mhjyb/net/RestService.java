/*
 * Declares Retrofit calls where the full or relative URL is given at call time through @Url, so
 * one interface serves any endpoint. Most calls return the body as a String, which needs a
 * converter that produces strings; download returns the raw ResponseBody instead.
 */
package com.dorveto.mhjyb.net;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RestService {
    @GET
    Call<String> get(@Url String url, @QueryMap HashMap<String, Object> params);

    /**
     * The body is encoded as form fields from FieldMap, and the Content-Type header says so.
     */
    @FormUrlEncoded
    @POST
    @Headers({ "Content-Type: application/x-www-form-urlencoded;charset=UTF-8" })
    Call<String> post(@Url String url, @FieldMap HashMap<String, Object> params);

    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody body);

    /**
     * postMap puts the map into the query string; this request declares no body.
     */
    @POST
    @Headers({ "Content-Type: application/json;charset=UTF-8" })
    Call<String> postMap(@Url String url, @QueryMap HashMap<String, Object> params);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url, @QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @PUT
    Call<String> put(@Url String url, @FieldMap HashMap<String, Object> params);

    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody body);

    @DELETE
    Call<String> delete(@Url String url, @QueryMap HashMap<String, Object> params);

    /**
     * Sends one multipart part that the caller builds with its form name, file name and content
     * type.
     */
    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part file);
}
