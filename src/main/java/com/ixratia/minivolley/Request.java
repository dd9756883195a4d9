package com.ixratia.minivolley;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;

/**
 * Base of all requests: what to send, how to read the reply and where to deliver the result.
 *
 * @param <T> the parsed result type
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /**
     * Supported request methods.
     */
    public interface Method {
        /**
         * POST when {@link Request#getBody()} is not null, GET otherwise.
         */
        int DEPRECATED_GET_OR_POST = -1;
        /**
         * BasicNetwork sends any value other than POST as GET.
         */
        int GET = 0;
        int POST = 1;
    }

    /**
     * Requests of a higher priority are taken from the queue first.
     */
    public enum Priority {
        /**
         * compareTo ranks the higher ordinal first, so NORMAL comes before LOW. New constants must
         * go in ascending order of priority.
         */
        LOW, NORMAL
    }

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    /**
     * The policy keeps retry state, so a policy instance shared between requests also shares its
     * count and timeout.
     */
    private DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy();
    /**
     * Volatile because cancel is called on one thread while the dispatcher and the main thread
     * read the flag.
     */
    private volatile boolean mCanceled;
    private Object mTag;
    /**
     * Set by RequestQueue.add. Within one priority, the lower sequence runs first.
     */
    private int mSequence;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    void setSequence(int sequence) {
        mSequence = sequence;
    }

    /**
     * A cancelled request is not delivered.
     */
    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /**
     * The body sent with POST, null for none.
     */
    public byte[] getBody() throws AuthFailureError {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Reads the reply's body on the network thread; the bytes become {@link NetworkResponse#data}.
     */
    public byte[] handleResponse(HttpResponse response) throws IOException, ServerError {
        // A gzip body is unpacked here, and toBytes closes the stream.
        InputStream in = response.getEntity().getContent();
        return BasicNetwork.toBytes(HttpUtils.isGzipContent(response) ? new GZIPInputStream(in) : in);
    }

    /**
     * Parses the reply on the network thread.
     */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Hands the result to the listener, on the main thread.
     */
    protected abstract void deliverResponse(T response);

    /**
     * Hands the error to the error listener, on the main thread.
     */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    /**
     * Higher priority first, then in the order added.
     */
    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // PriorityBlockingQueue takes the least element first. For NORMAL against LOW this gives 0
        // - 1 = -1, so NORMAL runs first.
        return left == right ? mSequence - other.mSequence : right.ordinal() - left.ordinal();
    }
}
