// Stand-in for the SCA HTTP binding: the body of an HTTP request or response, written to the underlying stream.
package com.ibm.websphere.http.data.streams;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public class HTTPOutputStream extends FilterOutputStream {

    public HTTPOutputStream(OutputStream out) {
        super(out);
    }
}
