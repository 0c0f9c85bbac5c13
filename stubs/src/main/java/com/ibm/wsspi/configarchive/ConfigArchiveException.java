// Stand-in for the application server runtime: ConfigArchiveException.
package com.ibm.wsspi.configarchive;

public class ConfigArchiveException extends Exception {
    public ConfigArchiveException() {
    }

    public ConfigArchiveException(String message) {
        super(message);
    }

    public ConfigArchiveException(Throwable cause) {
        super(cause);
    }

    public ConfigArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
