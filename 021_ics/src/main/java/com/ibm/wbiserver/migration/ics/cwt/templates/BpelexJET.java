/*
 * Produces the XML extension map that attaches UI activity-extension entries to a process whose
 * base name is passed in. generate casts its argument to a String and splices it into five href
 * attributes, one for the root activity and one for each of its child activities 0 to 3, marking
 * children 0 and 2 as collapsed. The text fragments are built once per instance from NL, so the
 * line separator must be set before construction, which create arranges.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class BpelexJET extends Generator{

  protected static String nl;
  /**
   * Puts the requested separator in the static nl only long enough for the instance field
   * initializers to read it, then clears it so that a later plain construction falls back to the
   * system separator; synchronized stops two callers from seeing each other's separator.
   */
  public static synchronized BpelexJET create(String lineSeparator)
  {
      nl = lineSeparator;
      BpelexJET result = new BpelexJET();
      nl = null;
      return result;
  }

  /**
   * nl is null unless construction happens inside create, so a directly built instance uses the
   * line.separator system property.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"ASCII\"?>" + NL + "<extensionmodel:ExtensionMap xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:com.ibm.wbit.bpel.ui.uiextensionmodel=\"http:///com/ibm/wbit/bpel/ui/uiextensionmodel.ecore\" xmlns:extensionmodel=\"http:///extensionmodel.ecore\" namespace=\"http://com.ibm.wbit.bpel.ui/\">" + NL + "  <extensions>" + NL + "    <extendedObject href=\"";
  protected final String TEXT_2 = ".bpel#//@activity\"/>" + NL + "    <extensionObject xsi:type=\"com.ibm.wbit.bpel.ui.uiextensionmodel:ActivityExtension\"/>" + NL + "  </extensions>" + NL + "  <extensions>" + NL + "    <extendedObject href=\"";
  protected final String TEXT_3 = ".bpel#//@activity/@activities.0\"/>" + NL + "    <extensionObject xsi:type=\"com.ibm.wbit.bpel.ui.uiextensionmodel:ActivityExtension\" collapsed=\"true\"/>" + NL + "  </extensions>" + NL + "   <extensions>" + NL + "    <extendedObject href=\"";
  protected final String TEXT_4 = ".bpel#//@activity/@activities.1\"/>" + NL + "    <extensionObject xsi:type=\"com.ibm.wbit.bpel.ui.uiextensionmodel:ActivityExtension\"/>" + NL + "  </extensions>" + NL + "  <extensions>" + NL + "    <extendedObject href=\"";
  protected final String TEXT_5 = ".bpel#//@activity/@activities.2\"/>" + NL + "    <extensionObject xsi:type=\"com.ibm.wbit.bpel.ui.uiextensionmodel:ActivityExtension\" collapsed=\"true\"/>" + NL + "  </extensions>" + NL + "  <extensions>" + NL + "    <extendedObject href=\"";
  protected final String TEXT_6 = ".bpel#//@activity/@activities.3\"/>" + NL + "    <extensionObject xsi:type=\"com.ibm.wbit.bpel.ui.uiextensionmodel:ActivityExtension\"/>" + NL + "  </extensions>" + NL + "</extensionmodel:ExtensionMap>";
  protected final String TEXT_7 = NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
// The argument must be a String, or the cast throws ClassCastException; for example "Order" yields
// href "Order.bpel#//@activity".
String bpelName = (String)argument;

    stringBuffer.append(TEXT_1);
    stringBuffer.append(bpelName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bpelName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bpelName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bpelName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(bpelName);
    stringBuffer.append(TEXT_6);
    // The output ends with one trailing separator.
    stringBuffer.append(TEXT_7);
    return stringBuffer.toString();
  }

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
