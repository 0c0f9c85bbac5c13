// Stand-in for the SCA HTTP binding: the control data of an HTTP message (content length).
package com.ibm.websphere.http.headers;

public class HTTPControl {

    private int contentLength = -1;

    public int getContentLength() {
        return contentLength;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }
}
