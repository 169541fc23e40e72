package com.zennevio.atmos_http;

/**
 * 网络请求回调
 * <p>
 * Both methods are called on the main thread.
 */
public interface HttpCallback<T> {

    /**
     * The response body, parsed into the requested class.
     */
    void onSuccess(T t);

    /**
     * A network error, an HTTP error status or a body that does not parse.
     */
    void onFailed();
}
