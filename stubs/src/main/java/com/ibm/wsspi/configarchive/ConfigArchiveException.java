// Stand-in for the application server runtime: ConfigArchiveException.
package com.ibm.wsspi.configarchive;

public class ConfigArchiveException extends Exception {

    public ConfigArchiveException(String message) {
        super(message);
    }
}
