// Stand-in for the application server runtime: MessageHandler.
package com.ibm.wsspi.sca.handler;

public interface MessageHandler {
}
