/*
 * Describes a method offered to code assist by its name, parameters, body, return type, thrown
 * exception types and a static flag. The constructor routes the name, parameters and exception
 * types through their setters. A new instance therefore starts with a non-null name, non-null
 * arrays, no exception types and isStatic false. Body and return type are stored as given and may
 * be null.
 */
package com.ibm.wbit.activity.context;

public class Method {
  public static final String copyright = "Licensed Material - Property of Acme Software  " //$NON-NLS-1$
    + "5724-I66 (C) Copyright Acme Software 2005, 2011 - All Rights Reserved. " //$NON-NLS-1$
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + ("restricted by GSA ADP Schedule Contract with Acme Software."); //$NON-NLS-1$
  
  public Method(String name, JavaVariable[] parameters, String body, String returnType) {
    
    setName(name);
    this.body = body;
    this.returnType = returnType;
    isStatic = false;
    setParameters(parameters);
    setExceptionTypes(null);
  }
  
  /**
   * Shared empty array that JavaContext uses as its default, and as its null replacement, for
   * code-assist methods.
   */
  public static final Method[] EMPTY_ARRAY = new Method[0];
  
  protected String          name;
  protected JavaVariable[]  parameters;
  protected String         body;
  protected String         returnType;
  protected String[]       exceptionTypes;
  protected boolean         isStatic;
    public String getBody()       { return body; }
    public void setBody(String value)  { this.body = value; }
    public String getReturnType()  { return returnType; }
    public void setReturnType(String value)  { this.returnType = value; }
    public String getName()              { return name; }
    /**
     * A null name becomes the fixed name "fakeMethod0", so getName never returns null.
     */
    public void setName(String value)  { this.name = value != null ? value : "fakeMethod0"; } //$NON-NLS-1$
    public JavaVariable[] getParameters()      { return parameters; }
    public void setParameters(JavaVariable[] value)  { this.parameters = value != null ? value : JavaContext.EMPTY_VARIABLES_ARRAY; }
    public String[] getExceptionTypes()  { return exceptionTypes; }
    public void setExceptionTypes(String[] value)  {this.exceptionTypes = value != null ? value : JavaContext.EMPTY_STRING_ARRAY; }
    public boolean isStatic()  { return isStatic; }
    public void setStatic(boolean value)  { this.isStatic = value; }  
}
