// Stand-in for the business-object runtime: the BOType service instance.
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.bo.BOType;

public final class BOTypeDelegate {
    public static final BOType INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    private BOTypeDelegate() {
    }
}
