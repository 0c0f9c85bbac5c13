// Stand-in for the artifact loader's configuration exception.
package com.ibm.wsspi.al;

public class InvalidConfigException extends Exception {
    public InvalidConfigException() {
    }
}
