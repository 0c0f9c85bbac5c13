package com.ibm.wbiserver.migration.ics.cwc.models;

/**
 * A collaboration port bound to a connector: the collaboration, the port and its business object
 * type.
 */
public class ConnectorBinding {
  private final String collabName;
  private final String portName;
  private final String boType;

  public ConnectorBinding(String collabName, String portName, String boType) {
    this.collabName = collabName;
    this.portName = portName;
    this.boType = boType;
  }

  public String getCollabName() {
    return collabName;
  }

  public String getPortName() {
    return portName;
  }

  public String getBoType() {
    return boType;
  }
}
