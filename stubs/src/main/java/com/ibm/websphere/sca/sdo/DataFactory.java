// Stand-in for the SCA data factory: creates business objects by type through the business-object runtime.
package com.ibm.websphere.sca.sdo;

import commonj.sdo.DataObject;

public interface DataFactory {
    DataFactory INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    DataObject create(String namespaceURI, String typeName);
}
