/*
 * Builds the text of an XML export definition that binds a synchronous connector interface to JMS
 * queues, by splicing caller values between fixed text fragments. create sets the static nl just
 * long enough for the constructor's field initializers to read it, so the instance's NL and every
 * TEXT_ fragment built from it use the chosen line separator. generate unpacks a four-element list
 * and writes the header with the connector name and the two queue names. It then appends one
 * method binding per business object and operation taken from the Mappings, and closes the
 * document.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class InputExportSyncJET extends Generator {

/**
 * Holds the requested separator only while create runs; it is static and shared by all instances,
 * which is why create is synchronized and clears it afterwards.
 */
protected static String nl;
public static synchronized InputExportSyncJET create(String lineSeparator)
{
  // Must be set before construction, because the instance field initializers, NL included, run
  // inside the constructor and read nl at that moment.
  nl = lineSeparator;
  InputExportSyncJET result = new InputExportSyncJET();
  
  // Cleared so that a later direct constructor call falls back to the system line separator
  // instead of reusing this value.
  nl = null;
  return result;
}

  /**
   * With nl null it takes the line.separator system property; the value is fixed per instance once
   * construction ends.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Declared after NL so that NL is already assigned when these initializers concatenate it; the
   * fragments are appended in numeric order with caller values between them.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+NL+"<scdl:export"+NL+"xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "xmlns:Connector_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/connector/sync\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "name=\"Input_Sync\"" + NL + "target=\"Input_Processing\">" + NL + "    <interfaces>" + NL + "        <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Connector_Sync:Sync_PortType\" />" + NL + "    </interfaces>" + NL + "    <esbBinding xsi:type=\"eis:JMSExportBinding\">" + NL + "        <resourceAdapter name=\"SIB JMS Resource Adapter\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl\" />" + NL + "        <connection" + NL + "            type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaActivationSpecImpl\"" + NL + "            selectorType=\"com.ibm.wsspi.wbia.runtime.WBIAdapterSyncFunctionSelector\"" + NL + "            target=\"\">" + NL + "          <properties>" + NL + "            <destinationType>javax.jms.Queue</destinationType>" + NL + "          </properties>" + NL + "        </connection>" + NL + "        <destination target=\"";
  /**
   * TEXT_2 ends inside the receive destination's target attribute and TEXT_3 inside the send one,
   * so the request queue becomes the receive target and the response queue the send target.
   */
  protected final String TEXT_3 = "\" type=\"javax.jms.Queue\" usage=\"receive\" />" + NL + "        <destination target=\"";
  protected final String TEXT_4 = "\" type=\"javax.jms.Queue\" usage=\"send\" />" + NL + "        <destination target=\"\" type=\"javax.jms.Queue\" usage=\"callback\" />" + NL + "        <responseConnection target=\"\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaManagedConnectionFactoryImpl\" />";
  /**
   * TEXT_5 to TEXT_9 form one methodBinding element; for source BO Customer and operation Create
   * the loop yields method="CustomerBG_Create" and nativeMethod="CustomerAgentRequestCreate".
   */
  protected final String TEXT_5 = NL + "        <methodBinding method=\"";
  protected final String TEXT_6 = "BG_";
  protected final String TEXT_7 = "\" nativeMethod=\"";
  protected final String TEXT_8 = "AgentRequest";
  protected final String TEXT_9 = "\" inDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGDataBindingImpl\" outDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGSyncResponseDataBindingImpl\" />";
  protected final String TEXT_10 = NL + "    </esbBinding>" + NL + "</scdl:export>";
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

/**
 * Generate input export sync cfg file for the specified connector and mapping object
 * @param argument  Should be an ArrayList of the following 4 Objects:
 *                  1. Connector name 
 *                  2 Synchronous request destination queue
 *			3 Synchronous response destination queue
 *                  4. Mappings object
 * @return The generated sync export cfg 
 */	
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // Unchecked casts: a non-ArrayList argument, fewer than four elements or elements of other
    // types throw ClassCastException or IndexOutOfBoundsException before anything is returned.
    ArrayList args = (ArrayList)argument;
    String connName = (String)args.get(0);
    String synchronousRequestQueue = (String)args.get(1);
    String synchronousResponseQueue = (String)args.get(2);  
    Mappings syncMappings = (Mappings)args.get(3);
    // Order matters, since each value lands inside the attribute that the preceding fragment
    // leaves open.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(synchronousRequestQueue);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(synchronousResponseQueue);
    stringBuffer.append(TEXT_4);
    
    // Keys are source business object names; output order follows this key set, and an empty map
    // produces an export with no methodBinding elements.
    Iterator iter = syncMappings.getSourceBOToTargetCollabs().keySet().iterator();
    String sourceBO = null;
    Iterator ops = null;
    String operation = null;
    
    while (iter.hasNext()) {
        sourceBO = (String)iter.next();
        //the operations are stored in a hashset for each sourceBO
        ops = ((HashSet)syncMappings.getSourceBOToTargetCollabs().get(sourceBO)).iterator();
        while (ops.hasNext()) {
	    operation = (String)ops.next();
            stringBuffer.append(TEXT_5);
	    stringBuffer.append(sourceBO);
            stringBuffer.append(TEXT_6);
	    stringBuffer.append(operation);
            stringBuffer.append(TEXT_7);
	    stringBuffer.append(sourceBO);
            stringBuffer.append(TEXT_8);
    	    stringBuffer.append(operation);
            stringBuffer.append(TEXT_9);
        }
    }
    // Closes the binding and the root element after all method bindings.
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
