package com.ixratia.minivolley;

/**
 * The server refused the credentials (status 401 or 403).
 */
public class AuthFailureError extends VolleyError {
    /**
     * Carries the refused reply, so callers can read its status, headers and body.
     */
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
