/*
 * Generates the SCDL import XML named Output, which sends the connector's native output interface
 * over JMS. generate collects the target BOs of the output and polymorphic mappings and writes the
 * root tag with the JMS, output-interface and data handler namespaces. It then writes the binding
 * with the connection factory, the send and receive destinations, and two method bindings per BO.
 * Unlike the export generators here, it always writes the data handler reference and writes no
 * target attribute.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

/**
 * Builds Output.import for the JMS binding: the native output interface sent to the output destination through the connection factory, with replies read from the reply destination.
 */
public class JMSBindingOutputImportJET extends Generator {
  /**
   * Passes the line separator from create to the NL initializer; it is reset to null after
   * construction.
   */
  protected static String nl;

  /**
   * Synchronized because the static nl is set, read during construction, and then cleared.
   */
  public static synchronized JMSBindingOutputImportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    JMSBindingOutputImportJET result = new JMSBindingOutputImportJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The target business objects of the output mappings and of the polymorphic ones. */
  protected Set targetBOs(Mappings out, Mappings poly)
  {
    // Both arguments are dereferenced, so neither may be null. Each polymorphic mapping gives an
    // Object array of targets, which are added by toString; the loop guard skips a null array. The
    // TreeSet sorts and removes repeats, so out {B} with polymorphic targets [A, B] gives A, B.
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
      // No nativeMethod attribute is written, and every BO gets both an async and a sync binding
      // whatever the mappings contain.
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Async\"/>").append(NL);
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Sync\"/>").append(NL);
    }
  }

  /**
   * @param argument ArrayList: connector name, output mappings, polymorphic output mappings,
   *        connection factory JNDI name, output destination, reply destination, data handler
   *        configuration name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Set bos = targetBOs((Mappings) args.get(1), (Mappings) args.get(2));
    String factory = (String) args.get(3);
    String sendDestination = (String) args.get(4);
    String replyDestination = (String) args.get(5);
    QName dataHandler = (QName) args.get(6);
    sb.append(String.format(SCDL_NS, "import")).append(NL);
    sb.append("  xmlns:JMS=\"http://www.ibm.com/xmlns/prod/websphere/scdl/jms/6.0.0\"").append(NL);
    sb.append("  xmlns:Native_Output=\"").append(CFG_NS).append(connName).append("/interface/native/output\"").append(NL);
    // dataHandler is used without a null check here and in the binding element, so the caller must
    // supply it.
    sb.append("  xmlns:DataHandlerBindingCfg=\"").append(dataHandler.getNamespaceURI()).append("\"").append(NL);
    sb.append("  displayName=\"Output\" name=\"Output\">").append(NL);
    sb.append("  <interfaces>").append(NL).append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\"/>").append(NL).append("  </interfaces>").append(NL);
    sb.append("  <esbBinding xsi:type=\"JMS:JMSImportBinding\" dataBindingReferenceName=\"DataHandlerBindingCfg:").append(dataHandler.getLocalPart()).append("\">").append(NL);
    sb.append("    <connection target=\"").append(factory).append("\"/>").append(NL);
    sb.append("    <sendDestination target=\"").append(sendDestination).append("\"/>").append(NL);
    sb.append("    <receiveDestination target=\"").append(replyDestination).append("\"/>").append(NL);
    methodBindings(sb, bos, "    ");
    sb.append("  </esbBinding>").append(NL).append("</scdl:import>");
    return sb.toString();
  }
}
