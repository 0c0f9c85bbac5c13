/*
 * Holds one collaboration object's settings as plain mutable state that a reader fills through the
 * setters and add methods and that generators read back through the getters. The getters return
 * the fields themselves, so changes made through a returned collection show up in this object.
 */
package com.ibm.wbiserver.migration.ics.cwc.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Properties;

/**
 * A collaboration object: the template it is made from, its ports (by name) and triggering
 * ports, its property values and its settings.
 */
public class Collab {
  private String name;
  private String template;
  private int traceLevel = 0;
  private boolean implicitDBTransactionBracketing = false;
  /**
   * Keyed by port name in insertion order; adding a port whose name is already present replaces
   * the earlier port but keeps its original position.
   */
  private final LinkedHashMap<String, Port> ports = new LinkedHashMap<String, Port>();
  /**
   * A plain list, so the same port added twice appears twice, with no tie to the ports map.
   */
  private final ArrayList<Port> triggeringPorts = new ArrayList<Port>();
  /**
   * Properties rejects null names and values with NullPointerException; adding a name twice keeps
   * only the later value.
   */
  private final Properties properties = new Properties();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public int getTraceLevel() {
    return traceLevel;
  }

  public void setTraceLevel(int traceLevel) {
    this.traceLevel = traceLevel;
  }

  public boolean isImplicitDBTransactionBracketing() {
    return implicitDBTransactionBracketing;
  }

  public void setImplicitDBTransactionBracketing(boolean implicitDBTransactionBracketing) {
    this.implicitDBTransactionBracketing = implicitDBTransactionBracketing;
  }

  public void addPort(Port port) {
    ports.put(port.getName(), port);
  }

  public LinkedHashMap getPorts() {
    return ports;
  }

  public void addTriggeringPort(Port port) {
    triggeringPorts.add(port);
  }

  public ArrayList getTriggeringPorts() {
    return triggeringPorts;
  }

  public void addProperty(String name, String value) {
    properties.setProperty(name, value);
  }

  public Properties getProperties() {
    return properties;
  }
}
