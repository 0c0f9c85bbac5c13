package com.ibm.wbiserver.migration.ics.cwc.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A port of a collaboration object: the business object type it carries and what it is bound
 * to, a connector or, through a remote port, another collaboration.
 */
public class Port {
  private String name;
  private String boType;
  private String connectorName;
  private String remotePort = null;
  private final ArrayList verbs = new ArrayList();
  private final LinkedHashMap<String, String> triggers = new LinkedHashMap<String, String>();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getBoType() {
    return boType;
  }

  public void setBoType(String boType) {
    this.boType = boType;
  }

  /** The connector, or the collaboration, the port is bound to. */
  public String getConnectorName() {
    return connectorName;
  }

  public void setConnectorName(String connectorName) {
    this.connectorName = connectorName;
  }

  /** The port of another collaboration this port is bound to; null for a connector binding. */
  public String getRemotePort() {
    return remotePort;
  }

  public void setRemotePort(String remotePort) {
    this.remotePort = (remotePort == null || remotePort.length() == 0) ? null : remotePort;
  }

  /** True when the port is bound to another collaboration rather than to a connector. */
  public boolean isCollab() {
    return remotePort != null;
  }

  public ArrayList getVerbs() {
    return verbs;
  }

  public void addTrigger(String verb, String templatePortName) {
    triggers.put(verb, templatePortName);
  }

  /** Triggering verb to the template port it triggers. */
  public LinkedHashMap<String, String> getTriggers() {
    return triggers;
  }
}
