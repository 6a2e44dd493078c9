// Stand-in for com.android.internal.http.multipart.Part, from Android's hidden copy of the Commons HttpClient 3
// multipart classes, which no registry serves: one part of a multipart/form-data body.
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Part {

    /** Writes the part's headers, a blank line and its content; the entity writes the boundaries around it. */
    abstract void send(OutputStream out) throws IOException;
}
