// Stand-in for the business-object runtime: the BODataObject service instance.
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.bo.BODataObject;

public final class BODataObjectDelegate {
    public static final BODataObject INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    private BODataObjectDelegate() {
    }
}
