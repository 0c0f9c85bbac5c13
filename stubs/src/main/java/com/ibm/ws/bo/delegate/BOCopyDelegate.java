// Stand-in for the business-object runtime: the BOCopy service instance.
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.bo.BOCopy;

public final class BOCopyDelegate {
    public static final BOCopy INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    private BOCopyDelegate() {
    }
}
