/*
 * Builds the XML text of an scdl:import named Output that sends requests over a generic JMS
 * binding and listens for replies. generate first gathers a duplicate-free set of target business
 * object names from two Mappings arguments. It then writes the header, data binding reference,
 * connection factory, listener port and queue targets, and finally two method bindings per
 * collected name. create fixes the line separator before any fragment is built.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;

public class GenericJMSBindingOutputImportJET extends Generator 
{
    protected static String nl;
    public static synchronized GenericJMSBindingOutputImportJET create(String lineSeparator)
    {
        // nl is read by the NL initializer during construction, so it is set before new and
        // cleared after. The lock stops concurrent callers from mixing separators.
        nl = lineSeparator;
        GenericJMSBindingOutputImportJET result = new GenericJMSBindingOutputImportJET();
        nl = null;
        return result;
    }

    /**
     * Must stay declared above the fragments that use it, since instance initializers run in
     * order.
     */
    public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String namespaceStart = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:import" + NL + "	xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "	xmlns:GENJMS=\"http://www.ibm.com/xmlns/prod/websphere/scdl/genjms/6.0.0\"" + NL + "	xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
    protected final String dataHandlerNsEnd = "/interface/native/output\"" + NL + "	xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "	xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "	xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "	xmlns:DataHandlerBindingCfg=\"";
  
    protected final String esbBindingStart = "\"" + NL + "name=\"Output\">" + NL + "  <interfaces>" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />" + NL + "  </interfaces>" + NL + "  <esbBinding xsi:type=\"GENJMS:GENJMSImportBinding\"" + NL + "  	dataBindingReferenceName=\"DataHandlerBindingCfg:";
    protected final String outboundStart = "\">" + NL + "    <outboundConnection target=\"";
    protected final String responseListenerStart = "\"/>" + NL + "    <responseListener>" + NL + "      <listenerPortName>";
    protected final String listenerEnd = "</listenerPortName>" + NL + "    </responseListener>" + NL + "    <send target=\"";
    protected final String sendEnd = "\" type=\"javax.jms.Queue\" />" + NL + "    <receive target=\"";
    protected final String receiveEnd = "\" type=\"javax.jms.Queue\" />";
    protected final String methodBindingStart = NL + "      <methodBinding method=\"";
    protected final String asyncMethodEnd = "BG_Async\" />" + NL + "      <methodBinding method=\"";
    protected final String syncMethodEnd = "BG_Sync\" />";
    protected final String esbBindingEnd = NL + "  </esbBinding>" + NL + "</scdl:import>";
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
         	
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
      	// Expects an ArrayList of eight positional values; other List types throw
      	// ClassCastException. The values are the connector name, output Mappings, polymorphic
      	// output Mappings, connection factory JNDI name, send destination JNDI name, receive
      	// destination JNDI name, listener port name and data handler QName.
      	ArrayList args = (ArrayList)argument;
      	String connName = (String)args.get(0);
    	Mappings outputMappings = (Mappings)args.get(1);
    	Mappings polyOutputMappings = (Mappings)args.get(2);
      	// A HashSet collapses duplicates, so a name listed by both Mappings produces one pair of
      	// bindings. Its iteration order, and so the order of the method bindings, is not defined.
      	HashSet targetBOs = new HashSet();
      	targetBOs.addAll(outputMappings.getTargetBOs());
      	String connectionFactoryJNDIName = (String)args.get(3);
      	String sendDestinationJNDIName = (String)args.get(4);
      	String receiveDestinationJNDIName = (String)args.get(5);
      	String listenerPortName = (String)args.get(6);
      	QName dataHandler = (QName)args.get(7);
      	Iterator mappings = polyOutputMappings.getMappings().iterator();
      	Mapping polyOutMap = null;
      	Object[] targBOs = null;
      	while (mappings.hasNext()) {
      		polyOutMap = (Mapping)mappings.next();
      		// Mappings whose target array is null are skipped. Each entry is converted with
      		// toString before it joins the set.
      		targBOs = polyOutMap.getTargetBOs();
      		if (targBOs != null) {
      			for (int i=0; i<targBOs.length; i++) {
    	  			targetBOs.add(targBOs[i].toString());
      			}
      		}
      	}
    stringBuffer.append(namespaceStart);
    stringBuffer.append(connName);
    stringBuffer.append(dataHandlerNsEnd); 
    // The QName's namespace URI is bound to the DataHandlerBindingCfg prefix. Its local part,
    // written next, completes the prefixed dataBindingReferenceName.
    stringBuffer.append(dataHandler.getNamespaceURI());
    stringBuffer.append(esbBindingStart);
    stringBuffer.append(dataHandler.getLocalPart());
    stringBuffer.append(outboundStart);
    stringBuffer.append(connectionFactoryJNDIName);
    stringBuffer.append(responseListenerStart);
    stringBuffer.append(listenerPortName);
    stringBuffer.append(listenerEnd);
    stringBuffer.append(sendDestinationJNDIName);
    stringBuffer.append(sendEnd);
    stringBuffer.append(receiveDestinationJNDIName);
    stringBuffer.append(receiveEnd);
      		Iterator iter = targetBOs.iterator();
      		String targetBO = null;
      		while (iter.hasNext()) {
      		targetBO = (String)iter.next();
      			// For target name "Customer" this writes method "CustomerBG_Async" followed by
      			// "CustomerBG_Sync".
      			stringBuffer.append(methodBindingStart);
      			stringBuffer.append(targetBO);
      			stringBuffer.append(asyncMethodEnd);
      			stringBuffer.append(targetBO);
      			stringBuffer.append(syncMethodEnd);
      		}
    stringBuffer.append(esbBindingEnd);
      		 
    return stringBuffer.toString();
  }
}
