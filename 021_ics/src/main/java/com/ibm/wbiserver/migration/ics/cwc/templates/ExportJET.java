package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the export of a collaboration port: the port's business object interface, wired to its target component.
 */
public class ExportJET extends Generator {
  protected static String nl;

  public static synchronized ExportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    ExportJET result = new ExportJET();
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
   * @param argument ArrayList: business object type, port name, target component name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String boType = (String) args.get(0);
    String portName = (String) args.get(1);
    String target = (String) args.get(2);
    stringBuffer.append(SCDL_HEAD).append("<scdl:export").append(SCDL_NS).append(boInterfaceNs(boType)).append(NL);
    stringBuffer.append("  displayName=\"").append(portName).append("\" name=\"").append(portName).append("\" target=\"").append(target).append("\">").append(NL);
    stringBuffer.append("  <interfaces>").append(NL).append(boInterface(boType, "    ")).append("  </interfaces>").append(NL);
    stringBuffer.append("  <esbBinding xsi:type=\"scdl:SCAExportBinding\"/>").append(NL);
    stringBuffer.append("</scdl:export>");
    return stringBuffer.toString();
  }
}
