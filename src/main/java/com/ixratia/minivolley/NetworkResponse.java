package com.ixratia.minivolley;

import java.util.Map;

/**
 * A reply as it came over the network: status, body bytes and headers.
 */
public class NetworkResponse {

    public final int statusCode;

    /**
     * The body, null when the request kept it elsewhere (e.g. a download written to disk).
     */
    public final byte[] data;

    /**
     * Case-insensitive when built by BasicNetwork, and it holds only the first value of a repeated
     * header.
     */
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
