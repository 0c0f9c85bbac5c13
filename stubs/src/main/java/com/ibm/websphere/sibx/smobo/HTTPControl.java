// Stand-in for the service message object: the control data of an HTTP message.
package com.ibm.websphere.sibx.smobo;

public class HTTPControl {

    private String mediaType;

    private String charset;

    public String getMediaType() {
        return mediaType;
    }

    public String getCharset() {
        return charset;
    }
}
