/*
 * Produces a fixed XML Schema that defines the fault type WICSFault as a sequence of three
 * optional string elements: type, subtype and description. generate ignores its argument and
 * returns the same text for a given separator, with no separator after the closing tag.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class FaultWsdlJET extends Generator
{
  protected static String nl;
  public static synchronized FaultWsdlJET create(String lineSeparator)
  {
    nl = lineSeparator;
    FaultWsdlJET result = new FaultWsdlJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Its target namespace is the one BOWsdlJET imports for its WICSFault messages; a minOccurs of
   * zero lets a fault omit any of the three elements.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<xsd:schema elementFormDefault=\"qualified\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\">" + NL + "  <xsd:complexType name=\"WICSFault\">" + NL + "    <xsd:sequence>" + NL + "      <xsd:element minOccurs=\"0\" name=\"type\" type=\"xsd:string\" />" + NL + "      <xsd:element minOccurs=\"0\" name=\"subtype\" type=\"xsd:string\" />" + NL + "      <xsd:element minOccurs=\"0\" name=\"description\" type=\"xsd:string\" />" + NL + "    </xsd:sequence>" + NL + "  </xsd:complexType>" + NL + "</xsd:schema>";
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    stringBuffer.append(TEXT_1);
    
    return stringBuffer.toString();
  }
}
