/*
 * Writes a business object map that turns the service message object of a message coming from the
 * connector into one that carries a business graph of the output type. The map name and the
 * interface in the input message reference are chosen from the inbound flag, the sync flag and
 * whether a binding is given. The map runs two property maps in order. First the verb is moved
 * from the input graph to the output graph. Then the business object is either passed through the
 * named submap or moved as it is.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.GeneratorThrows;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;

/**
 * Builds the service message object map of an incoming (or response) message of the connector module: the verb is copied, and the business object is moved, or mapped by the connector's map when source and target types differ.
 */
public class MapIncoming_SmoToBoJET extends GeneratorThrows {
  /**
   * Separator passed from create to the NL initializer, and only during construction.
   */
  protected static String nl;

  /**
   * Holds the class lock while the static nl is set and read, so parallel calls cannot swap
   * separators.
   */
  public static synchronized MapIncoming_SmoToBoJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MapIncoming_SmoToBoJET result = new MapIncoming_SmoToBoJET();
    nl = null;
    return result;
  }

  /**
   * Used for every line break of the map; it defaults to the system line separator.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /**
   * @param argument ArrayList: source business object, target business object, connector name,
   *        adapter type, binding (or null), Boolean inbound, map name (or null), the Adapter,
   *        Boolean sync (null for an outbound response)
   */
  @Override
  public String generate(Object argument) throws MigrationException
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String inputBO = (String) args.get(0);
    String outputBO = (String) args.get(1);
    String connName = (String) args.get(2);
    String binding = (String) args.get(4);
    // Must be a non-null Boolean, because it is unboxed directly.
    boolean inbound = ((Boolean) args.get(5)).booleanValue();
    String subMapName = (String) args.get(6);
    Boolean syncArg = (Boolean) args.get(8);
    // A null sync value, as for an outbound response, counts as false.
    boolean sync = syncArg != null && syncArg.booleanValue();
    // With types SAP_Order and Order, inbound and not sync, this gives
    // SAP_Order_TO_Order_Async_Inbound_Request. The same types outbound with sync null give
    // SAP_Order_TO_Order_Outbound_Response. Sync takes precedence over inbound for the middle
    // part.
    String mapName = inputBO + "_TO_" + outputBO + (sync ? "_Sync" : inbound ? "_Async" : "")
        + (inbound ? "_Inbound_Request" : "_Outbound_Response");
    // the incoming message: the connector's native interface (or, for an outbound response, its
    // output interface); the outgoing one: the business graph's own interface
    String inputInterface = !inbound ? "native%252Foutput" : binding != null ? "connector%252Fsync_async_mfc"
        : sync ? "native%252Fsync" : "native%252Fasync";
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL);
    sb.append("<map:businessObjectMap xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"").append(NL);
    sb.append("xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"").append(NL);
    sb.append("xmlns:").append(mapName).append("_SMO_Map=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/").append(mapName).append("_SMO_Map\"");
    // The submap's prefix is declared only when a map name is given.
    if (subMapName != null) {
      sb.append(NL).append("xmlns:").append(subMapName).append("=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/").append(subMapName).append("\"");
    }
    // The input message reference is built from the connector name, the chosen interface and the
    // input graph name. The graph takes the suffix BG when the message is inbound or sync, and
    // BG_Response otherwise.
    sb.append(NL).append("xmlns:ServiceMessageObject=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F")
      .append(connName).append("%252Finterface%252F").append(inputInterface).append("%257D").append(inputBO).append(inbound || sync ? "BG" : "BG_Response")
      .append("/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"");
    // The output message reference depends only on the output business object name.
    sb.append(NL).append("xmlns:smo.xsd=\"smo://smo/name%3Dwsdl-primary/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FBOSchema%252F")
      .append(outputBO).append("%252F").append(outputBO).append("BG%252Finterface%252F%257D").append(outputBO).append("BG/xpath%3D%252F/namespace%3DBOMap/smo.xsd\"");
    // Closes the root start tag. The targetNamespace and the map:name below both end in the same
    // _SMO_Map name as the prefix declared above.
    sb.append(NL).append("targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/").append(mapName).append("_SMO_Map\">").append(NL);
    sb.append("  <map:name>").append(mapName).append("_SMO_Map</map:name>").append(NL);
    sb.append("  <map:import>com.ibm.websphere.bo.*</map:import>").append(NL);
    sb.append("  <map:import>commonj.sdo.*</map:import>").append(NL);
    sb.append("  <map:inputBusinessObjectVariable businessObjectRef=\"ServiceMessageObject:ServiceMessageObject\" name=\"ServiceMessageObject_input\"/>").append(NL);
    sb.append("  <map:outputBusinessObjectVariable businessObjectRef=\"smo.xsd:ServiceMessageObject\" name=\"ServiceMessageObject_output\"/>").append(NL);
    // Numbers the property maps, so the verb move runs as step 1 and the body as step 2.
    int step = 1;
    sb.append("  <map:propertyMap executionOrder=\"").append(step++).append("\">").append(NL);
    sb.append("    <map:move>").append(NL);
    sb.append("      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/").append(inputBO).append("BG/verb\"/>").append(NL);
    sb.append("      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/").append(outputBO).append("BG/verb\"/>").append(NL);
    sb.append("    </map:move>").append(NL).append("  </map:propertyMap>").append(NL);
    sb.append("  <map:propertyMap executionOrder=\"").append(step++).append("\">").append(NL);
    // A submap is used only when a map name is given and the two types differ. Identical types, or
    // a missing map name, fall back to a plain move of the business object.
    if (subMapName != null && !inputBO.equals(outputBO)) {
      sb.append("    <map:submap submapName=\"").append(subMapName).append(":").append(subMapName).append("\">").append(NL);
      // Variable names are the type name plus Input0 or Output0, for example SAP_OrderInput0.
      sb.append("      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/").append(inputBO).append("BG/").append(inputBO).append("\" variableName=\"").append(inputBO).append("Input0\"/>").append(NL);
      sb.append("      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/").append(outputBO).append("BG/").append(outputBO).append("\" variableName=\"").append(outputBO).append("Output0\"/>").append(NL);
      sb.append("    </map:submap>").append(NL);
    } else {
      sb.append("    <map:move>").append(NL);
      sb.append("      <map:input businessObjectVariableRef=\"ServiceMessageObject_input\" property=\"body/").append(inputBO).append("BG/").append(inputBO).append("\"/>").append(NL);
      sb.append("      <map:output businessObjectVariableRef=\"ServiceMessageObject_output\" property=\"body/").append(outputBO).append("BG/").append(outputBO).append("\"/>").append(NL);
      sb.append("    </map:move>").append(NL);
    }
    sb.append("  </map:propertyMap>").append(NL);
    sb.append("</map:businessObjectMap>");
    return sb.toString();
  }
}
