/*
 * Turns a connector name, a business object type and a map name into the text of an SCA component
 * document. The component offers the business object's graph interface, holds one reference wired
 * to the Output import, and names a Java implementation class built from the map name. The static
 * create method hands its line separator to the new instance through nl, and the NL field reads it
 * during construction. Because create then clears nl, each instance keeps the separator it was
 * built with.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;


import java.util.ArrayList;

/**
 * Builds the Run_map component of a polymorphic map: it takes the source business graph, runs the map (Run_map_<map>Impl) and sends each result through the Output import.
 */
public class PolymorphicJavaComponentJET extends Generator {
  /**
   * Holds a line separator only while create is constructing an instance and is null at all other
   * times, so an instance made with plain new uses the system line separator.
   */
  protected static String nl;

  /**
   * Synchronized because it writes and then clears the shared static nl; without the lock, a
   * concurrent call could put another caller's separator into this instance's NL.
   */
  public static synchronized PolymorphicJavaComponentJET create(String lineSeparator)
  {
    nl = lineSeparator;
    PolymorphicJavaComponentJET result = new PolymorphicJavaComponentJET();
    // Reset so that a later instance made with new, not through create, falls back to the
    // line.separator system property.
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * A String.format template whose %s is the root element's local name; it ends inside the open
   * start tag, so generate can append more namespace attributes before closing it.
   */
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /**
   * @param argument ArrayList: connector name, source business object type, map name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    // Expects at least three String entries in this order; a shorter list throws
    // IndexOutOfBoundsException and a non-String entry throws ClassCastException.
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    String bo = (String) args.get(1);
    String mapName = (String) args.get(2);
    sb.append(String.format(SCDL_NS, "component")).append(NL);
    sb.append("  xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\"").append(NL);
    // The prefix and namespace both derive from the type: for bo "Order" the prefix is
    // OrderBG_wsdl and the namespace is BO_NS followed by Order/OrderBG/interface/; the interface
    // element below must use the same prefix.
    sb.append("  xmlns:").append(bo).append("BG_wsdl=\"").append(BO_NS).append(bo).append("/").append(bo).append("BG/interface/\"").append(NL);
    sb.append("  xmlns:Native_Output=\"").append(CFG_NS).append(connName).append("/interface/native/output\"").append(NL);
    // For mapName "Invoice" the component is named Run_map_Invoice and, further down, its class
    // Run_map_InvoiceImpl.
    sb.append("  displayName=\"Run_map_").append(mapName).append("\" name=\"Run_map_").append(mapName).append("\">").append(NL);
    sb.append("  <interfaces>").append(NL).append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"").append(bo).append("BG_wsdl:").append(bo).append("BG_PortType\"/>").append(NL).append("  </interfaces>").append(NL);
    sb.append("  <references>").append(NL).append("    <reference name=\"Output_PortTypePartner\">").append(NL);
    sb.append("      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\"/>").append(NL);
    // The wire target is the fixed name Output, so it only resolves when an import of that name
    // exists in the same module.
    sb.append("      <wire target=\"Output\"/>").append(NL).append("    </reference>").append(NL).append("  </references>").append(NL);
    sb.append("  <implementation xsi:type=\"java:JavaImplementation\" class=\"Run_map_").append(mapName).append("Impl\"/>").append(NL);
    sb.append("</scdl:component>");
    return sb.toString();
  }
}
