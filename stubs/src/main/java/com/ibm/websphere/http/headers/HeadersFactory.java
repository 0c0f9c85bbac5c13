// Stand-in for the SCA HTTP binding: makes HTTP header objects.
package com.ibm.websphere.http.headers;

public class HeadersFactory {

    public static final HeadersFactory eINSTANCE = new HeadersFactory();

    public HTTPHeader createHTTPHeader() {
        return new HTTPHeader();
    }
}
