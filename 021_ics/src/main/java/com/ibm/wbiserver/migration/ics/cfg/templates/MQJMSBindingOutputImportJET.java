/*
 * Produces the SCDL text of an import named Output whose interface is the connector's native
 * Output_PortType and whose binding is an MQ JMS import binding. Messages go to the given output
 * queue and replies are read from the given reply queue over an MQ client connection built from
 * host, port, channel, CCSID and queue manager. generate reads its inputs by position from an
 * ArrayList, collects the business object names from the two Mappings with targetBOs, and writes a
 * pair of method bindings per name with methodBindings. The static nl is shared only during
 * create, which sets it, builds an instance whose NL initializer reads it, and then clears it.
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
 * Builds Output.import for the MQ JMS binding: the native output interface sent to the output queue of the connector's queue manager, with replies read from the reply queue.
 */
public class MQJMSBindingOutputImportJET extends Generator {
  /**
   * Line separator handed from create to the NL initializer; it is null at all other times.
   */
  protected static String nl;

  /**
   * Synchronized because nl is static, so two concurrent calls cannot give one instance the
   * other's separator. nl is reset to null afterwards, so an instance built with new falls back to
   * the system line separator.
   */
  public static synchronized MQJMSBindingOutputImportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MQJMSBindingOutputImportJET result = new MQJMSBindingOutputImportJET();
    nl = null;
    return result;
  }

  /**
   * Fixed at construction: the separator passed to create, or the line.separator system property
   * when the instance is built directly.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * Format pattern whose %s is the root element name, so "import" gives "<scdl:import". The start
   * tag is left open so that generate can add further namespace attributes before closing it. It
   * is built from NL, so NL must stay declared above it.
   */
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The target business objects of the output mappings and of the polymorphic ones. */
  protected Set targetBOs(Mappings out, Mappings poly)
  {
    // The TreeSet sorts the names and drops duplicates, which fixes the output order. For example,
    // output targets Order and Customer plus polymorphic targets Order and Item give Customer,
    // Item, Order.
    Set bos = new TreeSet(out.getTargetBOs());
    for (Iterator it = poly.getMappings().iterator(); it.hasNext();) {
      Object[] targets = ((Mapping) it.next()).getTargetBOs();
      // A polymorphic mapping with no target array adds nothing; each element is stored by its
      // toString.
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
      // Writes two bindings per business object, one-way first and then request/response, named
      // like the BG_Async and BG_Sync operations of Output_PortType; Order gives OrderBG_Async and
      // OrderBG_Sync. Set elements are cast to String here.
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Async\"/>").append(NL);
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Sync\"/>").append(NL);
    }
  }

  /**
   * @param argument ArrayList: connector name, request queue, response queue, output mappings,
   *        polymorphic output mappings, queue manager, output queue, reply queue, CCSID, host
   *        name, port, channel, data handler configuration name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Set bos = targetBOs((Mappings) args.get(3), (Mappings) args.get(4));
    String queueManager = (String) args.get(5);
    String outputQueue = (String) args.get(6);
    String replyQueue = (String) args.get(7);
    String ccsid = (String) args.get(8);
    String host = (String) args.get(9);
    String port = (String) args.get(10);
    String channel = (String) args.get(11);
    // Must not be null: its namespace URI is declared under the DataHandlerBindingCfg prefix and
    // its local part names the data binding reference.
    QName dataHandler = (QName) args.get(12);
    sb.append(String.format(SCDL_NS, "import")).append(NL);
    sb.append("  xmlns:MQJMS=\"http://www.ibm.com/xmlns/prod/websphere/scdl/mqjms/6.0.0\"").append(NL);
    // This is the same namespace as the native output WSDL's target namespace; connector SAP gives
    // .../CFGSchemas/SAP/interface/native/output.
    sb.append("  xmlns:Native_Output=\"").append(CFG_NS).append(connName).append("/interface/native/output\"").append(NL);
    sb.append("  xmlns:DataHandlerBindingCfg=\"").append(dataHandler.getNamespaceURI()).append("\"").append(NL);
    // Closes the root start tag opened by SCDL_NS, so every namespace declaration has to be
    // appended before this line.
    sb.append("  displayName=\"Output\" name=\"Output\">").append(NL);
    sb.append("  <interfaces>").append(NL).append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\"/>").append(NL).append("  </interfaces>").append(NL);
    sb.append("  <esbBinding xsi:type=\"MQJMS:MQJMSImportBinding\" dataBindingReferenceName=\"DataHandlerBindingCfg:").append(dataHandler.getLocalPart()).append("\">").append(NL);
    sb.append("    <connection>").append(NL).append("      <mqConfiguration>").append(NL);
    // Any MQ setting that is null is written as an empty element rather than the text null.
    sb.append("        <CCSID>").append(ccsid == null ? "" : ccsid).append("</CCSID>").append(NL);
    sb.append("        <queueManager>").append(queueManager == null ? "" : queueManager).append("</queueManager>").append(NL);
    sb.append("        <clientConfig>").append(NL);
    sb.append("          <hostname>").append(host == null ? "" : host).append("</hostname>").append(NL);
    sb.append("          <port>").append(port == null ? "" : port).append("</port>").append(NL);
    sb.append("          <channel>").append(channel == null ? "" : channel).append("</channel>").append(NL);
    sb.append("        </clientConfig>").append(NL).append("      </mqConfiguration>").append(NL).append("    </connection>").append(NL);
    sb.append("    <send>").append(NL).append("      <destination>").append(NL).append("        <queue>").append(outputQueue == null ? "" : outputQueue).append("</queue>").append(NL).append("      </destination>").append(NL).append("    </send>").append(NL);
    sb.append("    <receive>").append(NL).append("      <destination>").append(NL).append("        <queue>").append(replyQueue == null ? "" : replyQueue).append("</queue>").append(NL).append("      </destination>").append(NL).append("    </receive>").append(NL);
    // The method bindings go inside esbBinding, after the send and receive destinations.
    methodBindings(sb, bos, "    ");
    sb.append("  </esbBinding>").append(NL).append("</scdl:import>");
    return sb.toString();
  }
}
