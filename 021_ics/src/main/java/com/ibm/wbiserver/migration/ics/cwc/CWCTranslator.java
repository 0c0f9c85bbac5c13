/*
 * Turns a parsed collaboration document, held in the inherited doc, into a Collab model: name,
 * template, trace level, ports, custom properties and the implicit DB transaction bracketing flag.
 * Ports take their triggers from the first template registered under the collaboration's template
 * name in CWTManager and their verbs from BOManager's per-type verb sets, so both managers must be
 * loaded before translate runs. Property sets named PropertyValues and SystemProperty go to
 * separate loaders; other sets are ignored. Each translate call starts a new Collab in a field
 * that the loaders write to.
 */
package com.ibm.wbiserver.migration.ics.cwc;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CWCTranslator extends Translator {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  private static final String CLASS_NAME = "ClassName";
  private static final String IMPLICIT_DB_TRANSACTION_BRACKETING = "ImplicitDBTransactionBracketing";
  private static final String IMPORTS = "Imports";
  private static final String PROPERTY_VALUES = "PropertyValues";
  private static final String SYSTEM_PROPERTY = "SystemProperty";

  private static final String ICS_CW_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";

  private static final String BUSOBJ_TYPE_TAG_NAME = "busObjType";
  private static final String COLLABORATION_TAG_NAME = "Collaboration";
  private static final String CONFIGURATION_TAG_NAME = "configuration";
  private static final String CONNECTOR_NAME_TAG_NAME = "connectorName";
  private static final String FROM_TEMPLATE_TAG_NAME = "fromTemplate";
  private static final String NAME_TAG_NAME = "name";
  private static final String PORT_TAG_NAME = "port";
  private static final String PROPERTY_TAG_NAME = "property";
  private static final String PROPERTY_SET_TAG_NAME = "propertySet";
  private static final String REMOTE_PORT_TAG_NAME = "remotePort";
  private static final String SCENARIO_NAME_TAG_NAME = "scenarioName";
  private static final String SUBSCRIBES_EVENTS_TAG_NAME = "subscribesEvents";
  private static final String TRACE_LEVEL_TAG_NAME = "traceLevel";
  private static final String VALUE_TAG_NAME = "value";
  private static final String VERB_TAG_NAME = "verb";

  /**
   * Rebuilt by each translate call; the private loaders add to it, so they must only run after
   * translate has created it.
   */
  private Collab collab = null;

  public CWCTranslator() {
    this.collab = null;
  }

  @Override
  public Object translate() throws MigrationException {
    collab = new Collab();

    NodeList nodes = null;
    Element collaboration = doc.getDocumentElement();

    // Collaboration Name

    String name = collaboration.getAttribute(NAME_TAG_NAME);
    collab.setName(name);

    // Collaboration Configuration

    nodes = collaboration.getElementsByTagName(CONFIGURATION_TAG_NAME);
    // Takes the first configuration element anywhere in the tree; with none, item(0) is null and
    // getAttribute throws NullPointerException.
    Element configuration = (Element) (nodes.item(0));

    // Template Name

    String template = configuration.getAttribute(FROM_TEMPLATE_TAG_NAME);
    collab.setTemplate(template);

    // Trace level

    String traceLevelStr = configuration.getAttribute(TRACE_LEVEL_TAG_NAME);
    // A missing attribute reads as "", which parseInt rejects, so the level stays 0; "3" gives 3.
    int traceLevel = 0;
    try {
      traceLevel = Integer.parseInt(traceLevelStr);
    } catch (NumberFormatException nfe) {
      // don't worry, traceLevel stays 0
    }
    collab.setTraceLevel(traceLevel);

    // Collaboration Ports

    nodes = collaboration.getElementsByTagName(PORT_TAG_NAME);
    loadPorts(nodes, template);

    // Collaboration Properties

    nodes = collaboration.getElementsByTagNameNS(ICS_CW_NS, PROPERTY_SET_TAG_NAME);
    Element propertySet = null;
    String propertySetName = null;
    int propertySetLength = nodes.getLength();
    for (int i = 0; i < propertySetLength; i++) {
      propertySet = (Element) (nodes.item(i));
      propertySetName = propertySet.getAttribute(NAME_TAG_NAME);
      // Sets sharing a name are each processed in document order, so their properties accumulate.
      if (PROPERTY_VALUES.equals(propertySetName)) {
        NodeList properties = propertySet.getElementsByTagNameNS(ICS_CW_NS, PROPERTY_TAG_NAME);
        loadProperties(properties);
      } else if (SYSTEM_PROPERTY.equals(propertySetName)) {
        NodeList properties = propertySet.getElementsByTagNameNS(ICS_CW_NS, PROPERTY_TAG_NAME);
        loadTransactionBracketing(properties);
      }
    }

    return collab;
  }

  /**
   * Throws MigrationException when the template name is not registered in CWTManager; the check
   * runs per port, so a collab with no ports never makes it.
   */
  private void loadPorts(NodeList ports, String templateName) throws MigrationException {
    int length = ports.getLength();
    Element portElem = null;
    String name = null;
    String busObjType = null;
    String connectorName = null;
    String remotePort = null;
    Port port = null;
    for (int i = 0; i < length; i++) {
      portElem = (Element) (ports.item(i));

      name = portElem.getAttribute(NAME_TAG_NAME);
      busObjType = portElem.getAttribute(BUSOBJ_TYPE_TAG_NAME);
      connectorName = portElem.getAttribute(CONNECTOR_NAME_TAG_NAME);
      // remotePort is read as a namespace-qualified attribute, unlike the other port attributes.
      remotePort = portElem.getAttributeNS(ICS_CW_NS, REMOTE_PORT_TAG_NAME);

      port = new Port();
      port.setName(name);
      port.setBoType(busObjType);
      port.setConnectorName(connectorName);
      port.setRemotePort(remotePort);

      // Trigger information is obtained from the template's Triggering Port

      LinkedHashMap allTemplates = CWTManager.INSTANCE.getTemplates();
      ArrayList ourTemplates = (ArrayList) allTemplates.get(templateName);
      if (ourTemplates == null) {
        throw new MigrationException("cwc.referenced.collaboration.template.not.found", //$NON-NLS-1$
            new String[] { collab.getName(), templateName });
      }
      // Only the first template in the list is consulted. A port named like one of its triggering
      // ports gets one trigger per verb, each mapped to that port name: template port "From" with
      // verbs Create and Update gives collab port "From" triggers Create to From and Update to
      // From.
      Collection templateTrigPorts = ((Template) (ourTemplates.get(0))).getTriggeringPorts().values();
      Iterator ttp = templateTrigPorts.iterator();
      while (ttp.hasNext()) {
        com.ibm.wbiserver.migration.ics.cwt.models.Port templateTrigPort = 
          (com.ibm.wbiserver.migration.ics.cwt.models.Port) (ttp.next());
        String templateTrigPortName = templateTrigPort.getName();
        LinkedHashMap triggers = templateTrigPort.getTriggers();

        if (templateTrigPortName.equals(port.getName())) {
          Set verbSet = triggers.keySet();
          Iterator verbIter = verbSet.iterator();
          while (verbIter.hasNext()) {
            String verb = (String) (verbIter.next());
            port.addTrigger(verb, templateTrigPortName);
          }
        }
      }

      // Add the verbs known for the port's BO type.

      Set boVerbSet = (Set) (BOManager.INSTANCE.getBoVerbs().get(port.getBoType()));
      if (boVerbSet != null) {
        port.getVerbs().addAll(boVerbSet);
      }

      // Add the port.  If it is a triggering port add it to the triggering ports map.

      collab.addPort(port);
      // A triggering port is stored in both the port map and the triggering-port map.
      if (!(port.getTriggers().isEmpty())) {
        collab.addTriggeringPort(port);
      }
    }
  }

  private void loadProperties(NodeList properties) {
    int length = properties.getLength();
    Element property = null;
    NodeList nodes = null;
    String name = null;
    String value = null;

    // ClassName is removed after this loop, so it never stays among the collected properties even
    // when listed.
    for (int i = 0; i < length; i++) {
      property = (Element) (properties.item(i));
      nodes = property.getElementsByTagNameNS(ICS_CW_NS, NAME_TAG_NAME);
      // Assumes each property has a name element with a text child; otherwise a
      // NullPointerException is thrown.
      name = nodes.item(0).getFirstChild().getNodeValue();
      nodes = property.getElementsByTagNameNS(ICS_CW_NS, VALUE_TAG_NAME);
      // A missing value element, or one with no children, is stored as "".
      if ((nodes.item(0) != null) && (nodes.item(0).hasChildNodes())) {
        value = nodes.item(0).getFirstChild().getNodeValue();
      } else {
        value = ""; //$NON-NLS-1$
      }
      collab.addProperty(name, value);
    }

    //Remove ClassName property
    collab.getProperties().remove(CLASS_NAME);
  }

  /**
   * Stops at the first property named ImplicitDBTransactionBracketing; if none exists the setter
   * is never called and the collab keeps its default.
   */
  private void loadTransactionBracketing(NodeList properties) {
    int length = properties.getLength();
    Element property = null;
    NodeList nodes = null;
    String name = null;
    String valueStr = null;
    boolean value = false;

    for (int i = 0; i < length; i++) {
      property = (Element) (properties.item(i));
      nodes = property.getElementsByTagNameNS(ICS_CW_NS, NAME_TAG_NAME);
      name = nodes.item(0).getFirstChild().getNodeValue();
      if (IMPLICIT_DB_TRANSACTION_BRACKETING.equals(name)) {
        nodes = property.getElementsByTagNameNS(ICS_CW_NS, VALUE_TAG_NAME);
        valueStr = nodes.item(0).getFirstChild().getNodeValue();
        // Boolean.valueOf is true only for "true" in any letter case: "TRUE" gives true, "yes"
        // gives false.
        value = Boolean.valueOf(valueStr).booleanValue();
        collab.setImplicitDBTransactionBracketing(value);
        break;
      }
    }

  }
}
