/*
 * Keeps pending requests in a priority queue that four daemon threads drain. Each thread takes the
 * first request by Request.compareTo, runs it through BasicNetwork and the request's parser, and
 * posts the outcome to the main looper. add gives every request a rising sequence number, so
 * requests of one priority run in the order added. A set of live requests, guarded by locking on
 * itself, lets cancelAll reach requests that are queued or running. Each request leaves that set
 * on the main thread just before its delivery.
 */
package com.ixratia.minivolley;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests on a few dispatcher threads, by priority, and delivers their results and errors on
 * the main thread.
 */
public class RequestQueue {
    private static final int DEFAULT_THREAD_POOL_SIZE = 4;

    /**
     * Ordered by Request.compareTo: NORMAL before LOW, then the lower sequence first.
     */
    private final PriorityBlockingQueue<Request<?>> mQueue = new PriorityBlockingQueue<>();
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final BasicNetwork mNetwork;
    private final Thread[] mDispatchers = new Thread[DEFAULT_THREAD_POOL_SIZE];

    public RequestQueue(BasicNetwork network) {
        mNetwork = network;
    }

    /**
     * Starts the dispatcher threads.
     */
    public void start() {
        for (int i = 0; i < mDispatchers.length; i++) {
            mDispatchers[i] = new Thread("Volley-" + i) {
                @Override
                public void run() {
                    try {
                        while (true) {
                            // take blocks until a request arrives and throws InterruptedException
                            // once stop has interrupted the thread, which ends the loop.
                            dispatch(mQueue.take());
                        }
                    } catch (InterruptedException e) {
                        // stopped
                    }
                }
            };
            // Daemon threads do not keep the process alive.
            mDispatchers[i].setDaemon(true);
            mDispatchers[i].start();
        }
    }

    public void stop() {
        for (Thread dispatcher : mDispatchers) {
            if (dispatcher != null) {
                dispatcher.interrupt();
            }
        }
    }

    public <T> Request<T> add(Request<T> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        // The sequence is set before the request enters the queue, because the queue places it by
        // comparing at insertion.
        request.setSequence(mSequenceGenerator.incrementAndGet());
        mQueue.add(request);
        return request;
    }

    /**
     * Cancels every request whose tag equals the given one.
     */
    public void cancelAll(Object tag) {
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                // The tag must not be null; requests with no tag never match.
                if (tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    private <T> void dispatch(final Request<T> request) {
        Response<T> response;
        // A request cancelled before it is taken skips the network and gets no delivery.
        if (request.isCanceled()) {
            response = null;
        } else {
            try {
                response = request.parseNetworkResponse(mNetwork.performRequest(request));
            } catch (VolleyError e) {
                response = Response.error(e);
            } catch (Exception e) {
                VolleyLog.e(e, "Unhandled exception %s", e.toString());
                response = Response.error(new VolleyError(e));
            }
        }
        final Response<T> result = response;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Cancellation is checked again here, so a request cancelled while it was on the
                // network is still not delivered.
                synchronized (mCurrentRequests) {
                    mCurrentRequests.remove(request);
                }
                if (result == null || request.isCanceled()) {
                    return;
                }
                if (result.isSuccess()) {
                    request.deliverResponse(result.result);
                } else {
                    request.deliverError(result.error);
                }
            }
        });
    }
}
