/*
 * Builds an XML Schema document declaring one complex type with an optional element for each
 * process variable. generate takes an ArrayList of the process name, the business object name and
 * a HashMap from variable names to Java type names. The two names form the target namespace and
 * the type name, and each type is written as an XSD built-in name, falling back to string.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class VariableJET extends Generator{

  protected static String nl;
  public static synchronized VariableJET create(String lineSeparator)
  {
      nl = lineSeparator;
      VariableJET result = new VariableJET();
      nl = null;
      return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * With process "Order" and object "Cust", the namespace ends in "Order/Cust_var" and the complex
   * type is named "Cust_var".
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<xsd:schema" + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_2 = "/";
  protected final String TEXT_3 = "_var\">" + NL + "  <xsd:complexType name=\"";
  protected final String TEXT_4 = "_var\">" + NL + "    <xsd:sequence>";
  protected final String TEXT_5 = NL + "      <xsd:element minOccurs=\"0\" name=\"";
  protected final String TEXT_6 = "\" type=\"xsd:";
  protected final String TEXT_7 = "\"/>";
  protected final String TEXT_8 = NL + "    </xsd:sequence>" + NL + "  </xsd:complexType>" + NL + "</xsd:schema>";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
ArrayList args = (ArrayList)argument;
String bpelName = (String)args.get(0);
String boName = (String)args.get(1);
HashMap vars = (HashMap)args.get(2);
// Names and types are read through two iterators advanced in step; a HashMap's key and value views
// iterate in the same order, so each name pairs with its own type, and elements appear in hash
// order rather than insertion order.
Iterator names = vars.keySet().iterator();
Iterator types = vars.values().iterator();
String name = null;
String type = null;

    stringBuffer.append(TEXT_1);
    stringBuffer.append(bpelName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_4);
    while(names.hasNext()) {
name = (String)names.next();
type= (String)types.next();
// A type not in Constants.javaSimpleTypes, or char, is written as xsd:string; any other type name
// is written after the xsd: prefix unchanged.
if(!Constants.javaSimpleTypes.contains(type)
|| type.equals("char"))
  type="string";
    stringBuffer.append(TEXT_5);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(type);
    stringBuffer.append(TEXT_7);
    }
    stringBuffer.append(TEXT_8);
    return stringBuffer.toString();
  }

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
