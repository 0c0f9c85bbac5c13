/*
 * Writes the SCDL component Output_Processing, which both implements and references the
 * connector's native Output_PortType. Its reference Output_PortTypePartner is wired to the
 * component named Output, the name the Output import is given. Its implementation class
 * Output_Processing is the Java class whose generated methods look up that same reference name. So
 * business graphs sent to this component are handed on to the import.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds Output_Processing.component: a Java component that takes each output business graph of the connector module and passes it to the Output import.
 */
public class OutputProcessingComponentJET extends Generator {
  /**
   * Separator passed from create into the NL initializer, then reset.
   */
  protected static String nl;

  /**
   * Synchronized because the static nl is written, read by the constructor and cleared as one
   * sequence.
   */
  public static synchronized OutputProcessingComponentJET create(String lineSeparator)
  {
    nl = lineSeparator;
    OutputProcessingComponentJET result = new OutputProcessingComponentJET();
    nl = null;
    return result;
  }

  /**
   * The separator from create, or the system one for an instance made with new.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * Root tag pattern; the %s is "component" here. The open tag is finished after the java and
   * Native_Output namespaces.
   */
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The target business objects of the output mappings and of the polymorphic ones. */
  protected Set targetBOs(Mappings out, Mappings poly)
  {
    Set bos = new TreeSet(out.getTargetBOs());
    for (Iterator it = poly.getMappings().iterator(); it.hasNext();) {
      Object[] targets = ((Mapping) it.next()).getTargetBOs();
      for (int i = 0; targets != null && i < targets.length; i++) {
        bos.add(targets[i].toString());
      }
    }
    return bos;
  }

  protected void methodBindings(StringBuffer sb, Set bos, String indent)
  {
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Async\"/>").append(NL);
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Sync\"/>").append(NL);
    }
  }

  /**
   * @param argument ArrayList: connector name, output mappings, polymorphic output mappings
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    // Builds the component on the shared root pattern; further namespace attributes follow before
    // displayName closes the tag.
    sb.append(String.format(SCDL_NS, "component")).append(NL);
    sb.append("  xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\"").append(NL);
    // Same namespace as the native output WSDL; connector SAP gives
    // .../CFGSchemas/SAP/interface/native/output.
    sb.append("  xmlns:Native_Output=\"").append(CFG_NS).append(connName).append("/interface/native/output\"").append(NL);
    sb.append("  displayName=\"Output_Processing\" name=\"Output_Processing\">").append(NL);
    sb.append("  <interfaces>").append(NL).append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\"/>").append(NL).append("  </interfaces>").append(NL);
    // The reference name is the string that the Output_Processing class passes to locateService,
    // so the two must stay equal.
    sb.append("  <references>").append(NL).append("    <reference name=\"Output_PortTypePartner\">").append(NL);
    sb.append("      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\"/>").append(NL);
    // The wire target must equal the name attribute of the Output import.
    sb.append("      <wire target=\"Output\"/>").append(NL).append("    </reference>").append(NL).append("  </references>").append(NL);
    // The class has no package, matching the generated Output_Processing source.
    sb.append("  <implementation xsi:type=\"java:JavaImplementation\" class=\"Output_Processing\"/>").append(NL);
    sb.append("</scdl:component>");
    return sb.toString();
  }
}
