// Stand-in for the SCA runtime's message SPI: the message passed through an SCA invocation.
package com.ibm.wsspi.sca.message;

public interface Message {
    /** The header of that name (e.g. InteractionHeader.HEADER_NAME), or null. */
    Object getHeader(String name);

    /** The body: for an operation's request, a data object with a property per parameter. */
    Object getBody();

    void setBody(Object body);

    void setHeader(String name, Object header);

    /** @return the headers by name */
    java.util.Map<String, Object> getHeaders();

    boolean isBodyException();

    HeaderElement getHeaderElement();

    void setHeaderElement(HeaderElement headers);

    BodyElement getBodyElement();

    void setBodyElement(BodyElement body);
}
