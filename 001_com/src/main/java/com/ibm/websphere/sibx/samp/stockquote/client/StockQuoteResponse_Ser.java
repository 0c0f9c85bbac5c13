package com.ibm.websphere.sibx.samp.stockquote.client;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes a StockQuoteResponse as one element with value and qualityOfService children, in that
 * order.
 */
public class StockQuoteResponse_Ser extends BeanSerializer {
	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";
	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteResponse_Ser.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:04:07 [6/25/11 04:30:24]";
    /**
     * Constructor
     */
    public StockQuoteResponse_Ser(
           Class _javaType, QName _xmlType,
           TypeDesc _typeDesc)
    {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Serialize an element with the specified name.
     */
    public void serialize(
        QName name,
        Attributes attributes,
        Object value,
        SerializationContext context)
        throws IOException 
    {
        // Attributes are gathered before startElement because they belong on the opening tag. The
        // children follow, and then the element is closed.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }
    
    /**
     * Use this method if you want to add attributes.  
     * The attributes you want to add should be added to
     * the attributes paramaters and return it. The
     * attributes added to the attributes parameter are added
     * to the start element of the type you are about to 
     * serialize.
     */
    protected Attributes addAttributes(
        Attributes attributes,        
        Object value,
        SerializationContext context) throws IOException {
        // Returns the given attributes unchanged, so the element carries only what the caller
        // passed.
        return attributes;
    }
    
    /**
     * Use this method if you want to add elements.  Simply
     * add the <element>value</element> to the SerializationContext
     * 
     */
    protected void addElements(
        Object value,
        SerializationContext context) throws IOException {
        // value always goes through serializeChild with xsd:float as its type, including when it
        // is null.
        QName propQName = QName_0_2;
        Object propValue = ((StockQuoteResponse) value).getValue();
        serializeChild(propQName, null,
                propValue, 
                QName_1_4,
                false, null, context);
            
        propQName = QName_0_3;
        propValue = ((StockQuoteResponse) value).getQualityOfService();
       
        // A non-null qualityOfService is written as a bare text element when xsi:type is not
        // wanted. Otherwise, or when it is null, serializeChild writes it with xsd:string.
        if(propValue !=null && !context.shouldSendXSIType())
        	{
        		 context.simpleElement(propQName, null, propValue.toString());
        	}
         else
             {
               serializeChild(propQName, null,
                        propValue, 
                        QName_1_1,
                        false, null, context);
         }

    }

    /**
     * These local names must match the helper and the deserializer, or a field is lost on a round
     * trip.
     */
    private static final QName QName_0_3 = QNameTable.createQName("", "qualityOfService");
    private static final QName QName_1_4 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "float");
    private static final QName QName_1_1 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QName_0_2 = QNameTable.createQName("", "value");
 
}
