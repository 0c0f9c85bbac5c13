// Stand-in for the SCA HTTP binding: the headers of an HTTP message.
package com.ibm.websphere.http.headers;

import java.util.ArrayList;
import java.util.List;

public class HTTPHeaders {

    private final List header = new ArrayList();

    public List getHeader() {
        return header;
    }
}
