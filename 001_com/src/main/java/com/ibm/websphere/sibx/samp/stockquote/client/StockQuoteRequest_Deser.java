/*
 * Rebuilds a StockQuoteRequest from XML. The base BeanDeserializer gets a fresh bean from
 * createValue, then offers each child element's text to tryElementSetFromString, which copies the
 * symbol and customerID elements into the bean. Attributes and list values are refused, and a null
 * object value is accepted without setting anything.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class StockQuoteRequest_Deser extends BeanDeserializer {
	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";
	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteRequest_Deser.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:03:33 [6/25/11 04:30:24]";
    /**
     * Constructor
     */
    public StockQuoteRequest_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
    
    /**
     * Instantiate value
     */
    public void createValue() {
        value = new StockQuoteRequest();
    }

    /**
     * Handle start element for this type
     */
    protected boolean tryElementSetFromString(QName qName, String strValue) {
        
        // Names are compared by reference against the cached constants below, so only the
        // identical QName instance matches.
        if (qName==QName_0_0) { 
            ((StockQuoteRequest) value).setSymbol(strValue);
            return true;
        }
        if (qName==QName_0_5)
        {
        	((StockQuoteRequest) value).setCustomerID(strValue);
            return true;
        }
        // False marks the element as not handled by this class.
        return false;

    } 
    
    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }

    /**
     * Handle start element for this type
     */
    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        
        // A null object value for any element counts as handled and leaves the bean's field
        // untouched.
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
     * Both names are unqualified, with an empty namespace and a local name equal to the bean
     * property it fills.
     */
    private static final QName QName_0_5 = QNameTable.createQName("", "customerID");
    private static final QName QName_0_0 = QNameTable.createQName("", "symbol");
}
