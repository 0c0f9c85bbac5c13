// Stand-in for the application server's web-services engine: how one bean field maps to XML.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class FieldDesc {
    private String fieldName;
    private QName xmlName;
    private QName xmlType;
    private boolean minOccursIs0;

    public void setFieldName(String fieldName) { this.fieldName = fieldName; }
    public void setXmlName(QName xmlName) { this.xmlName = xmlName; }
    public void setXmlType(QName xmlType) { this.xmlType = xmlType; }
    public void setMinOccursIs0(boolean minOccursIs0) { this.minOccursIs0 = minOccursIs0; }
}
