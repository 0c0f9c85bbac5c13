// Stand-in for the recovery SPI's handler: binding runtimes hand the failures of their messages to it.
package com.ibm.wsspi.recovery.handler;

import com.ibm.wsspi.recovery.exception.RecoveryException;

import java.util.Properties;

public abstract class RecoveryHandler {
    public abstract void handleException(String msgId, Exception exception, Properties context) throws RecoveryException;
}
