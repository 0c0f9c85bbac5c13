/*
 * Generates the SCDL export XML for an MQ JMS input queue, with the connector as its target.
 * generate derives sync and async flags from whether each Mappings holds any mappings. Those flags
 * select the export name, the port types, whether the reply queue appears as a send destination,
 * and the method bindings per source BO. The rest of the binding comes straight from positional
 * arguments: CCSID, queue manager, host, port, channel and the input queue, with null values
 * written as empty elements.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

/**
 * Builds the export of the MQ JMS binding: the business graphs the connector puts on one input queue of its queue manager, with sync replies on the reply queue.
 */
public class MQJMSBindingExportJET extends Generator {
  /**
   * Passes the line separator from create to the NL initializer; it is reset to null after
   * construction.
   */
  protected static String nl;

  /**
   * Synchronized because the static nl is shared: it is set for the constructor, read by NL, and
   * cleared afterwards so that direct construction uses the system separator.
   */
  public static synchronized MQJMSBindingExportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MQJMSBindingExportJET result = new MQJMSBindingExportJET();
    nl = null;
    return result;
  }

  /**
   * Must stay declared before SCDL_NS, whose initializer concatenates NL and runs after it in
   * textual order.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * Format string whose %s is the root element name; the tag is left open for further attributes.
   */
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The source business objects of the sync and async mappings: the graphs the connector delivers. */
  protected Set sourceBOs(Mappings sync, Mappings async)
  {
    // The TreeSet yields the BOs of both sides sorted and without repeats. A null side is skipped.
    Set bos = new TreeSet();
    if (sync != null) {
      bos.addAll(sync.getSourceBOs());
    }
    if (async != null) {
      bos.addAll(async.getSourceBOs());
    }
    return bos;
  }

  protected void inputNamespaces(StringBuffer sb, String connName)
  {
    // Both prefixes are declared regardless of the interfaces chosen, so either portType reference
    // resolves.
    sb.append("  xmlns:Native_Async=\"").append(CFG_NS).append(connName).append("/interface/native/async\"").append(NL);
    sb.append("  xmlns:Native_Sync=\"").append(CFG_NS).append(connName).append("/interface/native/sync\"").append(NL);
  }

  protected void inputInterfaces(StringBuffer sb, boolean sync, boolean async)
  {
    sb.append("  <interfaces>").append(NL);
    if (async) {
      sb.append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Async:Async_PortType\"/>").append(NL);
    }
    if (sync) {
      sb.append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Sync:Sync_PortType\"/>").append(NL);
    }
    sb.append("  </interfaces>").append(NL);
  }

  /**
   * For BO Order, async adds OrderBG and sync adds OrderBG_Sync, each bound to the native method
   * of the same name.
   */
  protected void nativeMethodBindings(StringBuffer sb, Set bos, boolean sync, boolean async, String indent)
  {
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      if (async) {
        sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG\" nativeMethod=\"").append(bo).append("BG\"/>").append(NL);
      }
      if (sync) {
        sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Sync\" nativeMethod=\"").append(bo).append("BG_Sync\"/>").append(NL);
      }
    }
  }

  protected void bindingNamespaces(StringBuffer sb, QName functionSelector, QName dataHandler)
  {
    // Declared only for a non-null QName, matching the condition under which bindingReferences
    // writes the reference.
    if (functionSelector != null) {
      sb.append("  xmlns:FunctionSelectorBindingCfg=\"").append(functionSelector.getNamespaceURI()).append("\"").append(NL);
    }
    if (dataHandler != null) {
      sb.append("  xmlns:DataHandlerBindingCfg=\"").append(dataHandler.getNamespaceURI()).append("\"").append(NL);
    }
  }

  protected void bindingReferences(StringBuffer sb, QName functionSelector, QName dataHandler)
  {
    if (dataHandler != null) {
      sb.append(" dataBindingReferenceName=\"DataHandlerBindingCfg:").append(dataHandler.getLocalPart()).append("\"");
    }
    if (functionSelector != null) {
      sb.append(" functionSelectorReferenceName=\"FunctionSelectorBindingCfg:").append(functionSelector.getLocalPart()).append("\"");
    }
  }

  /**
   * @param argument ArrayList: connector name, sync mappings, async mappings, CCSID, queue
   *        manager, host name, port, channel, all input queues, input queue, reply queue,
   *        function selector and data handler configuration names
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Mappings sync = (Mappings) args.get(1);
    Mappings async = (Mappings) args.get(2);
    String ccsid = (String) args.get(3);
    String queueManager = (String) args.get(4);
    String host = (String) args.get(5);
    String port = (String) args.get(6);
    String channel = (String) args.get(7);
    // Element 8, the list of all input queues, is skipped.
    String queue = (String) args.get(9);
    String replyQueue = (String) args.get(10);
    QName functionSelector = (QName) args.get(11);
    QName dataHandler = (QName) args.get(12);
    boolean hasSync = sync != null && !sync.getMappings().isEmpty();
    boolean hasAsync = async != null && !async.getMappings().isEmpty();
    // Only sync mappings give Input_Sync. Async only, both, or neither give Input_Async.
    String exportName = hasSync && !hasAsync ? "Input_Sync" : "Input_Async";
    sb.append(String.format(SCDL_NS, "export")).append(NL);
    sb.append("  xmlns:MQJMS=\"http://www.ibm.com/xmlns/prod/websphere/scdl/mqjms/6.0.0\"").append(NL);
    inputNamespaces(sb, connName);
    bindingNamespaces(sb, functionSelector, dataHandler);
    sb.append("  displayName=\"").append(exportName).append("\" name=\"").append(exportName).append("\" target=\"").append(connName).append("\">").append(NL);
    // Async is forced on when there are no sync mappings, so the interfaces element never ends up
    // empty.
    inputInterfaces(sb, hasSync, hasAsync || !hasSync);
    sb.append("  <esbBinding xsi:type=\"MQJMS:MQJMSExportBinding\"");
    bindingReferences(sb, functionSelector, dataHandler);
    sb.append(">").append(NL);
    sb.append("    <connection>").append(NL).append("      <mqConfiguration>").append(NL);
    // Null values are written as empty elements rather than the text null.
    sb.append("        <CCSID>").append(ccsid == null ? "" : ccsid).append("</CCSID>").append(NL);
    sb.append("        <queueManager>").append(queueManager == null ? "" : queueManager).append("</queueManager>").append(NL);
    sb.append("        <clientConfig>").append(NL);
    sb.append("          <hostname>").append(host == null ? "" : host).append("</hostname>").append(NL);
    sb.append("          <port>").append(port == null ? "" : port).append("</port>").append(NL);
    sb.append("          <channel>").append(channel == null ? "" : channel).append("</channel>").append(NL);
    sb.append("        </clientConfig>").append(NL).append("      </mqConfiguration>").append(NL).append("    </connection>").append(NL);
    sb.append("    <receive>").append(NL).append("      <destination>").append(NL).append("        <queue>").append(queue == null ? "" : queue).append("</queue>").append(NL).append("      </destination>").append(NL).append("    </receive>").append(NL);
    // The send destination carries sync replies, so it is written only when sync mappings exist.
    if (hasSync) {
      sb.append("    <send>").append(NL).append("      <destination>").append(NL).append("        <queue>").append(replyQueue == null ? "" : replyQueue).append("</queue>").append(NL).append("      </destination>").append(NL).append("    </send>").append(NL);
    }
    // Passes the same flags as the interfaces, keeping method bindings consistent with the
    // declared port types.
    nativeMethodBindings(sb, sourceBOs(sync, async), hasSync, hasAsync || !hasSync, "    ");
    sb.append("  </esbBinding>").append(NL).append("</scdl:export>");
    return sb.toString();
  }
}
