/*
 * Rebuilds a StockQuoteResponse from XML: createValue supplies an empty bean, and
 * tryElementSetFromString fills it from the value and qualityOfService child elements. The value
 * text is parsed as a float. According to the bean's own note, -1 marks a failed quote, and
 * StockQuoteGatherer treats any negative value as a refresh that did not succeed.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class StockQuoteResponse_Deser extends BeanDeserializer {

	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";
	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteResponse_Deser.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:04:02 [6/25/11 04:30:24]";
    /**
     * Constructor
     */
    public StockQuoteResponse_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
    
    /**
     * Instantiate value
     */
    public void createValue() {
        value = new StockQuoteResponse();
    }

    /**
     * Handle start element for this type
     */
    protected boolean tryElementSetFromString(QName qName, String strValue) {
        
        // The text is converted with SimpleDeserializer.parseFloat before it is stored, so for
        // example the text 12.5 becomes the float 12.5.
        if (qName==QName_0_2) { 
            ((StockQuoteResponse) value).setValue(SimpleDeserializer.parseFloat(strValue));
            return true;
        }
        // Stored as the raw string; StockQuoteGatherer later passes it to the symbol's
        // setTimeReceived.
        if (qName==QName_0_3) {
        	((StockQuoteResponse) value).setQualityOfService(strValue);
            return true;
        }
        return false;

    } 
    
    /**
     * The response carries no attributes, so every attribute is reported as not handled.
     */
    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }

    /**
     * Handle start element for this type
     */
    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        
        // A null object value counts as handled and leaves the field untouched.
        if (objValue == null) {
            return true;       
        }
        return false;
    } 

    /**
     * Handle start element for this type
     */
    protected boolean tryElementSetFromList(QName qName, List listValue) {
        return false;
    } 

    /**
     * Matched by reference in tryElementSetFromString; both names use the empty namespace.
     */
    private static final QName QName_0_3 = QNameTable.createQName("", "qualityOfService");
    private static final QName QName_0_2 = QNameTable.createQName("", "value");
}
