// Stand-in for the application server's web-services engine: writes XML elements to a Writer.
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SerializationContext {
    private final Writer out;
    private final Deque<String> open = new ArrayDeque<>();

    public SerializationContext(Writer out) {
        this.out = out;
    }

    public boolean shouldSendXSIType() {
        return false;
    }

    public void startElement(QName name, Attributes attributes) throws IOException {
        String tag = tag(name);
        out.write("<" + tag);
        if (!name.getNamespaceURI().isEmpty()) {
            out.write(" xmlns=\"" + escape(name.getNamespaceURI()) + "\"");
        }
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            out.write(" " + attributes.getQName(i) + "=\"" + escape(attributes.getValue(i)) + "\"");
        }
        out.write(">");
        open.push(tag);
    }

    public void endElement() throws IOException {
        out.write("</" + open.pop() + ">");
    }

    public void simpleElement(QName name, Attributes attributes, String value) throws IOException {
        startElement(name, attributes);
        out.write(escape(value));
        endElement();
    }

    private static String tag(QName name) {
        return name.getLocalPart();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
