// Stand-in for the application server's web-services engine: base of generated bean deserializers.
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

public abstract class BeanDeserializer implements Deserializer {
    protected Object value;
    protected final Class javaType;
    protected final QName xmlType;
    protected final TypeDesc typeDesc;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
        this.typeDesc = typeDesc;
    }

    public abstract void createValue();

    protected abstract boolean tryElementSetFromString(QName qName, String strValue);

    protected abstract boolean tryAttributeSetFromString(QName qName, String strValue);

    protected abstract boolean tryElementSetFromObject(QName qName, Object objValue);

    protected abstract boolean tryElementSetFromList(QName qName, List listValue);

    /** Creates the bean and sets each child element's text through the generated hooks. */
    public Object deserialize(Element element) {
        createValue();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                String ns = n.getNamespaceURI() == null ? "" : n.getNamespaceURI();
                String local = n.getLocalName() == null ? n.getNodeName() : n.getLocalName();
                // Only the string hook runs here, with each child's text; the engine's
                // deserializer also feeds attributes, nested beans and lists to the other hooks.
                tryElementSetFromString(QNameTable.createQName(ns, local), n.getTextContent());
            }
        }
        return value;
    }
}
