/*
 * Robolectric tests of BaseOperater and the minivolley requests it sends, run against a JDK
 * HttpServer bound to loopback on the base URL's port. The server's single root handler records
 * the decoded query, the raw exchange and the body into volatile fields, then passes the exchange
 * to the handler the test chose. request() sets that handler, clears succ, fires onReq and polls
 * until the listener has answered, so a test reads the recorded request and result only
 * afterwards. The tests cover plain JSON replies and failures, dynamic encryption with a
 * signature, a download resumed by Range, and image scaling with a multipart POST.
 */
package com.qg.gkbd.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.ixratia.minivolley.Response;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.minivolley.toolbox.FileDownloadRequest;
import com.ixratia.minivolley.toolbox.MultipartRequestParams;
import com.qg.gkbd.activity.ZCConfig;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.utils.AESCryptor;
import com.qg.gkbd.utils.DataUtils;
import com.qg.gkbd.utils.MD5Utils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * BaseOperater and minivolley against an HTTP server on loopback at the configured base URL.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkTest {
    /**
     * Used for both the server's body decoding and reply encoding, so text round-trips the same
     * way.
     */
    private static final Charset UTF_8 = Charset.forName("utf-8");
    /** A parameter value holding characters that a query reserves. */
    private static final String NAME = "小明 & 小红+1";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * These fields are volatile because the server's thread writes them and the test thread reads
     * them.
     */
    private volatile HttpHandler handler;
    /** The last request: its decoded query parameters, headers and body. */
    private volatile Map<String, String> query;
    private volatile HttpExchange exchange;
    private volatile String body;
    /**
     * A null value means no answer yet: request() clears it and answered waits until the listener
     * sets it.
     */
    private Boolean succ;
    private Object rsp;

    /**
     * Records the outcome of every request in succ and rsp, which the assertions then read.
     */
    private final BaseOperater.RspListener listener = new BaseOperater.RspListener() {
        @Override
        public void onRsp(boolean succ, Object rsp) {
            NetworkTest.this.succ = succ;
            NetworkTest.this.rsp = rsp;
        }
    };

    /** An operater without debug JSON, so real replies reach it. */
    static class TestOperater extends BaseOperater {
        /**
         * Defaults to no encryption, and the encryption test switches it to dynamic.
         */
        ZCConfig.Encrypt encrypt = ZCConfig.Encrypt.none;
        /**
         * Holds whichever onParser overload ran, a JSONObject or a JSONArray, and the tests cast
         * it to match.
         */
        Object parsed;
        /**
         * Null until the multipart test creates a file for it.
         */
        File file;

        TestOperater(Context context) {
            super(context);
        }

        @Override
        protected String getUrlAction() {
            return "api/test";
        }

        @Override
        protected void onParser(JSONArray result) {
            parsed = result;
        }

        @Override
        protected void onParser(JSONObject result) {
            parsed = result;
        }

        @Override
        protected void setPostParam(HashMap<String, Object> params) {
            // The test later finds this value under "name" inside the JSON carried by the q query
            // parameter.
            params.put("name", NAME);
        }

        @Override
        protected void setPostParam(MultipartRequestParams params) {
            params.put("title", "笔记");
            params.put("file", file);
        }

        @Override
        protected ZCConfig.Encrypt getEntryptType() {
            return encrypt;
        }
    }

    @Before
    public void setUp() throws IOException {
        // Taking the port from the configured base URL makes the operater's requests reach this
        // server without further setup.
        int port = Uri.parse(ZCConfig.getBaseUrl()).getPort();
        // A backlog of 0 lets the system pick the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                Map<String, String> params = new HashMap<>();
                // The query is split on & and = while it is still raw, and only then decoded. That
                // way %26 and %2B inside NAME stay in the value. URLDecoder turns a literal + into
                // a space, so NAME's + only survives if it was sent as %2B.
                String q = ex.getRequestURI().getRawQuery();
                for (String pair : q == null ? new String[0] : q.split("&")) {
                    String[] kv = pair.split("=", 2);
                    // A limit of 2 keeps any '=' inside a value, such as padding in ciphertext. A
                    // key with no '=' maps to the empty string.
                    params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "utf-8") : "");
                }
                ByteArrayOutputStream in = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The whole body is read before delegating, so it is recorded even when the chosen
                // handler throws.
                for (int n; (n = ex.getRequestBody().read(buffer)) != -1; ) {
                    in.write(buffer, 0, n);
                }
                query = params;
                body = new String(in.toByteArray(), UTF_8);
                exchange = ex;
                // The chosen handler runs on the server's thread. When it throws, no reply is
                // sent, which the first test relies on for its failure case.
                handler.handle(ex);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A zero delay stops the server at once, which frees the port for the next test's server.
        server.stop(0);
    }

    /**
     * Sends a fixed-length reply: the length passed to sendResponseHeaders becomes Content-Length
     * and has to come before the body is written.
     */
    private static HttpHandler reply(final int status, final byte[] data) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ex.sendResponseHeaders(status, data.length);
                OutputStream out = ex.getResponseBody();
                out.write(data);
                out.close();
            }
        };
    }

    private static HttpHandler reply(String text) {
        return reply(200, text.getBytes(UTF_8));
    }

    /** Idles the main looper until done, giving the request thread real time. */
    private static void await(Callable<Boolean> done) throws Exception {
        // The limit is 10 seconds of wall time, not looper time. Sleeping 10 ms between rounds
        // lets the request thread progress, and idling the main looper each round runs callbacks
        // posted there.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    private final Callable<Boolean> answered = new Callable<Boolean>() {
        @Override
        public Boolean call() {
            return succ != null;
        }
    };

    private void request(BaseOperater operater, HttpHandler reply, boolean multipart) throws Exception {
        handler = reply;
        // Clearing succ keeps await from taking the previous request's answer as this one's.
        succ = null;
        // With multipart false the request goes out as GET with the parameters in the query, and
        // with true it goes out as a POST.
        operater.onReq(listener, multipart);
        await(answered);
    }

    @Test
    public void jsonReplyIsParsedAndErrorsReportFalse() throws Exception {
        TestOperater operater = new TestOperater(MyApplication.getInstance());
        // code 1 means success: the listener gets true and the operater itself, and onParser
        // receives the "content" object.
        request(operater, reply("{\"code\":1,\"content\":{\"a\":2}}"), false);
        assertEquals("GET", exchange.getRequestMethod());
        assertEquals("/api/test", exchange.getRequestURI().getPath());
        assertEquals(ZCConfig.getBaseCid(), query.get("cid"));
        assertEquals(NAME, new JSONObject(query.get("q")).getString("name"));
        assertEquals(true, succ);
        assertEquals(operater, rsp);
        assertEquals(2, ((JSONObject) operater.parsed).getInt("a"));

        // Any other code reports false and hands over the whole reply JSON as rsp.
        request(operater, reply("{\"code\":0,\"msg\":\"失败\"}"), false);
        assertEquals(false, succ);
        assertEquals(0, ((JSONObject) rsp).getInt("code"));

        request(operater, new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                throw new IOException("dropped");
            }
        }, false);
        assertEquals(false, succ);
        // A dropped exchange reaches the listener as false with the string "request error".
        assertEquals("request error", rsp);
    }

    @Test
    public void encryptedParamsAreSignedAndReplyDecrypted() throws Exception {
        String key = "secret-key";
        // The key is stored through DataUtils, where dynamic encryption reads it when it builds
        // the request and decrypts the reply.
        DataUtils.putEncrptKey(key);
        TestOperater operater = new TestOperater(MyApplication.getInstance());
        operater.encrypt = ZCConfig.Encrypt.dynamic;
        request(operater, reply(AESCryptor.encrypt("{\"code\":1,\"content\":[7]}", key)), false);
        String q = query.get("q");
        assertEquals(NAME, new JSONObject(AESCryptor.decrypt(q, key)).getString("name"));
        // The sign is the MD5 of "cid=<cid>;q=<q>" with the key appended. Here q is the ciphertext
        // exactly as sent, not the plain JSON.
        assertEquals(MD5Utils.encode("cid=" + ZCConfig.getBaseCid() + ";q=" + q + key), query.get("sign"));
        assertEquals(true, succ);
        assertEquals(7, ((JSONArray) operater.parsed).getInt(0));
    }

    @Test
    public void downloadResumesPartialFileWithRange() throws Exception {
        final byte[] whole = "0123456789abcdefghijklmnopqrst".getBytes(UTF_8);
        final File save = new File(folder.getRoot(), "book.pdf");
        // A ".tmp" file that already holds the first 10 bytes makes the download resume. The
        // request carries Range bytes=10-, the server answers 206 with the other 20 bytes and
        // Content-Range 10-29/30, and the saved file must end up with all 30 bytes.
        Files.write(new File(save + ".tmp").toPath(), "0123456789".getBytes(UTF_8));
        handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ex.getResponseHeaders().add("Content-Range", "bytes 10-29/30");
                reply(206, "abcdefghijklmnopqrst".getBytes(UTF_8)).handle(ex);
            }
        };
        // A one-element array lets the anonymous listener set a flag the test can then read.
        final boolean[] done = new boolean[1];
        BaseOperater.OperateManager.getInstance().onReq(new FileDownloadRequest(
                ZCConfig.getBaseUrl() + "book.pdf", save.getPath(),
                new Response.ProgressListener() {
                    public void onProgress(long totalSize, long currentSize) {
                    }

                    public void onSuccess() {
                        done[0] = true;
                    }

                    public void onCanceled() {
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        throw new AssertionError(error);
                    }
                }));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return done[0];
            }
        });
        // The recorded exchange is the single request the download made.
        assertEquals("bytes=10-", exchange.getRequestHeaders().getFirst("Range"));
        assertEquals(new String(whole, UTF_8), new String(Files.readAllBytes(save.toPath()), UTF_8));
    }

    @Test
    public void imageIsScaledDownAndMultipartPosted() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 100×50 image fetched with a 40×40 limit keeps its 2:1 shape, so the expected result is
        // 40×20.
        Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        handler = reply(200, png.toByteArray());
        final Bitmap[] image = new Bitmap[1];
        TestOperater operater = new TestOperater(MyApplication.getInstance());
        operater.onReq(ZCConfig.getBaseUrl() + "a.png", 40, 40,
                new BaseOperater.BitmapRspListener() {
                    @Override
                    public void onRsp(boolean succ, Bitmap rsp) {
                        image[0] = rsp;
                    }
                });
        await(new Callable<Boolean>() {
            public Boolean call() {
                return image[0] != null;
            }
        });
        assertEquals(40, image[0].getWidth());
        assertEquals(20, image[0].getHeight());

        // newFile creates the file empty, and the next line gives it the text the body must carry.
        operater.file = folder.newFile("note.txt");
        Files.write(operater.file.toPath(), "note body".getBytes(UTF_8));
        request(operater, reply("{\"code\":1}"), true);
        assertEquals("POST", exchange.getRequestMethod());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        assertTrue(type, type.startsWith("multipart/form-data; boundary="));
        // The boundary is everything after '=' in the Content-Type. Each part starts with "--"
        // plus the boundary and CRLF, its value follows a blank line, and the last part ends with
        // "--" plus the boundary plus "--".
        String boundary = type.substring(type.indexOf('=') + 1);
        assertTrue(body, body.contains("--" + boundary + "\r\nContent-Disposition: form-data; name=\"title\""));
        assertTrue(body, body.contains("\r\n\r\n笔记\r\n--" + boundary));
        assertTrue(body, body.contains("name=\"file\"; filename=\"note.txt\""));
        assertTrue(body, body.contains("\r\n\r\nnote body\r\n--" + boundary + "--"));
        assertEquals(true, succ);
    }
}
