/*
 * Holds the state an embedded Java snippet editor needs: the snippet code, imports, visible
 * variables, constants, methods offered to code assist, and where the snippet lives in a client
 * file. Most setters replace null with a shared empty array or empty string, so those getters
 * never return null. Constants, the client fields and the use type are stored as given. The Java
 * project is derived on demand from the client file's project through JavaCore.
 */
package com.ibm.wbit.activity.context;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class JavaContext implements Cloneable {
  public static final String copyright = "Licensed Material - Property of Acme Software  " //$NON-NLS-1$
    + "5724-I66 (C) Copyright Acme Software 2005, 2011 - All Rights Reserved. " //$NON-NLS-1$
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + ("restricted by GSA ADP Schedule Contract with Acme Software."); //$NON-NLS-1$
  
  /**
   * Shared empty defaults, also used by Method as its null replacements for parameters and
   * exception types.
   */
  protected static final JavaVariable[]  EMPTY_VARIABLES_ARRAY  = new JavaVariable[0];
  protected static final String[]       EMPTY_STRING_ARRAY      = new String[0];
  protected static final String         EMPTY_STRING            = ""; //$NON-NLS-1$
  
  protected String[] imports = EMPTY_STRING_ARRAY;
  protected JavaVariable[] variables = EMPTY_VARIABLES_ARRAY;
  protected JavaVariable[] constants = EMPTY_VARIABLES_ARRAY;
  protected Method[] codeAssistMethods = Method.EMPTY_ARRAY;
  protected IFile clientFile;
  protected String locationInClientFile;
  protected String code = EMPTY_STRING;
  protected Object clientObject;
  protected String clientUseType;
  
  public void setCode(String code) { this.code = code != null ? code : EMPTY_STRING; }
  public String getCode() { return code; }
  public IFile getClientFile() { return clientFile; }
  public void setClientFile(IFile clientFile) { this.clientFile = clientFile; }
  public String getLocationInClientFile() { return locationInClientFile; }
  public void setLocationInClientFile(String locationInClientFile) { this.locationInClientFile = locationInClientFile; }
  public String[] getImports() { return imports; }
  public void setImports(String[] imports) { this.imports = imports != null ? imports : EMPTY_STRING_ARRAY; }
  public void setVariables(JavaVariable[] variables) { this.variables = variables != null ? variables : EMPTY_VARIABLES_ARRAY; }
  public JavaVariable[] getVariables() { return variables; }
  public Method[] getCodeAssistMethods() { return codeAssistMethods; }
  public void setCodeAssistMethods(Method[] value) { this.codeAssistMethods = value != null ? value : Method.EMPTY_ARRAY; }
  /**
   * Requires a client file to have been set, because the file's project is read without a null
   * check.
   */
  public IJavaProject getJavaProject() { return JavaCore.create(getClientFile().getProject()); }
  /**
   * Unlike the other array setters, this one keeps null, so getConstants can return null.
   */
  public void setConstants(JavaVariable[] value) {constants = value;}
  public JavaVariable[] getConstants() {return constants;}
  /**
   * Object.clone makes a shallow copy. The arrays, client file and client object are shared with
   * the copy, so changing an array element in one is visible in the other.
   */
  public Object clone() throws CloneNotSupportedException {return super.clone();}
  public void setClientObject(Object co){clientObject = co;}
  public Object getClientObject(){return clientObject;}
  public String getClientUseType() {return clientUseType;}
  public void setClientUseType(String type) {this.clientUseType = type;}
}
