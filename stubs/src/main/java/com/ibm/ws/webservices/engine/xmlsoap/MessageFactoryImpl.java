// Stand-in for the web-services engine's SAAJ message factory: SAAJ's SOAP 1.1 messages, whose elements also
// are engine elements (they know their SOAP factory and can be read back as a document).
// SAAJ finds it as its message factory through META-INF/services/javax.xml.soap.MessageFactory.
package com.ibm.ws.webservices.engine.xmlsoap;

import com.ibm.websphere.webservices.soap.IBMSOAPElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MessageFactoryImpl extends javax.xml.soap.MessageFactory {

    private final javax.xml.soap.MessageFactory saaj;

    public MessageFactoryImpl() throws SOAPException {
        saaj = javax.xml.soap.MessageFactory.newInstance(SOAPConstants.SOAP_1_1_PROTOCOL);
    }

    public SOAPMessage createMessage() throws SOAPException {
        return new Message(saaj.createMessage());
    }

    public SOAPMessage createMessage(MimeHeaders headers, InputStream in) throws IOException, SOAPException {
        return new Message(saaj.createMessage(headers, in));
    }

    /** Wraps SAAJ's elements (and iterators over them) as engine elements; other values pass as they are. */
    static Object wrap(Object value) {
        if (value instanceof javax.xml.soap.SOAPElement && !Proxy.isProxyClass(value.getClass())) {
            Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
            for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
                collect(c, interfaces);
            }
            interfaces.add(SOAPElement.class);
            interfaces.add(IBMSOAPElement.class);
            return Proxy.newProxyInstance(MessageFactoryImpl.class.getClassLoader(), interfaces.toArray(new Class<?>[0]),
                new Element(value));
        }
        if (value instanceof Iterator) {
            final Iterator<?> iterator = (Iterator<?>) value;
            return new Iterator<Object>() {
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                public Object next() {
                    return wrap(iterator.next());
                }

                public void remove() {
                    iterator.remove();
                }
            };
        }
        return value;
    }

    private static void collect(Class<?> c, Set<Class<?>> interfaces) {
        for (Class<?> i : c.getInterfaces()) {
            if (Modifier.isPublic(i.getModifiers())) {
                interfaces.add(i);
            }
            collect(i, interfaces);
        }
    }

    static Object unwrap(Object value) {
        return value != null && Proxy.isProxyClass(value.getClass()) && Proxy.getInvocationHandler(value) instanceof Element
            ? ((Element) Proxy.getInvocationHandler(value)).delegate : value;
    }

    private static final class Element implements InvocationHandler {
        final Object delegate;

        Element(Object delegate) {
            this.delegate = delegate;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().equals("getSOAPFactory") && method.getParameterCount() == 0) {
                return SOAPFactory.newInstance();
            }
            if (method.getName().equals("toInputSource") && method.getParameterCount() == 1) {
                return toInputSource();
            }
            if (method.getName().equals("equals") && method.getParameterCount() == 1) {
                return delegate.equals(unwrap(args[0]));
            }
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    args[i] = unwrap(args[i]);
                }
            }
            try {
                return wrap(method.invoke(delegate, args));
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        /** The element as a document of its own. */
        private InputSource toInputSource() throws SAXException {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                TransformerFactory.newInstance().newTransformer()
                    .transform(new DOMSource((org.w3c.dom.Node) delegate), new StreamResult(out));
                return new InputSource(new ByteArrayInputStream(out.toByteArray()));
            } catch (javax.xml.transform.TransformerException e) {
                throw new SAXException(e);
            }
        }
    }

    /** A SAAJ message whose body and header are engine elements. */
    private static final class Message extends SOAPMessage {
        private final SOAPMessage message;

        Message(SOAPMessage message) {
            this.message = message;
        }

        public SOAPBody getSOAPBody() throws SOAPException {
            return (SOAPBody) wrap(message.getSOAPBody());
        }

        public SOAPHeader getSOAPHeader() throws SOAPException {
            return (SOAPHeader) wrap(message.getSOAPHeader());
        }

        /** A null character set leaves the message in its default one, UTF-8. */
        public void setProperty(String property, Object value) throws SOAPException {
            if (value != null || !CHARACTER_SET_ENCODING.equals(property)) {
                message.setProperty(property, value);
            }
        }

        public Object getProperty(String property) throws SOAPException {
            return message.getProperty(property);
        }

        public String getContentDescription() {
            return message.getContentDescription();
        }

        public void setContentDescription(String description) {
            message.setContentDescription(description);
        }

        /**
         * Left unwrapped, so elements reached through the part, such as its envelope, are plain
         * SAAJ elements without IBMSOAPElement, unlike the engine's own messages.
         */
        public SOAPPart getSOAPPart() {
            return message.getSOAPPart();
        }

        public void removeAllAttachments() {
            message.removeAllAttachments();
        }

        public int countAttachments() {
            return message.countAttachments();
        }

        public Iterator getAttachments() {
            return message.getAttachments();
        }

        public Iterator getAttachments(MimeHeaders headers) {
            return message.getAttachments(headers);
        }

        public void removeAttachments(MimeHeaders headers) {
            message.removeAttachments(headers);
        }

        public AttachmentPart getAttachment(javax.xml.soap.SOAPElement element) throws SOAPException {
            return message.getAttachment((javax.xml.soap.SOAPElement) unwrap(element));
        }

        public AttachmentPart createAttachmentPart() {
            return message.createAttachmentPart();
        }

        public void addAttachmentPart(AttachmentPart part) {
            message.addAttachmentPart(part);
        }

        public MimeHeaders getMimeHeaders() {
            return message.getMimeHeaders();
        }

        public void saveChanges() throws SOAPException {
            message.saveChanges();
        }

        public boolean saveRequired() {
            return message.saveRequired();
        }

        public void writeTo(OutputStream out) throws SOAPException, IOException {
            message.writeTo(out);
        }
    }
}
