/*
 * Bean for one row of the MIME type handler table, pairing a MIME type with the binding property
 * that names its data handler.
 */
package com.ibm.wbiserver.datahandler;

import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;

/**
 * Entry object for the ATOMMimeTypeHandlerTable
 * 
 */
public class ATOMMimeTypeHandler {

    private String mimeType = null;
    /**
     * May be null or hold a null QName, and ATOMDataHandler then skips this entry.
     */
    private BindingTypeBeanProperty binding = null;

    public void setMimeType(String t) {
        this.mimeType = t;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setDataHandler(BindingTypeBeanProperty b) {
        this.binding = b;
    }

    public BindingTypeBeanProperty getDataHandler() {
        return this.binding;
    }

}
