package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the SCA import that forwards input to one export of a target collaboration.
 */
public class InputImportJET extends Generator {

protected static String nl;
/**
 * This uses the same handoff as the other templates: nl must be set before construction, because
 * the NL initializer reads it, and cleared afterwards.
 */
public static synchronized InputImportJET create(String lineSeparator)
{
  nl = lineSeparator;
  InputImportJET result = new InputImportJET();
  
  nl = null;
  return result;
}

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+NL+"<scdl:import"+NL+"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_5 = "_";
  protected final String TEXT_6 = "\"" + NL + "name=\"";
  protected final String TEXT_7 = "_";
  protected final String TEXT_8 = "\" >" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"";
  protected final String TEXT_9 = "BG_wsdl:";
  protected final String TEXT_10 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "  <esbBinding xsi:type=\"scdl:SCAImportBinding\" module=\"";
  protected final String TEXT_11 = "\" export=\"";
  protected final String TEXT_12 = "\" />" + NL + "</scdl:import>";
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

/**
 * Generate input import cfg files for the specified target BO, target collaboration and target port.
 * @param argument      Should be an ArrayList of only 3 Strings. The format is:
 *               arg0 = Name of WBI target BO (string A)
 *               arg1 = Name of target collaboration (string B)
 *               arg2 = Name of target export to which this import corresponds to within the collaboration (string C)
 * @return   The generated input import cfg
 */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // Needs at least three strings. With boType "Order", collab "C1" and port "P", the import is
    // named "C1_P", uses port type "OrderBG_wsdl:OrderBG_PortType" and binds to module "C1",
    // export "P".
    ArrayList args = (ArrayList)argument;
    String boType = (String)args.get(0);
    String targetCollab = (String)args.get(1);
    String targetPort = (String)args.get(2);
    stringBuffer.append(TEXT_1);
    // boType forms the namespace prefix here and appears twice in its URI. The prefix must match
    // the one used in portType below.
    stringBuffer.append(boType);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(boType);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(boType);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(targetCollab);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(targetPort);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(targetCollab);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(targetPort);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(boType);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(boType);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(targetCollab);  
    stringBuffer.append(TEXT_11);
    stringBuffer.append(targetPort);
    stringBuffer.append(TEXT_12);
    return stringBuffer.toString();
  }
}
