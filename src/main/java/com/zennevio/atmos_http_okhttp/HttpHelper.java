package com.zennevio.atmos_http_okhttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zennevio.atmos_http.HttpCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求(OkHttp)
 * <p>
 * Each request runs on OkHttp's own threads, its body is parsed with Gson into the given class,
 * and the callback is called on the main thread. The proxy is the system's (http.proxyHost /
 * http.proxyPort), as OkHttp's default ProxySelector reads it.
 */
public class HttpHelper {

    /**
     * Method code of {@link #request(String, String, Class, HttpCallback, int)}.
     */
    private static final int GET = 0;

    private static HttpHelper instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private HttpHelper() {
    }

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /**
     * GET of url, with params (e.g. "a=1&b=2", null for none) joined to its query.
     */
    public <T> void request(String url, String params, Class<T> clazz, HttpCallback<T> callback) {
        request(url, params, clazz, callback, GET);
    }

    /**
     * As above; whatever the method code, the request is a GET with params joined to its query.
     */
    public <T> void request(String url, String params, Class<T> clazz, HttpCallback<T> callback, int method) {
        enqueue(new Request.Builder().url(joinQuery(url, params)).build(), clazz, callback);
    }

    /**
     * GET of url with the given request headers (null for none).
     */
    public <T> void requestWithHeader(String url, Map<String, String> headers, Class<T> clazz, HttpCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        enqueue(builder.build(), clazz, callback);
    }

    /**
     * GET of url as it is, the body parsed with Gson.
     */
    public <T> void requestForGson(String url, Class<T> clazz, HttpCallback<T> callback) {
        request(url, null, clazz, callback, GET);
    }

    /**
     * Appends params to the query of url: after '?' when url has none, after '&' when it has one,
     * as they are when url already ends with '?' or '&'.
     */
    private static String joinQuery(String url, String params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        if (url.endsWith("?") || url.endsWith("&")) {
            return url + params;
        }
        return url + (url.indexOf('?') < 0 ? "?" : "&") + params;
    }

    private <T> void enqueue(Request request, final Class<T> clazz, final HttpCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                try {
                    if (response.isSuccessful()) {
                        result = gson.fromJson(response.body().string(), clazz);
                    }
                } catch (IOException | JsonParseException e) {
                    // a body that cannot be read or parsed ends in onFailed
                    result = null;
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    /**
     * Calls onSuccess with result on the main thread, or onFailed when there is none.
     */
    private static <T> void deliver(final HttpCallback<T> callback, final T result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed();
                }
            }
        });
    }
}
