/*
 * Builds the text of an XML extension map document that attaches sticky-board entries to the
 * interface mediation flow of the file named after the connector. The caller passes `generate` a
 * six-element list: connector name, async, sync and output mappings, the adapter, and a binding
 * string. The method writes a fixed header, then three entries for each distinct source BO of the
 * output mappings. It then adds one entry per async mapping and two per sync mapping, each group
 * only when the adapter supports that mode. The binding decides which interface namespace those
 * last entries use.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;

public class MediationMFCEXJET extends Generator {

  /**
   * Carries the separator passed to `create` into the instance initializer of `NL`; it is reset to
   * null afterwards, so instances built with plain `new` fall back to the system line separator.
   */
  protected static String nl;

  /**
   * Synchronized because the static `nl` is shared. Without the lock, two concurrent calls with
   * different separators could swap values between setting `nl` and constructing the instance.
   */
  public static synchronized MediationMFCEXJET create(String lineSeparator) {
    nl = lineSeparator;
    MediationMFCEXJET result = new MediationMFCEXJET();
    nl = null;
    return result;
  }

  /**
   * Instance fields initialize in textual order, so `NL` must stay above the TEXT fields. Moved
   * below them, it would still be null when they are built, and the literal text "null" would
   * appear in place of each line break.
   */
  public final String NL = nl == null
      ? (System.getProperties().getProperty("line.separator")) : nl;

  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
      + NL
      + "<extensionmodel:ExtensionMap xmi:version=\"2.0\" "
      + NL
      + "xmlns:xmi=\"http://www.omg.org/XMI\" "
      + NL
      + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
      + NL
      + "xmlns:extensionmodel=\"http:///extensionmodel.ecore\" xmlns:sb=\"http://com.ibm.wbit.stickyboard.model/model/StickyBoard.xsd\" "
      + NL
      + "namespace=\"http://com.ibm.wbit.stickyboard.model/model/StickyBoard.xsd\">"
      + NL + "  <extensions>" + NL + "    <extendedObject href=\"";

  protected final String TEXT_2 = ".mfc#//@interfaceMediationFlow\"/>"
      + NL + "    <extensionObject xsi:type=\"sb:StickyDocument\">";

  /**
   * `TEXT_3` through `TEXT_15` surround repeated copies of one BO name. For BO "Order", the first
   * entry's id ends "BOSchema/Order/OrderBG/interface/}OrderBG_PortType:Async_OrderBG::request".
   * The next two entries follow the same pattern with "Sync_...::request" and
   * "Sync_...::response".
   */
  protected final String TEXT_3 = NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";

  protected final String TEXT_4 = "/";

  protected final String TEXT_5 = "BG/interface/}";

  protected final String TEXT_6 = "BG_PortType:Async_";

  protected final String TEXT_7 = "BG::request\"/>"
      + NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";

  protected final String TEXT_8 = "/";

  protected final String TEXT_9 = "BG/interface/}";

  protected final String TEXT_10 = "BG_PortType:Sync_";

  protected final String TEXT_11 = "BG::request\"/>"
      + NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";

  protected final String TEXT_12 = "/";

  protected final String TEXT_13 = "BG/interface/}";

  protected final String TEXT_14 = "BG_PortType:Sync_";

  protected final String TEXT_15 = "BG::response\"/>";

  /**
   * Used for async mappings when the binding is null. For connector "Conn" and BO "Order", the id
   * ends "CFGSchemas/Conn/interface/native/async}Async_PortType:OrderBG::request".
   */
  protected final String TEXT_16 = NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";

  protected final String TEXT_17 = "/interface/native/async}Async_PortType:";

  protected final String TEXT_18 = "BG::request\"/>";

  protected final String TEXT_19 = NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";

  protected final String TEXT_20 = "/interface/connector/sync_async}Connector_PortType:";

  protected final String TEXT_21 = "BG::request\"/>";

  /**
   * `TEXT_22` through `TEXT_28` give each sync mapping a request and a response entry. The names
   * are built as BO, underscore, collaboration name, for example
   * "Sync_PortType:Order_Collab::request".
   */
  protected final String TEXT_22 = NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";

  protected final String TEXT_23 = "/interface/connector/sync}Sync_PortType:";

  protected final String TEXT_24 = "_";

  protected final String TEXT_25 = "::request\"/>"
      + NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";

  protected final String TEXT_26 = "/interface/connector/sync}Sync_PortType:";

  protected final String TEXT_27 = "_";

  protected final String TEXT_28 = "::response\"/>";

  protected final String TEXT_29 = NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";

  protected final String TEXT_30 = "/interface/connector/sync_async}Connector_PortType:";

  protected final String TEXT_31 = "_";

  protected final String TEXT_32 = "::request\"/>"
      + NL
      + "      <stickyBoard id=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";

  protected final String TEXT_33 = "/interface/connector/sync_async}Connector_PortType:";

  protected final String TEXT_34 = "_";

  protected final String TEXT_35 = "::response\"/>";

  /**
   * Closes the extension object, the extensions list and the root element; `TEXT_37` then adds one
   * trailing line break.
   */
  protected final String TEXT_36 = NL + "    </extensionObject>" + NL
      + "  </extensions>" + NL + "</extensionmodel:ExtensionMap>";

  protected final String TEXT_37 = NL;

  public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

  @Override
  public String generate(Object argument) {
    final StringBuffer stringBuffer = new StringBuffer();

    // get parameters
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Mappings asyncMappings = (Mappings) args.get(1);
    Mappings syncMappings = (Mappings) args.get(2);
    Mappings outputMappings = (Mappings) args.get(3);
    Adapter adapter = (Adapter) args.get(4);
    String binding = (String) args.get(5); // null selects the native/sync interfaces, otherwise the connector ones

    stringBuffer.append(TEXT_1);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_2);

    Iterator mappingIter = outputMappings.getMappings().iterator(); 
    Mapping mapping = null;
    // Records source BOs already written, so output mappings that share a source BO produce their
    // three entries only once, in the order each BO first appears.
    ArrayList sourceBOs = new ArrayList();
    String bo = null;

    while ( mappingIter.hasNext() ) {
      mapping = (Mapping) mappingIter.next();
      bo = null;
      bo  = mapping.getSourceBO();
      // A null source BO is also recorded once; `StringBuffer` appends a null String as the text
      // "null".
      if ( !sourceBOs.contains(bo) )  {
      // add the BO to the array so no more like BOs are considered.
      sourceBOs.add(bo);

      // Every `append` of `mapping.getSourceBO()` below inserts the same BO name into the id
      // pattern described at `TEXT_3`.
      stringBuffer.append(TEXT_3);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_4);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_5);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_6);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_7);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_8);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_9);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_10);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_11);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_12);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_13);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_14);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_15);

      }// end checking if the BO exists... if it doesn't then do the mapping
    }// end loop through the outputMaps 

    // now write out one for each async interaction activity
    Iterator asyncMappingIter = asyncMappings.getMappings().iterator(); 
    Mapping asyncMapping = null;

    // `supportsAsync()` is evaluated on each pass. If it returns false, no async entries are
    // written even when async mappings exist. Unlike the output loop, these mappings are not
    // deduplicated, so repeated mappings give repeated entries.
    while ( asyncMappingIter.hasNext() && !(asyncMappings.getMappings().isEmpty()) && adapter.supportsAsync() ) {
      asyncMapping = (Mapping) asyncMappingIter.next();
      // check binding
      if (binding == null) {
      stringBuffer.append(TEXT_16);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_17);
      stringBuffer.append(asyncMapping.getSourceBO());
      stringBuffer.append(TEXT_18);
      } else {
      stringBuffer.append(TEXT_19);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_20);
      stringBuffer.append(asyncMapping.getSourceBO());
      stringBuffer.append(TEXT_21);
      }
    }

    // now write out one for each sync interaction activity
    Iterator syncMappingIter = syncMappings.getMappings().iterator(); 
    Mapping syncMapping = null;
    // sync
    while ( syncMappingIter.hasNext() && !(syncMappings.getMappings().isEmpty()) && adapter.supportsSync() ) {
      syncMapping = (Mapping) syncMappingIter.next();
      // check binding
      if (binding == null) {
      stringBuffer.append(TEXT_22);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_23);
      stringBuffer.append(syncMapping.getSourceBO());
      stringBuffer.append(TEXT_24);
      stringBuffer.append(syncMapping.getTarget().getCollabName());
      stringBuffer.append(TEXT_25);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_26);
      stringBuffer.append(syncMapping.getSourceBO());
      stringBuffer.append(TEXT_27);
      stringBuffer.append(syncMapping.getTarget().getCollabName());
      stringBuffer.append(TEXT_28);
      } else {
      // The connector branch writes the same request and response pair as above, but under the
      // connector sync_async namespace instead of the connector sync one.
      stringBuffer.append(TEXT_29);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_30);
      stringBuffer.append(syncMapping.getSourceBO());
      stringBuffer.append(TEXT_31);
      stringBuffer.append(syncMapping.getTarget().getCollabName());
      stringBuffer.append(TEXT_32);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_33);
      stringBuffer.append(syncMapping.getSourceBO());
      stringBuffer.append(TEXT_34);
      stringBuffer.append(syncMapping.getTarget().getCollabName());
      stringBuffer.append(TEXT_35);
      }
    }


    // The closing tags are written even when all three loops emit nothing, so the result is always
    // a complete document holding only the header reference.
    stringBuffer.append(TEXT_36);
    stringBuffer.append(TEXT_37);
    return stringBuffer.toString();
  }

}
