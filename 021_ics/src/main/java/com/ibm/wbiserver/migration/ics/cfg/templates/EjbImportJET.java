/*
 * Builds the XML text of an scdl:import that exposes a synchronous Java interface through a
 * stateless session bean import binding, looked up by JNDI name. The static create method fixes
 * the line separator that each instance bakes into its constant fragments. generate then joins
 * those fragments around three caller values in one fixed order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.List;

public class EjbImportJET extends Generator 
{
    protected static String nl;
    public static synchronized EjbImportJET create(String lineSeparator)
    {
        // The NL field initializer reads the static nl while the constructor runs, so nl must be
        // set before new and cleared after. Clearing it makes later direct constructions fall back
        // to the system line separator. The method is synchronized because all instances share
        // this one static slot.
        nl = lineSeparator;
        EjbImportJET result = new EjbImportJET();
        nl = null;
        return result;
    }

    /**
     * Must stay declared above every fragment that uses it, since instance initializers run top to
     * bottom.
     */
    protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String headerToDisplayName = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:import" + NL + "	xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "	xmlns:ejb=\"http://www.ibm.com/xmlns/prod/websphere/scdl/ejb/6.0.0\"" + NL + "	xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\"" + NL + "	xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "	displayName=\"";
    protected final String nameAttrEnd = "\" name=\"";
    protected final String interfacesStart = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"java:JavaInterface\" preferredInteractionStyle=\"sync\" interface=\"";
    protected final String interfaceEnd = "\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\"/>" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <esbBinding xsi:type=\"ejb:SLSBImportBinding\" jndiName=\"";
    protected final String bindingEnd = "\"/>" + NL + "</scdl:import>";
    protected final String lineEnd = NL;
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
   
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
      	// Expects a List of three Strings: interface name, JNDI name, import name. A shorter list
      	// or other element types throw before any text is built, and the import name fills both
      	// displayName and name.
      	List args = (List)argument;
      	String interfaceName = (String)args.get(0);
      	String jndiName = (String)args.get(1);
      	String importName = (String)args.get(2);
    stringBuffer.append(headerToDisplayName);
    stringBuffer.append(importName);
    stringBuffer.append(nameAttrEnd);
    stringBuffer.append(importName);
    stringBuffer.append(interfacesStart);
    stringBuffer.append(interfaceName);
    stringBuffer.append(interfaceEnd);
    stringBuffer.append(jndiName);
    stringBuffer.append(bindingEnd);
    stringBuffer.append(lineEnd);
    return stringBuffer.toString();
  }
}
