package com.ixratia.minivolley;

/**
 * Any failure of a request: no reply, a reply with an error status, or a reply that can't be parsed.
 */
public class VolleyError extends Exception {

    /**
     * The reply that caused the error, null when there was none.
     */
    public final NetworkResponse networkResponse;

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        // The message names only the status, for example "status 404"; the body stays in
        // networkResponse.
        super("status " + response.statusCode);
        networkResponse = response;
    }
}
