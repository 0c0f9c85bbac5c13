package com.ibm.wbiserver.datahandler.json;

import java.io.Serializable;

/**
 * Configuration bean of the JSONDataHandler: the encoding of the JSON text.
 */
public class JSONDataHandlerProperties implements Serializable {
    private static final long serialVersionUID = 1L;

    private String encoding = "UTF-8";

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
}
