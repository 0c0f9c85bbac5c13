// Stand-in for the business-object runtime: looks up business-object types.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

public interface BOType {
    Type getType(String namespaceURI, String typeName);
    Type getTypeByElement(String namespaceURI, String elementName);
    boolean isContainmentType(Type type);
    boolean isDataTypeWrapper(DataObject dataObject);
}
