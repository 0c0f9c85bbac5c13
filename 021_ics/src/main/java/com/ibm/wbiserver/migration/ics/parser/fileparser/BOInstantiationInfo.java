package com.ibm.wbiserver.migration.ics.parser.fileparser;

/**
 * <p>
 * Contain the latest 'new' instantiation info.
 * </p>
 * 
 */
public class BOInstantiationInfo {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Variable name the new BO is assigned to; the instantiation visitor also uses it as the map
   * key.
   */
  protected String var;

  protected String scenario;

  protected String stepId;

  /**
   * BO type name, taken from the string literal given as the first constructor argument.
   */
  protected String type;

  /**
   * Constructor
   * 
   * @param varName
   * @param scenario
   * @param stepId
   * @param type
   */
  public BOInstantiationInfo(String varName, String scenario, String stepId,
      String type) {
    super();
    this.var = varName;
    this.scenario = scenario;
    this.stepId = stepId;
    this.type = type;
  }

  /**
   * @return Returns the scenario.
   */
  public String getScenario() {
    return scenario;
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
    return stepId;
  }

  /**
   * @param stepId The stepId to set.
   */
  public void setStepId(String stepId) {
    this.stepId = stepId;
  }

  /**
   * @return Returns the type.
   */
  public String getType() {
    return type;
  }

  /**
   * @param type The type to set.
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * @return the varName
   */
  public String getVarName() {
    return this.var;
  }

  /**
   * @param varName the varName to set
   */
  public void setVarName(String varName) {
    this.var = varName;
  }

  @Override
  public String toString() {
    // Null fields print as empty values, e.g. var "bo", scenario null, stepId "2", type "Customer"
    // gives "<var=bo,scenario=,stepId=2,type=Customer>".
    StringBuffer buffer = new StringBuffer();
    buffer.append("<");
    buffer.append("var=");
    if (this.var != null) {
      buffer.append(this.var);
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
    buffer.append("type=");
    if (this.type != null) {
      buffer.append(this.type);
    }
    buffer.append(">");

    return buffer.toString();
  }
}
