/*
 * Generates the text of an SCDL export XML document that exposes a business graph named after the
 * business object and wires it to a component named from the map. The business object name fills
 * the xmlns prefix, the namespace path, displayName, name and port type, while the map name fills
 * only the target. For example, boName "Customer" and mapName "X" give name="CustomerBG",
 * target="Run_map_X" and portType="CustomerBG_wsdl:CustomerBG_PortType".
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class PolymorphicOutputExportJET extends Generator{
  protected static String nl;
  /**
   * Sets the shared static nl just before construction so the NL field initializer picks it up,
   * then clears it so a plain constructor call falls back to the system separator; synchronized
   * because every caller shares nl.
   */
  public static synchronized PolymorphicOutputExportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    PolymorphicOutputExportJET result = new PolymorphicOutputExportJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:export" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_5 = "BG\"" + NL + "name=\"";
  protected final String TEXT_6 = "BG\"" + NL + "target=\"Run_map_";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "</scdl:export>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The argument must be a list with the business object name at index 0 and the map name at
    // index 1; any other type fails with ClassCastException.
    ArrayList args = (ArrayList) argument;
    String boName = (String) args.get(0);
    String mapName = (String) args.get(1);
    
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
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }
}
