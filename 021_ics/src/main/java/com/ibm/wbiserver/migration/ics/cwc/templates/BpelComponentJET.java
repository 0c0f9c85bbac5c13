package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cwc.models.Port;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the component of one scenario process of a collaboration: the triggering port's interface, and one reference per port the process calls out through, wired to that port's import.
 */
public class BpelComponentJET extends Generator {
  protected static String nl;

  public static synchronized BpelComponentJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BpelComponentJET result = new BpelComponentJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL;
  protected final String SCDL_NS = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The namespace declaration of a business object's interface: prefix BOBG_wsdl. */
  protected String boInterfaceNs(String bo)
  {
    return NL + "  xmlns:" + bo + "BG_wsdl=\"" + BO_NS + bo + "/" + bo + "BG/interface/\"";
  }

  /** The interface element of a business object's port type. */
  protected String boInterface(String bo, String indent)
  {
    return indent + "<interface xsi:type=\"wsdl:WSDLPortType\" portType=\"" + bo + "BG_wsdl:" + bo + "BG_PortType\"/>" + NL;
  }

  /**
   * @param argument ArrayList: component name, process name, port names, all port names, Boolean
   *        asynchronous invocation, ports (name to Port), template name, business object type,
   *        the ports' business object types, name suffix, Boolean long-lived, valid ports, port to
   *        import name, triggering port name, triggering business object type, outbound port names
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String name = (String) args.get(0);
    String bpelName = (String) args.get(1);
    LinkedHashMap ports = (LinkedHashMap) args.get(5);
    ArrayList boTypes = (ArrayList) args.get(8);
    HashMap portToImport = (HashMap) args.get(12);
    String trigBoType = (String) args.get(14);
    Collection outbound = (Collection) args.get(15);
    Set declared = new LinkedHashSet(boTypes);
    declared.add(trigBoType);
    stringBuffer.append(SCDL_HEAD).append("<scdl:component").append(SCDL_NS).append(NL);
    stringBuffer.append("  xmlns:process=\"http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0\"").append(NL);
    stringBuffer.append("  xmlns:bpel=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/").append(bpelName).append("\"");
    for (Iterator it = declared.iterator(); it.hasNext();) {
      stringBuffer.append(boInterfaceNs((String) it.next()));
    }
    stringBuffer.append(NL).append("  displayName=\"").append(name).append("\" name=\"").append(name).append("\">").append(NL);
    stringBuffer.append("  <interfaces>").append(NL);
    stringBuffer.append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"").append(trigBoType).append("BG_wsdl:").append(trigBoType).append("BG_PortType\">").append(NL);
    stringBuffer.append("      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\"/>").append(NL);
    stringBuffer.append("    </interface>").append(NL).append("  </interfaces>").append(NL);
    stringBuffer.append("  <references>").append(NL);
    for (Iterator it = outbound.iterator(); it.hasNext();) {
      String portName = (String) it.next();
      Port port = (Port) ports.get(portName);
      String importName = (String) portToImport.get(portName);
      if (port == null) {
        continue;
      }
      stringBuffer.append("    <reference name=\"").append(portName).append("\">").append(NL);
      stringBuffer.append(boInterface(port.getBoType(), "      "));
      if (importName != null) {
        stringBuffer.append("      <wire target=\"").append(importName).append("\"/>").append(NL);
      }
      stringBuffer.append("    </reference>").append(NL);
    }
    stringBuffer.append("  </references>").append(NL);
    stringBuffer.append("  <implementation xsi:type=\"process:ProcessImplementation\">").append(NL);
    stringBuffer.append("    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\"/>").append(NL);
    stringBuffer.append("    <process bpel=\"bpel:").append(bpelName).append("\"/>").append(NL);
    stringBuffer.append("  </implementation>").append(NL);
    stringBuffer.append("</scdl:component>");
    return stringBuffer.toString();
  }
}
