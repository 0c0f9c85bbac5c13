/*
 * Generates the SCDL export XML for an asynchronous generic JMS input named Input_Async, with the
 * connector as its target. generate reads positional arguments and opens the root tag from
 * SCDL_NS. It adds namespace attributes through inputNamespaces and bindingNamespaces, closes the
 * tag, and writes the async interface. It then writes a binding with the listener port, connection
 * factory and receive queue, plus one method binding per source BO of the async mappings. The
 * optional data handler and function selector stay paired: each prefix is declared only when its
 * reference attribute is also written.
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
 * Builds an Input_Async export of the generic JMS binding: the business graphs the connector puts on one input queue, read through the connection factory and listener port.
 */
public class GenericJMSBindingExportAsyncJET extends Generator {
  /**
   * Passes the line separator from create to the NL initializer; it is reset to null once
   * construction ends.
   */
  protected static String nl;

  public static synchronized GenericJMSBindingExportAsyncJET create(String lineSeparator)
  {
    nl = lineSeparator;
    GenericJMSBindingExportAsyncJET result = new GenericJMSBindingExportAsyncJET();
    nl = null;
    return result;
  }

  /**
   * Must stay declared before SCDL_NS, because instance initializers run in textual order and
   * SCDL_NS concatenates NL; declared later, the string would contain the text null.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * Format string whose single %s is the root element name. The tag is left open so that callers
   * can append more xmlns attributes and then the closing bracket.
   */
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The source business objects of the sync and async mappings: the graphs the connector delivers. */
  protected Set sourceBOs(Mappings sync, Mappings async)
  {
    // The TreeSet merges both sides in sorted order and keeps a BO named on both sides only once.
    // A null Mappings adds nothing, so passing null for sync limits the set to async sources.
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
    // Both prefixes are declared whichever interfaces follow, so either portType reference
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
   * For each BO, the async flag adds a method named BO plus BG and the sync flag adds one named BO
   * plus BG_Sync, each bound to the native method of the same name. With both flags on, Order
   * yields OrderBG and then OrderBG_Sync.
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
    // A prefix is declared only for a non-null QName, the same condition under which
    // bindingReferences writes the matching reference, so no reference is written without its
    // namespace.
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
   * @param argument ArrayList: connector name, async mappings, connection factory JNDI name, input
   *        queue, all input queues, listener port name, data handler and function selector
   *        configuration names
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Mappings async = (Mappings) args.get(1);
    String factory = (String) args.get(2);
    String queue = (String) args.get(3);
    // Element 4, the list of all input queues, is not read here.
    String listenerPort = (String) args.get(5);
    QName dataHandler = (QName) args.get(6);
    QName functionSelector = (QName) args.get(7);
    // The namespaces must be appended before displayName and the closing bracket, because they are
    // attributes of the still-open root tag.
    sb.append(String.format(SCDL_NS, "export")).append(NL);
    sb.append("  xmlns:GENJMS=\"http://www.ibm.com/xmlns/prod/websphere/scdl/genjms/6.0.0\"").append(NL);
    inputNamespaces(sb, connName);
    bindingNamespaces(sb, functionSelector, dataHandler);
    sb.append("  displayName=\"Input_Async\" name=\"Input_Async\" target=\"").append(connName).append("\">").append(NL);
    inputInterfaces(sb, false, true);
    sb.append("  <esbBinding xsi:type=\"GENJMS:GENJMSExportBinding\"");
    bindingReferences(sb, functionSelector, dataHandler);
    sb.append(">").append(NL);
    sb.append("    <inboundListenerConnection>").append(NL).append("      <listenerPortName>").append(listenerPort).append("</listenerPortName>").append(NL).append("    </inboundListenerConnection>").append(NL);
    sb.append("    <outboundConnection target=\"").append(factory).append("\"/>").append(NL);
    sb.append("    <receive target=\"").append(queue).append("\" type=\"javax.jms.Queue\"/>").append(NL);
    // Passing null for sync and fixing the flags to async only means each async source BO gets
    // exactly one BG method binding.
    nativeMethodBindings(sb, sourceBOs(null, async), false, true, "    ");
    sb.append("  </esbBinding>").append(NL).append("</scdl:export>");
    return sb.toString();
  }
}
