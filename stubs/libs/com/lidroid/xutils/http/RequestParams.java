// Stand-in for the xUtils library (com.lidroid.xutils): the parameters of a request, sent by HttpUtils as a
// form-encoded body, or as a multipart body when a file part was added.
package com.lidroid.xutils.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    /** A text part (bytes null) or a file part. */
    private static class Part {
        final String name;
        final String value;
        final byte[] bytes;

        Part(String name, String value, byte[] bytes) {
            this.name = name;
            this.value = value;
            this.bytes = bytes;
        }
    }

    private final List<Part> parts = new ArrayList<Part>();

    public void addBodyParameter(String name, String value) {
        parts.add(new Part(name, value, null));
    }

    /** A file part: the body becomes multipart/form-data. */
    public void addBodyParameter(String name, String fileName, byte[] bytes) {
        parts.add(new Part(name, fileName, bytes));
    }

    public boolean hasFileParts() {
        for (Part part : parts) {
            if (part.bytes != null) {
                return true;
            }
        }
        return false;
    }

    /** The text parameters as name=value&amp;... (UTF-8, URL-encoded); a null value is sent empty. */
    public String encodeForm() {
        StringBuilder sb = new StringBuilder();
        for (Part part : parts) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(part.name, StandardCharsets.UTF_8)).append('=');
            if (part.value != null) {
                sb.append(URLEncoder.encode(part.value, StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    /** Writes every part as multipart/form-data separated by the boundary. */
    public void writeMultipart(OutputStream out, String boundary) throws IOException {
        for (Part part : parts) {
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.name + '"'
                    + (part.bytes != null ? "; filename=\"" + part.value + "\"\r\nContent-Type: application/octet-stream" : "")
                    + "\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(part.bytes != null ? part.bytes
                    : (part.value == null ? "" : part.value).getBytes(StandardCharsets.UTF_8));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
