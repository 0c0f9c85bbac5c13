/*
 * Generates the SCDL export XML for an HTTP input under a caller-given export name, with the
 * connector as its target. generate decides from the sync and async mappings which native
 * interfaces to declare. It writes the root tag with its namespace attributes, then the
 * interfaces. It ends with an HTTP export binding that carries the context path, the optional data
 * handler and function selector references, and method bindings for the merged source BOs. The
 * same two flags drive both the interfaces and the method bindings, so every binding belongs to a
 * declared port type.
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
 * Builds an export of the HTTP binding: the business graphs the connector receives at one context path of one protocol listener.
 */
public class HTTPBindingExportJET extends Generator {
  /**
   * Passes the line separator from create to the NL initializer; it is reset to null after
   * construction.
   */
  protected static String nl;

  public static synchronized HTTPBindingExportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    HTTPBindingExportJET result = new HTTPBindingExportJET();
    nl = null;
    return result;
  }

  /**
   * Must stay declared before SCDL_NS, which concatenates NL while the instance fields are
   * initialized in order.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The source business objects of the sync and async mappings: the graphs the connector delivers. */
  protected Set sourceBOs(Mappings sync, Mappings async)
  {
    // Sorted union of both sides' source BOs, with repeats removed. A null side is skipped.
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
    sb.append("  xmlns:Native_Async=\"").append(CFG_NS).append(connName).append("/interface/native/async\"").append(NL);
    sb.append("  xmlns:Native_Sync=\"").append(CFG_NS).append(connName).append("/interface/native/sync\"").append(NL);
  }

  /**
   * Writes async before sync. With both flags false the element would be empty, which generate
   * avoids by forcing async on.
   */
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
    // The prefix is declared only for a non-null QName, matching the condition in
    // bindingReferences.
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
   * @param argument ArrayList: connector name, export name, context path, sync mappings, async
   *        mappings, function selector and data handler configuration names
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    String exportName = (String) args.get(1);
    String contextPath = (String) args.get(2);
    Mappings sync = (Mappings) args.get(3);
    Mappings async = (Mappings) args.get(4);
    QName functionSelector = (QName) args.get(5);
    QName dataHandler = (QName) args.get(6);
    // A null Mappings and one holding no mappings both count as absent.
    boolean hasSync = sync != null && !sync.getMappings().isEmpty();
    boolean hasAsync = async != null && !async.getMappings().isEmpty();
    sb.append(String.format(SCDL_NS, "export")).append(NL);
    sb.append("  xmlns:http=\"http://www.ibm.com/xmlns/prod/websphere/scdl/http/6.1.0\"").append(NL);
    inputNamespaces(sb, connName);
    bindingNamespaces(sb, functionSelector, dataHandler);
    sb.append("  displayName=\"").append(exportName).append("\" name=\"").append(exportName).append("\" target=\"").append(connName).append("\">").append(NL);
    // Async is declared when there are async mappings or no sync ones, so at least one interface
    // is written. Sync only gives Sync_PortType, neither gives Async_PortType, and both give both.
    inputInterfaces(sb, hasSync, hasAsync || !hasSync);
    // A null context path yields an empty attribute rather than the text null.
    sb.append("  <esbBinding xsi:type=\"http:HTTPExportBinding\" contextPath=\"").append(contextPath == null ? "" : contextPath).append("\"");
    bindingReferences(sb, functionSelector, dataHandler);
    sb.append(">").append(NL);
    // The flags match those passed to inputInterfaces, so every BG or BG_Sync method binding lies
    // on a declared port type.
    nativeMethodBindings(sb, sourceBOs(sync, async), hasSync, hasAsync || !hasSync, "    ");
    sb.append("  </esbBinding>").append(NL).append("</scdl:export>");
    return sb.toString();
  }
}
