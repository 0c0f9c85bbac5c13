// Stand-in for the application server's web-services engine: reads a Java value from an XML element.
package com.ibm.ws.webservices.engine.encoding;

import org.w3c.dom.Element;

public interface Deserializer {
    Object deserialize(Element element);
}
