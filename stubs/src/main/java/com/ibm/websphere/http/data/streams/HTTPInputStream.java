// Stand-in for the SCA HTTP binding: the body of an HTTP request or response, read from the underlying stream.
package com.ibm.websphere.http.data.streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public class HTTPInputStream extends FilterInputStream {

    public HTTPInputStream(InputStream in) {
        super(in);
    }
}
