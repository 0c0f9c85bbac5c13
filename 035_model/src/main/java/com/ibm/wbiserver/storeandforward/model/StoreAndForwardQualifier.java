/*
 * Declares a qualifier that extends InterfaceQualifier with one store-and-forward settings object.
 */
package com.ibm.wbiserver.storeandforward.model;

import com.ibm.wsspi.sca.scdl.InterfaceQualifier;

public interface StoreAndForwardQualifier extends InterfaceQualifier {
    StoreAndForward getStoreAndForward();

    void setStoreAndForward(StoreAndForward value);
} // StoreAndForwardQualifier
