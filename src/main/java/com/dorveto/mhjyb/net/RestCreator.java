package com.dorveto.mhjyb.net;

import android.os.Handler;
import android.os.Looper;

import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.ConfigKeys;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the RestService for the API host and the interceptors of the configuration, and keeps the
 * calls of each page tag so that a page can cancel them when it goes.
 */
public final class RestCreator {

    private static final int TIME_OUT = 60;

    /**
     * The base client times out after 60 s to connect and 60 s per read. Each service copies it
     * with newBuilder, so all services share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build();

    /**
     * Calls to their page tag; weak keys, so a finished call drops out by itself.
     */
    private static final WeakHashMap<Call<String>, String> CALLS = new WeakHashMap<>();

    private static RestService service;
    private static String serviceHost;
    private static LinkedHashSet<Interceptor> serviceInterceptors;

    private RestCreator() {
    }

    /**
     * Built once for the host and interceptors, and again only when they change (the application
     * is configured again, as tests on the JVM do).
     */
    static synchronized RestService getRestService() {
        final String host = AppContext.getConfiguration(ConfigKeys.API_HOST);
        final ArrayList<Interceptor> configured = AppContext.getConfiguration(ConfigKeys.INTERCEPTOR);
        // Copied into an ordered set, which keeps the configured order and drops duplicates. A
        // missing list means no interceptors.
        final LinkedHashSet<Interceptor> interceptors = configured == null
                ? new LinkedHashSet<>() : new LinkedHashSet<>(configured);
        // host must be non-null, since equals is called on it. Set equality ignores order, so the
        // same interceptors reordered keep the old service.
        if (service == null || !host.equals(serviceHost) || !interceptors.equals(serviceInterceptors)) {
            final OkHttpClient.Builder client = CLIENT.newBuilder();
            // Added in set order, which is the order they run in for each request.
            for (Interceptor interceptor : interceptors) {
                client.addInterceptor(interceptor);
            }
            // Retrofit throws if host has a path that does not end in "/".
            service = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client.build())
                    // Answers reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(RestService.class);
            // Saved only after a successful build, so a failed build is tried again on the next
            // call.
            serviceHost = host;
            serviceInterceptors = interceptors;
        }
        return service;
    }

    static void addCall(String tag, Call<String> call) {
        if (tag != null) {
            // A WeakHashMap is not thread-safe, so every access locks CALLS.
            synchronized (CALLS) {
                CALLS.put(call, tag);
            }
        }
    }

    /**
     * Cancels the calls made with this tag; their callbacks get onFailure.
     */
    public static void markPageDestroy(String tag) {
        // Calls are collected under the lock and cancelled outside it, so no cancel runs while
        // CALLS is held.
        final ArrayList<Call<String>> calls = new ArrayList<>();
        synchronized (CALLS) {
            for (Map.Entry<Call<String>, String> entry : CALLS.entrySet()) {
                // Tags match by value, so pages sharing a tag cancel each other's calls. A null
                // tag matches nothing, because addCall never stores null.
                if (entry.getValue().equals(tag)) {
                    calls.add(entry.getKey());
                }
            }
            // Removed here, so a second destroy with the same tag finds nothing.
            CALLS.keySet().removeAll(calls);
        }
        for (Call<String> call : calls) {
            call.cancel();
        }
    }
}
