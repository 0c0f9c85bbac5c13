// Stand-in for the SCA runtime's message SPI: the message passed through an SCA invocation.
package com.ibm.wsspi.sca.message;

public interface Message {
    /** The header of that name (e.g. InteractionHeader.HEADER_NAME), or null. */
    Object getHeader(String name);

    /** The body: for an operation's request, a data object with a property per parameter. */
    Object getBody();

    void setBody(Object body);
}
