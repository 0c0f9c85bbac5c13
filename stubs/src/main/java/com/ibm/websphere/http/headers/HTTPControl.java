// Stand-in for the SCA HTTP binding: the control data of an HTTP message (length, media type, charset).
package com.ibm.websphere.http.headers;

public class HTTPControl {

    private int contentLength = -1;
    private String mediaType;
    private String charset;

    public int getContentLength() {
        return contentLength;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }
}
