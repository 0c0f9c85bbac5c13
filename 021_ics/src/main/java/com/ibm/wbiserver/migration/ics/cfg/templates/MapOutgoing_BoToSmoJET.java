/*
 * Builds the XML text of a business object map that turns an incoming service message object into
 * an outgoing one, with the map name, namespaces, imports and numbered property-map steps derived
 * from an argument list. The static create method hands a line separator to the instance's NL
 * field, and the TEXT_ fragments are then spliced around inserted values in one fixed order.
 * generate first writes the namespace header, then a verb move, then either a submap or a direct
 * move, and, for some adapter types with a binding, a custom Java step produced by a
 * JavaSnippetEmitter.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.GeneratorThrows;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.mapper.emitter.EmitterFactory;
import com.ibm.wbiserver.migration.ics.mapper.emitter.JavaSnippetEmitter;

import java.util.ArrayList;

public class MapOutgoing_BoToSmoJET extends GeneratorThrows
{
  /**
   * Static hand-off slot read only while an instance's field initializers run; it is null at all
   * other times.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state: two threads creating generators with different
   * separators at once could otherwise give an instance the wrong NL.
   */
  public static synchronized MapOutgoing_BoToSmoJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MapOutgoing_BoToSmoJET result = new MapOutgoing_BoToSmoJET();
    // Resetting to null makes a later plain constructor call fall back to the system line
    // separator instead of reusing this one.
    nl = null;
    return result;
  }

  /**
   * Initialized before every TEXT_ field that follows, since Java runs field initializers in
   * declaration order, so each fragment that embeds NL sees the chosen separator.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends in the middle of the imap namespace URI, so the next value appended must be the map name
   * that completes it.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap" + NL + "xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0 http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:imap=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_2 = "_SMO_Map\"";
  protected final String TEXT_3 = NL + "xmlns:";
  protected final String TEXT_4 = "=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_5 = "\"";
  protected final String TEXT_6 = NL + "xmlns:smo.xsd=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FBOSchema%252F";
  protected final String TEXT_7 = "%252F";
  protected final String TEXT_8 = "BG%252Finterface%252F%257D";
  protected final String TEXT_9 = "BG/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"";
  protected final String TEXT_10 = "		" + NL + "xmlns:ServiceMessageObject=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_11 = "%252Finterface%252Fconnector%252Fsync_async_mfc%257D";
  protected final String TEXT_12 = "BG_Response/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"";
  protected final String TEXT_13 = "		" + NL + "xmlns:ServiceMessageObject=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_14 = "%252Finterface%252Fconnector%252Fsync_mfc%257D";
  protected final String TEXT_15 = "BG_Response/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"";
  protected final String TEXT_16 = NL + "xmlns:ServiceMessageObject=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_17 = "%252Finterface%252Fnative%252Foutput%257D";
  protected final String TEXT_18 = "BG/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"";
  protected final String TEXT_19 = NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_20 = "_SMO_Map\" >" + NL + "  <map:name>";
  protected final String TEXT_21 = "_SMO_Map</map:name>" + NL + "  <map:import>DLM.BaseDLM</map:import>";
  protected final String TEXT_22 = NL + "  <map:import>com.ibm.wbiserver.migration.ics.staticmetaobject.*</map:import>" + NL + "  <map:import>com.ibm.wbiserver.migration.ics.bodo.utils.*</map:import>";
  protected final String TEXT_23 = NL + "  <map:import>com.ibm.websphere.http.headers.*</map:import>";
  /**
   * Declares the ServiceMessageObject_input and ServiceMessageObject_output variables that every
   * later property map refers to, and stops inside the executionOrder attribute so a step number
   * comes next.
   */
  protected final String TEXT_24 = NL + "  <map:import>com.ibm.websphere.bo.*</map:import>" + NL + "  <map:import>commonj.sdo.*</map:import>" + NL + "  <map:import>com.ibm.websphere.sca.*</map:import>" + NL + "  <map:import>com.ibm.websphere.sibx.smobo.*</map:import>" + NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"smo.xsd:ServiceMessageObject\" name=\"ServiceMessageObject_input\" />" + NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"ServiceMessageObject:ServiceMessageObject\" name=\"ServiceMessageObject_output\" />" + NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_25 = "\">" + NL + "    <map:move>" + NL + "      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/";
  protected final String TEXT_26 = "BG/verb\" />" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/";
  protected final String TEXT_27 = "BG/verb\" />" + NL + "    </map:move>" + NL + "  </map:propertyMap>";
  protected final String TEXT_28 = NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_29 = "\">" + NL + "    <map:submap submapName=\"";
  protected final String TEXT_30 = ":";
  protected final String TEXT_31 = "\">" + NL + "      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/";
  protected final String TEXT_32 = "BG/";
  protected final String TEXT_33 = "\" variableName=\"";
  protected final String TEXT_34 = "Input0\" />" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/";
  protected final String TEXT_35 = "BG/";
  protected final String TEXT_36 = "\" variableName=\"";
  protected final String TEXT_37 = "Output0\" />" + NL + "    </map:submap>" + NL + "  </map:propertyMap>";
  protected final String TEXT_38 = "    " + NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_39 = "\">" + NL + "    <move>" + NL + "      <input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/";
  protected final String TEXT_40 = "BG/";
  protected final String TEXT_41 = "\"/>" + NL + "      <output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/";
  protected final String TEXT_42 = "BG/";
  protected final String TEXT_43 = "\"/>" + NL + "    </move>" + NL + "  </map:propertyMap>";
  protected final String TEXT_44 = " ";
  protected final String TEXT_45 = "	  " + NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_46 = "\">" + NL + "    <map:custom>" + NL + "      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/";
  protected final String TEXT_47 = "BG/";
  protected final String TEXT_48 = "\"/>" + NL + "      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"context\"/>" + NL + "      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"headers\" />" + NL + "      <map:javaCode><![CDATA[";
  protected final String TEXT_49 = NL;
  protected final String TEXT_50 = NL + "	    ]]>  " + NL + "	  </map:javaCode>" + NL + "    </map:custom>" + NL + "  </map:propertyMap>";
  protected final String TEXT_51 = "     " + NL + "</map:businessObjectMap>";
  
