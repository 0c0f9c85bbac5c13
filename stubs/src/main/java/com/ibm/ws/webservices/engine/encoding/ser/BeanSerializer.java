// Stand-in for the application server's web-services engine: base of generated bean serializers.
package com.ibm.ws.webservices.engine.encoding.ser;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;

public abstract class BeanSerializer implements Serializer {
    protected final Class javaType;
    protected final QName xmlType;
    protected final TypeDesc typeDesc;

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
        this.typeDesc = typeDesc;
    }

    /** Writes a simple-typed child; a null value is left out. */
    protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType,
            boolean omittable, Boolean nillable, SerializationContext context) throws IOException {
        if (value != null) {
            context.simpleElement(name, attributes, value.toString());
        }
    }
}
