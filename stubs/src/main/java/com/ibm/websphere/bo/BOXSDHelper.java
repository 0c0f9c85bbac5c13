// Stand-in for the business-object runtime: XML schema view of business-object properties.
package com.ibm.websphere.bo;

import commonj.sdo.Property;

public interface BOXSDHelper {
    Property getGlobalProperty(String namespaceURI, String name, boolean isElement);
    boolean isAttribute(Property property);
    boolean isElement(Property property);
}
