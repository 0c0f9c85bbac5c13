// Stand-in for the business-object runtime: the BOChangeSummary service instance.
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.bo.BOChangeSummary;

public final class BOChangeSummaryDelegate {
    public static final BOChangeSummary INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    private BOChangeSummaryDelegate() {
    }
}
