/*
 * Singleton that gathers, across collaborations, which connector ports each collaboration uses,
 * which business object types appear, and which template each collaboration comes from. addCollab
 * sorts every non-collaboration port into triggering or plain connector bindings, keyed by
 * connector name with a list of bindings per connector. It also copies the collaboration's
 * properties into each template registered under its template name in CWTManager, so templates
 * must be loaded there first for properties to be recorded. State lives in the one shared instance
 * until clear() empties all five collections; the setters replace a collection outright.
 */
package com.ibm.wbiserver.migration.ics.cwc;

import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.ConnectorBinding;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class CWCManager {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  public static final CWCManager INSTANCE = new CWCManager();

  /**
   * Connector name mapped to an ArrayList of ConnectorBinding, for ports that have triggers;
   * insertion order is kept.
   */
  private LinkedHashMap triggeringConnectorBindings;
  /**
   * Same shape as the triggering map, for ports without triggers.
   */
  private LinkedHashMap connectorBindings;
  private HashSet allBOTypesUsed;
  /**
   * Original collaboration name mapped to its template name.
   */
  private LinkedHashMap cwtMapping;
  /**
   * Nothing here adds to it; callers fill it through the getter, and clear() empties it.
   */
  private HashMap targetDirectoryMap;

  private CWCManager() {
    this.triggeringConnectorBindings = new LinkedHashMap();
    this.connectorBindings = new LinkedHashMap();
    this.allBOTypesUsed = new HashSet();
    this.cwtMapping = new LinkedHashMap();
    this.targetDirectoryMap = new HashMap();
  }

  public LinkedHashMap getTriggeringConnectorBindings() {
    return triggeringConnectorBindings;
  }

  public void setTriggeringConnectorBindings(LinkedHashMap triggeringConnectorBindings) {
    this.triggeringConnectorBindings = triggeringConnectorBindings;
  }

  public LinkedHashMap getConnectorBindings() {
    return connectorBindings;
  }

  public void setConnectorBindings(LinkedHashMap connectorBindings) {
    this.connectorBindings = connectorBindings;
  }

  public void setCwtMapping(LinkedHashMap cwtMapping) {
    this.cwtMapping = cwtMapping;
  }

  public LinkedHashMap getCwtMapping() {
    return cwtMapping;
  }

  public void setAllBOTypesUsed(HashSet allBOTypesUsed) {
    this.allBOTypesUsed = allBOTypesUsed;
  }

  public HashSet getAllBOTypesUsed() {
    return allBOTypesUsed;
  }

  public HashMap getTargetDirectoryMap() {
    return targetDirectoryMap;
  }

  /**
   * originalCollabName, not the name stored in the collab, keys the bindings, the template mapping
   * and the custom properties.
   */
  public void addCollab(Collab collab, String originalCollabName) {
    LinkedHashMap ports = collab.getPorts();
    Iterator portsIt = ports.entrySet().iterator();
    String portName = ""; //$NON-NLS-1$
    Port portValue = null;
    while (portsIt.hasNext()) {
      Map.Entry portEntry = (Map.Entry) portsIt.next();
      portName = (String) (portEntry.getKey());
      portValue = (Port) (portEntry.getValue());

      // Add the BO type used by this port

      this.allBOTypesUsed.add(portValue.getBoType());

      // Ignore Collab ports

      if (!portValue.isCollab()) {
        // Collaboration ports only contribute their BO type and get no binding.
        String connName = portValue.getConnectorName();
        LinkedHashMap triggers = portValue.getTriggers();
        // The fresh list is kept only when the connector has no entry yet; otherwise the existing
        // list is fetched and put back. Example: two trigger ports on connector C leave one entry
        // C holding two bindings.
        ArrayList connBindings = new ArrayList();

        // If we have some triggers then this port is part of a Triggering Connector service

        if ((triggers != null) && (triggers.size() > 0)) {

          // we have a triggering connector port

          ConnectorBinding newBinding = new ConnectorBinding(originalCollabName, portName, portValue.getBoType());
          if (triggeringConnectorBindings.containsKey(connName)) {
            connBindings = (ArrayList) (triggeringConnectorBindings.get(connName));
          }
          connBindings.add(newBinding);
          triggeringConnectorBindings.put(connName, connBindings);
        } else {

          // we have a connector port

          ConnectorBinding newBinding = new ConnectorBinding(originalCollabName, portName, portValue.getBoType());
          if (connectorBindings.containsKey(connName)) {
            connBindings = (ArrayList) (connectorBindings.get(connName));
          }
          connBindings.add(newBinding);
          connectorBindings.put(connName, connBindings);
        }
      }

      // This block sits inside the port loop, so it repeats for each port with the same values; a
      // collab with no ports records neither its template nor its properties.
      cwtMapping.put(originalCollabName, collab.getTemplate());
      ArrayList al = (ArrayList) (CWTManager.INSTANCE.getTemplates().get(collab.getTemplate()));
      Properties collabProps = collab.getProperties();
      // An unregistered template name means no properties are copied, and no error is raised.
      if (al != null) {
        for (int i = 0; i < al.size(); i++) {
          Template curr = (Template) al.get(i);
          // keys() walks only entries stored in this Properties table, not its defaults.
          Enumeration collabPropNames = collabProps.keys();
          while (collabPropNames.hasMoreElements()) {
            String propName = (String) collabPropNames.nextElement();
            curr.setCustomPropertyForCollab(originalCollabName, propName, collabProps.getProperty(propName));
          }
        }
      }
    }
  }

  /**
   * Empties the collections in place, so a collection passed to a setter is the one cleared.
   */
  public void clear() {
    triggeringConnectorBindings.clear();
    connectorBindings.clear();
    allBOTypesUsed.clear();
    cwtMapping.clear();
    targetDirectoryMap.clear();
  }
}
