/*
 * Holds the single static TypeDesc that describes StockQuoteRequest to the web services engine,
 * and hands out serializers and deserializers bound to it. The static block registers the two
 * properties as unqualified XML Schema string elements, symbol first and then customerID, when the
 * class loads, so the descriptor is complete before any factory method can return it.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class StockQuoteRequest_Helper {
	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";
	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteRequest_Helper.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:03:06 [6/25/11 04:30:24]";
    // Type metadata
    private static final TypeDesc typeDesc =
        new TypeDesc(StockQuoteRequest.class);

    static {
        typeDesc.setOption("buildNum","o0526.04");
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("symbol");
        field.setXmlName(QNameTable.createQName("", "symbol"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        // Optional: a message without this element still deserializes, and the property keeps its
        // default null.
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("customerID");
        field.setXmlName(QNameTable.createQName("", "customerID"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
    }

    public StockQuoteRequest_Helper() {
    }

    /**
     * Returns the shared descriptor itself, so any change a caller makes to it is seen by every
     * serializer and deserializer built here.
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is not used; each call returns a new serializer instance built around the shared
     * typeDesc.
     */
    public static Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return new StockQuoteRequest_Ser(
            _javaType, _xmlType, typeDesc);
    };

    /**
     * Same pattern as getSerializer, but builds the StockQuoteRequest_Deser that fills a fresh
     * bean from the symbol and customerID elements.
     */
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return new StockQuoteRequest_Deser(
            _javaType, _xmlType, typeDesc);
    };

}
