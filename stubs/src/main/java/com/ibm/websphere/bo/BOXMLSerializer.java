// Stand-in for the business-object runtime: reads and writes business objects as XML.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface BOXMLSerializer {
    BOXMLDocument readXMLDocument(InputStream inputStream) throws IOException;
    BOXMLDocument readXMLDocumentWithOptions(InputStream inputStream, Object options) throws IOException;
    void writeDataObject(DataObject dataObject, String namespaceURI, String elementName, OutputStream outputStream) throws IOException;
    void writeDataObjectWithOptions(DataObject dataObject, String namespaceURI, String elementName, OutputStream outputStream, Object options) throws IOException;
    BOXMLDocument createXMLDocument(DataObject dataObject, String namespaceURI, String elementName);
    void writeXMLDocumentWithOptions(BOXMLDocument document, OutputStream outputStream, Object options) throws IOException;
}
