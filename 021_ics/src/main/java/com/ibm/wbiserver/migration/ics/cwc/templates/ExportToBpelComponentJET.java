/*
 * Builds the SCA component document for an interface mediation placed behind a port's export. The
 * component offers the port's business object interface and keeps a reference, named after the
 * port, that is wired to the target component. It then adds one reference for each further process
 * component in the list, each wired to the component of the same name. Every reference carries the
 * same interface, and the implementation points to a mediation file named after the component. As
 * in the other templates, create hands its line separator to the instance through the static nl.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the mediation component between a non-triggering port's export and the processes of the collaboration, one reference per scenario process.
 */
public class ExportToBpelComponentJET extends Generator {
  /**
   * Set only for the span of a create call; NL copies it when the instance is constructed.
   */
  protected static String nl;

  /**
   * Synchronized because nl is one static field shared by every concurrent caller.
   */
  public static synchronized ExportToBpelComponentJET create(String lineSeparator)
  {
    nl = lineSeparator;
    ExportToBpelComponentJET result = new ExportToBpelComponentJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL;
  /**
   * Begins with a space and opens no tag, so it follows "<scdl:component" and leaves the start tag
   * open.
   */
  protected final String SCDL_NS = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The namespace declaration of a business object's interface: prefix BOBG_wsdl. */
  protected String boInterfaceNs(String bo)
  {
    // Each call starts a new line inside the start tag; for bo "Order" the declared prefix is
    // OrderBG_wsdl.
    return NL + "  xmlns:" + bo + "BG_wsdl=\"" + BO_NS + bo + "/" + bo + "BG/interface/\"";
  }

  /** The interface element of a business object's port type. */
  protected String boInterface(String bo, String indent)
  {
    // Uses the prefix that boInterfaceNs declares for the same type, so a mismatched bo leaves the
    // port type unresolved.
    return indent + "<interface xsi:type=\"wsdl:WSDLPortType\" portType=\"" + bo + "BG_wsdl:" + bo + "BG_PortType\"/>" + NL;
  }

  /**
   * @param argument ArrayList: connector name, business object type, verbs, component name, port
   *        name, template name, target component, "AsyncIn" or "", the Collab, Boolean multiple
   *        processes, the names of the process components
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String boType = (String) args.get(1);
    String name = (String) args.get(3);
    String portName = (String) args.get(4);
    String target = (String) args.get(6);
    // Entry 10 must be a list of Strings; a null list throws NullPointerException when iterated,
    // and an empty list leaves only the port reference.
    ArrayList references = (ArrayList) args.get(10);
    stringBuffer.append(SCDL_HEAD).append("<scdl:component").append(SCDL_NS).append(NL);
    stringBuffer.append("  xmlns:ifm=\"http://www.ibm.com/xmlns/prod/websphere/scdl/mediation/6.0.0\"").append(boInterfaceNs(boType)).append(NL);
    stringBuffer.append("  displayName=\"").append(name).append("\" name=\"").append(name).append("\">").append(NL);
    stringBuffer.append("  <interfaces>").append(NL).append(boInterface(boType, "    ")).append("  </interfaces>").append(NL);
    stringBuffer.append("  <references>").append(NL);
    stringBuffer.append("    <reference name=\"").append(portName).append("\">").append(NL).append(boInterface(boType, "      "));
    // This first reference takes the port's name but wires to the target component, so the target
    // is reached under the port name.
    stringBuffer.append("      <wire target=\"").append(target).append("\"/>").append(NL).append("    </reference>").append(NL);
    for (Iterator it = references.iterator(); it.hasNext();) {
      String process = (String) it.next();
      // Skipped because the target is already wired through the port reference; with target P1 and
      // list [P1, P2], only P2 gets a further reference. A null entry throws NullPointerException
      // here.
      if (process.equals(target)) {
        continue;
      }
      // The reference name and its wire target are both the process component's name, so each
      // extra reference is addressed by that name.
      stringBuffer.append("    <reference name=\"").append(process).append("\">").append(NL).append(boInterface(boType, "      "));
      stringBuffer.append("      <wire target=\"").append(process).append("\"/>").append(NL).append("    </reference>").append(NL);
    }
    stringBuffer.append("  </references>").append(NL);
    // The mediation file name comes from the component name, as name plus .ifm.
    stringBuffer.append("  <implementation xsi:type=\"ifm:InterfaceMediationImplementation\" ifm=\"").append(name).append(".ifm\"/>").append(NL);
    stringBuffer.append("</scdl:component>");
    return stringBuffer.toString();
  }
}
