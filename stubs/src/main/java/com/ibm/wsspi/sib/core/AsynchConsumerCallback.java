// Stand-in for the messaging bus's asynchronous consumer callback.
package com.ibm.wsspi.sib.core;

public interface AsynchConsumerCallback {
    void consumeMessages(LockedMessageEnumeration messages) throws Throwable;
}
