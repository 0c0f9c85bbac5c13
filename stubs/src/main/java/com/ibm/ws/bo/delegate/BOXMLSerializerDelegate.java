// Stand-in for the business-object runtime: the BOXMLSerializer service instance.
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.bo.BOXMLSerializer;

public final class BOXMLSerializerDelegate {
    public static final BOXMLSerializer INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    private BOXMLSerializerDelegate() {
    }
}
