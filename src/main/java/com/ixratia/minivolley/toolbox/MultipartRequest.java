/*
 * Posts the params as a multipart/form-data body with a boundary fixed when the request is built,
 * and delivers the reply as text decoded as JsonObjectRequest does.
 */
package com.ixratia.minivolley.toolbox;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Posts its params as multipart/form-data and delivers the reply as text.
 */
public class MultipartRequest extends Request<String> {
    /**
     * The same boundary goes into both the Content-Type and the body, so they always match.
     */
    private final String mBoundary = "----minivolley" + System.currentTimeMillis();
    private final MultipartRequestParams mParams;
    private final Response.Listener<String> mListener;

    public MultipartRequest(String url, MultipartRequestParams params,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mParams = params;
        mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    /**
     * @throws IllegalStateException when a file can't be read
     */
    @Override
    public byte[] getBody() {
        // The whole body, files included, is built in memory on each call; BasicNetwork calls this
        // on every attempt, so a retry reads the files again.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            mParams.writeTo(body, mBoundary);
        } catch (IOException e) {
            // An unreadable file surfaces as an unchecked exception, which the queue delivers as a
            // VolleyError.
            throw new IllegalStateException(e);
        }
        return body.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return JsonObjectRequest.parseText(response);
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
