// Stand-in for the application server's web-services engine: a field carried as a child element.
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc {
}
