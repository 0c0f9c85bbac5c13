/*
 * Builds a WSDL interface document for one business object name, deriving every prefix, namespace,
 * message, port type and schema location from that one string. Callers get an instance from
 * create, which fixes the line separator, then pass the name to generate, which interleaves the
 * constant fragments with the name. The fragments are final instance fields and generate keeps its
 * buffer local, so one instance can serve repeated calls.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class BOWsdlJET extends Generator
{
  /**
   * Holds the caller's separator only while create runs; the NL initializer of the new instance
   * reads it, and create clears it again before returning.
   */
  protected static String nl;
  /**
   * Synchronized so that concurrent create calls cannot read each other's separator; a null
   * argument leaves NL on the system line separator.
   */
  public static synchronized BOWsdlJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BOWsdlJET result = new BOWsdlJET();
    nl = null;
    return result;
  }

  /**
   * Declared ahead of the TEXT fields because instance initializers run in textual order, so each
   * fragment is built with this instance's separator.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends right after the prefix marker, so the name appended next and the leading "BG" of TEXT_2
   * together form the prefix, e.g. "CustomerBG" for "Customer".
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:";
  protected final String TEXT_2 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG\" " + NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_5 = "/";
  protected final String TEXT_6 = "BG/interface/\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_7 = "/";
  protected final String TEXT_8 = "BG/interface/\"" + NL + "name=\"";
  protected final String TEXT_9 = "BG_Interface\">" + NL + "  <types>" + NL + "    <xsd:schema>" + NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "/";
  protected final String TEXT_11 = "BG\" schemaLocation=\"";
  protected final String TEXT_12 = "BG.xsd\" />" + NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />" + NL + "    </xsd:schema>" + NL + "  </types>" + NL + "  <message name=\"";
  protected final String TEXT_13 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_14 = "BG\" type=\"";
  protected final String TEXT_15 = "BG:";
  protected final String TEXT_16 = "BG\" />" + NL + "  </message>" + NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>" + NL + "  <portType name=\"";
  protected final String TEXT_17 = "BG_PortType\">" + NL + "    <operation name=\"Async_";
  protected final String TEXT_18 = "BG\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_19 = "BG\" name=\"Async_Request\" />" + NL + "    </operation>" + NL + "    <operation name=\"Sync_";
  protected final String TEXT_20 = "BG\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_21 = "BG\" name=\"Sync_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_22 = "BG\" name=\"Sync_Response\" />" + NL + "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>" + NL + "  </portType>" + NL + "</definitions>";
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Appends the 22 fragments in order with the name between each adjacent pair, 21 insertions in
   * all; editing a fragment means keeping that alternation. For "Customer" this yields interface
   * "CustomerBG_Interface", an import of "CustomerBG.xsd", part type "CustomerBG:CustomerBG" and
   * operations "Async_CustomerBG" (input only) and "Sync_CustomerBG" (input, output and fault).
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // A non-String argument throws ClassCastException here; null passes the cast, and StringBuffer
    // then writes "null" at every insertion point.
    String boName = (String)argument;
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_19);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_20);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_22);
    
    return stringBuffer.toString();
  }
}
