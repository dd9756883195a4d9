package com.ixratia.minivolley;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class HttpUtils {

    /**
     * A reply carries a part of the resource (and so honours the Range sent) when it has a
     * "Content-Range: bytes ..." header.
     */
    public static boolean isSupportRange(HttpResponse response) {
        String range = getHeader(response, "Content-Range");
        // startsWith is case-sensitive, so "Bytes ..." does not count.
        return range != null && range.startsWith("bytes");
    }

    /**
     * The first value of the named header, null when there is none.
     */
    public static String getHeader(HttpResponse response, String key) {
        Header header = response.getFirstHeader(key);
        return header == null ? null : header.getValue();
    }

    public static boolean isGzipContent(HttpResponse response) {
        // Only a value of exactly "gzip" counts, in any case; a list such as "gzip, identity" does
        // not.
        return "gzip".equalsIgnoreCase(getHeader(response, "Content-Encoding"));
    }
}
