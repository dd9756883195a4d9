/*
 * Wraps a network outcome as either a parsed result with its cache entry or a VolleyError, never
 * both. The private constructors are reached only through success and error, and each leaves the
 * other side's fields null. The nested interfaces carry results, errors and download progress back
 * to callers.
 */
package com.ixratia.minivolley;

public class Response<T> {


    public interface Listener<T> {

        public void onResponse(T response);
    }


    public interface ErrorListener {

        public void onErrorResponse(VolleyError error);
    }

    public interface ProgressListener {
        public void onProgress(long totalSize, long currentSize);

        public void onSuccess();

        public void onCanceled();
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry);
    }


    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(error);
    }

    /**
     * The parsed response data
     */
    public final T result;

    /**
     * the cache entry for this response
     */
    public final Cache.Entry cacheEntry;

    /**
     * the error for corresponding network requset
     */
    public final VolleyError error;


    public boolean intermediate = false;


    /**
     * Success depends only on a null error, so success(null, entry), as FileDownloadRequest
     * returns, still counts as success.
     */
    public boolean isSuccess() {
        return error == null;
    }


    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
