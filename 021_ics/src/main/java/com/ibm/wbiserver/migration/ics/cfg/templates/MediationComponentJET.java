/*
 * Builds the text of an SCDL component document for a connector's mediation flow from a list
 * holding the connector name, the sync, async and output mappings, the adapter, a binding and a
 * merge flag. The generate method appends fixed TEXT fragments and computed values to one buffer
 * in document order: namespace declarations, interfaces, references, then the implementation that
 * points at the connector's .mfc file. Business object namespaces get numbered prefixes starting
 * at 5. The interface and reference sections recompute that numbering, so all three passes must
 * keep the same iteration and de-duplication order. When inbound flows are merged, each
 * reference's wire target is worked out from collaboration and template data held by shared
 * manager and migrator instances.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cwc.CWCManager;
import com.ibm.wbiserver.migration.ics.cwc.CWCMigrator;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediationComponentJET extends Generator {

  /**
   * Holds the separator passed to create only while the constructor runs and is null at all other
   * times, so a direct constructor call falls back to the system line separator.
   */
  protected static String nl;

  /**
   * Hands the separator to the instance initializer through the static field, then clears it;
   * synchronized so a concurrent caller cannot change the value between the set and the clear.
   */
  public static synchronized MediationComponentJET create(String lineSeparator) {
    nl = lineSeparator;
    MediationComponentJET result = new MediationComponentJET();
    nl = null;
    return result;
  }

  /**
   * Resolved once per instance. It is declared before the TEXT fields because instance
   * initializers run in textual order and those fields concatenate it.
   */
  public final String NL = nl == null
      ? System.getProperties().getProperty("line.separator")
      : nl;
  /**
   * Each TEXT_n is the fixed markup between two inserted values in generate; this one ends inside
   * an attribute value, so the connector name is appended next.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
      + NL
      + "<scdl:component "
      + NL
      + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
      + NL
      + "xmlns:mfc=\"http://www.ibm.com/xmlns/prod/websphere/scdl/mfc/6.0.0\" "
      + NL
      + "xmlns:ns1=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/output\" ";
  protected final String TEXT_3 = NL
      + "xmlns:ns4=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_4 = "/interface/connector/sync_async_mfc\" ";
  protected final String TEXT_5 = NL
      + "xmlns:ns2=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_6 = "/interface/native/async\" "
      + NL
      + "xmlns:ns3=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/connector/sync_mfc\" ";
  /**
   * TEXT_8 to TEXT_11 frame one BO namespace: xmlns:ns, the prefix number, then the BO name twice,
   * e.g. prefix 5 and BO Customer give xmlns:ns5 with a value ending in
   * Customer/CustomerBG/interface/.
   */
  protected final String TEXT_8 = NL + "xmlns:ns";
  protected final String TEXT_9 = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "/";
  protected final String TEXT_11 = "BG/interface/\" ";
  /**
   * Same framing as TEXT_8 to TEXT_11, used for the target BOs of input mappings.
   */
  protected final String TEXT_12 = NL + "xmlns:ns";
  protected final String TEXT_13 = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_14 = "/";
  protected final String TEXT_15 = "BG/interface/\" ";
  protected final String TEXT_16 = NL
      + NL
      + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" "
      + NL
      + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" displayName=\"";
  protected final String TEXT_17 = "\" name=\"";
  protected final String TEXT_18 = "\">" + NL + "  <interfaces>";
  /**
   * Single interface written when a binding is set; its ns4 prefix is declared only in the binding
   * branch of the namespace section.
   */
  protected final String TEXT_19 = "  "
      + NL
      + "    <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"ns4:Connector_PortType_MFC\">"
      + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"true\"/>"
      + NL + "    </interface>";
  /**
   * The ns2 and ns3 interfaces below use prefixes that are declared only when binding is null.
   */
  protected final String TEXT_20 = "  "
      + NL
      + "    <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"ns2:Async_PortType\">"
      + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"true\"/>"
      + NL + "    </interface>";
  protected final String TEXT_21 = "    ";
  protected final String TEXT_22 = "  "
      + NL
      + "    <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"ns3:Sync_PortType_MFC\">"
      + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"true\"/>"
      + NL + "    </interface>";
  protected final String TEXT_23 = "    ";
  /**
   * Interface for one output source BO; the number inserted after ns must equal the prefix that BO
   * received in the namespace section.
   */
  protected final String TEXT_24 = NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"ns";
  protected final String TEXT_25 = ":";
  protected final String TEXT_26 = "BG_PortType\">" + NL
      + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"true\"/>"
      + NL + "    </interface>";
  protected final String TEXT_27 = NL + "  </interfaces>";
  protected final String TEXT_28 = "  " + NL + "  <references>";
  /**
   * Output reference, written only when there are output mappings; it uses ns1, which is declared
   * in every case.
   */
  protected final String TEXT_29 = "  "
      + NL
      + "    <reference name=\"Output_PortTypePartner\">"
      + NL
      + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"ns1:Output_PortType\"/>"
      + NL
      + "      <scdl:referenceQualifier xsi:type=\"scdl:SuspendTransaction\" value=\"false\"/>"
      + NL
      + "      <scdl:referenceQualifier xsi:type=\"scdl:Reliability\"/>   "
      + NL
      + "      <scdl:referenceQualifier xsi:type=\"scdl:DeliverAsyncAt\" value=\"commit\"/>"
      + NL + "      <wire target=\"Output_Processing\"/>   " + NL + "    </reference>";
  protected final String TEXT_30 = "    ";
  /**
   * TEXT_31 to TEXT_36 build one reference: name, prefix number, target BO, then the wire target.
   */
  protected final String TEXT_31 = NL + "      <reference name=\"";
  protected final String TEXT_32 = "\">"
      + NL
      + "      <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"ns";
  protected final String TEXT_33 = ":";
  protected final String TEXT_34 = "BG_PortType\"/>"
      + NL
      + "      <scdl:referenceQualifier xsi:type=\"scdl:SuspendTransaction\" value=\"false\"/>"
      + NL
      + "      <scdl:referenceQualifier xsi:type=\"scdl:Reliability\"/>"
      + NL
      + "      <scdl:referenceQualifier xsi:type=\"scdl:DeliverAsyncAt\" value=\"commit\"/>";
  protected final String TEXT_35 = NL + "      <wire target=\"";
  protected final String TEXT_36 = "\"/>" + NL + "      </reference>";
  /**
   * Closes the references and names the flow file as the connector name plus .mfc.
   */
  protected final String TEXT_37 = NL
      + "  </references>"
      + NL
      + "  <implementation xsi:type=\"mfc:MediationFlowImplementation\" mfcFile=\"";
  protected final String TEXT_38 = ".mfc\">" + NL
      + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\"/>"
      + NL + "  </implementation>" + NL + "</scdl:component>";
  protected final String TEXT_39 = NL;

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Expects an ArrayList of seven entries in this order: connector name, async Mappings, sync
   * Mappings, output Mappings, Adapter, binding (null when absent) and a Boolean merge flag. A
   * list of another type or an entry of the wrong type throws ClassCastException, and a null merge
   * flag throws NullPointerException on unboxing. Returns the whole document as one string.
   */
  @Override
  public String generate(Object argument) {
    final StringBuffer stringBuffer = new StringBuffer();

    // Extract input
    @SuppressWarnings("unchecked")
    ArrayList<Object> args = (ArrayList<Object>) argument;
    String connName = (String) args.get(0);
    Mappings asyncMappings = (Mappings) args.get(1);
    Mappings syncMappings = (Mappings) args.get(2);
    Mappings outputMappings = (Mappings) args.get(3);
    Adapter adapter = (Adapter) args.get(4);
    String binding = (String) args.get(5);
    boolean isMergeForInbound = ((Boolean) args.get(6)).booleanValue();

    stringBuffer.append(TEXT_1);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_2);
    // Any non-null binding, whatever its value, replaces the ns2/ns3 pair with the single ns4
    // namespace.
    if (binding != null) {
      stringBuffer.append(TEXT_3);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_4);
    } else {
      stringBuffer.append(TEXT_5);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_6);
      stringBuffer.append(connName);
      stringBuffer.append(TEXT_7);
    }
    Iterator mappingIter = outputMappings.getMappings().iterator();
    Mapping outputMapping = null;
    // BO prefixes start at 5 because ns1 to ns4 are taken by the fixed interfaces. Each distinct
    // output source BO takes the next number, e.g. source BOs A, A, B give ns5 for A and ns6 for
    // B.
    int nsCount = 5;
    ArrayList<String> sourceBOs = new ArrayList<String>();
    String sourceBO = null;
    while (mappingIter.hasNext()) {
      outputMapping = (Mapping) mappingIter.next();
      sourceBO = null;
      sourceBO = outputMapping.getSourceBO();
      if (!sourceBOs.contains(sourceBO)) {
        sourceBOs.add(sourceBO);
        stringBuffer.append(TEXT_8);
        stringBuffer.append(nsCount++);
        stringBuffer.append(TEXT_9);
        stringBuffer.append(outputMapping.getSourceBO());
        stringBuffer.append(TEXT_10);
        stringBuffer.append(outputMapping.getSourceBO());
        stringBuffer.append(TEXT_11);
      }
    }
    // Sync mappings come before async ones, and target BO numbering continues from the output BOs,
    // so in the example above a sync target C gets ns7. A BO that is both an output source and an
    // input target is declared twice, under two prefixes.
    ArrayList<Mapping> allInput = new ArrayList<Mapping>();
    allInput.addAll(syncMappings.getMappings());
    allInput.addAll(asyncMappings.getMappings());

    mappingIter = allInput.iterator();
    outputMapping = null;
    ArrayList<String> targetBOs = new ArrayList<String>();
    sourceBO = null;
    while (mappingIter.hasNext()) {
      outputMapping = (Mapping) mappingIter.next();
      sourceBO = null;
      sourceBO = outputMapping.getTargetBO();
      if (!targetBOs.contains(sourceBO)) {
        targetBOs.add(sourceBO);
        stringBuffer.append(TEXT_12);
        stringBuffer.append(nsCount++);
        stringBuffer.append(TEXT_13);
        stringBuffer.append(outputMapping.getTargetBO());
        stringBuffer.append(TEXT_14);
        stringBuffer.append(outputMapping.getTargetBO());
        stringBuffer.append(TEXT_15);
      }
    }
    stringBuffer.append(TEXT_16);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_18);
    // With a binding and at least one sync or async mapping, only the ns4 interface is written.
    // Otherwise the async and sync interfaces each need mappings of that kind plus adapter
    // support, and the adapter is consulted only when the matching list is non-empty.
    if (binding != null
        && (!asyncMappings.getMappings().isEmpty() || !syncMappings.getMappings().isEmpty())) {
      stringBuffer.append(TEXT_19);
    } else {
      if (!asyncMappings.getMappings().isEmpty() && adapter.supportsAsync()) {
        stringBuffer.append(TEXT_20);
      }
      stringBuffer.append(TEXT_21);
      if (!syncMappings.getMappings().isEmpty() && adapter.supportsSync()) {
        stringBuffer.append(TEXT_22);
      }
    }
    stringBuffer.append(TEXT_23);
    // Reset so this pass reproduces the output source BO prefixes from the namespace section,
    // using the same list, order and de-duplication. Afterwards nsCount equals the prefix of the
    // first target BO.
    nsCount = 5;
    Iterator refOutputIter = outputMappings.getMappings().iterator();
    Mapping refOutputMapping = null;
    ArrayList<String> refSourceBOs = new ArrayList<String>();
    String refSourceBO = null;
    while (refOutputIter.hasNext()) {
      refOutputMapping = (Mapping) refOutputIter.next();
      refSourceBO = null;
      refSourceBO = refOutputMapping.getSourceBO();
      if (!refSourceBOs.contains(refSourceBO)) {
        refSourceBOs.add(refSourceBO);
        stringBuffer.append(TEXT_24);
        stringBuffer.append(nsCount++);
        stringBuffer.append(TEXT_25);
        stringBuffer.append(refOutputMapping.getSourceBO());
        stringBuffer.append(TEXT_26);
      }
    }
    stringBuffer.append(TEXT_27);
    stringBuffer.append(TEXT_28);
    if (!outputMappings.getMappings().isEmpty()) {
      stringBuffer.append(TEXT_29);
    }
    stringBuffer.append(TEXT_30);
    // References to target BOs need some input mapping and an adapter that supports sync or async.
    // Only one list is used: the sync mappings when present, else the async ones, so async targets
    // get no reference while sync mappings exist. Because sync targets were declared first, their
    // prefixes still line up.
    if ((!syncMappings.getMappings().isEmpty() || !asyncMappings.getMappings().isEmpty())
        && (adapter.supportsSync() || adapter.supportsAsync())) {
      ArrayList<Mapping> combinedMappings = new ArrayList<Mapping>();
      if (!syncMappings.getMappings().isEmpty()) {
        combinedMappings.addAll(syncMappings.getMappings());
      } else {
        combinedMappings.addAll(asyncMappings.getMappings());
      }
      Iterator mappingIter2 = combinedMappings.iterator();
      Mapping mapping2 = null;
      ArrayList<String> targetBOs1 = new ArrayList<String>();

      //The following structure is used to prevent a duplication of the references
      LinkedHashMap<String, ArrayList<Mapping>> targetBOsWithMaps = new LinkedHashMap<String, ArrayList<Mapping>>();

      String bo2 = null;
      // Groups mappings by target BO; the LinkedHashMap keeps first-seen order, which matches the
      // declaration order, so each group's prefix is correct.
      while (mappingIter2.hasNext()) {
        mapping2 = (Mapping) mappingIter2.next();
        bo2 = mapping2.getTargetBO();
        if (!targetBOs1.contains(bo2)) {
          targetBOs1.add(bo2);
          ArrayList<Mapping> mapTargetBOs = new ArrayList<Mapping>();
          mapTargetBOs.add(mapping2);
          targetBOsWithMaps.put(bo2, mapTargetBOs);
        } else {
          targetBOsWithMaps.get(bo2).add(mapping2);
        }
      }

      Iterator targetBOIter = targetBOsWithMaps.values().iterator();
      // Each group gets one prefix, starting where the output BO interfaces stopped, e.g. 7 when
      // the output BOs used 5 and 6.
      int refNsCount = nsCount;
      ArrayList<Mapping> targetMappings = null;
      while (targetBOIter.hasNext()) {
        targetMappings = (ArrayList<Mapping>) targetBOIter.next();
        Iterator refIter = targetMappings.iterator();
        Mapping targetMapping = null;
        ArrayList<String> refNames = new ArrayList<String>();
        String refName = null;
        String target = null;
        String collabName = null;
        String portName = null;
        while (refIter.hasNext()) {
          targetMapping = (Mapping) refIter.next();
          // The name combines target BO, collaboration and port, e.g. BO C, collab Col and port P
          // give CBG_Col_P_PortTypePartner; a repeated name within a group is written only once.
          refName = targetMapping.getTargetBO() + "BG_"
              + targetMapping.getTarget().getCollabName() + "_"
              + targetMapping.getTarget().getPortName() + "_PortTypePartner";
          if (!refNames.contains(refName)) {
            refNames.add(refName);
            stringBuffer.append(TEXT_31);
            stringBuffer.append(refName);
            stringBuffer.append(TEXT_32);
            stringBuffer.append(refNsCount);
            stringBuffer.append(TEXT_33);
            stringBuffer.append(targetMapping.getTargetBO());
            stringBuffer.append(TEXT_34);
            // The default wire target is collab_port, kept when merging is off or when no rule
            // below applies.
            target = targetMapping.getTarget().getCollabName() + "_"
                + targetMapping.getTarget().getPortName();
            // When merging inbound flows, the wire target is derived from the collaboration
            // template of the referenced collab.
            if (isMergeForInbound) {
              collabName = targetMapping.getTarget().getCollabName();
              portName = targetMapping.getTarget().getPortName();
              Iterator entries = CWCManager.INSTANCE.getTargetDirectoryMap().entrySet().iterator();
              Map.Entry result = null;
              String templateName = null;
              ArrayList<Port> trigPorts;
              boolean hasCorrSet;
              boolean asyncIn;
              Collab collab = null;
              // Scans every key of the target directory map by collaboration name. The loop does
              // not stop at a match, so the last matching entry sets the target.
              while (entries.hasNext()) {
                result = (Map.Entry) entries.next();
                collab = (Collab) result.getKey();
                // Check for the target collab of the reference.
                if (collabName.equals(collab.getName())) {
                  templateName = collab.getTemplate();
                  trigPorts = collab.getTriggeringPorts();
                  hasCorrSet = CWCMigrator.INSTANCE.determineCorrSet(templateName);
                  asyncIn = CWCMigrator.INSTANCE.bpelAsyncIn(templateName);

                  //if the connected port is the triggering one the target is the selector
                  if (hasCorrSet && trigPorts.size() == 1 && asyncIn) {
                    // Example: port In on template T with triggering port Trig gives
                    // In_To_T_TrigAsyncIn, while port Trig itself wires to JavaSelector.
                    Port trigPort = trigPorts.get(0);
                    if (portName.equals(trigPort.getName())) {
                      target = "JavaSelector";
                    } else {
                      target = portName + "_To_" + templateName + "_" + trigPort.getName()
                          + "AsyncIn";
                    }
                  } else {
                    // Otherwise looks for the template of that name whose triggering port is the
                    // connected port; if none matches, target keeps its default.
                    ArrayList<Template> templateList = CWTManager.INSTANCE
                        .getTemplates().get(templateName);
                    for (Template template : templateList) {
                      com.ibm.wbiserver.migration.ics.cwt.models.Port port = template
                          .getTriggeringPort();
                      if (port.getName().equals(portName)) {
                        // If the Port that it is been connected is a Scenario with more than
                        // one well defined scenario the new target is a Router
                        // Otherwise the target is the scenario name that uses the port.
                        LinkedHashMap<String, String> triggers = port.getTriggers();
                        // Trigger values are collected into a set so that a repeated scenario name
                        // counts only once.
                        HashSet<String> scenarios = new HashSet<String>();
                        for (String scenario : triggers.values()) {
                          scenarios.add(scenario);
                        }
                        if (scenarios.size() > 1) {
                          target = targetMapping.getTarget().getCollabName() + "_" + portName
                              + "_ScenarioRouter";
                        } else {
                          // Takes the part of the template name that follows the first
                          // templateName.length() characters and appends it to the collaboration
                          // name, e.g. templateName T, template T_S1 and collab C give C_S1.
                          String templateNameScenarioName = template.getName();
                          String collabNameSuffix = templateNameScenarioName.substring(templateName
                              .length());
                          target = targetMapping.getTarget().getCollabName() + collabNameSuffix;
                        }
                        // Stops at the first template whose triggering port matches.
                        break;
                      }
                    }
                  }
                } // Found proper collab entry in the CWCManager.INSTANCE.getTargetDirectoryMap
              } // Finished checking all targets in the CWCManager.INSTANCE.getTargetDirectoryMap
            } // If isMergeForInbound

            stringBuffer.append(TEXT_35);
            stringBuffer.append(target);
            stringBuffer.append(TEXT_36);
          } //If this reference has not been added
        } //Iterate all Mappings for the same target BO 
        // Advanced once per target BO group and not per reference, because every reference in a
        // group shares that BO's prefix.
        refNsCount++;
      } //Iterate all target BO with any Mapping, that uses that BO.
    }
    stringBuffer.append(TEXT_37);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_38);
    // Ends the document with a trailing line separator after the closing tag.
    stringBuffer.append(TEXT_39);
    return stringBuffer.toString();
  }
}
