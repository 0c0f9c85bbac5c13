// Stand-in for the SCA runtime's message kinds: request, response or exception.
package com.ibm.wsspi.sca.headers;

public final class MessageType implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    public static final MessageType REQUEST_LITERAL = new MessageType("request");
    public static final MessageType RESPONSE_LITERAL = new MessageType("response");
    public static final MessageType EXCEPTION_LITERAL = new MessageType("exception");

    private final String name;

    private MessageType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }

    /** A message read back keeps the kind's one instance, so kinds compare with ==. */
    private Object readResolve() {
        return "request".equals(name) ? REQUEST_LITERAL : "response".equals(name) ? RESPONSE_LITERAL : EXCEPTION_LITERAL;
    }
}