public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  @Override
  public String generate(Object argument)
    throws MigrationException
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
	// Expected layout: 0 input BO, 1 output BO, 2 connector name, 3 adapter type, 4 binding or
	// null, 5 flag, 6 submap name, 7 Adapter; a shorter list or wrong element type fails with an
	// unchecked exception.
	ArrayList args = (ArrayList)argument;
	String inputBO = (String)args.get(0);  //BO
	String outputBO = (String)args.get(1);
	String connName = (String)args.get(2);  //Connector Name
	String adapterType = (String)args.get(3);
	String binding = (String)args.get(4);
	boolean isEvent = ((Boolean)args.get(5)).booleanValue();
	String subMapName = (String)args.get(6);
	Adapter adapter = (Adapter)args.get(7);
	boolean isSync = ((Boolean)args.get(5)).booleanValue();
	
	// Flag at index 5 drives both suffixes; for example "Cust" and "Order" give
	// "Cust_TO_Order_Sync_Inbound_Response" when true and "Cust_TO_Order_Outbound_Request" when
	// false.
	String mapName = null;
	if(isSync)
		mapName = inputBO + "_TO_" + outputBO + "_Sync";
	else
		mapName = inputBO + "_TO_" + outputBO;
	if(isEvent)
		mapName += "_Inbound_Response";
	else
		mapName += "_Outbound_Request";
	// Source of the executionOrder values: the verb move gets 1, the submap or direct move 2, and
	// the custom step, if written, 3.
	int stepIndex = 1;

    stringBuffer.append(TEXT_1);
    stringBuffer.append(mapName);
    stringBuffer.append("_SMO_Map\"");
     // A null submap name leaves out its namespace prefix declaration, so the prefix stays
     // declared only when a submap name was given.
     if(subMapName != null) {
    stringBuffer.append(TEXT_3);
    stringBuffer.append(subMapName);
    stringBuffer.append("=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/");
    stringBuffer.append(subMapName);
    stringBuffer.append("\"");
     } 
    stringBuffer.append(TEXT_6);
    stringBuffer.append(inputBO);
    stringBuffer.append("%252F");
    stringBuffer.append(inputBO);
    stringBuffer.append("BG%252Finterface%252F%257D");
    stringBuffer.append(inputBO);
    stringBuffer.append("BG/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"");
     // Chooses the namespace of the output message object: event with a binding uses the
     // sync_async_mfc response message, event without one the sync_mfc response message, and a
     // non-event the native output message.
     if(isEvent) {
    		if (binding != null) { //sync event
    stringBuffer.append(TEXT_10);
    stringBuffer.append(connName);
    stringBuffer.append("%252Finterface%252Fconnector%252Fsync_async_mfc%257D");
    stringBuffer.append(outputBO);
    stringBuffer.append("BG_Response/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"");
    		} else { // event only no binding
    stringBuffer.append(TEXT_13);
    stringBuffer.append(connName);
    stringBuffer.append("%252Finterface%252Fconnector%252Fsync_mfc%257D");
    stringBuffer.append(outputBO);
    stringBuffer.append("BG_Response/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"");
    		}
     } else { // sync request
    stringBuffer.append(TEXT_16);
    stringBuffer.append(connName);
    stringBuffer.append("%252Finterface%252Fnative%252Foutput%257D");
    stringBuffer.append(outputBO);
    stringBuffer.append("BG/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"");
     } 
    // targetNamespace and map:name carry the same mapName, so the map's name and namespace stay in
    // step.
    stringBuffer.append(TEXT_19);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_20);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_21);
     
		// adapterType must be non-null here because equals is called on it; an unknown type simply
		// adds no extra imports.
		if (adapterType.equals("MQConnector") || adapterType.equals("JMSConnector") ) {
    stringBuffer.append(TEXT_22);
		}

		if (adapterType.equals("WebServicesConnector") || adapterType.equals("HttpConnector") ){
    stringBuffer.append(TEXT_23);	
		}

    stringBuffer.append(TEXT_24);
    stringBuffer.append(stepIndex++);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(outputBO);
    stringBuffer.append(TEXT_27);
    // Different input and output types need a submap call that converts the whole business object;
    // identical types fall through to a plain move of the same property.
    if (!inputBO.equals(outputBO)) { 
    stringBuffer.append(TEXT_28);

     //if input BO and response BO are different we need handle the BO mapping

    stringBuffer.append(stepIndex++);
    stringBuffer.append(TEXT_29);
    // Written as prefix:name using the submap name for both parts, matching the namespace prefix
    // declared earlier.
    stringBuffer.append(subMapName);
    stringBuffer.append(":");
    stringBuffer.append(subMapName);
    stringBuffer.append(TEXT_31);
    stringBuffer.append(inputBO);
    stringBuffer.append("BG/");
    stringBuffer.append(inputBO);
    stringBuffer.append("\" variableName=\"");
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_34);
    stringBuffer.append(outputBO);
    stringBuffer.append("BG/");
    stringBuffer.append(outputBO);
    stringBuffer.append("\" variableName=\"");
    stringBuffer.append(outputBO);
    stringBuffer.append(TEXT_37);
    } else {
    // Direct copy between the two bodies when the types match; this step still consumes step
    // number 2.
    stringBuffer.append(TEXT_38);
    stringBuffer.append(stepIndex++);
    stringBuffer.append(TEXT_39);
    stringBuffer.append(inputBO);
    stringBuffer.append("BG/");
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_41);
    stringBuffer.append(outputBO);
    stringBuffer.append("BG/");
    stringBuffer.append(outputBO);
    stringBuffer.append(TEXT_43);
	}
	stringBuffer.append(" ");

	//*******************************************************
	//******start custom section for non standard mapping****
	//*******************************************************
	if (binding != null) {
		if(adapterType.equals("WebServicesConnector") || 
		   adapterType.equals("HttpConnector") || 
		   adapterType.equals("MQConnector") || 
		   adapterType.equals("JMSConnector") ) {
			 String connectorType = adapterType;

    stringBuffer.append(TEXT_45);
    stringBuffer.append(stepIndex++);
    stringBuffer.append(TEXT_46);
    stringBuffer.append(inputBO);
    stringBuffer.append("BG/");
    stringBuffer.append(inputBO);
    stringBuffer.append(TEXT_48);
    		
			// Both reference names join a variable name with the property that the custom step
			// declares, context on the input and headers on the output, so the emitted Java can
			// use them.
			JavaSnippetEmitter emitter = EmitterFactory.getEmitter(connectorType, binding);
			emitter.setBoRefName(outputBO);
			emitter.setBoTypeName(outputBO);
			emitter.setSmoContextRefName("ServiceMessageObject_input_context");
			emitter.setSmoHeaderRefName("ServiceMessageObject_output_headers");
			emitter.setAdapter(adapter);
			
	    		// Any failure while emitting is wrapped in MigrationException and aborts
	    		// generation, so no half-written CDATA block is ever returned.
	    		try {
					String output = emitter.emitBoToSmoMapping(isEvent);
	    
    stringBuffer.append(TEXT_49);
    stringBuffer.append(output);
    stringBuffer.append(TEXT_50);
    			}
			catch (Exception e) {
				throw new MigrationException(e);
    			}
		}
	}
	
	//**********************************************************
	//**********end custom section *****************************
	//**********************************************************

    stringBuffer.append(TEXT_51);
    // TEXT_51, appended just above, closes the root element on every path that reaches this
    // return.
    return stringBuffer.toString();
  }
}
