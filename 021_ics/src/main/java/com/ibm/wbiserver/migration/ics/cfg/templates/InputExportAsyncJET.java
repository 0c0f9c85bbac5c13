/*
 * Builds the XML text of an scdl:export named Input_Async that receives messages from a JMS queue
 * and maps each source business object to a native delivery method. generate writes a fixed header
 * and binding block around the connector name and delivery queue. It then adds one method binding
 * per source name taken from the Mappings argument. create fixes the line separator first.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class InputExportAsyncJET extends Generator 
{
    protected static String nl;
    public static synchronized InputExportAsyncJET create(String lineSeparator)
    {
        // The NL initializer reads nl during construction, so nl is set before new and cleared
        // afterward. Plain constructions then use the system separator, and the lock keeps
        // concurrent callers apart.
        nl = lineSeparator;
        InputExportAsyncJET result = new InputExportAsyncJET();
        nl = null;
        return result;
    }

    /**
     * Must stay above the fragments that use it, since initializers run in textual order.
     */
    protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String namespaceStart = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:export" + NL + "xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "xmlns:Native_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
    protected final String nativeAsyncNsEnd = "/interface/native/async\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "name=\"Input_Async\"" + NL + "target=\"";
    protected final String targetEnd = "\">" + NL + "    <interfaces>" + NL + "        <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Async:Async_PortType\" />" + NL + "    </interfaces>" + NL + "    <esbBinding xsi:type=\"eis:JMSExportBinding\">" + NL + "        <resourceAdapter name=\"SIB JMS Resource Adapter\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl\" />" + NL + "        <connection" + NL + "            type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaActivationSpecImpl\"" + NL + "            selectorType=\"com.ibm.wsspi.wbia.runtime.WBIAdapterFunctionSelector\"" + NL + "            target=\"\">" + NL + "          <properties>" + NL + "            <destinationType>javax.jms.Queue</destinationType>" + NL + "          </properties>" + NL + "        </connection>" + NL + "        <destination target=\"\" type=\"javax.jms.Queue\" usage=\"send\" />" + NL + "        <destination target=\"";
    protected final String receiveDestinationEnd = "\" type=\"javax.jms.Queue\" usage=\"receive\" />" + NL + "        <responseConnection target=\"\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaManagedConnectionFactoryImpl\" />";
    protected final String methodBindingStart = NL + "        <methodBinding method=\"";
    protected final String methodNameEnd = "BG\" nativeMethod=\"";
    protected final String inDataBindingEnd = "AgentDelivery\" inDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGDataBindingImpl\" />";
    protected final String exportEnd = NL + "    </esbBinding>" + NL + "</scdl:export>";
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
      	// Expects an ArrayList holding the connector name, the delivery queue name and the
      	// asynchronous Mappings, in that order.
      	ArrayList args = (ArrayList)argument;
      	String connName = (String)args.get(0);
    	String deliveryQueue = (String)args.get(1);
    	Mappings asyncMappings = (Mappings)args.get(2);
      	// The set returned by Mappings is iterated directly rather than copied. Its elements are
      	// cast to String, and the output follows its iteration order.
      	HashSet sourceBOs = asyncMappings.getSourceBOs();
    stringBuffer.append(namespaceStart);
    stringBuffer.append(connName);
    stringBuffer.append(nativeAsyncNsEnd);
    // The connector name appears twice: inside the Native_Async namespace and as the export's
    // target attribute.
    stringBuffer.append(connName);
    stringBuffer.append(targetEnd);
    // The delivery queue fills the receive destination target. The send destination and response
    // connection targets stay empty strings fixed in the fragments.
    stringBuffer.append(deliveryQueue);
    stringBuffer.append(receiveDestinationEnd);
      	Iterator iter = sourceBOs.iterator();	
      	String sourceBO = null;
      	while (iter.hasNext()) {
    		sourceBO = (String)iter.next();
      		// For source name "Order" this writes method "OrderBG" with nativeMethod
      		// "OrderAgentDelivery".
      		stringBuffer.append(methodBindingStart);
      		stringBuffer.append(sourceBO);
      		stringBuffer.append(methodNameEnd);
      		stringBuffer.append(sourceBO);
      		stringBuffer.append(inDataBindingEnd);
      	}
      	   
     stringBuffer.append(exportEnd);  
   
    return stringBuffer.toString();
  }
}
