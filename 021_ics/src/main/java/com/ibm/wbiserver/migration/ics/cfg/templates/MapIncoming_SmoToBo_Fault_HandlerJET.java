/*
 * Produces a business object map document for a fault handler. The map copies the SMO's context
 * failure string into the output WICSFault description and sets the fault type to
 * ConsumerException. generate derives a map name from the input and output object names and writes
 * it into the map's namespace declaration, target namespace and name. It then appends the fixed
 * TEXT_ fragments, picking one of two namespace-declaration variants according to whether the
 * binding argument is null.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class MapIncoming_SmoToBo_Fault_HandlerJET extends Generator
{
  /**
   * Filled by create only for the duration of construction, so that NL picks up the requested
   * separator.
   */
  protected static String nl;
  /**
   * Synchronized so concurrent calls cannot overwrite each other's separator in the shared static
   * nl before the constructor reads it.
   */
  public static synchronized MapIncoming_SmoToBo_Fault_HandlerJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MapIncoming_SmoToBo_Fault_HandlerJET result = new MapIncoming_SmoToBo_Fault_HandlerJET();
    nl = null;
    return result;
  }

  /**
   * Declared before the TEXT_ fields because those initializers concatenate it and run in
   * declaration order.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap " + NL + "xmlns:MQXMLCustomer_fault_handler_SMO=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_2 = "_SMO_Map\"";
  protected final String TEXT_3 = NL + "xmlns:ServiceMessageObject_output=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_4 = "%252Finterface%252Fconnector%252Fsync_mfc%257DWICSFault/xpath%3D%252F/namespace%3DBOMap/smo.xsd\" " + NL + "xmlns:ServiceMessageObject_input=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_5 = "%252Finterface%252Fconnector%252Fsync_mfc%257D";
  protected final String TEXT_6 = "BG_Request/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"";
  protected final String TEXT_7 = NL + "xmlns:ServiceMessageObject_output=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_8 = "%252Finterface%252Fconnector%252Fsync_async_mfc%257DWICSFault/xpath%3D%252F/namespace%3DBOMap/smo.xsd\" " + NL + "xmlns:ServiceMessageObject_input=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_9 = "%252Finterface%252Fconnector%252Fsync_async_mfc%257D";
  protected final String TEXT_10 = "BG_Request/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"";
  protected final String TEXT_11 = " " + NL + "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_12 = "_SMO_Map\">" + NL + "  <map:name>";
  /**
   * The two propertyMap entries run in executionOrder 1 then 2: a move of the failure string into
   * the description, then a constant set of the fault type.
   */
  protected final String TEXT_13 = "_SMO_Map</map:name>" + NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"ServiceMessageObject_input:ServiceMessageObject\" name=\"ServiceMessageObject_input\"/>" + NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"ServiceMessageObject_output:ServiceMessageObject\" name=\"ServiceMessageObject_output\"/>" + NL + "  <map:propertyMap executionOrder=\"1\">" + NL + "    <map:move>" + NL + "      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"context/failInfo/failureString\"/>" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/WICSFault/description\"/>" + NL + "    </map:move>" + NL + "  </map:propertyMap>" + NL + "  <map:propertyMap executionOrder=\"2\">" + NL + "    <map:set value=\"ConsumerException\">" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/WICSFault/type\"/>" + NL + "    </map:set>" + NL + "  </map:propertyMap>" + NL + "</map:businessObjectMap>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     // Reads inputBO, outputBO, connName and binding from indexes 0 to 3; a shorter list or a
     // non-String element fails with an exception.
     ArrayList args = (ArrayList)argument;
	 String inputBO = (String) args.get(0);
	 String outputBO = (String) args.get(1);
	 String connName = (String) args.get(2);
	 String binding = (String) args.get(3);
	 // For inputBO A and outputBO B the name becomes A_TO_B_Sync_Inbound_Request_Fault_Handler,
	 // and the templates then add the _SMO_Map suffix.
	 String mapName = inputBO + "_TO_" + outputBO;
	 mapName = mapName +  "_Sync_Inbound_Request_Fault_Handler";
	 
    stringBuffer.append(TEXT_1);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_2);
   // Only whether binding is null matters; its value is never written. The two branches write
   // matching fragment pairs that differ only in the interface segment, sync_mfc when null and
   // sync_async_mfc otherwise. connName appears twice and inputBO once in each.
   if (null == binding) {

    stringBuffer.append(TEXT_3);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_6);
   }
   else {
    stringBuffer.append(TEXT_7);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_10);
   }
    // Adds the map namespace, then repeats the map name as the target namespace suffix and as the
    // map:name element.
    stringBuffer.append(TEXT_11);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}
