package com.ibm.wbiserver.migration.ics.parser.fileparser;

/**
 * <p>
 * Store the BO map run info.
 * </p>
 * 
 */
public class BORunMapInfo {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  private String varName = null;

  private String scenario = null;

  private String stepId = null;

  private String mapName = null;

  /**
   * -1 means no index; toString prints nothing after "index=" for it.
   */
  private int arrayIndex = -1;

  /**
   * @param varName
   * @param scenario
   * @param stepId
   * @param mapName
   * @param arrayIndex
   */
  public BORunMapInfo(String varName, String scenario, String stepId,
      String mapName, int arrayIndex) {
    super();
    this.varName = varName;
    this.scenario = scenario;
    this.stepId = stepId;
    this.mapName = mapName;
    this.arrayIndex = arrayIndex;
  }

  /**
   * No-arg constructor
   */
  public BORunMapInfo() {
    // Leaves every field null and arrayIndex at -1 until the setters are called.
    super();
  }

  /**
   * @return the var name.
   */
  public String getVar() {
    // getVar and setVar read and write varName under a shorter name.
    return this.varName;
  }

  /**
   * @param var The var to set.
   */
  public void setVar(String var) {
    this.varName = var;
  }

  /**
   * @return The scenario.
   */
  public String getScenario() {
    return this.scenario;
  }

  /**
   * @param scenario The scenario to set.
   */
  public void setScenario(String scenario) {
    this.scenario = scenario;
  }

  /**
   * @return Returns the stepId.
   */
  public String getStepId() {
    return this.stepId;
  }

  /**
   * @param stepId The stepId to set.
   */
  public void setStepId(String stepId) {
    this.stepId = stepId;
  }

  /**
   * @return Returns the mapName.
   */
  public String getMapName() {
    return this.mapName;
  }

  /**
   * @param mapName The mapName to set.
   */
  public void setMapName(String mapName) {
    this.mapName = mapName;
  }

  /**
   * @return Returns the arrayIndex.
   */
  public int getArrayIndex() {
    return this.arrayIndex;
  }

  /**
   * @param arrayIndex The arrayIndex to set.
   */
  public void setArrayIndex(int arrayIndex) {
    this.arrayIndex = arrayIndex;
  }

  @Override
  public String toString() {
    // Null fields and index -1 print as empty, e.g. var "bo", scenario "Main", stepId "3", map
    // "M1", index 0 gives "<var=bo,scenario=Main,stepId=3,map=M1,index=0>".
    StringBuffer buffer = new StringBuffer();
    buffer.append("<");
    buffer.append("var=");
    if (this.varName != null) {
      buffer.append(this.varName);
    }
    buffer.append(",");
    buffer.append("scenario=");
    if (this.scenario != null) {
      buffer.append(this.scenario);
    }
    buffer.append(",");
    buffer.append("stepId=");
    if (this.stepId != null) {
      buffer.append(this.stepId);
    }
    buffer.append(",");
    buffer.append("map=");
    if (this.mapName != null) {
      buffer.append(this.mapName);
    }
    buffer.append(",");
    buffer.append("index=");
    if (this.arrayIndex != -1) {
      buffer.append(this.arrayIndex);
    }
    buffer.append(">");

    return buffer.toString();
  }
}
