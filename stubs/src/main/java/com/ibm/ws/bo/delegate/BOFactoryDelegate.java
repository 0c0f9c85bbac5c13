// Stand-in for the business-object runtime: the BOFactory service instance.
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.bo.BOFactory;

public final class BOFactoryDelegate {
    public static final BOFactory INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    private BOFactoryDelegate() {
    }
}
