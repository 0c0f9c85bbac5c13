/*
 * Produces a module descriptor whose name attribute is the string passed to generate and whose
 * module type element marks the module as a mediation module. Instances come from create, which
 * fixes the separator placed between lines.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class MediationModuleJET extends Generator
{
  protected static String nl;
  public static synchronized MediationModuleJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MediationModuleJET result = new MediationModuleJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:module xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" xmlns:mt=\"http://www.ibm.com/xmlns/prod/websphere/scdl/moduletype/6.0.0\" name=\"";
  protected final String TEXT_2 = "\">" + NL + "   <mt:moduleType  type=\"com.ibm.ws.sca.scdl.moduletype.mediation\" version=\"1.0.0\"/>" + NL + "</scdl:module>";

/**
* Copyright
*/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The argument must be a String; null is written as the text "null", and the name is placed
    // between the attribute quotes without escaping.
    String moduleName = (String)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(moduleName);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
