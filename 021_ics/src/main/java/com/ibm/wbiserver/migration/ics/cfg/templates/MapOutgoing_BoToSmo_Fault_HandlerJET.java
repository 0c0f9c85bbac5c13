/*
 * Builds the XML text of a fault-handler business object map for a synchronous outbound request,
 * with input and output both being service message objects. The caller passes an argument list;
 * the input BO name fills the namespace declarations, and a map name built from both BO names
 * fills the map name and target namespace. The body is fixed: step 1 moves the failure string from
 * the input context into the fault description, and step 2 sets the fault type to
 * ConsumerException.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class MapOutgoing_BoToSmo_Fault_HandlerJET extends Generator
{
  protected static String nl;
  /**
   * Same separator hand-off as the other generators: nl is set only while the constructor's field
   * initializers read it, then cleared under the class lock.
   */
  public static synchronized MapOutgoing_BoToSmo_Fault_HandlerJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MapOutgoing_BoToSmo_Fault_HandlerJET result = new MapOutgoing_BoToSmo_Fault_HandlerJET();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The namespace prefix in this fragment is a fixed literal and does not change with the
   * arguments.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap " + NL + "xmlns:MQXMLCustomer_fault_handler_SMO=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_2 = "_SMO_Map\" " + NL + "xmlns:ServiceMessageObject_output=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FBOSchema%252F";
  protected final String TEXT_3 = "%252F";
  protected final String TEXT_4 = "BG%252Finterface%252F%257DWICSFault/xpath%3D%252F/namespace%3DBOMap/smo.xsd\" " + NL + "xmlns:ServiceMessageObject_input=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FBOSchema%252F";
  protected final String TEXT_5 = "%252F";
  protected final String TEXT_6 = "BG%252Finterface%252F%257D";
  protected final String TEXT_7 = "BG/xpath%3D%252F/namespace%3DBOMap/smo.xsd\" " + NL + "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_8 = "_SMO_Map\">" + NL + "  <map:name>";
  /**
   * Holds the whole fixed body, so generate inserts nothing after the second map name.
   */
  protected final String TEXT_9 = "_SMO_Map</map:name>" + NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"ServiceMessageObject_input:ServiceMessageObject\" name=\"ServiceMessageObject_input\"/>" + NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"ServiceMessageObject_output:ServiceMessageObject\" name=\"ServiceMessageObject_output\"/>" + NL + "  <map:propertyMap executionOrder=\"1\">" + NL + "    <map:move>" + NL + "      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"context/failInfo/failureString\"/>" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/WICSFault/description\"/>" + NL + "    </map:move>" + NL + "  </map:propertyMap>" + NL + "  <map:propertyMap executionOrder=\"2\">" + NL + "    <map:set value=\"ConsumerException\">" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/WICSFault/type\"/>" + NL + "    </map:set>" + NL + "  </map:propertyMap>" + NL + "</map:businessObjectMap>";
  
public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
	// Reads positions 0 to 2; a list with fewer than three elements fails with an unchecked
	// exception.
	ArrayList args = (ArrayList)argument;
	String inputBO = (String)args.get(0);  //BO
	String outputBO = (String)args.get(1);
	String connName = (String)args.get(2);  //Connector Name

	// For example "Cust" and "Order" give "Cust_TO_Order_Sync_Outbound_Request_Fault_Handler".
	String mapName = inputBO + "_TO_" + outputBO;
	mapName = mapName + "_Sync_Outbound_Request_Fault_Handler";
		

    stringBuffer.append(TEXT_1);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_2);
    // Only the input BO name goes into the message namespaces; the output BO name appears only
    // through mapName.
    stringBuffer.append(inputBO);
    stringBuffer.append("%252F");
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(inputBO);
    stringBuffer.append("%252F");
    stringBuffer.append(inputBO);
    stringBuffer.append("BG%252Finterface%252F%257D");
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }
}
