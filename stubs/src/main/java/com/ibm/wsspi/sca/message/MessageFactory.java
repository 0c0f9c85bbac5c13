// Stand-in for the SCA runtime's message factory: messages that keep their headers by name and their body.
package com.ibm.wsspi.sca.message;

import java.io.Serializable;

public class MessageFactory {
    public static final MessageFactory eINSTANCE = new MessageFactory();

    public Message createMessage() {
        return new MessageImpl();
    }

    static class MessageImpl implements Message, Serializable {
        private HeaderElement headers = new HeaderElement();
        private BodyElement body = new BodyElement();

        public Object getHeader(String name) {
            return headers.headers.get(name);
        }

        public void setHeader(String name, Object header) {
            headers.headers.put(name, header);
        }

        public java.util.Map<String, Object> getHeaders() {
            return headers.headers;
        }

        public Object getBody() {
            return body.body;
        }

        public void setBody(Object value) {
            body.body = value;
        }

        public boolean isBodyException() {
            return body.body instanceof Throwable;
        }

        public HeaderElement getHeaderElement() {
            return headers;
        }

        public void setHeaderElement(HeaderElement headers) {
            this.headers = headers;
        }

        public BodyElement getBodyElement() {
            return body;
        }

        public void setBodyElement(BodyElement body) {
            this.body = body;
        }
    }
}
