/*
 * Produces a module descriptor that is a single self-closing element carrying the given name in
 * its name attribute; unlike MediationModuleJET it has no module type element.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class ModuleJET extends Generator
{
  protected static String nl;
  public static synchronized ModuleJET create(String lineSeparator)
  {
    nl = lineSeparator;
    ModuleJET result = new ModuleJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:module" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "name=\"";
  protected final String TEXT_2 = "\" />";
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // A non-String argument throws ClassCastException here; for "Orders" the output ends in
    // name="Orders" followed by the closing />.
    String moduleName = (String)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(moduleName);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
