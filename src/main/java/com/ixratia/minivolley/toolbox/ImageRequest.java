/*
 * Decodes the downloaded bytes with BitmapFactory and, when the image exceeds the given bounds,
 * scales it down with filtering before it goes to the listener.
 */
package com.ixratia.minivolley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.Response;
import com.ixratia.minivolley.VolleyError;

/**
 * Fetches an image and delivers it as a Bitmap, scaled down with its aspect ratio kept to fit
 * maxWidth x maxHeight (0 leaves that side unbounded).
 */
public class ImageRequest extends Request<Bitmap> {
    private final Response.Listener<Bitmap> mListener;
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final Bitmap.Config mDecodeConfig;

    /**
     * @param decodeConfig the config to decode to, or null for the decoder's choice
     */
    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mListener = listener;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mDecodeConfig = decodeConfig;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = mDecodeConfig;
        Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length, options);
        // decodeByteArray gives null for bytes it can't decode, and that becomes an error result.
        if (bitmap == null) {
            return Response.error(new VolleyError("The reply is not an image"));
        }
        // The scale starts at 1 and only shrinks, so images are never enlarged. For a 2000 x 1000
        // image with maxWidth 500 and maxHeight 0, the scale is min(1, 500/2000) = 0.25 and the
        // result is 500 x 250.
        float scale = 1f;
        if (mMaxWidth > 0) {
            scale = Math.min(scale, (float) mMaxWidth / bitmap.getWidth());
        }
        if (mMaxHeight > 0) {
            scale = Math.min(scale, (float) mMaxHeight / bitmap.getHeight());
        }
        if (scale < 1f) {
            // Sizes are rounded and kept to at least one pixel, so a very thin image still gives a
            // valid bitmap.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        mListener.onResponse(response);
    }
}
