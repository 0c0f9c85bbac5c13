package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the Java selector component: it takes the triggering port's business object and calls the process of the collaboration.
 */
public class JavaComponentJET extends Generator {
  protected static String nl;

  public static synchronized JavaComponentJET create(String lineSeparator)
  {
    nl = lineSeparator;
    JavaComponentJET result = new JavaComponentJET();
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
   * @param argument ArrayList: component name, target component, business process name, business
   *        object type, collaboration name, template name, triggering port name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String name = (String) args.get(0);
    String target = (String) args.get(1);
    String boType = (String) args.get(3);
    String trigPort = (String) args.get(6);
    stringBuffer.append(SCDL_HEAD).append("<scdl:component").append(SCDL_NS).append(NL);
    stringBuffer.append("  xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\"").append(boInterfaceNs(boType)).append(NL);
    stringBuffer.append("  displayName=\"").append(name).append("\" name=\"").append(name).append("\">").append(NL);
    stringBuffer.append("  <interfaces>").append(NL).append(boInterface(boType, "    ")).append("  </interfaces>").append(NL);
    stringBuffer.append("  <references>").append(NL);
    stringBuffer.append("    <reference name=\"").append(trigPort).append("\">").append(NL);
    stringBuffer.append(boInterface(boType, "      "));
    stringBuffer.append("      <wire target=\"").append(target).append("\"/>").append(NL);
    stringBuffer.append("    </reference>").append(NL);
    stringBuffer.append("  </references>").append(NL);
    stringBuffer.append("  <implementation xsi:type=\"java:JavaImplementation\" class=\"").append(name).append("\"/>").append(NL);
    stringBuffer.append("</scdl:component>");
    return stringBuffer.toString();
  }
}
