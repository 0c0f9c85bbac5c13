/*
 * Writes a StockQuoteRequest bean as one XML element. serialize opens the element with the
 * attributes that addAttributes returns, lets addElements write the children, then closes the
 * element. addAttributes and addElements are protected, so a subclass can change the attributes or
 * the children without touching that order.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes a StockQuoteRequest as its symbol and customerID elements, the counterpart of
 * StockQuoteRequest_Deser.
 */
public class StockQuoteRequest_Ser extends BeanSerializer {

    public StockQuoteRequest_Ser(
           Class _javaType, QName _xmlType,
           TypeDesc _typeDesc)
    {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void serialize(
        QName name,
        Attributes attributes,
        Object value,
        SerializationContext context)
        throws IOException
    {
        // addAttributes is evaluated before startElement, because attributes belong on the start
        // tag. Any child written afterwards falls inside this element until endElement closes it.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(
        Attributes attributes,
        Object value,
        SerializationContext context) throws IOException {
        // No bean property becomes an attribute, so the caller's attributes pass through
        // unchanged.
        return attributes;
    }

    protected void addElements(
        Object value,
        SerializationContext context) throws IOException {
        // Children are written in call order, symbol before customerID, and both are typed
        // xsd:string. A value that is not a StockQuoteRequest fails the cast with
        // ClassCastException.
        serializeChild(QName_0_0, null,
                ((StockQuoteRequest) value).getSymbol(),
                QName_1_1,
                false, null, context);
        serializeChild(QName_0_5, null,
                ((StockQuoteRequest) value).getCustomerID(),
                QName_1_1,
                false, null, context);
    }

    /**
     * The element names have an empty namespace URI, so symbol and customerID are written
     * unqualified.
     */
    private static final QName QName_0_5 = QNameTable.createQName("", "customerID");
    private static final QName QName_1_1 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QName_0_0 = QNameTable.createQName("", "symbol");
}
