/*
 * Sends a JSON object as UTF-8 with a JSON content type and delivers the reply body as a string;
 * parseText is shared with MultipartRequest.
 */
package com.ixratia.minivolley.toolbox;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.Response;
import com.ixratia.minivolley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * Sends a JSON object as the body (when not null) and delivers the reply as text.
 */
public class JsonObjectRequest extends Request<String> {
    private final String mRequestBody;
    private final Response.Listener<String> mListener;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // The JSON becomes text once, here, so changes made to the object after construction are
        // not sent.
        mRequestBody = jsonRequest == null ? null : jsonRequest.toString();
        mListener = listener;
    }

    @Override
    public byte[] getBody() {
        // With no JSON the body is null: DEPRECATED_GET_OR_POST then sends GET, and POST sends no
        // body.
        return mRequestBody == null ? null : mRequestBody.getBytes(Charset.forName("utf-8"));
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return parseText(response);
    }

    /**
     * The reply's body as text in the charset its Content-Type names (UTF-8 by default).
     */
    static Response<String> parseText(NetworkResponse response) {
        try {
            // For Content-Type "text/plain; charset=ISO-8859-1" the text is decoded as ISO-8859-1;
            // with no charset parameter UTF-8 is used. A charset name the platform does not know
            // gives an error result.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
