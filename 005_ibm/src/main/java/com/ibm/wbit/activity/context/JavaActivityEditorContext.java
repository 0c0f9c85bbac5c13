/*
 * Extends the general Java editing context with one activity's inputs, result, declared exceptions
 * and activity variables, plus an initial comment. Setting either the parameters or the variables
 * rebuilds the inherited variable array as the activity variables followed by the parameters. The
 * base context therefore sees both after either setter runs. The lookup helper searches variables,
 * then parameters, then the result. The mapping-comment builder walks inputs, result, then
 * variables, and emits one line for each element that has a display name. The array getters return
 * shared empty arrays instead of null.
 */
package com.ibm.wbit.activity.context;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class JavaActivityEditorContext extends JavaContext {
  /**
   * Shared zero-length arrays that the getters return in place of null, so callers can loop
   * without null checks.
   */
  protected static final Parameter[] EMPTY_PARAMETERS_ARRAY = new Parameter[0];
  protected static final Exception[] EMPTY_EXCEPTIONS_ARRAY = new Exception[0];
  protected static final Variable[] EMPTY_GLOBAL_VARIABLES_ARRAY = new Variable[0];
  protected static final JavaVariable[] EMPTY_JAVA_VARIABLES_ARRAY = new JavaVariable[0];
  
  
  protected Parameter[] parameters;
  protected Result result;
  protected Exception[] exceptions;
  protected JavaVariable[] activityVariables;
  
  protected String initialComment;
  
  public void setInitialComment(String comment) {
	  initialComment = comment;  
  }
  
  public String getInitialComment() {
	  return (initialComment == null) ? "" : initialComment; 
  }
  
  public Exception[] getExceptions() {
    return (exceptions == null) ? EMPTY_EXCEPTIONS_ARRAY : exceptions;
  }
  public void setExceptions(Exception[] exceptions) {
    this.exceptions = exceptions;
  }
  public Parameter[] getParameters() {
    return (parameters == null) ? EMPTY_PARAMETERS_ARRAY : parameters;
  }
  public void setParameters(Parameter[] parameters) {
    this.parameters = parameters;
    // The inherited array is rebuilt here and in setVariables so that it keeps matching both
    // fields. The result is never part of it.
    super.setVariables(combine(activityVariables, parameters));
  }
  public Result getResult() {
    return result;
  }
  public void setResult(Result result) {
    this.result = result;
  }
  
  /**
   * Returns only the activity variables that are Variable instances, in their original order.
   * Empty input or no matches yields the shared empty array rather than a new one.
   */
  public Variable[] getGlobalVariables() {
    if (activityVariables == null || activityVariables.length == 0)
      return EMPTY_GLOBAL_VARIABLES_ARRAY;

    List varList = new ArrayList();
    for (int i = 0; i < activityVariables.length; i++) {
      if (activityVariables[i] instanceof Variable)
        varList.add(activityVariables[i]);
    }
    if (varList.size() == 0)
      return EMPTY_GLOBAL_VARIABLES_ARRAY;
    
    return (Variable[]) varList.toArray(new Variable[varList.size()]);
  }
  
  public void setVariables(JavaVariable[] variables) {
    activityVariables = variables;
    super.setVariables(combine(variables, parameters));
  }
  
  /**
   * Concatenates two arrays into a new one, treating null as empty. For example, two variables and
   * one parameter give a three-element array with the parameter last. Neither input array is
   * modified.
   */
  protected JavaVariable[] combine(JavaVariable[] first, JavaVariable[] second) {
    if (first == null)
      first = EMPTY_JAVA_VARIABLES_ARRAY;
    if (second == null)
      second = EMPTY_JAVA_VARIABLES_ARRAY;
    List varList = new ArrayList();
    for (int i = 0; i < first.length; i++) {
      varList.add(first[i]);
    }
    for (int i = 0; i < second.length; i++) {
      varList.add(second[i]);
    }
    return (JavaVariable[]) varList.toArray(new JavaVariable[varList.size()]);
  }

  /**
   * Returns the display name of the first element whose name equals varName. It searches activity
   * variables (Variable instances only), then parameters, then the result, so a name present in
   * both variables and parameters resolves to the variable. Returns null when nothing matches.
   */
  public String findDisplayName(String varName) {
    String displayName = null;
    
    if (activityVariables != null) {
      for (int i = 0; i < activityVariables.length; i++) {
        if ((activityVariables[i] instanceof Variable) && (activityVariables[i].getName().equals(varName))) {
          return activityVariables[i].getDisplayName();
        }
      }
    }
    if (parameters != null) {
      for (int i = 0; i < parameters.length; i++) {
        if ((parameters[i] instanceof Parameter) && (parameters[i].getName().equals(varName))) {
          return parameters[i].getDisplayName();
        }
      }
    }
    if ((result != null) && (result.getName().equals(varName))) {
      return result.getDisplayName();
    }
    return displayName;
  }
  
  /**
   * Builds one CRLF-terminated line per element whose display name is non-empty, in the order
   * inputs, result, variables. Each line fills its template with the display name as {0} and the
   * element name as {1}. For example, inputTemplate "{0} = {1}" and a parameter p1 with display
   * name Order add "Order = p1" plus CRLF. With nothing to report the result is an empty string.
   */
  public String createDisplayNamesMappingComment(String variableTemplate, String inputTemplate, String resultTemplate) {
    String comment = new String("");
    
    // add inputs
    if (parameters != null) {
      for (int i = 0; i < parameters.length; i++) {
        if ((parameters[i] instanceof Parameter) && (parameters[i].getDisplayName() != null) && (parameters[i].getDisplayName().length() > 0)) {
          comment += NLS.bind(inputTemplate, new String[] {parameters[i].getDisplayName(), parameters[i].getName()}); 
          comment += "\r\n";  //$NON-NLS-1$
        }
      }
    }
    // add result
    if ((result != null) && (result.getDisplayName() != null) && (result.getDisplayName().length() > 0)) {
        comment += NLS.bind(resultTemplate, new String[] {result.getDisplayName(), result.getName()});
        comment += "\r\n";  //$NON-NLS-1$
    }
    
    // add variables
    if (activityVariables != null) {
      for (int i = 0; i < activityVariables.length; i++) {
        if ((activityVariables[i] instanceof Variable) && (activityVariables[i].getDisplayName() != null) && (activityVariables[i].getDisplayName().length() > 0)) {
          comment += NLS.bind(variableTemplate, new String[] {activityVariables[i].getDisplayName(), activityVariables[i].getName()});
          comment += "\r\n"; //$NON-NLS-1$
        }
      }
    }

	return comment;
  }
}
