/*
 * Sends one request over HttpURLConnection and turns the reply into a NetworkResponse, trying
 * again after a socket timeout while the request's retry policy allows. open builds the connection
 * from the request's URL, headers, method and body, and sends it. performRequest reads the status
 * and copies the headers into both a case-insensitive map and an Apache HttpResponse whose entity
 * wraps the body stream. A 2xx body is read by the request's handleResponse; any other status is
 * read here and thrown as AuthFailureError or ServerError. The retry policy belongs to the
 * request, so a timeout it has raised carries over between attempts.
 */
package com.ixratia.minivolley;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.HttpVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * The HTTP step: performs a request with HttpURLConnection, hands the reply to
 * {@link Request#handleResponse} and tries again after a timeout as the retry policy allows.
 */
public class BasicNetwork {

    /**
     * Each pass of the loop is one attempt, ending in a return or a throw unless a timeout is
     * allowed another try. With the default policy the first attempt reads with 2500 ms; a timeout
     * raises that to 5000 ms for a second attempt, and a second timeout throws.
     */
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            HttpURLConnection connection = null;
            try {
                connection = open(request);
                int statusCode = connection.getResponseCode();
                // HttpURLConnection gives -1 when the reply is not valid HTTP; throwing
                // IOException here turns it into a plain VolleyError below.
                if (statusCode == -1) {
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                }
                BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(
                        HttpVersion.HTTP_1_1, statusCode, connection.getResponseMessage()));
                // Keeps only the first value of each header name, looked up without regard to
                // case; the HttpResponse below gets every value.
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // The status line is listed under a null key, which is skipped.
                    if (header.getKey() != null) {
                        headers.put(header.getKey(), header.getValue().get(0));
                        for (String value : header.getValue()) {
                            response.addHeader(header.getKey(), value);
                        }
                    }
                }
                // Replies of 400 and above carry their body on the error stream, which may be
                // null, so an empty stream is used instead.
                InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                BasicHttpEntity entity = new BasicHttpEntity();
                entity.setContent(in != null ? in : new ByteArrayInputStream(new byte[0]));
                // getContentLength gives -1 when the length is unknown.
                entity.setContentLength(connection.getContentLength());
                entity.setContentType(connection.getContentType());
                entity.setContentEncoding(connection.getContentEncoding());
                response.setEntity(entity);

                // Anything outside 200 to 299 is an error, including redirects that reach this
                // point.
                if (statusCode < 200 || statusCode > 299) {
                    // The error body is not handed to the request (a download would store it).
                    NetworkResponse error = new NetworkResponse(statusCode, toBytes(entity.getContent()), headers);
                    // 401 and 403 become AuthFailureError and every other status becomes
                    // ServerError; both carry the status, headers and body bytes as read.
                    if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                            || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        throw new AuthFailureError(error);
                    }
                    throw new ServerError(error);
                }
                return new NetworkResponse(statusCode, request.handleResponse(response), headers);
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError(e.getMessage()));
            } catch (IOException e) {
                // Any other I/O failure, such as a refused connection or a failed write, ends the
                // request without a retry.
                throw new VolleyError(e);
            } finally {
                // Runs on every exit, a retry included, so each attempt's connection is released
                // before the next one opens.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Headers and body come from the request and may throw AuthFailureError, which passes straight
     * out of performRequest.
     */
    private HttpURLConnection open(Request<?> request) throws IOException, AuthFailureError {
        // The URL arrives encoded (BaseOperater encodes its query values), so it is used as it is.
        URL url = new URL(request.getUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        DefaultRetryPolicy policy = request.getRetryPolicy();
        // The connect timeout stays as set, while the read timeout grows with each retry.
        connection.setConnectTimeout(policy.getConnectionTimeOut());
        connection.setReadTimeout(policy.getCurrentTimeout());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        int method = request.getMethod();
        // The deprecated method becomes POST only when there is a body.
        if (method == Request.Method.DEPRECATED_GET_OR_POST) {
            method = body == null ? Request.Method.GET : Request.Method.POST;
        }
        // Any method other than POST is sent as GET, and a body is written only for POST.
        connection.setRequestMethod(method == Request.Method.POST ? "POST" : "GET");
        if (body != null && method == Request.Method.POST) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        return connection;
    }

    /**
     * Reads a stream to its end and closes it.
     */
    static byte[] toBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }
}
