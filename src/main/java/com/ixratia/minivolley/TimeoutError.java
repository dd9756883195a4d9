/*
 * A VolleyError subtype for timeouts; it only passes its message up.
 */
package com.ixratia.minivolley;

public class  TimeoutError extends VolleyError {
    public TimeoutError(String exceptionMessage) {
        super(exceptionMessage);
    }
}
