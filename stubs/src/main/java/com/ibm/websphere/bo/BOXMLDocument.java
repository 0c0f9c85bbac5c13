// Stand-in for the business-object runtime: a business object with the XML root element it is read from or written as.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOXMLDocument {
    DataObject getDataObject();
    String getRootElementURI();
    String getRootElementName();
    String getEncoding();
    void setEncoding(String encoding);
}
