package com.ixratia.minivolley.toolbox;

import com.ixratia.minivolley.Cache;
import com.ixratia.minivolley.NetworkResponse;

import java.util.Map;

public class HttpHeaderParser {

    /**
     * The reply's body, ETag and headers as a cache entry.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        // When the headers come from BasicNetwork, the ETag is found whatever its case.
        entry.etag = response.headers.get("ETag");
        entry.responseHeaders = response.headers;
        return entry;
    }

    /**
     * The charset named in the Content-Type header, or the given default.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                // "text/html; charset=GBK" gives "GBK". A quoted value keeps its quotes, and a
                // value containing "=" is skipped.
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }
}
