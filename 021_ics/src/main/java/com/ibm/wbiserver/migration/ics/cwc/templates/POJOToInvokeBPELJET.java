/*
 * Generates the Java source of a router class that picks a process by the verb of the incoming
 * data object. generate reads the class name, the business object type, an ordered verb-to-process
 * map and a long-lived flag; index 4 is not read. The emitted locateScenario compares the verb
 * against each map key in turn and looks up the service named by the matching value. Async_ and
 * Sync_ methods for the type's business graph forward through it. For a long-lived process the
 * synchronous method only starts the process and returns its input.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the scenario router class: it picks the scenario process from the verb of the incoming business graph and passes the graph on to it.
 */
public class POJOToInvokeBPELJET extends Generator {
  protected static String nl;

  public static synchronized POJOToInvokeBPELJET create(String lineSeparator)
  {
    nl = lineSeparator;
    POJOToInvokeBPELJET result = new POJOToInvokeBPELJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL;
  protected final String SCDL_NS = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The namespace declaration of a business object's interface: prefix BOBG_wsdl. */
  protected String boInterfaceNs(String bo)
  {
    return NL + "  xmlns:" + bo + "BG_wsdl=\"" + BO_NS + bo + "/" + bo + "BG/interface/\"";
  }

  /** The interface element of a business object's port type. */
  protected String boInterface(String bo, String indent)
  {
    return indent + "<interface xsi:type=\"wsdl:WSDLPortType\" portType=\"" + bo + "BG_wsdl:" + bo + "BG_PortType\"/>" + NL;
  }

  /**
   * @param argument ArrayList: class name, business object type, verb to process component name,
   *        Boolean long-lived, triggering port name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String implName = (String) args.get(0);
    String boType = (String) args.get(1);
    // Insertion order becomes the order of the generated tests. Since the keys are distinct verbs,
    // at most one test matches.
    LinkedHashMap conditions = (LinkedHashMap) args.get(2);
    // Unboxing throws NullPointerException if this entry is null.
    boolean longLived = ((Boolean) args.get(3)).booleanValue();
    stringBuffer.append("import com.ibm.websphere.sca.Service;").append(NL);
    stringBuffer.append("import com.ibm.websphere.sca.ServiceManager;").append(NL);
    stringBuffer.append("import commonj.sdo.DataObject;").append(NL).append(NL);
    stringBuffer.append("/**").append(NL).append(" * Routes each ").append(boType).append(" business graph to the scenario its verb triggers.").append(NL).append(" */").append(NL);
    stringBuffer.append("public class ").append(implName).append(NL).append("{").append(NL);
    stringBuffer.append("\tprivate Service locateScenario(DataObject input)").append(NL).append("\t{").append(NL);
    stringBuffer.append("\t\tString verb = input.getString(\"verb\");").append(NL);
    stringBuffer.append("\t\tString scenario = null;").append(NL);
    // The first entry opens with "if" and every later one with "else if", so the tests form one
    // chain. The map {Create=ScenA, Update=ScenB} yields: if ("Create".equals(verb)) scenario =
    // "ScenA"; else if ("Update".equals(verb)) scenario = "ScenB";. An empty map emits no test, so
    // every generated call ends in the exception below.
    String keyword = "if";
    for (Iterator it = conditions.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      // The literal stands first in the comparison, so a null verb compares false instead of
      // throwing. Keys and values go literally inside Java string literals and must hold no quote
      // or backslash.
      stringBuffer.append("\t\t").append(keyword).append(" (\"").append(e.getKey()).append("\".equals(verb)) scenario = \"").append(e.getValue()).append("\";").append(NL);
      keyword = "else if";
    }
    // An unmatched or null verb makes the generated code throw IllegalArgumentException naming the
    // class and the verb.
    stringBuffer.append("\t\tif (scenario == null) throw new IllegalArgumentException(\"No scenario of ").append(implName).append(" is triggered by verb \" + verb);").append(NL);
    stringBuffer.append("\t\treturn (Service) ServiceManager.INSTANCE.locateService(scenario);").append(NL).append("\t}").append(NL).append(NL);
    stringBuffer.append("\tpublic void Async_").append(boType).append("BG(DataObject input)").append(NL).append("\t{").append(NL);
    stringBuffer.append("\t\tlocateScenario(input).invokeAsync(\"Async_").append(boType).append("BG\", input);").append(NL).append("\t}").append(NL).append(NL);
    stringBuffer.append("\tpublic DataObject Sync_").append(boType).append("BG(DataObject input)").append(NL).append("\t{").append(NL);
    // Long-lived: the generated Sync_ method starts the process with invokeAsync under the Sync_
    // operation and returns the unchanged input at once. Otherwise it blocks on invoke and returns
    // the process's result.
    if (longLived) {
      stringBuffer.append("\t\tlocateScenario(input).invokeAsync(\"Sync_").append(boType).append("BG\", input);").append(NL);
      stringBuffer.append("\t\treturn input;").append(NL);
    } else {
      stringBuffer.append("\t\treturn (DataObject) locateScenario(input).invoke(\"Sync_").append(boType).append("BG\", input);").append(NL);
    }
    stringBuffer.append("\t}").append(NL).append("}").append(NL);
    return stringBuffer.toString();
  }
}
