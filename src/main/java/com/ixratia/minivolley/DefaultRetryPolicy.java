package com.ixratia.minivolley;

/**
 * Timeouts of a request and how often it is tried again after a timeout: each retry multiplies
 * the read timeout by (1 + backoff multiplier).
 */
public class DefaultRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    /**
     * With the defaults one retry is allowed and the read timeout doubles: 2500 ms, then 5000 ms.
     */
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int mCurrentTimeoutMs;
    /**
     * Starts equal to the initial timeout and does not grow on retry.
     */
    private int mConnectionTimeoutMs;
    private int mCurrentRetryCount;
    private final int mMaxNumRetries;
    private final float mBackoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mCurrentTimeoutMs = initialTimeoutMs;
        mConnectionTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    public void setConnectionTimeOut(int timeoutMs) {
        mConnectionTimeoutMs = timeoutMs;
    }

    public int getConnectionTimeOut() {
        return mConnectionTimeoutMs;
    }

    /**
     * The read timeout of the next attempt.
     */
    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    /**
     * Readies the next attempt, or throws the error when no retry is left.
     */
    public void retry(VolleyError error) throws VolleyError {
        mCurrentRetryCount++;
        // The cast truncates: 1000 ms with multiplier 0.5 gives 1500 ms. The timeout grows even on
        // the call that throws.
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        // With maxNumRetries 0 the first timeout is thrown at once.
        if (mCurrentRetryCount > mMaxNumRetries) {
            throw error;
        }
    }
}
