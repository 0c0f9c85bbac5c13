/*
 * Builds the interface mediation document that maps a business object interface onto itself. It
 * forwards the asynchronous and synchronous operations to a reference named after the port and
 * bound to the given import. Both ends use one port type built from the Port's business object
 * type, and each operation is bound to the operation of the same name. create hands its line
 * separator to the instance through the static nl, which NL reads during construction.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cwc.models.Port;

import java.util.ArrayList;

/**
 * Builds the interface mediation that forwards each operation a process calls on a port to the port's import.
 */
public class BpelToPortMediationJET extends Generator {
  /**
   * Non-null only during create; at other times NL falls back to the system line separator.
   */
  protected static String nl;

  /**
   * Synchronized because nl is shared between all callers for the span of one construction.
   */
  public static synchronized BpelToPortMediationJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BpelToPortMediationJET result = new BpelToPortMediationJET();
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
   * @param argument ArrayList: template name, the port, mediation name, import name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    // Entry 1 must be a non-null Port, since its business object type and name are both read;
    // entry 0 is not read here.
    Port port = (Port) args.get(1);
    String name = (String) args.get(2);
    String importName = (String) args.get(3);
    String boType = port.getBoType();
    // Written as namespace:localName with the namespace spelled out rather than as a prefix; for
    // type Order it is BO_NS followed by Order/OrderBG/interface/:OrderBG_PortType.
    String iface = BO_NS + boType + "/" + boType + "BG/interface/:" + boType + "BG_PortType";
    stringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL);
    stringBuffer.append("<ifm:interfaceMediation xmlns:ifm=\"http://www.ibm.com/xmlns/prod/websphere/ifm/6.0.0\" name=\"").append(name).append("\">").append(NL);
    stringBuffer.append("  <source interface=\"").append(iface).append("\"/>").append(NL);
    // The reference name is the port's own name, so it must match the reference of the component
    // that uses this mediation.
    stringBuffer.append("  <target reference=\"").append(port.getName()).append("\" import=\"").append(importName).append("\" interface=\"").append(iface).append("\"/>").append(NL);
    // Each of the two operations is bound to the operation of the same name; for type Order these
    // are Async_OrderBG and, on the next line, Sync_OrderBG.
    stringBuffer.append("  <operationBinding source=\"Async_").append(boType).append("BG\" target=\"Async_").append(boType).append("BG\"/>").append(NL);
    stringBuffer.append("  <operationBinding source=\"Sync_").append(boType).append("BG\" target=\"Sync_").append(boType).append("BG\"/>").append(NL);
    stringBuffer.append("</ifm:interfaceMediation>");
    return stringBuffer.toString();
  }
}
