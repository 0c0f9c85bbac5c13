// Stand-in for the business-object runtime: creates business objects by type or element.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

public interface BOFactory {
    DataObject create(String namespaceURI, String typeName);
    DataObject createByType(Type type);
    DataObject createByElement(String namespaceURI, String elementName);
    DataObject createDataTypeWrapper(Type type, Object value);
}
