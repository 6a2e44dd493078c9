// Stand-in for com.android.internal.http.multipart.FilePart (see Part): a file sent as a form field, its bytes as
// they are (application/octet-stream, binary), with the file's name.
package com.android.internal.http.multipart;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FilePart extends Part {
    private final String name;
    private final File file;

    public FilePart(String name, File file) throws FileNotFoundException {
        if (!file.isFile() || !file.canRead()) {
            throw new FileNotFoundException("Not a readable file: " + file);
        }
        this.name = name;
        this.file = file;
    }

    @Override
    void send(OutputStream out) throws IOException {
        out.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"\r\n"
                + "Content-Type: application/octet-stream\r\n"
                + "Content-Transfer-Encoding: binary\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        Files.copy(file.toPath(), out);
    }
}
