package com.ibm.wbiserver.datahandler;

/**
 * Configuration bean read by ATOMDataHandler.setBindingContext. Both fields start null. A null
 * encoding keeps the handler's UTF-8 default, and a null array means no MIME type handlers.
 */
public class ATOMDataHandlerProperties {

    // A string contain the current encoding.
    private String encoding = null;

    private ATOMMimeTypeHandler[] entries = null;

    /**
     * Set the Encoding String in the object.
     * 
     * @param val The Encoding String value.
     */
    public void setEncoding(String val) {

        this.encoding = val;
    }

    /**
     * Get the contained Encoding.
     * 
     * @return The contained Encoding String.
     */
    public String getEncoding() {
        return this.encoding;
    }

    /**
     * Sets the array of ATOMMimeTypeHandler entries.
     * 
     * @param val
     *            The array of ATOMMimeTypeHandler entries.
     */
    public void setMimeTypeHandlers(ATOMMimeTypeHandler[] val) {

        // The array is kept by reference, so later changes the caller makes to it are seen here.
        this.entries = val;
    }

    /**
     * Obtains the current array of ATOMMimeTypeHandler entries.
     * 
     * @return The current array of ATOMMimeTypeHandler entries.
     */
    public ATOMMimeTypeHandler[] getMimeTypeHandlers() {
        return this.entries;
    }

}
