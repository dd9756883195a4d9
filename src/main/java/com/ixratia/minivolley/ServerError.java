package com.ixratia.minivolley;

/**
 * The server answered with an error status.
 */
public class ServerError extends VolleyError {
    /**
     * Covers any status outside 2xx other than 401 and 403, including 1xx and 3xx.
     */
    public ServerError(NetworkResponse response) {
        super(response);
    }
}
