/*
 * Holds text fields and files for a multipart/form-data body and writes them in that format. All
 * text fields come first, then all files, each group in the order its keys were first put.
 */
package com.ixratia.minivolley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text fields and files of a multipart/form-data body, in the order put.
 */
public class MultipartRequestParams {
    private static final Charset UTF_8 = Charset.forName("utf-8");

    /**
     * Putting a key again replaces its value but keeps its first position; a text field and a file
     * may share a key.
     */
    private final Map<String, String> mStringParams = new LinkedHashMap<>();
    private final Map<String, File> mFileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        mStringParams.put(key, value);
    }

    public void put(String key, File file) {
        mFileParams.put(key, file);
    }

    /**
     * Writes every part, each opened by the boundary, and the closing boundary.
     */
    void writeTo(ByteArrayOutputStream out, String boundary) throws IOException {
        for (Map.Entry<String, String> param : mStringParams.entrySet()) {
            // With boundary X, a field a=b is written as "--X", a Content-Disposition line naming
            // a, a text/plain line, an empty line and then b, each line ended by CRLF.
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + param.getValue() + "\r\n");
        }
        for (Map.Entry<String, File> param : mFileParams.entrySet()) {
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                    + "\"; filename=\"" + param.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
            // File bytes are copied unchanged in 4096-byte chunks, and the file is closed even
            // when a read fails.
            InputStream in = new FileInputStream(param.getValue());
            try {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
            write(out, "\r\n");
        }
        // The closing boundary ends with two dashes; with no params it is the whole body.
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(UTF_8));
    }
}
