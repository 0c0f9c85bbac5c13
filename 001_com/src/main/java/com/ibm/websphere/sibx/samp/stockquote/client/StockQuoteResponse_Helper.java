/*
 * Builds, once when the class loads, the TypeDesc that describes StockQuoteResponse as two
 * optional, unqualified elements: value of XML Schema type float and qualityOfService of type
 * string. It also exposes factories that bind StockQuoteResponse_Ser and StockQuoteResponse_Deser
 * to that descriptor. The element order registered here matches the order in which
 * StockQuoteResponse_Ser writes the two elements.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class StockQuoteResponse_Helper {
	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";
	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteResponse_Helper.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:03:54 [6/25/11 04:30:24]";
    // Type metadata
    private static final TypeDesc typeDesc =
        new TypeDesc(StockQuoteResponse.class);

    static {
        typeDesc.setOption("buildNum","o0526.04");
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("value");
        field.setXmlName(QNameTable.createQName("", "value"));
        // Declared as float to match the parseFloat call in StockQuoteResponse_Deser and the float
        // type name the serializer passes for this child.
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "float"));
        // Optional: a response without a value element still deserializes, and value stays null.
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("qualityOfService");
        field.setXmlName(QNameTable.createQName("", "qualityOfService"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
    }

    public StockQuoteResponse_Helper() {
    }

    /**
     * Returns the shared static descriptor rather than a copy.
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is not used; each call wraps the shared typeDesc in a new StockQuoteResponse_Ser,
     * which writes value and then qualityOfService.
     */
    public static Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return new StockQuoteResponse_Ser(
            _javaType, _xmlType, typeDesc);
    };

    /**
     * Returns a new deserializer bound to the same descriptor, which parses value as a float and
     * keeps qualityOfService as text.
     */
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return new StockQuoteResponse_Deser(
            _javaType, _xmlType, typeDesc);
    };

}
