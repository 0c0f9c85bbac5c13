/*
 * Produces an SCDL component document in XML for an EJB handler, built from a map of references, a
 * component name and an implementation class name. Each map entry becomes a reference that holds a
 * Java interface and a wire to the target of the same name. The implementation is a Java class
 * with a global transaction qualifier.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JET based code for generating the SCA EJB Handler Component's SCDL
 * 
 */
public class EjbHandlerComponentJET extends Generator
{
  protected static String nl;
  /**
   * Hands the separator to the NL initializer through the shared static field and resets it; the
   * lock keeps concurrent calls from mixing up separators.
   */
  public static synchronized EjbHandlerComponentJET create(String lineSeparator)
  {
    nl = lineSeparator;
    EjbHandlerComponentJET result = new EjbHandlerComponentJET();
    nl = null;
    return result;
  }

  /**
   * Must precede the TEXT fields, which read NL during initialization.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "\txmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\"" + NL + "\txmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "\tdisplayName=\"";
  protected final String TEXT_2 = "\" name=\"";
  protected final String TEXT_3 = "\">" + NL + "  <references>" + NL + "  \t";
  protected final String TEXT_4 = NL + "    <reference name=\"";
  protected final String TEXT_5 = "Partner\">" + NL + "      <interface xsi:type=\"java:JavaInterface\" interface=\"";
  protected final String TEXT_6 = "\"/>" + NL + "      <wire target=\"";
  protected final String TEXT_7 = "\"/>" + NL + "    </reference>" + NL + "  \t";
  protected final String TEXT_8 = NL + "  </references>" + NL + "  <implementation xsi:type=\"java:JavaImplementation\" class=\"";
  protected final String TEXT_9 = "\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\"/>" + NL + "  </implementation>" + NL + "</scdl:component>";
  protected final String TEXT_10 = NL;

  /**
    * Generates the text from the given argument list.
    * 
    * @param argument list of reference targets, component name and implementation class name
    * @return the generated text
    */
  @Override
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    List args = (List) argument;
    // Map from import name to interface name; both keys and values are cast to String.
    Map targets = (Map) args.get(0);
    String componentName = (String) args.get(1);
    String implClassName = (String) args.get(2);
    stringBuffer.append(TEXT_1);
    // The component name is used for both displayName and name; the literal below matches TEXT_2.
    stringBuffer.append(componentName);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(componentName);
    stringBuffer.append(TEXT_3);
    // Writes one reference per map entry, in the map's iteration order. Key "OrderImport" with
    // value "p.I" gives reference OrderImportPartner, with interface p.I and a wire to
    // OrderImport. An empty map leaves the references element empty.
    Iterator it = targets.keySet().iterator();
    while(it.hasNext()) {
    	String importName = (String)it.next();
    	String intefaceName = (String)targets.get(importName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(importName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(intefaceName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(importName);
    stringBuffer.append(TEXT_7);
    }
    // Closes the references element and names the implementation class; TEXT_10 adds a final line
    // separator.
    stringBuffer.append(TEXT_8);
    stringBuffer.append(implClassName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
