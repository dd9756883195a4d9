package com.ixratia.minivolley;

import java.util.Map;

/**
 * There is no disk cache; {@link Entry} only carries a reply's cache data along with its result.
 */
public interface Cache {

    /**
     * Filled by HttpHeaderParser.parseCacheHeaders. Its data is null when the request kept the
     * body elsewhere.
     */
    class Entry {
        public byte[] data;

        public String etag;

        public Map<String, String> responseHeaders;
    }
}
