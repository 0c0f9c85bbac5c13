/*
 * Writes an SCDL export named after a business graph, such as OrderBG for Order. It offers the
 * graph's BG_PortType interface through an SCA export binding and points at the component named by
 * the connector name.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;


import java.util.ArrayList;

/**
 * Builds the export through which collaborations send a business object to the connector module: the business object's interface, handled by the connector's mediation.
 */
public class OutputExportJET extends Generator {
  protected static String nl;

  /**
   * Synchronized because the separator passes through the static nl, which is cleared once the
   * instance is built.
   */
  public static synchronized OutputExportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    OutputExportJET result = new OutputExportJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * The %s is filled with "export". The open start tag is closed in generate, after the interface
   * namespace is declared.
   */
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /**
   * @param argument ArrayList: business object type, connector name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String bo = (String) args.get(0);
    String connName = (String) args.get(1);
    sb.append(String.format(SCDL_NS, "export")).append(NL);
    sb.append("  xmlns:").append(bo).append("BG_wsdl=\"").append(BO_NS).append(bo).append("/").append(bo).append("BG/interface/\"").append(NL);
    // target names the connector component that handles the export; displayName and name are both
    // the graph name, for example OrderBG.
    sb.append("  displayName=\"").append(bo).append("BG\" name=\"").append(bo).append("BG\" target=\"").append(connName).append("\">").append(NL);
    sb.append("  <interfaces>").append(NL);
    sb.append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"").append(bo).append("BG_wsdl:").append(bo).append("BG_PortType\"/>").append(NL);
    sb.append("  </interfaces>").append(NL);
    sb.append("  <esbBinding xsi:type=\"scdl:SCAExportBinding\"/>").append(NL);
    sb.append("</scdl:export>");
    return sb.toString();
  }
}
