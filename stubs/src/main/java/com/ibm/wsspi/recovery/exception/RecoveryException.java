// Stand-in for the recovery SPI's exception.
package com.ibm.wsspi.recovery.exception;

public class RecoveryException extends Exception {
    public RecoveryException() {
    }
}
