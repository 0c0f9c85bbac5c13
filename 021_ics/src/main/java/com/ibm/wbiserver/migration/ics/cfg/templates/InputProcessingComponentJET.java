/*
 * Builds the XML component definition for the Input_Processing Java component, choosing between
 * two sets of connector port types by a boolean flag. create sets the static nl only while the
 * constructor runs, so NL and the TEXT_ fragments built from it use the chosen separator. generate
 * unpacks a three-element list and picks the interface port type, reference port type and
 * reference name from the flag. It then writes the matching namespace declarations for the
 * connector name and wires a single reference to a target named after the connector.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;

public class InputProcessingComponentJET extends Generator {

/**
 * Static and shared by all instances, so create is synchronized to keep concurrent calls from
 * seeing each other's separator.
 */
protected static String nl;
public static synchronized InputProcessingComponentJET create(String lineSeparator)
{
  // Set before construction because the field initializers, NL included, read it inside the
  // constructor.
  nl = lineSeparator;
  InputProcessingComponentJET result = new InputProcessingComponentJET();
  
  // Cleared so a direct constructor call falls back to the system line separator.
  nl = null;
  return result;
}

  /**
   * Falls back to the line.separator system property when nl is null; the value is fixed per
   * instance.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\" ";
  /**
   * TEXT_2 to TEXT_4 declare the sync_async namespaces and TEXT_5 to TEXT_7 the sync ones;
   * generate writes exactly one of these groups.
   */
  protected final String TEXT_2 = NL + "xmlns:Connector_PortType=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_3 = "/interface/connector/sync_async\"" + NL + "xmlns:Connector_PortType_MFC=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_4 = "/interface/connector/sync_async_mfc\"  ";
  protected final String TEXT_5 = NL + "xmlns:Connector_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_6 = "/interface/connector/sync\"" + NL + "xmlns:Connector_Sync_MFC=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/connector/sync_mfc\"  ";
  protected final String TEXT_8 = NL + "xmlns:Native_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_9 = "/interface/native/sync\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "displayName=\"Input_Processing\" " + NL + "name=\"Input_Processing\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"";
  /**
   * Ends inside the reference name, which becomes "Native_To_" + ReferenceName + "_Partner", e.g.
   * Native_To_Connector_Sync_MFC_Partner when the flag is false.
   */
  protected final String TEXT_10 = "\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Native_To_";
  protected final String TEXT_11 = "_Partner\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  /**
   * Leaves the wire target open for the connector name.
   */
  protected final String TEXT_12 = "\" />" + NL + "      <wire target=\"";
  protected final String TEXT_13 = "\"/>" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"java:JavaImplementation\" class=\"Input_Processing\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

/**
 * Generate input processingComponent cfg file for the specified connector and mapping object
 * @param argument      Should be an ArrayList of the following 3 Objects:
 *                           1. Connector name 
 *                           2. Mappings object
 *                           3. Boolean value selecting the sync_async port types instead of the sync ones
 * @return   The generated processing component files
 */	
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // Unchecked casts: missing or wrongly typed elements throw, and a null third element throws
    // NullPointerException when it is unboxed.
    ArrayList args = (ArrayList)argument;
    String connName = (String)args.get(0);
    Mappings syncMappings = (Mappings)args.get(1);
    boolean isBinding = ((Boolean)args.get(2)).booleanValue();
    // These empty defaults are always overwritten, since both branches below assign all three.
    String InterfacePortType = "";
    String ReferencePortType = "";
    String ReferenceName = "";
    // True selects the sync_async port types; false selects the sync ones.
    if (isBinding) {
	InterfacePortType = "Connector_PortType:Connector_PortType";
	ReferencePortType = "Connector_PortType_MFC:Connector_PortType_MFC";
	ReferenceName = "Connector_PortType_MFC";
    } else {
	InterfacePortType = "Connector_Sync:Sync_PortType";
	ReferencePortType = "Connector_Sync_MFC:Sync_PortType_MFC";
	ReferenceName = "Connector_Sync_MFC";
    }
    stringBuffer.append(TEXT_1);
    // Must test the same flag as above so the declared prefixes match the port type values, e.g.
    // false declares Connector_Sync and Connector_Sync_MFC, which Connector_Sync:Sync_PortType and
    // Connector_Sync_MFC:Sync_PortType_MFC rely on.
    if (isBinding) {
        stringBuffer.append(TEXT_2);
        stringBuffer.append(connName);
        stringBuffer.append(TEXT_3);
        stringBuffer.append(connName);
        stringBuffer.append(TEXT_4);
    } else {
        stringBuffer.append(TEXT_5);
        stringBuffer.append(connName);
        stringBuffer.append(TEXT_6);
        stringBuffer.append(connName);
        stringBuffer.append(TEXT_7);
    }
    // The Native_Sync namespace is written in both cases, after whichever connector group was
    // chosen.
    stringBuffer.append(TEXT_8);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(InterfacePortType);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(ReferenceName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(ReferencePortType);
    stringBuffer.append(TEXT_12);
    // The reference is wired to a target named exactly as the connector, e.g. MyConn gives wire
    // target="MyConn".
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}
