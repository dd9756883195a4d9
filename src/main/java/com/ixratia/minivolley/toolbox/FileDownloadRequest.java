/*
 * Downloads a URL into a file with resume support. The body is streamed into a sibling ".tmp"
 * file, which is renamed onto the save path only once its length matches the expected total.
 * handleResponse writes the data and sets mFileLength, so parseNetworkResponse depends on it
 * having run first; until then mFileLength is 0 and parsing fails. getHeaders asks the server to
 * resume from the current temp-file length. Progress, success and cancellation go to the
 * ProgressListener, which is dereferenced without a null check.
 */
package com.ixratia.minivolley.toolbox;

import android.text.TextUtils;

import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.DefaultRetryPolicy;
import com.ixratia.minivolley.HttpUtils;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.Response;
import com.ixratia.minivolley.ServerError;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.minivolley.VolleyLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class FileDownloadRequest extends Request<Void> {


    /**
     * the length of the files.
     */
    private long mFileLength;
    /**
     * the temporary file will retrieve the http entry body.
     */
    private File mTemporaryFile;

    /**
     * save the data of the http entity
     */
    private File mStoreFile;

    /**
     * the download progress Listener.
     */
    private Response.ProgressListener mProgressListener;

    /**
     * use "RANGE" header to support continue from breakpoint download
     *
     * @return headers with a "Range" starting at the byte length of the {@link #mTemporaryFile}.
     * @throws AuthFailureError
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // The resume offset is the current temp-file size: 1000 bytes on disk gives "bytes=1000-",
        // and a missing file has length 0, which gives "bytes=0-". The map holds only this header.
        headers.put("Range", "bytes=" + mTemporaryFile.length() + "-");
        return headers;
    }

    /**
     * Creates a new request with the given method.
     *
     * @param url           URL to fetch the string at
     * @param saveFile      path of the file to save the download to
     * @param progress      Progress Listener
     * @param errorListener Error listener, or null to ignore errors
     */
    public FileDownloadRequest(String url, String saveFile,
                               Response.ProgressListener progress, Response.ErrorListener errorListener) {
        super(Method.DEPRECATED_GET_OR_POST, url, errorListener);
        mStoreFile = new File(saveFile);
        // The temp path is the save path plus ".tmp", so a later request with the same save path
        // finds the partial data again.
        mTemporaryFile = new File(mStoreFile+".tmp");
        this.mProgressListener = progress;

        //the longer timeout.

        setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 200, 1.f));
    }

    @Override
    protected Response<Void> parseNetworkResponse(NetworkResponse response) {

        // Each failure path returns an error Response instead of throwing: a canceled request, a
        // missing or empty temp file, or a size mismatch.
        if (!isCanceled()) {

            if (mTemporaryFile.canRead() && mTemporaryFile.length() > 0) {

                // The temp file must match exactly the total recorded by handleResponse; e.g. 4096
                // expected and 4000 on disk gives an error and leaves the partial file in place
                // for a later resume.
                if (mFileLength > 0 && mTemporaryFile.length() == mFileLength) {

                    if (mTemporaryFile.renameTo(mStoreFile)) {

                        // The success carries no body, only cache data parsed from the response
                        // headers.
                        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
                    } else {
                        return Response.error(new VolleyError("Can't rename the download temporary file!"));
                    }

                } else {

                    return Response.error(new VolleyError("the download temporary file was invalid!"));
                }
            } else {
                return Response.error(new VolleyError("Download temporary file was invalid!"));
            }
        } else {

            return Response.error(new VolleyError("Request was Canceled!"));
        }
    }

    @Override
    protected void deliverResponse(Void response) {
        // Completion is reported only to the progress listener; the Void result is always null.
        mProgressListener.onSuccess();
    }

    @Override
    public byte[] handleResponse(HttpResponse response) throws IOException, ServerError {
        HttpEntity entity = response.getEntity();

        long entityLength = entity.getContentLength();
        // A missing length is only logged; getContentLength then reports a negative value and the
        // download continues.
        if (entityLength <= 0) {
            VolleyLog.d("Response doesn't present Content-Length!");
        }

        // create the temporary file's parent folder
        File parent = mTemporaryFile.getParentFile();
        if (parent != null && !parent.exists()) {
            if (!parent.mkdirs()) {
                throw new IOException("File '" + parent + "' could not be created");
            }
        }
        // the save file  is exits, just remove it
        if (mStoreFile.exists()) {
            mStoreFile.delete();
        }

        // These are the bytes kept from an earlier attempt, the same value sent in the Range
        // header.
        long fileOffset = mTemporaryFile.length();
        boolean supportRanges = HttpUtils.isSupportRange(response);

        if (supportRanges) {
            // When ranges are honored, the entity holds only the remainder, so adding the offset
            // gives the full file size.
            entityLength += fileOffset;
            // check the response "Content-Range" Header
            String realRangeValue = HttpUtils.getHeader(response, "Content-Range");
            if (!TextUtils.isEmpty(realRangeValue)) {
                // Example: 1000 bytes on disk and a 500-byte entity give a total of 1500 and the
                // expected "bytes 1000-1499". This must occur inside the server's Content-Range,
                // such as "bytes 1000-1499/1500"; otherwise an IllegalStateException stops the
                // download.
                String assumeRangeValue = "bytes " + fileOffset + "-" + (entityLength - 1);
                if (TextUtils.indexOf(realRangeValue, assumeRangeValue) == -1) {
                    throw new IllegalStateException("The Content-Range Header is invalid" +
                            " Assume[" + assumeRangeValue + "] vs Real[" + realRangeValue + "], " +
                            "please remove the temporary file [" + mTemporaryFile + "].");
                }

            }
        }

        // parseNetworkResponse later compares the finished temp-file size against this value.
        mFileLength = entityLength;
        if (entityLength > 0 && mStoreFile.length() == entityLength) {
            mStoreFile.renameTo(mTemporaryFile);
            mProgressListener.onProgress(entityLength, entityLength);
        } else {
            RandomAccessFile tmpFileRaf = new RandomAccessFile(mTemporaryFile, "rw");
            // With ranges, writing starts at the old end of the file, so earlier bytes are kept.
            if (supportRanges) {
                // support RANGE HEADER , append to the file without reset the file size.
                tmpFileRaf.seek(fileOffset);
            } else {
                // Without ranges the server sends the whole body, so the file is truncated and the
                // progress count restarts at zero.
                tmpFileRaf.setLength(0);
                fileOffset = 0;
            }

            InputStream in = null;
            try {
                in = entity.getContent();
                // Gzip bodies are unwrapped unless the stream is already a GZIPInputStream, so the
                // file receives decoded bytes.
                if (HttpUtils.isGzipContent(response) && !(in instanceof GZIPInputStream)) {
                    in = new GZIPInputStream(in);
                }
                byte[] buffer = new byte[6 * 1024];
                int offset;
                // Progress is cumulative and includes resumed bytes; e.g. resuming at 1000, a
                // first read of 6144 bytes reports 7144 against the full length.
                while ((offset = in.read(buffer)) != -1) {
                    tmpFileRaf.write(buffer, 0, offset);
                    fileOffset += offset;
                    mProgressListener.onProgress(entityLength, fileOffset);
                    // Cancellation is checked after every chunk. Breaking out leaves the partial
                    // data in the temp file, where a later request can resume.
                    if (isCanceled()) {
                        mProgressListener.onCanceled();
                        break;
                    }

                }
            }finally {
                // Cleanup runs even when reading throws. Close and consume failures are only
                // logged, so the RandomAccessFile is still closed.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        VolleyLog.v("Error occured when calling InputStream.close");
                    }
                }

                try {
                    entity.consumeContent();
                } catch (Exception e) {
                    VolleyLog.v("Error occured when calling consumingContent");
                }

                tmpFileRaf.close();

            }
        }

        // The file is the result, so no bytes are returned; parseNetworkResponse reads the temp
        // file instead.
        return null;

    }

    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }
}
