// Stand-in for com.android.internal.http.multipart.MultipartEntity (see Part): a multipart/form-data body of the
// given parts between a random boundary, and the Content-Type header that names the boundary.
package com.android.internal.http.multipart;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class MultipartEntity {
    private static final String BOUNDARY_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Part[] parts;
    private final String boundary;

    public MultipartEntity(Part[] parts) {
        this.parts = parts;
        Random random = new Random();
        StringBuilder boundary = new StringBuilder();
        for (int i = 30 + random.nextInt(11); i > 0; i--) {
            boundary.append(BOUNDARY_CHARS.charAt(random.nextInt(BOUNDARY_CHARS.length())));
        }
        this.boundary = boundary.toString();
    }

    public Header getContentType() {
        return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public void writeTo(OutputStream out) throws IOException {
        for (Part part : parts) {
            out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.US_ASCII));
            part.send(out);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.US_ASCII));
    }
}
