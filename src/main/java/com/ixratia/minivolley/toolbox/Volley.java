package com.ixratia.minivolley.toolbox;

import android.content.Context;

import com.ixratia.minivolley.BasicNetwork;
import com.ixratia.minivolley.RequestQueue;

public class Volley {

    /**
     * A started queue over HttpURLConnection; nothing is cached on disk, so the context is unused.
     */
    public static RequestQueue newRequestQueue(Context context) {
        // Returned already started: callers only add requests, and stop ends the dispatchers.
        RequestQueue queue = new RequestQueue(new BasicNetwork());
        queue.start();
        return queue;
    }
}
