/*
 * Builds the text of a WSDL definitions document that describes synchronous operations for one
 * connector. Its input is an argument list: the connector name, a Mappings object and a flag that
 * picks the plain or the MFC form. The method first declares one namespace prefix per source BO.
 * It then writes a types section with schema imports, one request/response message pair per source
 * BO, and a portType with one operation per pair of source BO and operation name. The MFC flag
 * changes the interface namespace, the names, the schema header and how the response message is
 * typed.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * JET based code for generating the Sync WSDL file for connectors
 */
public class ConnectorWsdlJET extends Generator
{
  /**
   * Passes a line separator from create to the NL field initializer of the instance being built;
   * create resets it to null straight away.
   */
  protected static String nl;
  /**
   * Synchronized because the separator is handed over through the shared static field; without the
   * lock, two concurrent calls could each build an instance with the other's separator. An
   * instance made with plain new always uses the system line.separator.
   */
  public static synchronized ConnectorWsdlJET create(String lineSeparator)
  {
    nl = lineSeparator;
    ConnectorWsdlJET result = new ConnectorWsdlJET();
    nl = null;
    return result;
  }

  /**
   * Must stay declared above the TEXT_n fields: instance initializers run in textual order, so a
   * TEXT field placed above it would concatenate a null NL as the word "null".
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The TEXT_n constants are fixed fragments of the document; generate interleaves them with BO
   * names, operation names and the interface namespace.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"";
  protected final String TEXT_7 = "\" " + NL + "targetNamespace=\"";
  protected final String TEXT_8 = "\"" + NL + "name=\"";
  protected final String TEXT_9 = "\">" + NL + "  <types>";
  protected final String TEXT_10 = "<xsd:schema>";
  protected final String TEXT_11 = NL + "    <xsd:schema " + NL + "    targetNamespace=\"";
  protected final String TEXT_12 = "\" ";
  protected final String TEXT_13 = NL + "    xmlns:";
  protected final String TEXT_14 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_15 = "/";
  protected final String TEXT_16 = "BG\" ";
  protected final String TEXT_17 = NL + "    xmlns:tns=\"";
  protected final String TEXT_18 = "\" " + NL + "    xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">";
  protected final String TEXT_19 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_20 = "/";
  protected final String TEXT_21 = "BG\" schemaLocation=\"";
  protected final String TEXT_22 = "BG.xsd\" />";
  protected final String TEXT_23 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />";
  protected final String TEXT_24 = NL + "      <xsd:element name=\"";
  protected final String TEXT_25 = "BGResponse\">" + NL + "        <xsd:complexType>" + NL + "          <xsd:sequence>" + NL + "            <xsd:element name=\"Status\" nillable=\"true\" type=\"xsd:int\"/>" + NL + "            <xsd:element name=\"Description\" nillable=\"true\" type=\"xsd:string\"/>" + NL + "            <xsd:element name=\"Response\" nillable=\"true\" type=\"";
  protected final String TEXT_26 = "BG:";
  protected final String TEXT_27 = "BG\"/>" + NL + "          </xsd:sequence>" + NL + "        </xsd:complexType>" + NL + "      </xsd:element>";
  protected final String TEXT_28 = NL + "    </xsd:schema>" + NL + "  </types>";
  protected final String TEXT_29 = NL + "  <message name=\"";
  protected final String TEXT_30 = "BG_Request\">" + NL + "    <part name=\"";
  protected final String TEXT_31 = "BG\" type=\"";
  protected final String TEXT_32 = "BG:";
  protected final String TEXT_33 = "BG\" />" + NL + "  </message>" + NL + "  <message name=\"";
  protected final String TEXT_34 = "BG_Response\">";
  protected final String TEXT_35 = NL + "	<part name=\"";
  protected final String TEXT_36 = "BG\" type=\"";
  protected final String TEXT_37 = "BG:";
  protected final String TEXT_38 = "BG\" />" + NL + "	";
  protected final String TEXT_39 = NL + "    <part name=\"";
  protected final String TEXT_40 = "BGResult\" element=\"tns:";
  protected final String TEXT_41 = "BGResponse\" />";
  protected final String TEXT_42 = NL + "  </message>";
  protected final String TEXT_43 = NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>" + NL + "  <portType name=\"";
  protected final String TEXT_44 = "\">";
  protected final String TEXT_45 = NL + "    <operation name=\"";
  protected final String TEXT_46 = "BG_";
  protected final String TEXT_47 = "\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_48 = "BG_Request\" name=\"";
  protected final String TEXT_49 = "BG_";
  protected final String TEXT_50 = "_Sync_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_51 = "BG_Response\" name=\"";
  protected final String TEXT_52 = "BG_";
  protected final String TEXT_53 = "_Sync_Response\" />" + NL + "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>";
  protected final String TEXT_54 = NL + "  </portType>" + NL + "</definitions>";

  /**
    * Generates the text from the given argument list.
    * 
    * @param argument list of connector name, sync mappings and MFC flag
    * @return the generated text
    */
  @Override
  public String generate(Object argument)
  {
    // The argument must be an ArrayList of at least three elements, a String, a Mappings and a
    // Boolean, or a cast or index exception is thrown. A null flag fails with a
    // NullPointerException at booleanValue.
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Mappings syncMappings = (Mappings) args.get(1);
    HashSet sourceBOs = syncMappings.getSourceBOs();
    boolean isForMFC = ((Boolean) args.get(2)).booleanValue();
    String interfaceName = "";
    String portType = "";
    String portTypeName = "";
    // For connector "Conn" the interface namespace ends in "Conn/interface/connector/sync_mfc"
    // when the flag is set and in "Conn/interface/connector/sync" otherwise.
    if (isForMFC)
    {
        interfaceName = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/" + connName + "/interface/connector/sync_mfc";
        portType = "Connector_Sync_MFC";
        portTypeName = "Sync_PortType_MFC";
    }
    else
    {
        interfaceName = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/" + connName + "/interface/connector/sync";
        portType = "Connector_Sync";
        portTypeName = "Sync_PortType";
    }
    stringBuffer.append(TEXT_1);
    Iterator iter = sourceBOs.iterator();
    String sourceBO = null;
    // Declares one prefix per source BO; for BO "Customer" this gives prefix CustomerBG, bound to
    // a namespace ending in "Customer/CustomerBG". An empty set gives no prefixes. Output order
    // follows the HashSet's iteration order, which is unspecified.
    while(iter.hasNext())
    {
    sourceBO = (String)iter.next();
    stringBuffer.append(TEXT_2);
    stringBuffer.append(sourceBO);
    stringBuffer.append("BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    stringBuffer.append(sourceBO);
    stringBuffer.append("/");
    stringBuffer.append(sourceBO);
    stringBuffer.append("BG\" ");
    }
    // The interface namespace is used both as the tns prefix and as targetNamespace. The
    // definitions name is the portType value, not portTypeName.
    stringBuffer.append(TEXT_6);
    stringBuffer.append(interfaceName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(interfaceName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(portType);
    stringBuffer.append(TEXT_9);
    // In the MFC form the schema element gets no targetNamespace and no prefix declarations of its
    // own.
    if (isForMFC)
    {
    stringBuffer.append(TEXT_10);
    }
    else
    {
    // In the plain form the schema repeats the BO prefix declarations and sets its own
    // targetNamespace, so that tns: names declared in it resolve to the interface namespace.
    stringBuffer.append(TEXT_11);
    stringBuffer.append(interfaceName);
    stringBuffer.append("\" ");
    Iterator iter1 = sourceBOs.iterator();
    String sourceBO1 = null;
    while(iter1.hasNext())
    {
    sourceBO1 = (String)iter1.next();
    stringBuffer.append(TEXT_13);
    stringBuffer.append(sourceBO1);
    stringBuffer.append("BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    stringBuffer.append(sourceBO1);
    stringBuffer.append("/");
    stringBuffer.append(sourceBO1);
    stringBuffer.append("BG\" ");
    }
    stringBuffer.append(TEXT_17);
    stringBuffer.append(interfaceName);
    stringBuffer.append(TEXT_18);
    }
    Iterator iter1 = sourceBOs.iterator();
    String sourceBO1 = null;
    // Imports each BO schema from a file named after it; BO "Customer" is imported from
    // "CustomerBG.xsd".
    while(iter1.hasNext())
    {
    sourceBO1 = (String)iter1.next();
    stringBuffer.append(TEXT_19);
    stringBuffer.append(sourceBO1);
    stringBuffer.append("/");
    stringBuffer.append(sourceBO1);
    stringBuffer.append("BG\" schemaLocation=\"");
    stringBuffer.append(sourceBO1);
    stringBuffer.append("BG.xsd\" />");
    }
    // The fault schema import is written in both forms, even when there are no source BOs.
    stringBuffer.append(TEXT_23);
    // Only the plain form declares a response wrapper element per BO: for "Customer", element
    // CustomerBGResponse holds Status, Description and a Response of type CustomerBG:CustomerBG.
    if (!isForMFC)
    {
    Iterator iter2 = sourceBOs.iterator();
    String sourceBO2 = null;
    while(iter2.hasNext())
    {
    sourceBO2 = (String)iter2.next();   
    stringBuffer.append(TEXT_24);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_27);
    }
    }
    stringBuffer.append(TEXT_28);
    // For each BO, writes a request message and a response message; for "Customer" these are
    // CustomerBG_Request, whose part is typed CustomerBG:CustomerBG, and CustomerBG_Response.
    Iterator iter2 = sourceBOs.iterator();
    String sourceBO2 = null;
    while(iter2.hasNext())
    {
    sourceBO2 = (String)iter2.next();
    stringBuffer.append(TEXT_29);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_30);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_31);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_32);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_33);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_34);
    // In the MFC form the response part is typed directly by the BO type. In the plain form it
    // points to the tns:…BGResponse element, which is declared only in the plain schema above.
    if (isForMFC)
    {
    stringBuffer.append(TEXT_35);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_36);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_38);
    }
    else
    {
    stringBuffer.append(TEXT_39);
    stringBuffer.append(sourceBO2); 
    stringBuffer.append(TEXT_40);
    stringBuffer.append(sourceBO2);
    stringBuffer.append(TEXT_41);
    }
    stringBuffer.append(TEXT_42); 
    }
    // The WICSFault message is written once, after every BO message; the portType then takes
    // portTypeName.
    stringBuffer.append(TEXT_43);
    stringBuffer.append(portTypeName);
    stringBuffer.append(TEXT_44);
    // Each key of the map is a source BO, and its value is cast to a HashSet of operation names,
    // so every distinct (BO, operation) pair becomes one operation. For "Customer" and "Create"
    // this gives operation CustomerBG_Create, with input name CustomerBG_Create_Sync_Request. An
    // empty map leaves the portType empty.
    Iterator iter3 = syncMappings.getSourceBOToTargetCollabs().keySet().iterator();
    String sourceBO3 = null;
    Iterator iter4 = null;
    String operation = null;
    while(iter3.hasNext())
    {
      sourceBO3 = (String)iter3.next();
      iter4 = ((HashSet)syncMappings.getSourceBOToTargetCollabs().get(sourceBO3)).iterator();
      while (iter4.hasNext())
      {
        operation = (String)iter4.next();
        stringBuffer.append(TEXT_45);
        stringBuffer.append(sourceBO3);
        stringBuffer.append(TEXT_46);
        stringBuffer.append(operation);
        stringBuffer.append(TEXT_47);
        stringBuffer.append(sourceBO3);
        stringBuffer.append(TEXT_48);
        stringBuffer.append(sourceBO3);
        stringBuffer.append(TEXT_49);
        stringBuffer.append(operation);
        stringBuffer.append(TEXT_50);
        stringBuffer.append(sourceBO3);
        stringBuffer.append(TEXT_51);
        stringBuffer.append(sourceBO3);
        stringBuffer.append(TEXT_52);
        stringBuffer.append(operation);
        stringBuffer.append(TEXT_53); 
      }
    }
    // Closes the portType and the definitions element; no line separator follows.
    stringBuffer.append(TEXT_54);
    return stringBuffer.toString();
  }
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
